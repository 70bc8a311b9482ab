package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the tick count of a 31-tick interval into the seconds left, 30 down to 0.
 */
public final class TickMapper implements Function<Long, Long> {

    @Override
    public Long apply(Long tick) {
        // Tick 0 gives 30 and tick 30 gives 0; later ticks go negative.
        return 30 - tick;
    }
}
