package camera;

/**
 * The camera a preview frame came from.
 */
public final class CameraHolder {
    public CameraControl control;
}
