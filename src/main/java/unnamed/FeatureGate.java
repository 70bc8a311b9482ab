package unnamed;

import android.content.Context;

import com.jalnezo.jni.RaccoonComm;

/**
 * Features for VIP members only.
 */
public final class FeatureGate {

    public static boolean isAvailable(Context context) {
        // The context is not consulted; the answer rests on VIP status alone.
        return RaccoonComm.isVip();
    }
}
