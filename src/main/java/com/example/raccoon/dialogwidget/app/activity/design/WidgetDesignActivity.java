/*
 * Builds the widget design screen. onCreate works out which widget is being designed and passes a
 * data record to onDesignData. onDesignData wires the save and reset buttons, loads the saved
 * style into the DesignView, attaches the preview and fills the tabs with pages made by the
 * widget's design class. Each style the DesignView is given reaches its observer, which copies it
 * into the DesignViewModel and redraws the preview. saveOrFavorite then writes that style and a
 * favorite row for the serial id. viewModel and designView must both be set before onDesignData
 * runs, because it reads both.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.BaseWidgetDesign;
import unnamed.ClickHandler;
import unnamed.DismissListener;
import unnamed.HostFragment;
import unnamed.JsonSource;
import unnamed.Style;
import unnamed.SwitchListener;
import unnamed.WidgetInfo;

/**
 * The design screen: the widget's preview above its design pages. It opens a new widget of the
 * kind "_widgetId" names, or the saved widget "_widget_serial_id" names; saving stores the style
 * and adds the widget to the favorites.
 */
public class WidgetDesignActivity extends BaseActivity {

    /**
     * Shared for the activity through ViewModelProvider. onCreate sets info before onDesignData
     * reads it, and style follows the DesignView's observer.
     */
    public DesignViewModel viewModel;
    /**
     * Made anew in each onCreate; showPage hands this same model to every page fragment.
     */
    public DesignView designView;
    /**
     * Filled by onDesignData from the design class. Tab positions index into it, so tab i shows
     * pages.get(i).
     */
    public final List<BaseWidgetDesign.Page> pages = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_design);
        viewModel = new ViewModelProvider(this).get(DesignViewModel.class);
        designView = new DesignView();

        CommDesignViewModel.Data data = new CommDesignViewModel.Data();
        data.widgetSerialId = getIntent().getStringExtra("_widget_serial_id");
        int widgetId = getIntent().getIntExtra("_widgetId", -1);
        // A null serial id means a new widget: it gets a fresh random UUID and keeps the kind from
        // "_widgetId", which is -1 when that extra is absent.
        if (data.widgetSerialId == null) {
            data.widgetSerialId = UUID.randomUUID().toString();
        } else {
            // A saved widget, or one placed on the home screen and opened from there.
            try (Cursor c = WidgetDatabase.instance.query("select widget_id from widget_favorite where widget_serial_id=?"
                    + " union all select widget_id from widget_mapping where serial_id=?", new Object[]{data.widgetSerialId, data.widgetSerialId})) {
                // If the query returns a row, its widget_id replaces the one from the extra. If
                // neither table has the serial id, the "_widgetId" extra stands.
                if (c.moveToFirst()) {
                    widgetId = c.getInt(0);
                }
            }
        }
        // Receives whatever id was settled above, including -1 when neither the extra nor the
        // tables gave one. onDesignData then reads info.name and info.designClass.
        viewModel.info = AppWidgetCenter.get().getWidgetInfoByWidgetId(widgetId);
        onDesignData(this, data);
    }

    /** Shows the widget to design: its name, its style in the preview and its design pages. */
    public static void onDesignData(WidgetDesignActivity activity, CommDesignViewModel.Data data) {
        DesignViewModel viewModel = activity.viewModel;
        viewModel.data = data;
        // setOnClickListener replaces any earlier listener, so calling onDesignData again rewires
        // the buttons instead of stacking handlers.
        activity.findViewById(R.id.save_btn).setOnClickListener(new ClickHandler(0, activity, data));
        activity.findViewById(R.id.reset_btn).setOnClickListener(v -> new CommAlertDialog(activity, false)
                .setMsgText(R.string.design_reset_tips)
                .setCancelable(true)
                .setFirstBtnText(activity.getString(R.string.cancel))
                .setFirstBtnOnClickEvent(new DismissListener(0))
                .setSecondlyBtnText(R.string.done)
                .setSecondlyBtnOnClickEvent(new SwitchListener(0, activity))
                .show());
        ((TextView) activity.findViewById(R.id.title)).setText(viewModel.info.name);

        DesignView designView = activity.designView;
        // The stored style for this serial id seeds the holder. Each style the observer is given
        // is copied into viewModel.style, which is what saveOrFavorite stores, and the preview is
        // redrawn.
        designView.style.setStyle(AppWidgetCenter.get().getWidgetStyle(data.widgetSerialId));
        designView.style.observe(activity, style -> {
            viewModel.style = style;
            designView.refreshTimeline();
        });
        FrameLayout preview = activity.findViewById(R.id.widget_preview);
        // Before Android 12 (S) the preview goes into the container of an inflated low-API layout.
        // From S on, the preview frame itself is the container. Until previewContainer is set,
        // refreshTimeline draws nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ActivityDesignPreviewLowApiBinding binding = ActivityDesignPreviewLowApiBinding.inflate(LayoutInflater.from(activity), preview);
            preview.addView(binding.getRoot());
            bindLowApiPreview(activity, binding);
        } else {
            designView.previewContainer = preview;
        }

        // A widget with no design class gets no pages, so no page fragment is shown and the tabs
        // keep their layout visibility. The class needs a no-arg constructor; a reflection failure
        // is rethrown as IllegalStateException carrying the class name, which ends onCreate.
        if (viewModel.info.designClass != null) {
            try {
                activity.pages.addAll(viewModel.info.designClass.getDeclaredConstructor().newInstance().createPages(activity));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(viewModel.info.designClass.getName(), e);
            }
        }
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (BaseWidgetDesign.Page page : activity.pages) {
            tabs.addTab(tabs.newTab().setIcon(page.iconRes).setText(page.title));
        }
        // Only a change of selection switches pages; reselecting the shown tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activity.showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first tab added, but that happens before this listener exists.
        // showPage(0) is therefore called directly so the first page appears.
        if (!activity.pages.isEmpty()) {
            tabs.setVisibility(View.VISIBLE);
            activity.showPage(0);
        }
        // On S and later the container was only attached above, so this call gives the preview its
        // first draw once a style is present.
        designView.refreshTimeline();
    }

    /** On platforms before S the preview is drawn into the low-API preview layout. */
    public static void bindLowApiPreview(WidgetDesignActivity activity, ActivityDesignPreviewLowApiBinding viewBinding) {
        activity.designView.previewContainer = viewBinding.previewContainer;
        activity.designView.refreshTimeline();
    }

    /**
     * Each switch replaces the page container's fragment with a new HostFragment holding the
     * shared DesignView and that page's features. index must be a valid position in pages.
     */
    private void showPage(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_container, new HostFragment(designView, pages.get(index).features))
                .commit();
    }

    /**
     * The style being designed, as the pages change it, and the preview it is drawn in.
     */
    public final class DesignView extends HostFragment.DesignModel {
        public FrameLayout previewContainer;

        @Override
        public JsonSource getStore() {
            return null;
        }

        /** Draws the preview again in the current style. */
        @Override
        public void refreshTimeline() {
            // Draws nothing until both a container and a style exist. Each draw removes the old
            // preview and adds a fresh view built for the widget class.
            if (previewContainer == null || getStyle() == null) {
                return;
            }
            previewContainer.removeAllViews();
            previewContainer.addView(AppWidgetCenter.get().getItemPreviewView(WidgetDesignActivity.this,
                    viewModel.info.widgetClass, getStyle()));
        }

        /** Back to the widget's default style. */
        public void resetStyle() {
            // The default Style goes through the holder like any other change, so the observer
            // records it in the view model and redraws the preview. Nothing is stored until save.
            style.setStyle(new Style());
        }
    }

    /**
     * Keeps the widget being designed and stores it when the user saves.
     */
    public static final class DesignViewModel extends CommDesignViewModel {
        public WidgetInfo info;
        public Data data;
        public Style style;

        @Override
        public void saveOrFavorite() {
            // Stores the style under the serial id, then inserts a favorite row whose create and
            // update times are both now.
            String serialId = data.widgetSerialId;
            AppWidgetCenter.get().setWidgetStyle(serialId, style);
            long now = System.currentTimeMillis();
            // On a constraint conflict, insert or ignore skips the row without error, leaving any
            // existing row and its times as they were; the style above is stored either way.
            WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                    "insert or ignore into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, ?, ?, ?)",
                    new Object[]{serialId, now, now, info.widgetId});
            // Notified last, after the style and the favorite row have been written.
            AppWidgetCenter.get().notifyWidget(serialId);
        }
    }
}
