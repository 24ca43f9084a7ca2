/*
 * Builds the language picker in code: a ListView filled from two string arrays inside a titled
 * AlertDialog.
 */
package ui;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.talratia.keralalotteryking.R;

import app.ui.lists.LanguageAdapter;

public final class LanguageDialog {
    private LanguageDialog() {
    }

    /**
     * Opens the language dialog: one LanguageAdapter row a language, a tap handled by
     * LanguageDialogListener.
     */
    public static void show(Activity activity) {
        ListView listView = new ListView(activity);
        listView.setAdapter(new LanguageAdapter(activity,
                activity.getResources().getStringArray(R.array.languages),
                activity.getResources().getStringArray(R.array.language_subtitles)));
        // The listener gets only the activity, not the dialog.
        listView.setOnItemClickListener(new LanguageDialogListener(activity));
        // The dialog has no buttons; as AlertDialog.Builder makes it cancelable by default, back
        // or a touch outside closes it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_language)
                .setView(listView)
                .show();
    }
}
