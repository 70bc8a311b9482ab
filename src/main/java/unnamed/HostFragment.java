package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a design screen: lays out its features in a scrolling column and hands them every
 * new style.
 */
public class HostFragment extends Fragment {

    public final List<BaseFeature> features = new ArrayList<>();
    public DesignModel viewModelContext;
    public DesignModel timelineModel;
    /** The page's view once made; features size their sheets by it. */
    public View rootView;
    /** The widget being designed: the host's id for it (0 when it is not on the host yet) and its serial id. */
    public int systemWidgetId;
    public String widgetSerialId;
    /** The screens opened for a result, by request code, waiting for their answer. */
    private final Map<Integer, ActivityResultListener> resultListeners = new HashMap<>();

    public HostFragment() {
    }

    /**
     * The features are BaseFeature instances, as a design page holds them.
     */
    public HostFragment(DesignModel model, List<?> features) {
        this.viewModelContext = model;
        // Both model fields point at the same model. The style observer below reads timelineModel.
        this.timelineModel = model;
        // Each element is cast as it is copied, so a non-BaseFeature element throws
        // ClassCastException here, not later.
        for (Object feature : features) {
            this.features.add((BaseFeature) feature);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(column);
        for (BaseFeature feature : features) {
            // The feature gets its fragment before it makes its view, so onCreateView can already
            // reach it.
            feature.setFragment(this);
            View view = feature.onCreateView(column);
            // A feature may return null to add nothing to the column.
            if (view != null) {
                column.addView(view);
            }
        }
        // Observing with the view's lifecycle drops this observer when the view is destroyed. If a
        // style is already set, every feature gets it once the view starts.
        timelineModel.style.observe(getViewLifecycleOwner(), style -> {
            for (BaseFeature feature : features) {
                feature.onStyleChange(style);
            }
        });
        // rootView is set only after every feature's view is made, so features cannot read it
        // inside their own onCreateView.
        rootView = scrollView;
        return scrollView;
    }

    public void startActivityForResult(Intent intent, ActivityResultListener listener) {
        // A listener with the same request code replaces the one waiting before it.
        resultListeners.put(listener.requestCode, listener);
        startActivityForResult(intent, listener.requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is removed, so each one is answered once. Codes with no listener are
        // ignored.
        ActivityResultListener listener = resultListeners.remove(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    /**
     * The style being designed, as the page's features read and write it.
     */
    public static class StyleData extends MutableLiveData<Style> {

        /**
         * Null until a style has been set.
         */
        public Style getCurrentStyle() {
            return getValue();
        }

        /**
         * setValue must run on the main thread. postStyle may be called from any thread, and the
         * value is applied later.
         */
        public void setStyle(Style style) {
            setValue(style);
        }

        public void postStyle(Style style) {
            postValue(style);
        }
    }

    /**
     * What the design screen gives its pages: the widget's store and style, and the preview.
     */
    public abstract static class DesignModel {
        public final StyleData style = new StyleData();

        public abstract JsonSource getStore();

        public Style getStyle() {
            return style.getCurrentStyle();
        }

        public abstract void refreshTimeline();
    }
}
