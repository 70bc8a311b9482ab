package androidx.camera.core.impl;

/** Stand-in for CameraX's CameraInternal (no camera here): a camera the library manages. */
public interface CameraInternal {
}
