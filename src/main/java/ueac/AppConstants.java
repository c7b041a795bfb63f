/*
 * Shared constants: sticker rotation angles and button half-size, type tags for image, GIF and PDF
 * output, and numeric result codes for success, failure, not logged in and not VIP.
 */
package ueac;

public final class AppConstants {

    public static final AppConstants INSTANCE = new AppConstants();
    public static final int ROTATION_45 = 45;
    public static final int ROTATION_45_2 = -45;
    public static final int STICKER_BTN_HALF_SIZE = 30;

    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_GIF = "GIF";
    public static final String TYPE_PDF = "PDF";

    public static final int SUC_CODE = 0;
    public static final int FAIL_CODE = 1;
    public static final int NOT_LOGIN_CODE = 1008;
    public static final int NOT_VIP_CODE = 1009;
}
