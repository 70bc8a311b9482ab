/*
 * Recognises media-store video URIs and, for small requested sizes with the default frame, builds
 * a load result that fetches the thumbnail through the content resolver. In every other case
 * buildLoadData returns null. The nested factory builds a new loader from its stored context on
 * each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

/**
 * Loads thumbnails for media-store video URIs at small sizes when the default frame is requested.
 */
public final class VideoUriLoader implements SourceLoader {

    public final Context context;

    public VideoUriLoader(Context context) {
        // Only the application context is kept, so the loader holds no reference to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // "video" must be a whole path segment, not part of one.
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final SourceLoader.LoadResult buildLoadData(
            Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE marks a dimension with no fixed size. For example, 512x384 qualifies,
        // while 513x384 or a MIN_VALUE width does not.
        final boolean keepOriginalSize =
                width != Integer.MIN_VALUE
                        && height != Integer.MIN_VALUE
                        && width <= 512
                        && height <= 384;

        if (keepOriginalSize) {
            Long videoFrame = options.get(VideoDecoder.TARGET_FRAME);
            // A missing TARGET_FRAME option gives null and no result; only an explicit -1 passes.
            if (videoFrame != null && videoFrame == -1L) {
                return new SourceLoader.LoadResult<>(
                        new ModelKey(uri),
                        ThumbnailFetcher.build(context, uri,
                                new ThumbnailFetcher.VideoQuery(
                                        context.getContentResolver())));
            }
        }

        // A null result means this loader offers no data for the request.
        return null;
    }

    public static final class VideoUriLoaderFactory implements SourceLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            // The context is stored as given; the loader built from it switches to the application
            // context.
            this.context = context;
        }

        @Override
        public final SourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new VideoUriLoader(context);
        }
    }
}
