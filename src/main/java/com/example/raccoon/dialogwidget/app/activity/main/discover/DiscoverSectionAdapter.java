/*
 * Feeds a sectioned RecyclerView list of widget previews. Each DiscoverSection in sections
 * supplies a title header and rows of WidgetEntry items, and the SectionedAdapter base turns these
 * into positions through the count and type callbacks. Binding fills a shared preview layout from
 * the entry's DiscoverItem and from the WidgetInfo that AppWidgetCenter returns for its widget
 * class. The inner SectionSpacingDecoration reads the flat items list by adapter position, so
 * items must hold headers and entries in the order the adapter lays them out. It pads each cell
 * horizontally, draws a divider over each visible header, and draws a pinned divider at the top
 * that moves up when the next row starts a new section.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemPreviewBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemTitleBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;

import unnamed.ClickHandler;
import unnamed.DiscoverItem;
import unnamed.DiscoverSection;
import unnamed.DimensionUtil;
import unnamed.MoreClickListener;
import unnamed.PreviewDrawables;
import unnamed.SectionedAdapter;
import unnamed.WidgetEntry;
import unnamed.WidgetInfo;

/**
 * 功能描述：分组适配器
 */
public final class DiscoverSectionAdapter extends SectionedAdapter {
    public interface AdapterCallback {
    }

    public final BaseAppActivity activityContext;  //Activity 上下文
    /**
     * Context used to inflate row views and passed as the first context to each widget preview;
     * headers inflate from activityContext instead.
     */
    public final Context context;
    /**
     * Second context handed to the widget preview viewer together with context.
     */
    public final Context secondaryContext;
    /**
     * One DiscoverSection per header, indexed by section number; the count, type and bind
     * callbacks all read it.
     */
    public final ArrayList sections = new ArrayList<>();
    /**
     * Flat list indexed by adapter position that mixes DiscoverSection headers with row entries;
     * only the decoration reads it, and nothing in this class fills it.
     */
    public final ArrayList items = new ArrayList<>();
    public AdapterCallback callback;


    public DiscoverSectionAdapter(@NonNull BaseAppActivity activity, @NonNull Context nonActivityContext, @NonNull Context secondaryContext) {
        this.activityContext = activity;
        this.context = nonActivityContext;
        this.secondaryContext = secondaryContext;
    }

    /**
     * Rows that are WidgetEntry get view type 2 and anything else gets 0; createItemViewHolder
     * builds holders only for 2 and returns null otherwise, and bindItemViewHolder casts each row
     * to WidgetEntry, so every row must be a WidgetEntry.
     */
    @Override
    public final int getRowViewType(int section, int row) {
        Object item = ((DiscoverSection) sections.get(section)).rows.get(row);
        if (item instanceof WidgetEntry) {
            return 2; /* 小部件 */
        } else {
            return 0;
        }

    }

    @Override
    public final int getSectionItemCount(int section) {
        return ((DiscoverSection) sections.get(section)).rows.size();
    }

    @Override
    public final int getSectionCount() {
        return sections.size();
    }

    @Override
    public final void clearState() {

    }

    @Override
    public final boolean hasSections() {
        return getSectionCount() > 0;
    }

