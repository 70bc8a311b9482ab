/*
 * The callback of an auth check: whether it passed, plus a message.
 */
package unnamed;

public final class AuthHelper {

    public interface OnAuthResultListener {
        void onAuthResult(boolean valid, String message);
    }
}
