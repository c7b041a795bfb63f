/*
 * Mutable holder for a set of remotely supplied ad settings and related values. The values sit in
 * boxed or string fields, so any unset value is null, and most getters return it unchanged. Two
 * getters substitute defaults for null, which lets callers unbox or concatenate those values
 * without a null check. The setters accept null, so a value cleared through a setter is reported
 * as the default again.
 */
package app.model;

public final class RemoteConfig {

    private Integer adEnable;
    private Integer adType;
    private String bannerId;
    private Integer bannerTimeout;
    private Integer examineEnable;
    private Long examineVersion;
    private String platform;
    private Integer rewardVideoEnable;
    private Integer runCount;
    private Integer showMainBanner;
    private String sk;
    private String splashId;

    public Integer getAdEnable() {
        return adEnable;
    }

    public Integer getAdType() {
        return adType;
    }

    public String getBannerId() {
        return bannerId;
    }

    public Integer getBannerTimeout() {
        return bannerTimeout;
    }

    public Integer getExamineEnable() {
        return examineEnable;
    }

    public Long getExamineVersion() {
        return examineVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getRewardVideoEnable() {
        return rewardVideoEnable;
    }

    public Integer getRunCount() {
        return runCount;
    }

    public Integer getShowMainBanner() {
        // A null field reads as 0, so callers can unbox the result without a NullPointerException
        // when the value was never set.
        return showMainBanner == null ? Integer.valueOf(0) : showMainBanner;
    }

    public String getSk() {
        // Null becomes the empty string, and an explicitly set empty string comes back unchanged,
        // so callers cannot tell the two apart.
        return sk == null ? "" : sk;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setAdEnable(Integer adEnable) {
        this.adEnable = adEnable;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerTimeout(Integer bannerTimeout) {
        this.bannerTimeout = bannerTimeout;
    }

    public void setExamineEnable(Integer examineEnable) {
        this.examineEnable = examineEnable;
    }

    public void setExamineVersion(Long examineVersion) {
        this.examineVersion = examineVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRewardVideoEnable(Integer rewardVideoEnable) {
        this.rewardVideoEnable = rewardVideoEnable;
    }

    public void setRunCount(Integer runCount) {
        this.runCount = runCount;
    }

    public void setShowMainBanner(Integer showMainBanner) {
        this.showMainBanner = showMainBanner;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }
}
