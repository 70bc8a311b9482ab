package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget's design screen: in onCreateFragment it adds its pages, each a tab of features.
 * Features are given as instances or as classes with a no-argument constructor.
 */
public abstract class BaseWidgetDesign {

    private Context context;
    private final List<Page> pages = new ArrayList<>();

    /** Adds the pages this design shows. */
    public abstract void onCreateFragment();

    /** Builds the pages in the order onCreateFragment adds them. */
    public List<Page> createPages(Context context) {
        // getString reads this context, so it must be set before onCreateFragment runs.
        this.context = context;
        // The same list instance is returned on each call, and it is cleared and refilled by the
        // next call.
        pages.clear();
        onCreateFragment();
        return pages;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public Page addPage(int iconRes, String title) {
        // The page is not shown until its commit is called.
        return new Page(iconRes, title);
    }

    public final class Page {

        public final int iconRes;
        public final String title;
        public final List<Object> features = new ArrayList<>();

        Page(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }

        public void addFeature(Object feature) {
            features.add(feature);
        }

        public void addFeature(Class<?> featureClass) {
            try {
                features.add(featureClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A class without an accessible no-argument constructor fails here, with the class
                // name as the message.
                throw new IllegalArgumentException(featureClass.getName(), e);
            }
        }

        /** Puts the page on the design screen. */
        public void commit() {
            pages.add(this);
        }
    }
}
