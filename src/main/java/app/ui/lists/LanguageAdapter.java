/*
 * Fills a list with one row per language, showing the language name in bold with its subtitle
 * below, both taken by position from two parallel arrays.
 */
package app.ui.lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talratia.keralalotteryking.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ArrayAdapter<String> {

    public final Activity activity;
    public final String[] languages;
    public final String[] subtitles;

    public LanguageAdapter(Activity activity, String[] languages, String[] subtitles) {
        super(activity, R.layout.item_lang_list, languages);

        this.activity = activity;
        this.languages = languages;
        this.subtitles = subtitles;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Reuses a recycled row when one is given and inflates a new row only otherwise;
        // attachToRoot false leaves attaching the row to the list.
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();

            view = inflater.inflate(R.layout.item_lang_list, parent, false);
        }

        TextView languageText = view.findViewById(R.id.lang_text_bold);
        TextView subtitleText = view.findViewById(R.id.lang_text_normal);

        // The same position indexes both arrays and the row count comes from languages, so
        // subtitles must be at least as long as languages.
        languageText.setText(languages[position]);
        subtitleText.setText(subtitles[position]);
        return view;
    }
}
