/*
 * Asks the system camera service to open a device by id; open, disconnect and error events reach
 * the stored state callback on the stored handler's thread.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * Opens a camera device; the state callback gets the device or the error.
 */
public final class CameraSession {
    private final CameraManager manager;
    private final CameraDevice.StateCallback callback;
    private final Handler handler;

    public CameraSession(CameraManager manager, CameraDevice.StateCallback callback, Handler handler) {
        this.manager = manager;
        this.callback = callback;
        this.handler = handler;
    }

    public void open(String id) {
        try {
            manager.openCamera(id, callback, handler);
        } catch (CameraAccessException | SecurityException e) {
            // A refused camera access or a missing camera permission is only logged here and is
            // not passed on to the callback.
            Logger.e(e.getLocalizedMessage());
        }
    }
}
