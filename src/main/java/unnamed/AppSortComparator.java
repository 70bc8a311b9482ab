/*
 * Orders two items by where their package name sits in an order list, so a list sorted with it
 * follows that order. The type field picks how the items and the list are read. Type 0 takes the
 * activity's AppInfo items and reads the order from the activity's packageNames field. Any other
 * type takes ResolveInfo items and treats the source itself as the list. A package name absent
 * from the list is given Integer.MAX_VALUE, so it sorts after every listed name.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Compares items by their position in a supplied order list; items missing from the list sort last.
 */
public final class AppSortComparator implements Comparator {
    public final int type;
    public final Object source;

    /**
     * For type 0, source must be a SortMultipleAppActivity; for any other type it must be a List
     * of package-name strings, or the casts in compare throw.
     */
    public AppSortComparator(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (type) {
            case 0: {
                // Sort by the activity's saved order
                SortMultipleAppActivity activity = (SortMultipleAppActivity) source;
                SortMultipleAppActivity.AppInfo app1 = (SortMultipleAppActivity.AppInfo) a;
                SortMultipleAppActivity.AppInfo app2 = (SortMultipleAppActivity.AppInfo) b;
                ArrayList<String> order = activity.packageNames;
                int index1 = order.indexOf(app1.packageName);
                if (index1 == -1) {
                    index1 = Integer.MAX_VALUE;
                }
                int index2 = order.indexOf(app2.packageName);
                if (index2 == -1) {
                    index2 = Integer.MAX_VALUE;
                }
                // Both indexes lie between 0 and Integer.MAX_VALUE, so the subtraction cannot
                // overflow. For example, with order [a, b], comparing b to an unlisted c gives 1 -
                // MAX_VALUE, a negative number, so b sorts first; two unlisted names compare as 0.
                return index1 - index2;
            }
            default: {
                // Sort by custom app order
                List order = (List) source;
                ResolveInfo o1 = (ResolveInfo) a;
                ResolveInfo o2 = (ResolveInfo) b;
                int o1Index = order.indexOf(o1.activityInfo.packageName);
                if (o1Index == -1) {
                    o1Index = Integer.MAX_VALUE;
                }
                int o2Index = order.indexOf(o2.activityInfo.packageName);
                if (o2Index == -1) {
                    o2Index = Integer.MAX_VALUE;
                }
                return o1Index - o2Index;
            }
        }
    }
}
