package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview: the preview use case, shown on a PreviewView's surface.
 */
public final class Preview extends UseCase {
    SurfaceProvider surfaceProvider;

    Preview(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview's frames are drawn (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
