/*
 * Delegates the check to Glide's MediaStoreUtil, which tests the Uri's scheme and authority.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/** Tells media-store content Uris apart. */
public final class MediaStoreUris {
    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
