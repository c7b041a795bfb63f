/*
 * Memberless type of the CameraUI.Companion value read by the camera listeners.
 */
package app.ui.callbacks;

public final class CameraUICompanion {}
