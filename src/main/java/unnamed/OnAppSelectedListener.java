/*
 * Callback for an app picked from a list, given its position and name.
 */
package unnamed;

public interface OnAppSelectedListener {
    void onItemSelected(int position, String name);
}
