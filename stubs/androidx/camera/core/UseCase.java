package androidx.camera.core;

/**
 * Stand-in for CameraX (androidx.camera, not served here): what a use case is bound with.
 */
public abstract class UseCase {
    int targetRotation;
}
