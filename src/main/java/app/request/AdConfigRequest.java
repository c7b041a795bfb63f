package app.request;

/**
 * Body of the operator's channel setting: the channel config id and the fields that change.
 */
public final class AdConfigRequest {
    private Long id;
    private Integer enable;
    private Integer nightEnable;
    private Integer adType;
    private Long examineVersion;

    public AdConfigRequest(Long id) {
        this.id = id;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getNightEnable() {
        return nightEnable;
    }

    public void setNightEnable(Integer nightEnable) {
        this.nightEnable = nightEnable;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Long getExamineVersion() {
        return examineVersion;
    }

    public void setExamineVersion(Long examineVersion) {
        this.examineVersion = examineVersion;
    }
}
