/*
 * RecyclerView adapter over a caller-owned list of sort items that shows each item's title in an
 * inflated row. Each holder caches its title view in a SparseArray keyed by view id. That way
 * findViewById runs once per holder and not on every bind.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import java.util.List;

public abstract class ItemSortAdapter<T extends ItemSortAdapter.SortItem> extends RecyclerView.Adapter {
    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public final List<T> items;

    public ItemSortAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        T item = items.get(position);
        SparseArray<View> viewCache = itemViewHolder.viewCache;
        // look the title view up once and cache it on the holder
        View titleView = viewCache.get(R.id.title);
        if (titleView == null) {
            titleView = itemViewHolder.rootView.findViewById(R.id.title);
            viewCache.put(R.id.title, titleView);
        }
        ((TextView) titleView).setText(item.title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one row layout, so viewType is not used when inflating.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_sort_layout, parent, false));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public static final int viewType = 0;
        public final SparseArray<View> viewCache;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.viewCache = new SparseArray<>();
        }
    }

    /**
     * Row model: title is what the row shows; this adapter never reads payload.
     */
    public static final class SortItem {
        public String title;
        public Object payload;
    }
}
