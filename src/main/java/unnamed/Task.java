package unnamed;

/**
 * Work posted to run later that carries a value of type T.
 */
public abstract class Task<T> implements Runnable {
}
