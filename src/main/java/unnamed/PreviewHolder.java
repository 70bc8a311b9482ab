package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * Holds the preview's surface request that still waits for a surface.
 */
public final class PreviewHolder {
    /**
     * Null when nothing waits; SurfaceRequest is CameraX's request for a preview surface.
     */
    public SurfaceRequest pendingRequest;
}
