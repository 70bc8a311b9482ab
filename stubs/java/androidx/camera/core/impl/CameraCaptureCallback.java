package androidx.camera.core.impl;

/** Stand-in for CameraX's CameraCaptureCallback (no camera here): told how a capture ended. */
public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(int captureConfigId) {
    }
}
