package app.data.model;

/**
 * One entry of an ad SDK's error list (JSON): its code and message.
 */
public final class AdErrorInfo {
    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
