package androidx.camera.core;

/** Stand-in for CameraX's CameraX (no camera here). */
public final class CameraX {
}
