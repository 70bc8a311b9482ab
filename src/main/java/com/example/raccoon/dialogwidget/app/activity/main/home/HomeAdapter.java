/*
 * Drives the home screen list by turning a flat list of item objects into rows: each item subclass
 * maps to a numeric view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills it from the item at the same position. The public items list is the
 * shared state: getItemCount, getItemViewType, onBindViewHolder and the inner SpacingDecoration
 * all index it by adapter position, so it must not change between a notify call and the layout
 * that follows. One pulseAnimator is also shared: it is started when a quick-entry row binds and
 * cancelled when that row is recycled. SpacingDecoration sets horizontal gaps from the grid's span
 * size and span index, so the list must use a GridLayoutManager.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.SpanSize;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemModuleTitleBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemNewEventBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemNewWidget2Binding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemQuickEntryBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemShowMoreBinding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivew2Binding;
import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidgetBean;
import com.jalnezo.comm.widget.global.app.bean.NewsEventBean;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler;
import unnamed.CornerTransform;
import unnamed.DimensionUtil;
import unnamed.DiscoverItem;
import unnamed.GlobalContextProvider;
import unnamed.HomeClickListener;
import unnamed.LayoutBinder;
import unnamed.MoreClickListener;
import unnamed.PreviewDrawables;
import unnamed.PulseUpdateListener;
import unnamed.QuickEntryClickListener;
import unnamed.WidgetInfo;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback as declared has no methods, so this field is only held.
     */
    public final Callback callback;
    /**
     * Used to inflate the title row and to convert dp sizes when binding preview rows.
     */
    public final Context activity;
    /**
     * Inflates every row layout except the title, and supplies the dp conversions inside
     * SpacingDecoration.
     */
    public final Context appContext;
    public final Context context;
    /**
     * Position in this list is the adapter position. The adapter never changes it itself, so code
     * that fills it must issue RecyclerView notify calls afterwards.
     */
    public final ArrayList<AdapterItem> items = new ArrayList<>();
    /**
     * Animates from 0 to 1, with duration and repeat set on each quick-entry bind rather than
     * here.
     */
    public final ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0f, 1f);

    public HomeAdapter(BaseAppActivity activity, Context appContext, Context context, Callback callback) {
        this.activity = activity;
        this.appContext = appContext;
        this.context = context;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = this.items.get(position);
        if (item instanceof NewsEventItem) {
            return 1;
        } else if (item instanceof TitleItem) {
            return 2;
        } else if (item instanceof NewWidget2Item) {
            return 3;
        } else if (item instanceof WidgetPreviewItem) {
            return 5;
        } else if (item instanceof ShowMoreItem) {
            return 6;
        } else if (item instanceof IssuedWidget2Item) {
            return 8;
        }
        throw new RuntimeException("error viewType " + item.getClass().getName());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuickEntryHolder) {
            QuickEntryHolder h = (QuickEntryHolder) holder;
            NewsEventItem data = (NewsEventItem) this.items.get(position);
            // Only the first news event is shown. A null or empty list hides the subscribe view
            // and leaves the animator as it was.
            if (data.newsEvents!=null && !data.newsEvents.isEmpty()) {
                NewsEventBean newsEventBean = data.newsEvents.get(0);

                h.binding.tv1.setText(newsEventBean.getTitle());
                FragmentMainHomeItemQuickEntryBinding binding = h.binding;
                binding.tvSub1.setText(newsEventBean.getSubTitle());
                RelativeLayout w = binding.quickEntrySubscribe;
                // One animator is shared by the whole adapter. Every bind sets it to a 2s pulse
                // that repeats forever and reverses, then restarts it on the subscribe view alone.
                ValueAnimator va = this.pulseAnimator;
                va.setDuration(2000);
                va.setRepeatCount(ValueAnimator.INFINITE);
                va.setRepeatMode(ValueAnimator.REVERSE);
                // Clearing old listeners keeps only the current subscribe view driven, so
                // rebinding does not stack listeners that update views now showing other rows.
                va.removeAllUpdateListeners();
                va.addUpdateListener(new PulseUpdateListener(this, w));
                va.start();
                // The shown event bean travels with the click handler, so a tap acts on the event
                // this row displays.
                binding.quickEntrySubscribe.setOnClickListener(new ClickHandler(4, this, newsEventBean));
                binding.quickEntrySubscribe.setVisibility(View.VISIBLE);
            } else {
                h.binding.quickEntrySubscribe.setVisibility(View.GONE);
            }

            // The feedback, study and question listeners are set on every bind, whether or not
            // news events exist.
            h.binding.quickEntryFeedback.setOnClickListener(new QuickEntryClickListener(this, 0));
            FragmentMainHomeItemQuickEntryBinding binding = h.binding;
            binding.quickEntryStudy.setOnClickListener(new HomeClickListener(this, 0));
            binding.quickEntryQuestion.setOnClickListener(new QuickEntryClickListener(this, 1));
        } else if (holder instanceof ModuleTitleHolder) {
            ModuleTitleHolder h = (ModuleTitleHolder) holder;
            TitleItem data = (TitleItem) this.items.get(position);
            h.binding.title.setText(data.title);
        } else if (holder instanceof NewWidget2Holder) {
            NewWidget2Item data = (NewWidget2Item) this.items.get(position);
            // NewWidget2Item carries no span size, so this view type cannot be bound
            throw new NullPointerException();
        } else if (holder instanceof WidgetPreview2Holder) {
            WidgetPreview2Holder h = (WidgetPreview2Holder) holder;
            IssuedWidget2Item data = (IssuedWidget2Item) this.items.get(position);
            IssuedWidgetBean bean = data.bean;

            // Both stay null if the lookup fails, and a null discover selects the image fallback
            // below.
            WidgetInfo widgetInfo = null;
            DiscoverItem discover = null;
            try {
                widgetInfo = AppWidgetCenter.get().getWidgetInfoByWidgetId(bean.widgetId);
                // The constant name is an underscore plus the widget class's simple name, so a
                // class named Clock resolves _Clock. An unknown id or a missing constant throws,
                // is printed, and leaves discover null.
                discover = WidgetTypeEnumPlus.valueOf("_" + widgetInfo.widgetClass.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The outline drawable is chosen from the item's span width and height.
            h.binding.shape.setImageResource(PreviewDrawables.getPreviewDrawable(data.mySpanSize.w, data.mySpanSize.h));
                // The size is converted from 15dp by DimensionUtil and passed in pixel units, so
                // the TextView applies no further scaling.
                h.binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtil.dpToPx(this.activity, 15.0f));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) h.binding.widgetName.getLayoutParams();
                layoutParams.setMargins(0, (int) DimensionUtil.dpToPx(this.activity, 11.0f), 0, (int) DimensionUtil.dpToPx(this.activity, 13.0f));
                h.binding.widgetName.setLayoutParams(layoutParams);
                h.binding.newMark.setVisibility(View.VISIBLE);
                h.binding.newMark.setImageResource(R.drawable.ic_tag_widget_new);
                // With a resolved type the row renders the live widget view and its registered
                // name. Otherwise it shows the bean's preview image and name.
                if (discover != null) {
                    h.binding.widgetImg.setVisibility(View.GONE);
                    h.binding.widgetViewer.setVisibility(View.VISIBLE);
                    h.binding.widgetViewer.setWidget(discover.getWidgetClass());
                    h.binding.clickLayout.setOnClickListener(new MoreClickListener(4, this, discover));
                    h.binding.widgetName.setText(AppWidgetCenter.get().getWidgetInfo(discover.getWidgetClass()).name);
                    // The unsupported badge shows when the device API level is below the widget's
                    // minSdk; for example, minSdk 31 on API 29 shows it. widgetInfo is non-null
                    // here because discover was derived from it.
                    h.binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT < widgetInfo.minSdk ? View.VISIBLE : View.GONE);
                } else {
                    h.binding.widgetImg.setVisibility(View.VISIBLE);
                    h.binding.widgetViewer.setVisibility(View.GONE);
                    ((RequestBuilder) Glide.with(GlobalContextProvider.get()).
                        load(data.bean.previewImg).
                        transform(new CornerTransform(0.092F))).
                        into(h.binding.widgetImg);

                    h.binding.widgetName.setText(bean.widgetName);
                    // The click carries the raw bean because no widget type could be resolved for
                    // it.
                    h.binding.clickLayout.setOnClickListener(new ClickHandler(6, this, bean));
                }
        } else if (holder instanceof WidgetPreviewHolder) {
            WidgetPreviewHolder h = (WidgetPreviewHolder) holder;
            WidgetPreviewItem data = (WidgetPreviewItem) this.items.get(position);

            // Unlike the issued-widget row, this one always has a widget type, so it always shows
            // the live viewer.
            h.binding.shape.setImageResource(PreviewDrawables.getPreviewDrawable(data.mySpanSize.w, data.mySpanSize.h));

            h.binding.widgetViewer.setWidget(data.widget.getWidgetClass());
            h.binding.clickLayout.setOnClickListener(new MoreClickListener(5, this, data));
            h.binding.widgetName.setText(AppWidgetCenter.get().getWidgetInfo(data.widget.getWidgetClass()).name);
            h.binding.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtil.dpToPx(this.activity, 15.0f));
            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) h.binding.widgetName
                .getLayoutParams();
            layoutParams.setMargins(0, (int) DimensionUtil.dpToPx(this.activity, 11.0f), 0, (int) DimensionUtil
                .dpToPx(this.activity, 13.0f));
            h.binding.widgetName.setLayoutParams(layoutParams);


            // The same info lookup as the name above, kept to read the vip flag and minSdk.
            WidgetInfo widgetInfo = AppWidgetCenter.get().getWidgetInfo(data.widget.getWidgetClass());
            if (widgetInfo.vip) {
                // 0 and 8 are View.VISIBLE and View.GONE. Only vip widgets show the tag, using the
                // vip drawable.
                h.binding.newMark.setVisibility(0);
                h.binding.newMark.setImageResource(R.drawable.ic_vip_tag_widget_new);
            } else {
                h.binding.newMark.setVisibility(8);
            }
            h.binding.miniSdkUnsupport.setVisibility(Build.VERSION.SDK_INT < widgetInfo.minSdk ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ShowMoreHolder) {
            ShowMoreHolder h = (ShowMoreHolder) holder;
            // The click listener is the only binding; this row shows no item data.
            h.binding.wrapMore.setOnClickListener(new HomeClickListener(this, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==1) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_quick_entry, parent, false);
            return new QuickEntryHolder(view);
        } else if (viewType==2) {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.fragment_main_home_item_module_title, parent, false);
            return new ModuleTitleHolder(view);
        } else if (viewType==3) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_new_widget2, parent, false);
            return new NewWidget2Holder(view);
        } else if (viewType==5) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_widget_preivew, parent, false);
            return new WidgetPreviewHolder(view);
        } else if (viewType==6) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_show_more, parent, false);
            return new ShowMoreHolder(view);
        } else if (viewType==7) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_new_event, parent, false);
            return new NewEventHolder(view);
        } else if (viewType==8) {
            View view = LayoutInflater.from(this.appContext).inflate(R.layout.fragment_main_home_item_widget_preivew2, parent, false);
            return new WidgetPreview2Holder(view);
        } else {
            // Any code without a branch fails here, with the code in the message.
            throw new RuntimeException(LayoutBinder.format("error viewType ", viewType));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof QuickEntryHolder) {
            this.pulseAnimator.cancel();
        }
    }

    /**************** VIEW HOLDERS ****************/
    public static final class QuickEntryHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for the quick-entry layout, made once per holder so bind does not
         * look up views again.
         */
        public final FragmentMainHomeItemQuickEntryBinding binding;
        public QuickEntryHolder(View itemView) {
            super(itemView);

            this.binding = FragmentMainHomeItemQuickEntryBinding.bind(itemView);
        }
    }

    /**
     * An inner, non-static class, so it reads the enclosing adapter's items and appContext. It
     * casts the layout manager to GridLayoutManager, so any other manager fails with a
     * ClassCastException.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // Before a layout manager is attached there is no span data, so no offsets are set.
            if (lm==null) { return; }

            GridLayoutManager gridLayoutManager = (GridLayoutManager)lm;
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The decoration indexes the adapter's own list by the child's adapter position; a
            // child with none (-1, while it is removed) gets no offsets.
            AdapterItem data = items.get(childAdapterPosition);

            Context ctx = appContext;


            // horizontal gap derived from the list width split into 26 units
            float parentPadding = DimensionUtil.dpToPx(ctx, 20 + 20);
            float smallPadding = DimensionUtil.dpToPx(ctx, 3);
            float extraPadding = DimensionUtil.dpToPx(ctx, 8);
            float singleWidth = (parent.getMeasuredWidth() - parentPadding) / 26f;
            int itemPadding = (int) (singleWidth / 2f - extraPadding);


            // Rows outside the grid take this branch. Titles and news events get only a left inset
            // of itemPadding plus 8dp. Any other such row, such as show more, gets itemPadding on
            // both sides.
            if (!(data instanceof NewWidget2Item) && !(data instanceof WidgetPreviewItem) && !(data instanceof IssuedWidget2Item)) {
                if (data instanceof TitleItem) {
                    outRect.left = (int) (itemPadding + DimensionUtil.dpToPx(ctx, 8));
                } else if (data instanceof NewsEventItem) {
                    outRect.left = (int) (itemPadding + DimensionUtil.dpToPx(ctx, 8));
                } else {
                    outRect.left = itemPadding;
                    outRect.right = itemPadding;
                }
            } else {
                // Grid rows start with itemPadding on both sides. Of the span sizes tested, only 3
                // changes that: the cell at index 0 gets a 3dp right inset and the one at index 3
                // a 3dp left inset, so two half-width cells sit 6dp apart.
                GridLayoutManager.SpanSizeLookup sizeLookup = gridLayoutManager.getSpanSizeLookup();
                int spanCount = gridLayoutManager.getSpanCount();
                int spanSize = sizeLookup.getSpanSize(childAdapterPosition);
                // The index counts from 0 within the row, so with span size 3 the second cell of a
                // row starts at index 3.
                int spanIndex = sizeLookup.getSpanIndex(childAdapterPosition, spanCount);

                outRect.left = itemPadding;
                outRect.right = itemPadding;
                if (spanSize==2) {
                    if (spanIndex==0) {
                        outRect.left = itemPadding;
                        outRect.right = itemPadding;
                    } else if (spanIndex==2) {
                        outRect.left = itemPadding;
                        outRect.right = itemPadding;
                    } else if (spanIndex==4) {
                        outRect.left = itemPadding;
                        outRect.right = itemPadding;
                    }
                } else if (spanSize==3) {
                    if (spanIndex==0) {
                        outRect.left = itemPadding;
                        outRect.right = (int) smallPadding;
                    } else if (spanIndex==3) {
                        outRect.left = (int) smallPadding;
                        outRect.right = itemPadding;
                    }
                } else if (spanSize==4) {
                    if (spanIndex==0) {
                        outRect.left = itemPadding;
                        outRect.right = itemPadding;
                    } else if (spanIndex==2) {
                        outRect.left = itemPadding;
                        outRect.right = itemPadding;
                    }
                } else if (spanSize==6) {
                    outRect.left = itemPadding;
                    outRect.right = itemPadding;
                }
            }
        }
    }
    /**
     * Holds the binding for the module title layout, whose title text comes from TitleItem.
     */
    public static final class ModuleTitleHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemModuleTitleBinding binding;
        public ModuleTitleHolder(View itemView) {
            super(itemView);

            this.binding = FragmentMainHomeItemModuleTitleBinding.bind(itemView);
        }
    }

    /**
     * Holds the binding for the new-widget layout, but binding this type throws before the view is
     * used.
     */
    public static final class NewWidget2Holder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemNewWidget2Binding binding;

        public NewWidget2Holder(View itemView) {
            super(itemView);

            this.binding = FragmentMainHomeItemNewWidget2Binding.bind(itemView);
        }
    }

    /**
     * Holds the binding for the widget preview layout used by WidgetPreviewItem rows.
     */
    public static final class WidgetPreviewHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemWidgetPreivewBinding binding;
        public WidgetPreviewHolder(View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemWidgetPreivewBinding.bind(itemView);
        }
    }

    /**
     * Holds the binding for the second preview layout used by IssuedWidget2Item rows.
     */
    public static final class WidgetPreview2Holder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemWidgetPreivew2Binding binding;

        public WidgetPreview2Holder(View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemWidgetPreivew2Binding.bind(itemView);
        }
    }

    /**
     * Holds the binding for the show-more layout, which needs only its wrapMore click target.
     */
    public static final class ShowMoreHolder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemShowMoreBinding binding;
        public ShowMoreHolder(View itemView) {
            super(itemView);
            this.binding = FragmentMainHomeItemShowMoreBinding.bind(itemView);
        }
    }



    /**
     * Binds the new-event layout without keeping the binding, and onBindViewHolder has no branch
     * for this holder, so the row stays as inflated.
     */
    public static final class NewEventHolder extends RecyclerView.ViewHolder {
        public NewEventHolder(View itemView) {
            super(itemView);

            FragmentMainHomeItemNewEventBinding.bind(itemView);
        }
    }


    /**************** ITEMS ****************/
    public abstract static class AdapterItem {

    }

    /**
     * The title string is resolved once, through the global context, when the item is built, so
     * the row shows that text until the item is rebuilt.
     */
    public static final class TitleItem extends AdapterItem {
        public final String title;

        public TitleItem(int resId) {
            this.title = GlobalContextProvider.get().getResources().getString(resId);
        }
    }

    /**
     * Carries no data, so only its class decides its view type.
     */
    public static final class NewWidget2Item extends AdapterItem {
    }
    public static final class IssuedWidget2Item extends AdapterItem {
        public final IssuedWidget2Bean bean;
        public final SpanSize mySpanSize;

        /**
         * The span size is looked up by name from the bean when the item is built, so bind and the
         * decoration only read the stored value.
         */
        public IssuedWidget2Item(IssuedWidget2Bean bean) {
            this.bean = bean;
            this.mySpanSize = SpanSize.valueOf(bean.sizeEnumName);
        }
    }

    public static final class WidgetPreviewItem extends AdapterItem {
        public final DiscoverItem widget;
        public final SpanSize mySpanSize;

        /**
         * The widget is stored as a DiscoverItem, and bind reads only its widget class.
         */
        public WidgetPreviewItem(WidgetTypeEnumPlus widget, SpanSize spanSize) {
            this.widget = widget;
            this.mySpanSize = spanSize;
        }
    }

    /**
     * The list is stored as given and may be null or empty; bind then hides the subscribe entry.
     */
    public static final class NewsEventItem extends AdapterItem {
        public final List<NewsEventBean> newsEvents;
        public NewsEventItem(List<NewsEventBean> data) {
            this.newsEvents = data;
        }
    }

    /**
     * Carries no data; the row's click handling comes from the adapter.
     */
    public static final class ShowMoreItem extends AdapterItem {
    }



    /**************** CALLBACK ****************/
    public interface Callback {
    }
}
