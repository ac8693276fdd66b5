/*
 * Relays whole-set changes and ranged inserts, removals and changes from a delegate adapter to the
 * ForwardingAdapter that registered it, keeping the same start positions and counts.
 */
package com.tellera.helloshortvideostatusindian.recycler.wrapper;

import androidx.recyclerview.widget.RecyclerView;

class ForwardingObserver extends RecyclerView.AdapterDataObserver {

    final ForwardingAdapter adapter;

    ForwardingObserver(final ForwardingAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // An insert of 2 at position 5 in the delegate is announced here as 2 at position 5.
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
}
