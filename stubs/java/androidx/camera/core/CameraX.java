package androidx.camera.core;

/** Stand-in for CameraX's CameraX (CameraX is not on Maven Central): there is no camera here. */
public final class CameraX {
}
