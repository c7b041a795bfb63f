package app.data.model;

/**
 * The app's ad config as AppPrefs stores it (prefs key app_config_data_v3). Only enable has a
 * default: a fresh install, with no config yet, counts as ads enabled.
 */
public final class AdSettings {
    private Boolean enable = Boolean.TRUE;
    private Integer type;
    private String splashId;
    private String bannerId;
    private Integer bannerTimeout;
    private String showBannerTime;
    private Integer runCount;
    private String platform;
    private String sk;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public Integer getBannerTimeout() {
        return bannerTimeout;
    }

    public void setBannerTimeout(Integer bannerTimeout) {
        this.bannerTimeout = bannerTimeout;
    }

    public String getShowBannerTime() {
        return showBannerTime;
    }

    public void setShowBannerTime(String showBannerTime) {
        this.showBannerTime = showBannerTime;
    }

    public Integer getRunCount() {
        return runCount;
    }

    public void setRunCount(Integer runCount) {
        this.runCount = runCount;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }
}
