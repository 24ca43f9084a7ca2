/*
 * Shows a list of Main entries as cards with an icon and a title, both resolved at bind time from
 * strings carried by each entry. onCreateViewHolder inflates the card and binds its two child
 * views. onBindViewHolder turns the entry's title into a string resource and its image name into a
 * drawable. Each holder wires a click listener that reports the clicked position to the optional
 * listener function.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.data.remote.model.Main;

import java.lang.reflect.Field;
import java.util.List;

import databinding.ItemMainListBinding;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MainAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Main> mainList;

    /**
     * Set by the owner and receives the adapter position of the clicked card; while it is null,
     * clicks do nothing.
     */
    public Function1<? super Integer, Unit> listener;

    public MainAdapter(Context context, List<Main> mainList) {
        Intrinsics.checkNotNullParameter(mainList, "mainList");

        this.context = context;
        this.mainList = mainList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(context).inflate(R.layout.item_main_list, parent, false);
        // Id of the child view looked up last, for the error message.
        int missingId = R.id.ml_image;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.ml_image);
        if (imageView != null) {
            missingId = R.id.ml_text;
            MaterialTextView textView = ViewBindings.findChildViewById(view, R.id.ml_text);
            if (textView != null) {
                // The inflated root must be a MaterialCardView for this cast to succeed.
                ItemMainListBinding binding = new ItemMainListBinding((MaterialCardView) view, imageView, textView);
                return new MainViewHolder(binding);
            }
        }
        // Reached when either child is missing, and missingId names the one not found; for
        // example, it is ml_text when the image was found but the text was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainViewHolder holder = (MainViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // mainList is read directly on each bind, so after changing it the owner must notify the
        // adapter for the rows to match.
        Main main = mainList.get(position);
        Intrinsics.checkNotNullParameter(main, "main");

        int title;
        try {
            // The title text is used as the name of a public field on R.string, whose int value
            // is the string resource shown. An unknown name falls back to R.string.result.
            Field field = R.string.class.getField(main.getTitle());
            title = field.getInt(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            title = R.string.result;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            title = R.string.result;
        }

        // getIdentifier resolves the image name to a drawable id in this app's package and returns
        // 0 when no drawable has that name.
        int image = context.getResources().getIdentifier(main.getImage(), "drawable", context.getPackageName());

        holder.binding.text.setText(title);
        holder.binding.image.setImageResource(image);
    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    /**
     * Each holder gets its click listener once, when it is created, not on every bind.
     */
    public final class MainViewHolder extends RecyclerView.ViewHolder {

        public final ItemMainListBinding binding;

        public MainViewHolder(ItemMainListBinding binding) {
            super(binding.root);

            this.binding = binding;

            binding.root.setOnClickListener(new MainItemClickListener(MainAdapter.this, this));
        }
    }
}
