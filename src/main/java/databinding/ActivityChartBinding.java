/*
 * Inflates the chart layout and looks up its banner container, list and included toolbar by id,
 * wrapping the toolbar in a nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratia.keralalotteryking.R;

/**
 * View binding of activity_chart.xml, the two post list screens.
 */
public final class ActivityChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayoutCompat bannerAd;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    /**
     * Private: inflate is the only way to build one.
     */
    private ActivityChartBinding(LinearLayout rootView, LinearLayoutCompat bannerAd, RecyclerView recyclerView,
            ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChartBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller must pass getRoot() to setContentView or add it
        // to a parent itself.
        View root = inflater.inflate(R.layout.activity_chart, null, false);
        // findChildViewById is generic, so each result is cast to the field's type; a missing id
        // gives a null field and a changed view type throws ClassCastException.
        return new ActivityChartBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.banner_ad),
                ViewBindings.findChildViewById(root, R.id.recycler_view),
                new ToolbarBinding(ViewBindings.findChildViewById(root, R.id.toolbar)));
    }

    /**
     * View binding of the included layout_toolbar.xml.
     */
    public static final class ToolbarBinding implements ViewBinding {
        public final Toolbar toolbar;

        public ToolbarBinding(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public Toolbar getRoot() {
            return toolbar;
        }
    }
}
