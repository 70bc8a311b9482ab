package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * The camera preview drawn on a TextureView; {@link #surfaceRequest} is the request its surface
 * answers.
 */
public final class TextureViewPreview {
    /**
     * Null until a request is assigned.
     */
    public SurfaceRequest surfaceRequest;
}
