package unnamed;

import android.media.ImageReader;
import android.view.Surface;

/**
 * An image reader and its surface, closed together once; the listener hears of it.
 */
public final class ReaderResources {
    /**
     * A dedicated monitor, so locking on it cannot clash with locks taken on this object.
     */
    public final Object lock = new Object();
    public boolean closed;
    public ImageReader reader;
    public Surface surface;
    public OnClosedListener closeListener;

    public interface OnClosedListener {
        void onClosed();
    }
}
