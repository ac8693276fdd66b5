package com.tellera.helloshortvideostatusindian.recycler.wrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered by ForwardingAdapter on its delegate, so each change the delegate reports is passed
 * on to the wrapping adapter, which re-announces it.
 */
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
    public void b(int positionStart, int itemCount) {
        adapter.b(positionStart, itemCount);
    }

    @Override
    public void c(int fromPosition, int toPosition) {
        adapter.c(fromPosition, toPosition);
    }

    @Override
    public void a(int positionStart, int itemCount) {
        adapter.a(positionStart, itemCount);
    }
}
