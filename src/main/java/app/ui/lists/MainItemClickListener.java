/*
 * Handles a tap on a card in MainAdapter by passing that card's current adapter position to the
 * adapter's listener, if one is set.
 */
package app.ui.lists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MainItemClickListener implements View.OnClickListener {
    public final MainAdapter adapter;

    public final MainAdapter.MainViewHolder holder;

    public MainItemClickListener(MainAdapter adapter, MainAdapter.MainViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Function1<? super Integer, Unit> listener = adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it reflects any moves since the card was
            // bound.
            listener.invoke(Integer.valueOf(holder.getAdapterPosition()));
        }
    }
}
