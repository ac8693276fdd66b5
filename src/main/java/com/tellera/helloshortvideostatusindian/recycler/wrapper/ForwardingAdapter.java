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
     * Every call is passed to this adapter, and it creates the view holders, so its holder types
     * are the ones this adapter hands out.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public ForwardingAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        // This runs in the super constructor, before any subclass field is set, so change events
        // from the delegate are relayed from the start.
        this.delegate.a(new ForwardingObserver(this));
    }

    @Override
    public int getItemCount() {
        // Counts only the delegate's items; a subclass that inserts extra rows must override this.
        return delegate.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return delegate.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void c(RecyclerView.ViewHolder holder) {
        delegate.c(holder);
    }

    @Override
    public void d(RecyclerView.ViewHolder holder) {
        delegate.d(holder);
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
    public void a(RecyclerView.AdapterDataObserver observer) {
        delegate.a(observer);
    }

    @Override
    public void b(RecyclerView.ViewHolder holder) {
        delegate.b(holder);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        delegate.a(recyclerView);
    }

    @Override
    public void b(RecyclerView.AdapterDataObserver observer) {
        delegate.b(observer);
    }


    @Override
    public void b(RecyclerView recyclerView) {
        delegate.b(recyclerView);
    }
}
