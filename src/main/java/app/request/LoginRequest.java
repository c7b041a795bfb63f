package app.request;

/**
 * Body of user/login: the password goes as its lowercase MD5 hex.
 */
public final class LoginRequest {
    private String username;
    private String password;
    private String platform;
    private String deviceModel;
    private String androidId;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
