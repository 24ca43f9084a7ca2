/*
 * Holds the card, image and text of one main-screen tile; there is no inflate method, so the
 * caller finds the views and passes them in.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of item_main_list.xml, one main screen tile.
 */
public final class ItemMainListBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView image;
    public final MaterialTextView text;

    /**
     * Keeps the references as given, unchecked.
     */
    public ItemMainListBinding(MaterialCardView root, AppCompatImageView image, MaterialTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
