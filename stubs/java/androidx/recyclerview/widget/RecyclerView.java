/* Stand-in for androidx.recyclerview.widget.RecyclerView (not served by Maven Central): a small working list with the members this app calls, under their real names. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final Map<Integer, List<ViewHolder>> pool = new HashMap<>();
    // Rows now in view, in adapter order.
    private final List<ViewHolder> rows = new ArrayList<>();
    private final AdapterDataObserver observer = new ListObserver();
    private Adapter adapter;
    private LayoutManager layout;
    // The first row in view and the offset of its leading edge from the content start (<= 0).
    private int anchorPos;
    private int anchorOffset;
    private boolean dirty;
    // Room along the scroll axis at the last fill; -1 until the list is first measured.
    private int limit = -1;
    private int crossSpec;
    private int contentEnd;
    private int crossMax;
    // Pixels the last fill moved the rows toward the end to keep them inside the content.
    private int correction;
    private int reportedFirst = NO_POSITION;
    private int reportedCount;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) {
            layout.list = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            // There is no check that the layout manager already serves another list; AndroidX
            // throws IllegalArgumentException then, whereas here the earlier list keeps a layout
            // manager that no longer points back to it.
            layoutManager.list = this;
        }
        changed();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            for (ViewHolder holder : rows) {
                recycle(holder);
            }
            adapter.unregisterAdapterDataObserver(observer);
            adapter.onDetachedFromRecyclerView(this);
        }
        rows.clear();
        pool.clear();
        removeAllViews();
        adapter = newAdapter;
        anchorPos = 0;
        anchorOffset = 0;
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(observer);
            newAdapter.onAttachedToRecyclerView(this);
        }
        changed();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Scrolls along the layout manager's axis only; the other delta is ignored. */
    @Override
    public void scrollBy(int x, int y) {
        if (layout == null || limit < 0) {
            return;
        }
        boolean vertical = vertical();
        int delta = vertical ? y : x;
        if (delta == 0) {
            return;
        }
        anchorOffset -= delta;
        relayoutNow();
        int done = delta - correction;
        if (done != 0) {
            reportScroll(vertical ? 0 : done, vertical ? done : 0, true);
        }
    }

    public void scrollToPosition(int position) {
        anchorPos = Math.max(0, position);
        anchorOffset = 0;
        if (limit < 0) {
            requestLayout();
            return;
        }
        relayoutNow();
        reportScroll(0, 0, false);
    }

    int firstShown() {
        return rows.isEmpty() ? NO_POSITION : rows.get(0).position;
    }

    private boolean vertical() {
        return layout == null || layout.vertical();
    }

    private void changed() {
        dirty = true;
        requestLayout();
    }

    private void relayoutNow() {
        fill(limit);
        placeRows();
        invalidate();
    }

    private void reportScroll(int dx, int dy, boolean always) {
        int first = firstShown();
        if (!always && first == reportedFirst && rows.size() == reportedCount) {
            return;
        }
        reportedFirst = first;
        reportedCount = rows.size();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int mainSpec = vertical ? heightSpec : widthSpec;
        crossSpec = vertical ? widthSpec : heightSpec;
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        boolean unbounded = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED;
        fill(unbounded ? Integer.MAX_VALUE / 2 : Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad));
        int main = resolveSize(Math.max(0, contentEnd) + mainPad, mainSpec);
        int cross = resolveSize(crossMax + crossPad, crossSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int room = vertical()
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        if (dirty || room != limit) {
            fill(Math.max(0, room));
        }
        placeRows();
        // As the real list does, listeners also hear onScrolled(0, 0) when a layout changes the rows in view.
        reportScroll(0, 0, false);
    }

    /** Binds the rows that fit in room from the anchor on, recycling the rest. */
    private void fill(int room) {
        limit = room;
        Map<Integer, ViewHolder> kept = new HashMap<>();
        for (ViewHolder holder : rows) {
            // Any notification sets dirty, so every row is recycled and rebound, whereas AndroidX
            // rebinds only the items in a ranged change and keeps the others on insert or removal.
            if (dirty || holder.position == NO_POSITION) {
                recycle(holder);
            } else {
                kept.put(holder.position, holder);
            }
        }
        rows.clear();
        dirty = false;
        correction = 0;
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            anchorPos = 0;
            anchorOffset = 0;
        } else if (anchorPos >= count) {
            anchorPos = count - 1;
            anchorOffset = 0;
        }
        while (anchorOffset > 0 && anchorPos > 0) {
            ViewHolder holder = obtain(--anchorPos, kept);
            anchorOffset -= mainSize(holder.itemView);
            kept.put(anchorPos, holder);
        }
        if (anchorOffset > 0) {
            correction = -anchorOffset;
            anchorOffset = 0;
        }
        int edge = anchorOffset;
        for (int pos = anchorPos; pos < count && edge < room; pos++) {
            ViewHolder holder = obtain(pos, kept);
            int end = edge + mainSize(holder.itemView);
            if (end <= 0 && edge < 0 && pos + 1 < count) {
                recycle(holder);
                anchorPos = pos + 1;
                anchorOffset = end;
            } else {
                holder.start = edge;
                rows.add(holder);
            }
            edge = end;
        }
        // Past the last row (after a long scroll or a removal): pull earlier rows in to close the gap.
        while (edge < room && (anchorOffset < 0 || anchorPos > 0)) {
            if (anchorOffset == 0) {
                ViewHolder holder = obtain(--anchorPos, kept);
                anchorOffset = -mainSize(holder.itemView);
                holder.start = anchorOffset;
                rows.add(0, holder);
            }
            int shift = Math.min(room - edge, -anchorOffset);
            for (ViewHolder holder : rows) {
                holder.start += shift;
            }
            anchorOffset += shift;
            edge += shift;
            correction += shift;
        }
        for (ViewHolder holder : kept.values()) {
            recycle(holder);
        }
        contentEnd = edge;
        crossMax = 0;
        for (ViewHolder holder : rows) {
            View view = holder.itemView;
            if (view.getParent() != this) {
                addViewInLayout(view, -1, view.getLayoutParams(), true);
            }
            if (!holder.attached) {
                holder.attached = true;
                adapter.onViewAttachedToWindow(holder);
            }
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            crossMax = Math.max(crossMax, vertical()
                    ? view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    : view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    private ViewHolder obtain(int position, Map<Integer, ViewHolder> kept) {
        ViewHolder holder = kept.remove(position);
        if (holder == null) {
            int type = adapter.getItemViewType(position);
            List<ViewHolder> spare = pool.get(type);
            if (spare != null && !spare.isEmpty()) {
                holder = spare.remove(spare.size() - 1);
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                LayoutParams lp = holder.itemView.getLayoutParams();
                if (!checkLayoutParams(lp)) {
                    holder.itemView.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
                }
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        measureRow(holder.itemView);
        return holder;
    }

    private void recycle(ViewHolder holder) {
        if (holder.attached) {
            holder.attached = false;
            adapter.onViewDetachedFromWindow(holder);
        }
        adapter.onViewRecycled(holder);
        holder.position = NO_POSITION;
        removeViewInLayout(holder.itemView);
        // The pool keeps every recycled holder with no cap per view type, whereas AndroidX's
        // RecycledViewPool keeps five per type by default.
        pool.computeIfAbsent(holder.viewType, type -> new ArrayList<>()).add(holder);
    }

    private void measureRow(View view) {
        boolean vertical = vertical();
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int crossUsed = vertical
                ? getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                : getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
        int cross = getChildMeasureSpec(crossSpec, crossUsed, vertical ? lp.width : lp.height);
        int along = vertical ? lp.height : lp.width;
        int margins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
        int main;
        if (along >= 0) {
            main = MeasureSpec.makeMeasureSpec(along, MeasureSpec.EXACTLY);
        } else if (along == LayoutParams.MATCH_PARENT && limit < Integer.MAX_VALUE / 2) {
            main = MeasureSpec.makeMeasureSpec(Math.max(0, limit - margins), MeasureSpec.EXACTLY);
        } else {
            main = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(vertical ? cross : main, vertical ? main : cross);
    }

    private int mainSize(View view) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return vertical()
                ? view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                : view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private void placeRows() {
        boolean vertical = vertical();
        for (ViewHolder holder : rows) {
            View view = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin + (vertical ? 0 : holder.start);
            int top = getPaddingTop() + lp.topMargin + (vertical ? holder.start : 0);
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    private class ListObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            changed();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            changed();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (ViewHolder holder : rows) {
                if (holder.position >= positionStart) {
                    holder.position += itemCount;
                }
            }
            changed();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (ViewHolder holder : rows) {
                if (holder.position >= positionStart + itemCount) {
                    holder.position -= itemCount;
                } else if (holder.position >= positionStart) {
                    holder.position = NO_POSITION;
                }
            }
            changed();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        /**
         * Never called in this stub, whose recycle takes every holder back; AndroidX asks this for
         * a view with transient state.
         */
        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void notifyDataSetChanged() {
            announce(AdapterDataObserver::onChanged);
        }

        public void notifyItemInserted(int position) {
            announce(observer -> observer.onItemRangeInserted(position, 1));
        }

        public void notifyItemRemoved(int position) {
            announce(observer -> observer.onItemRangeRemoved(position, 1));
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            announce(observer -> observer.onItemRangeChanged(positionStart, itemCount));
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            announce(observer -> observer.onItemRangeInserted(positionStart, itemCount));
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            announce(observer -> observer.onItemRangeRemoved(positionStart, itemCount));
        }

        /**
         * Nothing stops a notification during layout or scroll here, which AndroidX rejects with
         * IllegalStateException.
         */
        private void announce(Consumer<AdapterDataObserver> event) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                event.accept(observers.get(i));
            }
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Duplicates and null are accepted here; AndroidX throws IllegalStateException for an
            // observer already registered and IllegalArgumentException for null.
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here; AndroidX throws
            // IllegalStateException.
            observers.remove(observer);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        boolean attached;
        // Leading edge along the scroll axis, relative to the content start.
        int start;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            // Same as getAdapterPosition here, moved as soon as an insert or removal is announced;
            // in AndroidX the layout position keeps its old value until the next layout.
            return position;
        }
    }

    public abstract static class AdapterDataObserver {

        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    public abstract static class OnScrollListener {

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {

        RecyclerView list;

        boolean vertical() {
            return true;
        }

        /** The adapter's row count. */
        public int getItemCount() {
            return list == null || list.adapter == null ? 0 : list.adapter.getItemCount();
        }

        /** The rows now in view. */
        public int getChildCount() {
            return list == null ? 0 : list.getChildCount();
        }
    }
}
