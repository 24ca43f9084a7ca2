/*
 * Item click handler for a language list. Positions 0, 1 and 2 pick "en", "ta" and "ml", and any
 * other position falls back to "en". After AppUtils.setLocale applies the choice, MainActivity is
 * started with an empty extras bundle.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talratia.keralalotteryking.presentation.ui.MainActivity;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

public final class LanguageDialogListener implements AdapterView.OnItemClickListener {
    public final Activity activity;

    public LanguageDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(activity, "$this_langDialog");
        String locale = "en";
        // Example: position 5 matches none of the branches, so the locale stays "en".
        if (position != 0) {
            if (position == 1) {
                locale = "ta";
            } else if (position == 2) {
                locale = "ml";
            }
        }
        AppUtils.setLocale(activity, locale);
        Bundle bundle = BundleKt.bundleOf();
        Intent intent = new Intent(activity, MainActivity.class).putExtras(bundle);
        activity.startActivity(intent);
    }
}
