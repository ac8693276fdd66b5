/*
 * Passes every RecyclerView.Adapter callback it overrides straight to a wrapped delegate, with the
 * same positions, view types and holders. Subclasses, such as NativeAdAdapter, can therefore
 * override just the calls they need to change. Change notifications travel back up through a
 * ForwardingObserver registered on the delegate at construction.
 */
package com.tellera.helloshortvideostatusindian.recycler.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wrapper adapter that forwards all callbacks and behaviors to a delegate.
 * All instances of {@link RecyclerView.ViewHolder} returned by this adapter are the ones created by the delegate adapter.
 * <p>
 * You can extend this class to augment behavior of any RecyclerView.Adapter.
 */
public class ForwardingAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the constructor; its item count, view types, holders and ids are reported
     * unchanged.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public ForwardingAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        // From here on, every data change the delegate reports is re-announced as a change of this
        // adapter.
        this.delegate.registerAdapterDataObserver(new ForwardingObserver(this));
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return delegate.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        delegate.onBindViewHolder(viewHolder, position);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers attached to this adapter, including the RecyclerView's own, are registered on
        // the delegate instead, so they receive the delegate's notifications with the delegate's
        // positions.
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Mirrors registration: removal is done on the delegate, where the observer was added.
        delegate.unregisterAdapterDataObserver(observer);
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }
}
