/*
 * Callback that is handed loaded data as an untyped Object.
 */
package unnamed;

public interface DataReceiver {
    void onDataLoaded(Object data);
}
