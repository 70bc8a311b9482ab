package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

/** Reads the media store's ready-made thumbnail of a picture or video. */
public final class ThumbnailFetcher {
    /** Glide's thumbnail fetcher; a VideoQuery asks the video thumbnails table. */
    public static DataFetcher<InputStream> build(Context context, Uri uri, VideoQuery query) {
        // Always asks the video thumbnails table, whatever query is passed.
        return ThumbFetcher.buildVideoFetcher(context, uri);
    }

    /** Query of the video thumbnails table. */
    public static final class VideoQuery {
        /**
         * Resolver for the thumbnail query.
         */
        public final ContentResolver contentResolver;

        public VideoQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
    }
}
