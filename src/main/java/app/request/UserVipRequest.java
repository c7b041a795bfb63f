package app.request;

/**
 * Body of app/wxPay/create: the plan and the user an order is for.
 */
public final class UserVipRequest {
    private long vipId;
    private Long userId;

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
