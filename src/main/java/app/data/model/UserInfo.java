package app.data.model;

/**
 * The signed-in user as the server's user record gives it; kept as JSON in prefs login_user_info.
 * An empty UserInfo (no id) means nobody is signed in.
 */
public final class UserInfo {
    private Long id;
    private String username;
    private String nickname;
    private String icon;
    private Boolean vip;
    private String vipExpireTime;

    public Long getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    /** Only the server's record makes a user VIP. */
    public boolean isVip() {
        return vip != null && vip;
    }

    public String showName() {
        return nickname != null && !nickname.isEmpty() ? nickname : username;
    }

    public String showVipDate() {
        return isVip() && vipExpireTime != null ? vipExpireTime : "";
    }
}
