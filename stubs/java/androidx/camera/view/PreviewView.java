package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (no camera here): an empty frame that
 * shows no camera preview.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the (absent) preview out again for the new size. */
    public void redrawPreview() {
        requestLayout();
    }

    /** There is no camera controller to attach. */
    public void attachToControllerIfReady(boolean shouldFailSilently) {
    }
}