    @Override
    public final void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int section, int row) {
        DiscoverSection discoverSection = (DiscoverSection) sections.get(section);
        WidgetEntry entry = (WidgetEntry) discoverSection.rows.get(row);
        SectionPreviewHolder viewHolder = (SectionPreviewHolder) holder;
        // The preview shape is picked from the item's span width and height; items that are not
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
        // Text size and margins are set on every bind, converted through activityContext, so a
        // recycled holder always gets the same 13, 11 and 17 values.
        binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX,DimensionUtil.toPixels(activityContext,13));
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.widgetName.getLayoutParams());
        layoutParams.setMargins(
                0,
                (int) DimensionUtil.toPixels(activityContext,11),
                0,
                (int)DimensionUtil.toPixels(activityContext,17)
        );
        binding.widgetName.setLayoutParams(layoutParams);

        //小部件
        binding.widgetViewer.setWidget(context,secondaryContext, discoverItem);
        // The click handler keeps this adapter and the entry; this adapter passes 1 as the leading
        // value, while WidgetGridAdapter passes 2.
        binding.clickLayout.setOnClickListener(new ClickHandler(1, this, entry));
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(discoverItem.getWidgetClass());
        binding.newMark.setVisibility(info.isNew ? View.VISIBLE : View.GONE);
        // The marker shows when the running API level is below the widget's minSdk, for example
        // minSdk 26 on a device at 24, and is hidden otherwise.
        binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT < info.minSdk ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(int viewType) {
        switch (viewType) {
            case 2: {
                return new SectionPreviewHolder(FragmentMainDiscoverItemPreviewBinding.inflate(LayoutInflater.from(context)));
            }
        }
        return null;
    }

    @Override
    public final void onDetach() {

    }

    @Override
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int section) {
        DiscoverSection discoverSection = (DiscoverSection) sections.get(section);
        TitleHolder titleHolder = (TitleHolder) viewHolder;
        titleHolder.binding.title.setText(discoverSection.header.title);
        // The more link is shown and wired only for sections flagged hasMore; otherwise it is
        // hidden, so a recycled header that came from a hasMore section does not show it.
        if (discoverSection.hasMore) {
            titleHolder.binding.moreWrap.setVisibility(View.VISIBLE);
            titleHolder.binding.moreWrap.setOnClickListener(new MoreClickListener(
                    2, this, discoverSection
            ));
        } else {
            titleHolder.binding.moreWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder() {
        // Headers inflate from the activity context, while rows inflate from context.
        return new DiscoverSectionAdapter.TitleHolder(FragmentMainDiscoverItemTitleBinding.inflate(LayoutInflater.from(activityContext)));

    }

    /**
     * Horizontal spacing and divider drawing for the sectioned grid; as an inner class it reads
     * the adapter's context and items list.
     */
    public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * A single drawable is reused for every divider, and its bounds are reset before each
         * draw.
         */
        public final ColorDrawable divider = new ColorDrawable(0xFFEEEEEE);

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            float groupWidth = DimensionUtil.toPixels(DiscoverSectionAdapter.this.context, 40);
            float itemGap = DimensionUtil.toPixels(DiscoverSectionAdapter.this.context, 3);
            float itemDefaultWidth = DimensionUtil.toPixels(DiscoverSectionAdapter.this.context, 8);
            DimensionUtil.toPixels(DiscoverSectionAdapter.this.context, 1);
            // Per-side horizontal padding derived from the list width: with a 1080-pixel width and
            // conversions of 40 and 8 pixels, (1080 - 40) / 26 / 2 - 8 = 12. The result is
            // truncated to int and becomes negative on a narrow list.
            int parentPadding = (int) ((parent.getMeasuredWidth() - groupWidth) / 26 / 2 - itemDefaultWidth);
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Without a GridLayoutManager the offsets stay at the zeros the superclass set.
            if (gridLayoutManager == null) {
                return;
            }
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The branches below key on widths of 2, 3, 4 and 6 spans.
            int spanSize = spanSizeLookup.getSpanSize(position);
            int itemIndex = spanSizeLookup.getSpanIndex(position, spanCount);

            //默认水平 垂直没有间隔
            outRect.left = parentPadding;
            outRect.right = parentPadding;
            // The items list must be indexed the same way as the adapter positions, because the
            // decoration looks up the item by position. A view with no position (-1, for example
            // while it is being removed) returned above with no offsets.
            Object item = items.get(position);
            // Headers and any other non-WidgetEntry item keep parentPadding on both sides. For
            // width-3 cells, the one starting at span 0 gets itemGap on its right and the one
            // starting at span 3 gets it on its left, so the pair meets with two itemGap widths
            // between them and parentPadding at the outer edges; all other widths and starts keep
            // parentPadding.
            if (item instanceof WidgetEntry) {//小部件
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
         * @noinspection all
         */
        @Override
        public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            // onDrawOver runs after the children are drawn, so the dividers appear on top of the
            // item content.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            if (gridLayoutManager == null) {
                return;
            }
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The extra 0.5 makes the later int cast round to the nearest pixel instead of
            // truncating; the 52.5 header height below is rounded the same way.
            float dividerHeight = DimensionUtil.toPixels(DiscoverSectionAdapter.this.context, 0.5F) + 0.5F;
            final int childCount = parent.getChildCount();
            int parentRightEdge = parent.getMeasuredWidth();
            // Draw the divider on top of each visible section header.
            for (int index = 0; index < childCount; ++index) {
                final View child = parent.getChildAt(index);
                final int position = parent.getChildAdapterPosition(child);
                // A child with no position (-1, while it is removed or before the next layout) is
                // skipped.
                if (position != RecyclerView.NO_POSITION && items.get(position) instanceof DiscoverSection) {
                    divider.setBounds(
                            0,
                            child.getTop(),
                            parentRightEdge,
                            (int) (child.getTop() + dividerHeight)
                    );
                    divider.draw(c);
                }
            }
            int paddingTop = parent.getPaddingTop();
            // When nothing is visible this is NO_POSITION (-1), so the header search below does
            // not run and no pinned divider is drawn.
            int topChildPos = gridLayoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder topChild = parent.findViewHolderForAdapterPosition(topChildPos);
            View topChildView = topChild == null ? null : topChild.itemView;
            int nextHeaderPos = -1;
            // Find the nearest section header at or before the first visible item.
            for (int adapterPosIndex = topChildPos; adapterPosIndex >= 0; --adapterPosIndex) {
                final boolean isHeader = items.get(adapterPosIndex) != null && items.get(adapterPosIndex) instanceof DiscoverSection;
                if (isHeader) {
                    nextHeaderPos = adapterPosIndex;
                    break;
                }
            }
            if (nextHeaderPos == -1) {
                return;
            }
            // Header height in pixels, rounded; the pinned divider starts to move once less than
            // this much of the first visible row remains below the top padding.
            int height = (int) (DimensionUtil.toPixels(DiscoverSectionAdapter.this.activityContext, 52.5F) + 0.5f);
            // Bottom edge of the first visible item's view, or 0 when its holder cannot be found.
            int next = topChildView == null ? 0 : topChildView.getBottom();


            //判断下一行的第一项是否为分组标题
            int spanCount = gridLayoutManager.getSpanCount();
            int itemGroupIndex = spanSizeLookup.getSpanGroupIndex(topChildPos, spanCount);
            boolean groupChanged = false;
            // This scans ahead to the first item in the next span row. groupChanged is set only
            // when that item is a header; in the last row there is none.
            for (int i = 1; i < spanCount && topChildPos + i < items.size(); i++) {
                int p = topChildPos + i;
                // Items whose span group is not past the first visible item's group are still in
                // the same row, so they are skipped.
                if (spanSizeLookup.getSpanGroupIndex(p, spanCount) <= itemGroupIndex) {
                    continue;
                }
                boolean isHeader = items.get(p) != null && items.get(p) instanceof DiscoverSection;
                if (isHeader) {
                    groupChanged = true;
                }
                break;
            }
            int top = parent.getPaddingTop();
            // Pushes the pinned divider up together with the row that is leaving: with height 158,
            // paddingTop 0 and next 100, top becomes 100 - 158 = -58. Otherwise the divider stays
            // at the top padding.
            if (groupChanged && next - paddingTop < height) {
                top = next - height;
            }
            divider.setBounds(
                    0,
                    top,
                    parentRightEdge,
                    (int) (top + dividerHeight)
            );
            divider.draw(c);
        }
    }

    /**
     * Holder for a section header that keeps the generated binding for the title and the more
     * link.
     */
    public static final class TitleHolder extends RecyclerView.ViewHolder {

        public final FragmentMainDiscoverItemTitleBinding binding;

        public TitleHolder(FragmentMainDiscoverItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class SectionPreviewHolder extends RecyclerView.ViewHolder {
        public final FragmentMainDiscoverItemPreviewBinding binding;
        public SectionPreviewHolder(FragmentMainDiscoverItemPreviewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
