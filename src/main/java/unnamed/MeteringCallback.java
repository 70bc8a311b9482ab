package unnamed;

/** A listener that MeteringListeners files under one or more metering modes. */
public interface MeteringCallback {
}
