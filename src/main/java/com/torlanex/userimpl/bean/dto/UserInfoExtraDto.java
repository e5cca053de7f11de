package com.torlanex.userimpl.bean.dto;

import com.google.gson.annotations.SerializedName;

/** The user's own info (service/user/self/info): profile, beans, verification, switches. */
public class UserInfoExtraDto {

    @SerializedName("user_profile")
    private UserProfile userProfile;

    @SerializedName("bean_count")
    private Integer beanCount;

    @SerializedName("verified_info")
    private VerifiedInfo verifiedInfo;

    /** Registration time, in seconds or milliseconds. */
    @SerializedName("create_time")
    private long createTime;

    @SerializedName("switch_status")
    private SwitchStatus switchStatus;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Integer getBeanCount() {
        return beanCount;
    }

    public VerifiedInfo getVerifiedInfo() {
        return verifiedInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public SwitchStatus getSwitchStatus() {
        return switchStatus;
    }

    /** The work status of the profile; -1: no CV published. */
    public Integer workStatusCode() {
        return userProfile == null ? null : userProfile.workStatus;
    }

    public static class UserProfile {
        @SerializedName("work_status")
        private Integer workStatus;
    }

    public static class VerifiedInfo {
        private Boolean verified;

        public Boolean getVerified() {
            return verified;
        }
    }

    /** The user's switches; a missing one is null. */
    public static class SwitchStatus {
        private Boolean shakeAd;

        public Boolean getShakeAd() {
            return shakeAd;
        }
    }
}
