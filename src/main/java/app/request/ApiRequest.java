package app.request;

/**
 * Body of wx/cancelAccount: userInfo is the encoded {"uid", "time"}.
 */
public final class ApiRequest {
    private String userInfo;

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
