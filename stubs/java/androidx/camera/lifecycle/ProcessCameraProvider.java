package androidx.camera.lifecycle;

/** Stand-in for CameraX's ProcessCameraProvider (no camera here): a provider with no cameras. */
public final class ProcessCameraProvider {
    private ProcessCameraProvider() {
    }
}
