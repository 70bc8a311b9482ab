/*
 * Corner size that ignores the shape's bounds and reports one fixed value. Two instances are equal
 * when their sizes compare equal with ==.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof AbsoluteCornerSize) && size == ((AbsoluteCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(size)});
    }

    @Override
    public final float getCornerSize(RectF rect) {
        // The rect is not read, so a size of 10 stays 10 on any bounds.
        return size;
    }
}
