/*
 * Static helpers the screens share: a blocking loading dialog, toolbar setup, a short toast,
 * closing on exit and switching the app language.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Shows a loading dialog that can't be cancelled and returns it for dismissing.
     */
    public static Dialog showLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The dialog's only content is a spinner created in code.
        dialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so back can't close it; the caller must dismiss it, as WebViewActivity
        // does.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Makes the toolbar the action bar, with the title and an up arrow.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, int titleId) {
        activity.setSupportActionBar(toolbar);
        // With a non-null toolbar, this returns the toolbar-backed bar set just above.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(titleId);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The exit was confirmed: the screen closes.
     */
    public static void handleExitDialog(Activity activity) {
        activity.finish();
    }

    /**
     * Switches the app's resources to the language and keeps it in the "settings" preferences.
     */
    public static void setLocale(Activity activity, String language) {
        // Sets the default Locale, then the resources' configuration, then saves the code; for
        // example "ml" makes strings come from values-ml resources where they exist.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = activity.getResources().getConfiguration();
        // Mutates the resources' own Configuration object, then pushes it back with
        // updateConfiguration.
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // apply() saves asynchronously, so the method returns before the write reaches disk.
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }
}
