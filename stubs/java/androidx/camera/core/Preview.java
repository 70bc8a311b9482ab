package androidx.camera.core;

/** Stand-in for CameraX's Preview (no camera here): only its surface provider interface. */
public final class Preview extends UseCase {

    private Preview() {
    }

    /** Asked for a surface to show the preview on. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
