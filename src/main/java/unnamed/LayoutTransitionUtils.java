/*
 * Reports whether a view or any descendant has a layout transition changing layout, checking each
 * ViewGroup's own transition before recursing depth-first into its children and stopping at the
 * first hit. Non-group views return false. MATCH_PARENT_MARGINS is one shared mutable instance
 * with zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtils {
  public static final ViewGroup.MarginLayoutParams MATCH_PARENT_MARGINS =
      new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  static {
    MATCH_PARENT_MARGINS.setMargins(0, 0, 0, 0);
  }

  public static boolean hasLayoutTransitionRunning(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) view;
      LayoutTransition layoutTransition = parent.getLayoutTransition();
      if (layoutTransition != null && layoutTransition.isChangingLayout()) {
        return true;
      }
      int count = parent.getChildCount();
      for (int i = 0; i < count; i++) {
        View child = parent.getChildAt(i);
        if (hasLayoutTransitionRunning(child)) {
          return true;
        }
      }
    }
    return false;
  }
}
