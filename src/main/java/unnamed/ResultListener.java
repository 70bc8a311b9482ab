/*
 * Receives one result of any type; the receiver must cast it.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
