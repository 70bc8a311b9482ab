/*
 * Layout listener for a PreviewView: when the observed view's width or height changes, it redraws
 * the preview and then attaches it to its controller if ready.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutChangeListener(final PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Only react when the view size actually changed
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // A move with no change in size does nothing; for example, bounds going from
            // (0,0,100,200) to (10,0,110,200) keep width 100 and height 200.
            previewView.redrawPreview();
            previewView.attachToControllerIfReady(true);
        }
    }
}
