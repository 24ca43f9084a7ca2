/*
 * Inflates activity_number_generator.xml and finds the start-number input, the generate button and
 * the numbers layout by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratia.keralalotteryking.R;

/**
 * View binding of activity_number_generator.xml.
 */
public final class ActivityNumberGeneratorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText startNumberInput;
    public final Button generateButton;
    public final LinearLayout numbersLayout;

    /**
     * Private: only inflate builds one.
     */
    private ActivityNumberGeneratorBinding(LinearLayout rootView, EditText startNumberInput, Button generateButton,
            LinearLayout numbersLayout) {
        this.rootView = rootView;
        this.startNumberInput = startNumberInput;
        this.generateButton = generateButton;
        this.numbersLayout = numbersLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNumberGeneratorBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent; the caller attaches getRoot(), as
        // NumberGeneratorActivity does with setContentView.
        View root = inflater.inflate(R.layout.activity_number_generator, null, false);
        // The root must be a LinearLayout and each id must name a view of its field's type, or the
        // casts throw ClassCastException; an absent id leaves that field null.
        return new ActivityNumberGeneratorBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.start_number_input),
                ViewBindings.findChildViewById(root, R.id.generate_button),
                ViewBindings.findChildViewById(root, R.id.numbers_layout));
    }
}
