/*
 * Mutable holder for one ad configuration record, read and written through plain getters and
 * setters that do no checking or defaulting. The numeric fields are boxed types, so any of them is
 * null until set. Unboxing such a null value into a primitive throws NullPointerException.
 */
package app.model;

public final class AdConfig {
    private Integer adType;
    private String channel;
    private Integer enable;
    private Long examineVersion;
    private Long id;
    private Integer nightEnable;

    public Integer getAdType() {
        return adType;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getEnable() {
        return enable;
    }

    public Long getExamineVersion() {
        return examineVersion;
    }

    public Long getId() {
        return id;
    }

    public Integer getNightEnable() {
        return nightEnable;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setExamineVersion(Long examineVersion) {
        this.examineVersion = examineVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNightEnable(Integer nightEnable) {
        this.nightEnable = nightEnable;
    }
}
