package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds an image's corners with a radius that is a fraction of its width, so a preview keeps
 * the same look at any size.
 */
public final class CornerTransform extends BitmapTransformation {
    private static final String ID = "unnamed.CornerTransform";

    public final float ratio;

    public CornerTransform(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The radius follows the source bitmap's width, not outWidth, and is at least 1 px.
        // Example: width 400 at ratio 0.05 gives 20 px.
        int radius = Math.max(1, (int) (toTransform.getWidth() * ratio));
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ratio is part of the disk cache key, so each ratio caches its own result.
        messageDigest.update((ID + ratio).getBytes(CHARSET));
    }
}
