package unnamed;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;

/**
 * A camera preview drawn on a {@link SurfaceView}: its {@link SurfaceCallback} gives the view's
 * surface to the current surface request.
 */
public final class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    /**
     * One callback per preview, holding the request it serves.
     */
    public final SurfaceCallback surfaceCallback = new SurfaceCallback();

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public final class SurfaceCallback {
        public SurfaceRequest surfaceRequest;
        public boolean surfaceProvided;

        /** A request that never got the surface is told it will not get one. */
        public void cancelPrevious() {
            // Only a request still waiting is cancelled; one already given the surface is left
            // alone.
            if (surfaceRequest != null && !surfaceProvided) {
                Logger.log(Log.DEBUG, "SurfaceViewImpl", "Request canceled: " + surfaceRequest);
                surfaceRequest.willNotProvideSurface();
            }
        }

        /** Gives the view's surface to the request once it is valid; true if it was given. */
        public boolean tryComplete() {
            Surface surface = surfaceView.getHolder().getSurface();
            // Returns early if the surface was already given, no request has arrived, or the
            // surface is not yet created or already destroyed.
            if (surfaceProvided || surfaceRequest == null || surface == null || !surface.isValid()) {
                return false;
            }
            // The release result is only logged.
            surfaceRequest.provideSurface(surface, PreviewDrawables.mainThreadExecutor(),
                    result -> Logger.log(Log.DEBUG, "SurfaceViewImpl", "Safe to release surface."));
            // Set after providing, so a second call for the same request does nothing.
            surfaceProvided = true;
            return true;
        }
    }
}
