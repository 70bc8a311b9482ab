/*
 * Holds a context, a LocationManager and a last-fix record, with a static field for one shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider {

    public static LocationProvider instance;

    public final Context context;
    public final LocationManager locationManager;
    /**
     * The reference is final, but the fix's available and timestamp fields stay writable.
     */
    public final LocationFix lastFix;

    public LocationProvider(Context context, LocationManager locationManager) {
        this.lastFix = new LocationFix();
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class LocationFix {
        public boolean available;
        public long timestamp;
    }
}
