package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;

/**
 * Device-wide traffic of one network type (0 mobile, 1 Wi-Fi) over a time range.
 */
public final class NetworkStatsQuery {

    /**
     * Returns null when the system refuses the query (no usage access) or fails.
     */
    public static NetworkStats.Bucket querySummary(Context context, int networkType, long start, long end) {
        // Types 0 and 1 match ConnectivityManager's TYPE_MOBILE and TYPE_WIFI. start and end are
        // epoch milliseconds.
        NetworkStatsManager nsm = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            // A null subscriber id is passed for every type.
            return nsm.querySummaryForDevice(networkType, null, start, end);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
