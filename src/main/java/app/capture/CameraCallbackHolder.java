package app.capture;

/**
 * Where a photo of the ID-card camera goes: the camera view it is taken in, the file it is saved
 * to, and what is told once it is saved.
 */
public final class CameraCallbackHolder {
    public Object cameraView;
    public Object outputFile;
    public Object callback;

    public CameraCallbackHolder(Object cameraView) {
        this.cameraView = cameraView;
    }
}
