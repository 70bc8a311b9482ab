/*
 * Callback that receives the clicked view, its int position and the item as a plain Object.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener<T> {
   void onItemClick(View view, int position, Object item);
}
