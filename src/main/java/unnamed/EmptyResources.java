/*
 * A Resources subclass whose superclass gets null inner resources, plus a constant fallback id of
 * 0.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class EmptyResources extends Resources {

    public static final int fallbackId = 0;

    protected EmptyResources() {
        super(null);
    }
}
