/*
 * Holds only callbacks; CameraX's CaptureConfig also carries surfaces, template type and options.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's CaptureConfig (no camera here): the callbacks of one capture request. */
public final class CaptureConfig {
    private final List<CameraCaptureCallback> cameraCaptureCallbacks;

    CaptureConfig(List<CameraCaptureCallback> cameraCaptureCallbacks) {
        this.cameraCaptureCallbacks = cameraCaptureCallbacks;
    }

    public static final class Builder {
        private final List<CameraCaptureCallback> cameraCaptureCallbacks = new ArrayList<>();

        public void addCameraCaptureCallback(CameraCaptureCallback callback) {
            cameraCaptureCallbacks.add(callback);
        }

        public CaptureConfig build() {
            return new CaptureConfig(new ArrayList<>(cameraCaptureCallbacks));
        }
    }
}
