package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * The camera controller's state: the camera provider once it is ready, and the binding of the
 * use cases to it.
 */
public final class CameraBindingState {
    public ProcessCameraProvider cameraProvider;

    /**
     * Binds the use cases once the provider is ready, then runs restoreState (may be null). The
     * provider here has no camera, so there is nothing to bind.
     */
    public void bindCamera(Runnable restoreState) {
        // Until the provider is ready nothing runs, not even restoreState. Call again once it is
        // set.
        if (cameraProvider == null) {
            return;
        }
        if (restoreState != null) {
            restoreState.run();
        }
    }
}
