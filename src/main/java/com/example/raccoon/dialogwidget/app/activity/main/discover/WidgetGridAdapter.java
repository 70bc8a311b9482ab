/*
 * Plain, unsectioned RecyclerView adapter over a fixed list of WidgetEntry items, binding each one
 * to the same preview layout the discover sections use. The constructor copies the given entries
 * into widgets, so later changes to the caller's list do not show here. Each bind reads the item's
 * WidgetInfo from AppWidgetCenter for the name and badges, feeds context and previewContext to the
 * widget viewer, and attaches a ClickHandler that holds this adapter and the entry.
 * GridSpacingDecoration sets horizontal offsets keyed only on each cell's span width and start.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemPreviewBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler;
import unnamed.DiscoverItem;
import unnamed.DimensionUtil;
import unnamed.PreviewDrawables;
import unnamed.WidgetEntry;
import unnamed.WidgetInfo;

/**
 *
 * @noinspection all
 */
public final class WidgetGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Listener for widget clicks; nothing in this class assigns it.
     */
    public WidgetClickCallback callback;
    /**
     * Context used to convert the name's text size and margins.
     */
    public final Context activity;
    /**
     * Context used to inflate rows, to convert pixel sizes in the decoration, and as the viewer's
     * first context.
     */
    public final Context context;
    public final Context previewContext;
    public final ArrayList<WidgetEntry> widgets = new ArrayList<>();


    public WidgetGridAdapter(@NonNull Activity activity, Context context,Context previewContext, List<WidgetEntry> widgets) {
        this.activity = activity;
        this.context = context;
        this.previewContext = previewContext;
        this.widgets.addAll(widgets);
    }

    @Override
    public final int getItemCount() {
        return widgets.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WidgetPreviewHolder viewHolder = (WidgetPreviewHolder) holder;
        WidgetEntry entry = widgets.get(position);
        // The preview shape comes from the span width and height; items that are not
        // WidgetTypeEnumPlus pass a height of 0.
        int spanSize = entry.item.getDiscoverSpanSize();
        int spanHeight = 0;
        if (entry.item instanceof WidgetTypeEnumPlus) {
            WidgetTypeEnumPlus widgetTypeEnumPlus = (WidgetTypeEnumPlus) entry.item;
            spanHeight = widgetTypeEnumPlus.spanHeight;
        }
        viewHolder.binding.shape.setImageResource(PreviewDrawables.getPreviewDrawable(spanSize, spanHeight));
        FragmentMainDiscoverItemPreviewBinding binding = viewHolder.binding;
        DiscoverItem discoverItem = entry.item;
        binding.widgetName.setText(AppWidgetCenter.get().getWidgetInfo(discoverItem.getWidgetClass()).name);
        binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX,DimensionUtil.toPixels(activity,13));
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.widgetName.getLayoutParams());
        layoutParams.setMargins(
                0,
                (int) DimensionUtil.toPixels(activity,11),
                0,
                (int)DimensionUtil.toPixels(activity,17)
        );
        binding.widgetName.setLayoutParams(layoutParams);

        //小部件
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(discoverItem.getWidgetClass());
        binding.newMark.setVisibility(info.isNew ? View.VISIBLE : View.GONE);
        // The unsupported marker shows when the device API level is below the widget's minSdk and
        // is hidden otherwise, so recycled holders are always reset.
        binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT < info.minSdk ? View.VISIBLE : View.GONE);
        binding.widgetViewer.setWidget(context,previewContext, discoverItem);
        // This adapter passes 2 as the leading value, while the sectioned adapter passes 1; the
        // handler also keeps this adapter and the entry.
        binding.clickLayout.setOnClickListener(new ClickHandler(
                2, this, entry
        ));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same holder type, so viewType and parent are ignored and each
        // row is inflated from context.
        return new WidgetPreviewHolder(FragmentMainDiscoverItemPreviewBinding.inflate(LayoutInflater.from(context)));
    }

    public static final class WidgetPreviewHolder extends RecyclerView.ViewHolder {
        public final FragmentMainDiscoverItemPreviewBinding binding;

        public WidgetPreviewHolder(FragmentMainDiscoverItemPreviewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Horizontal offsets for the flat grid; as an inner class it reads the adapter's context.
     */
    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            float groupWidth = DimensionUtil.toPixels(WidgetGridAdapter.this.context, 40);
            float itemGap = DimensionUtil.toPixels(WidgetGridAdapter.this.context, 3);
            float itemDefaultWidth = DimensionUtil.toPixels(WidgetGridAdapter.this.context, 8);
            // Uses the same formula as the sectioned list: a 1080-pixel width with conversions of
            // 40 and 8 pixels gives (1080 - 40) / 26 / 2 - 8 = 12, truncated to int.
            int parentPadding = (int) ((parent.getMeasuredWidth() - groupWidth) / 26 / 2 - itemDefaultWidth);
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Without a GridLayoutManager the offsets stay at the zeros the superclass set.
            if (gridLayoutManager == null) {
                return;
            }
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            // The branches below compare the span size with widths of 2, 3, 4 and 6.
            int spanSize = spanSizeLookup.getSpanSize(position);
            int itemIndex = spanSizeLookup.getSpanIndex(position, spanCount);


            // There is no default padding here: any span width and start not matched below keeps
            // the zero offsets from the superclass, for example a width-3 cell starting at span 1.
            // Width-3 cells starting at spans 0 and 3 get itemGap on their inner side and
            // parentPadding on the outer side.
            if (spanSize == 2) {
                if (itemIndex == 0) {
                    outRect.left = parentPadding;
                    outRect.right = parentPadding;
                } else if (itemIndex == 2) {
                    outRect.left = parentPadding;
                    outRect.right = parentPadding;
                } else if (itemIndex == 4) {
                    outRect.left = parentPadding;
                    outRect.right = parentPadding;
                }
            } else if (spanSize == 3) {
                if (itemIndex == 0) {
                    //分组起始位置 第一个
                    outRect.left = parentPadding;
                    outRect.right = (int) itemGap;
                } else if (itemIndex == 3) {
                    //分组终止位置
                    outRect.left = (int) itemGap;
                    outRect.right = parentPadding;
                }
            } else if (spanSize == 4) {
                if (itemIndex == 0) {
                    outRect.left = parentPadding;
                    outRect.right = parentPadding;
                } else if (itemIndex == 2) {
                    outRect.left = parentPadding;
                    outRect.right = parentPadding;
                }
            } else if (spanSize == 6) {
                outRect.left = parentPadding;
                outRect.right = parentPadding;

            }
        }
    }

    /**
     * Callback that receives the DiscoverItem of the clicked widget.
     */
    public interface WidgetClickCallback {
        void onWidgetClick(DiscoverItem item);
    }

}
