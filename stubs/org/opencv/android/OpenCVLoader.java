package org.opencv.android;

/**
 * Stands in for OpenCV's Android loader (org.opencv:opencv's OpenCVLoader), which the served
 * desktop jar org.openpnp:opencv lacks: it loads that jar's native library for this machine.
 */
public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }
}
