package unnamed;

/**
 * A screen told when its request succeeded.
 */
public interface ResultHost {
    /**
     * There is no failure callback; the host hears only of success.
     */
    void onSucceed();
}
