package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * The text the host shows for the seconds left.
 */
public final class HostTickMapper implements Function<Long, String> {
    public final int kind;
    public final AuthActivity host;

    public HostTickMapper(int kind, AuthActivity host) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * For example, 59 becomes "59s". kind and host do not affect the text.
     */
    @Override
    public String apply(Long secondsLeft) {
        return secondsLeft + "s";
    }
}
