package unnamed;

/**
 * One day of the network-stats heat map: the bytes used that day and the colour level (0–5)
 * NetworkStatsWidget grades it to.
 */
public final class UsageCell {
    public long bytes;
    /**
     * Stays 0 until graded.
     */
    public int level;
}
