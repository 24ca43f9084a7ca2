/*
 * Shows posts as cards with a title, a plain-text content preview, a relative age and an image
 * chosen from the post's first label. onCreateViewHolder inflates the card and checks its four
 * child views. onBindViewHolder converts one Item into those four values. Each holder registers a
 * click listener that hands the tapped Item to the optional listener function.
 */
package app.ui.lists;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talratia.keralalotteryking.R;
import com.talratia.keralalotteryking.data.remote.model.Item;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBindings;

import binding.ItemPostListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PostAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Item> items;

    /**
     * Set by the owner; while it is null, clicks are ignored.
     */
    public Function1<? super Item, Unit> listener;

    public PostAdapter(Context context, List<Item> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(context).inflate(R.layout.item_post_list, parent, false);
        // Id of the child view looked up last, for the error message.
        int missingId = R.id.post_content;
        TextView contentView = ViewBindings.findChildViewById(view, R.id.post_content);
        if (contentView != null) {
            missingId = R.id.post_date;
            TextView dateView = ViewBindings.findChildViewById(view, R.id.post_date);
            if (dateView != null) {
                missingId = R.id.post_image;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.post_image);
                if (imageView != null) {
                    missingId = R.id.post_title;
                    TextView titleView = ViewBindings.findChildViewById(view, R.id.post_title);
                    if (titleView != null) {
                        // All four children were found by this point, and the root must be a
                        // CardView for the cast to succeed.
                        ItemPostListBinding binding = new ItemPostListBinding((CardView) view, contentView, dateView, imageView, titleView);
                        return new PostViewHolder(binding);
                    }
                }
            }
        }
        // missingId is the first child not found, checked in the order content, date, image,
        // title.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // items is read on each bind, so the owner must notify the adapter after changing it.
        Item item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");

        // A missing title is treated as empty. Html.fromHtml then drops markup and decodes
        // entities, so "<b>A &amp; B</b>" becomes "A & B".
        String title = item.getTitle();
        if (title == null) {
            title = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            title = Html.fromHtml(title).toString();
        }
        String date = item.getUpdated();
        if (date != null) {
            Date startDate = null;
            try {
                // Expects seconds and a numeric zone offset such as +05:30 or Z. A parse failure
                // is logged and leaves startDate null.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", new Locale("en"));
                startDate = dateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Date endDate = new Date();
            // Age in milliseconds from the post's timestamp to now. An unparsable timestamp gives
            // 0, which falls through every branch below to an empty label.
            long diff = ((startDate != null ? endDate.getTime() - startDate.getTime() : 0L));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            // Each unit is derived independently from the total; for example, 40 days gives month
            // 1 and year 0.
            int year = (int) (days / 365);
            int month = (int) (days / 30);
            int day = (int) (hours / 24);
            int hour = (int) (minutes / 60);
            int minute = (int) (seconds / 60);

            // Branches are tried with the largest unit first. For example, 400 days gives "1 year
            // ago", 40 days "1 month ago", 5 days "5 days ago", 5 hours "5 hours ago", 30 hours "1
            // day ago", 10 minutes "10 mints ago" and 30 seconds "now". Exactly 365 days gives "12
            // month ago", because the year branch needs more than 365.
            if (days > 365) {
                date = year + " year ago";
            } else if (2 <= days && days < 31) {
                date = days + " days ago";
            } else if (days >= 31) {
                date = month + " month ago";
            } else if (2 <= hours && hours < 24) {
                date = hours + " hours ago";
            } else if (hours >= 24) {
                date = day + " day ago";
            } else if (2 <= minutes && minutes < 59) {
                date = minutes + " mints ago";
            } else if (minutes >= 60) {
                date = hour + " hour ago";
            } else if (2 <= seconds && seconds < 59) {
                date = "now";
            } else if (seconds >= 60) {
                date = minute + " min ago";
            } else {
                date = "";
            }
        } else {
            // With no update time, the date view is given null.
            date = null;
        }
        String content = item.getContent();
        if (content == null) {
            content = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            content = Html.fromHtml(content).toString();
        }

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // The preview is lowercased using the device's default locale.
        content = content.toLowerCase(locale);

        List<String> labels = item.getLabels();
        String firstLabel;
        String label;
        // Only the first label chooses the image; an empty list has none.
        if (labels != null && !labels.isEmpty() && (firstLabel = labels.get(0)) != null) {
            Locale labelLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(labelLocale, "getDefault()");
            label = firstLabel.toLowerCase(labelLocale);
        } else {
            label = null;
        }
        if (label != null) {
            Locale labelLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(labelLocale, "getDefault()");
            label.toLowerCase(labelLocale);
        }

        int image;
        if (label != null) {
            // Matching happens after lowercasing, so "Bumper Result" and "bumper result" pick the
            // same image. An unknown label or no label uses the launcher icon.
            switch (label) {
                case "bumper result":
                    image = R.drawable.lottery_bumper_result;
                    break;
                case "result":
                    image = R.drawable.lottery_result;
                    break;
                case "daily chart":
                    image = R.drawable.lottery_daily_chart;
                    break;
                case "daily guessing":
                    image = R.drawable.lottery_daily_guessing;
                    break;
                case "weekly guessing":
                    image = R.drawable.lottery_weekly_guessing;
                    break;
                case "bumper guessing":
                    image = R.drawable.lottery_bumper_guessing;
                    break;
                case "prediction":
                    image = R.drawable.lottery_prediction;
                    break;
                case "winning proof":
                    image = R.drawable.lottery_winning_proof;
                    break;
                default:
                    image = R.mipmap.ic_launcher;
                    break;
            }
        } else {
            image = R.mipmap.ic_launcher;
        }

        // All four views are set on every bind, so a recycled card never keeps values from its
        // previous post.
        holder.binding.postTitle.setText(title);
        holder.binding.postContent.setText(content);
        holder.binding.postDate.setText(date);
        holder.binding.postImage.setImageResource(image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {

        public final ItemPostListBinding binding;

        /**
         * Each holder registers its click listener once, when it is created.
         */
        public PostViewHolder(ItemPostListBinding binding) {
            super(binding.root);

            this.binding = binding;

            binding.root.setOnClickListener(new PostClickListener(PostAdapter.this, this));
        }
    }
}
