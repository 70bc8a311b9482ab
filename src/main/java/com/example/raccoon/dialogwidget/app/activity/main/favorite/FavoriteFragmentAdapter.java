/*
 * Shows the favorite tab's items. getItemViewType draws each WidgetViewBean as a widget row and
 * any other bean as the add-more row. The adapter adds no decisions of its own: the list, the bind
 * hook and the four listeners all come from the constructor. The static onItemClick and
 * onItemLongClick methods forward row events to those listeners. The list is used as given, so
 * changes to it show only after the owner notifies the adapter.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ItemAddedWidgetListLayoutBinding;
import com.jalnezo.comm.widget.sdk.WidgetData;

import java.util.List;

import unnamed.ClickHandler;
import unnamed.FavoriteLongClickListener;
import unnamed.SwitchClickListener;

/**
 * The favorite tab's list: one row per saved widget (its name, its preview and an install button)
 * and the add-more row at the end.
 */
public final class FavoriteFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: WidgetViewBean items get TYPE_WIDGET, every other bean TYPE_ADD_MORE.
     */
    private static final int TYPE_WIDGET = 0;
    private static final int TYPE_ADD_MORE = 1;

    public final Context context;
    /**
     * Kept by reference, not copied; the order of items here is the order of rows.
     */
    public final List<ItemBean> list;
    /**
     * Runs after a widget row's name, preview and listeners are set, so it can add to or replace
     * them.
     */
    public final OnBindListener onBindListener;
    public final OnWidgetListener onItemClickListener;
    public final OnWidgetListener onItemLongClickListener;
    public final OnWidgetListener onInstallClickListener;
    public final OnAddMoreListener onAddMoreListener;

    public FavoriteFragmentAdapter(Context context, List<ItemBean> list, OnBindListener onBindListener,
                                   OnWidgetListener onItemClickListener, OnWidgetListener onItemLongClickListener,
                                   OnWidgetListener onInstallClickListener, OnAddMoreListener onAddMoreListener) {
        this.context = context;
        this.list = list;
        this.onBindListener = onBindListener;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.onInstallClickListener = onInstallClickListener;
        this.onAddMoreListener = onAddMoreListener;
    }

    /**
     * Marker type for list items. Only WidgetViewBean is tested for, so any other implementation
     * is drawn as the add-more row.
     */
    public interface ItemBean {
    }

    public static final class AddMoreBean implements ItemBean {
    }

    public static final class WidgetViewBean implements ItemBean {
        public final WidgetData widgetData;

        public WidgetViewBean(WidgetData widgetData) {
            this.widgetData = widgetData;
        }
    }

    public interface OnBindListener {
        void onBind(WidgetViewBean bean, WidgetViewHolder holder);
    }

    public interface OnWidgetListener {
        void onWidget(WidgetData widgetData);
    }

    public interface OnAddMoreListener {
        void onAddMore(View view);
    }

    public static final class WidgetViewHolder extends RecyclerView.ViewHolder {
        public final ItemAddedWidgetListLayoutBinding binding;

        public WidgetViewHolder(ItemAddedWidgetListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class AddMoreViewHolder extends RecyclerView.ViewHolder {
        public AddMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) instanceof WidgetViewBean ? TYPE_WIDGET : TYPE_ADD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_WIDGET) {
            return new WidgetViewHolder(ItemAddedWidgetListLayoutBinding.inflate(inflater, parent, false));
        }
        // Every type but TYPE_WIDGET inflates the add-more row, matching getItemViewType.
        return new AddMoreViewHolder(inflater.inflate(R.layout.item_favorite_add_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBean itemBean = list.get(position);
        // This test must agree with getItemViewType, or the holder cast below fails.
        if (itemBean instanceof WidgetViewBean) {
            WidgetViewBean bean = (WidgetViewBean) itemBean;
            WidgetViewHolder vh = (WidgetViewHolder) holder;
            WidgetData widgetData = bean.widgetData;
            vh.binding.widgetName.setText(widgetData.info.name);
            vh.binding.widgetViewer.setWidget(widgetData);
            // A row tap goes through ClickHandler with code 3 and a long press through
            // FavoriteLongClickListener, both given the row's data. The install button calls its
            // listener directly.
            vh.binding.clickLayout.setOnClickListener(new ClickHandler(3, this, widgetData));
            vh.binding.clickLayout.setOnLongClickListener(new FavoriteLongClickListener(this, widgetData, 0));
            vh.binding.installTv.setOnClickListener(v -> onInstallClickListener.onWidget(widgetData));
            // Runs last for each bound widget row.
            onBindListener.onBind(bean, vh);
        } else {
            // The add-more row's tap goes through a SwitchClickListener with code 2 and this
            // adapter.
            holder.itemView.setOnClickListener(new SwitchClickListener(2, this));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Forwards a widget row tap to onItemClickListener; the view is not used.
     */
    public static void onItemClick(FavoriteFragmentAdapter adapter, WidgetData widget, View view) {
        adapter.onItemClickListener.onWidget(widget);
    }

    /**
     * Forwards an add-more tap together with the tapped view.
     */
    public static void onItemClick(FavoriteFragmentAdapter adapter, View view) {
        adapter.onAddMoreListener.onAddMore(view);
    }

    /**
     * Returns true after the listener runs, so Android counts the long press as handled.
     */
    public static boolean onItemLongClick(FavoriteFragmentAdapter adapter, WidgetData widget, View view) {
        adapter.onItemLongClickListener.onWidget(widget);
        return true;
    }
}
