/*
 * Plain holder of the five views of one post row; it has no inflate method, so whoever builds it
 * passes views it has already found, and getRoot returns the card.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_post_list.xml, one post row.
 */
public final class ItemPostListBinding implements ViewBinding {
    public final CardView root;
    public final TextView postContent;
    public final TextView postDate;
    public final ImageView postImage;
    public final TextView postTitle;

    /**
     * Stores the references as given; no null or type check happens here.
     */
    public ItemPostListBinding(CardView root, TextView postContent, TextView postDate, ImageView postImage,
            TextView postTitle) {
        this.root = root;
        this.postContent = postContent;
        this.postDate = postDate;
        this.postImage = postImage;
        this.postTitle = postTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
