/*
 * Handles a tap on a post card by taking the Item at the card's current position in PostAdapter's
 * list and passing it to the adapter's listener, if one is set.
 */
package app.ui.lists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PostClickListener implements View.OnClickListener {
    public final PostAdapter adapter;

    public final PostAdapter.PostViewHolder holder;

    public PostClickListener(PostAdapter postAdapter, PostAdapter.PostViewHolder holder) {
        this.adapter = postAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Function1<? super com.talratia.keralalotteryking.data.remote.model.Item, Unit> listener = adapter.listener;
        if (listener != null) {
            // The Item is fetched at click time, so the listener gets whatever the list holds at
            // that position now.
            listener.invoke(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
