package com.torlanex.userimpl.bean.dto;

import com.google.gson.annotations.SerializedName;
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo;

import java.util.List;

/** Reply of GET service/user/self/info: the user's profile and the Mine page's counts. */
public class UserInfoExtraDto implements UserInfoExtraVo {
    @SerializedName("user_profile")
    private UserProfile userProfile;
    @SerializedName("favorite_count")
    private Integer favoriteCount;
    @SerializedName("contacted_count")
    private Integer contactedCount;
    @SerializedName("bean_count")
    private Integer beanCount;
    @SerializedName("feedback_num")
    private Integer feedbackNum;
    @SerializedName("verified_info")
    private VerifiedInfo verifiedInfo;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("has_business_card")
    private Boolean hasBusinessCard;
    private Company company;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public Integer getContactedCount() {
        return contactedCount;
    }

    public Integer getBeanCount() {
        return beanCount;
    }

    public Integer getFeedbackNum() {
        return feedbackNum;
    }

    public VerifiedInfo getVerifiedInfo() {
        return verifiedInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getSubWorkStatus() {
        return userProfile == null ? null : userProfile.subWorkStatus;
    }

    @Override
    public String name() {
        return userProfile == null ? null : userProfile.nickname;
    }

    @Override
    public String phone() {
        return userProfile == null ? null : userProfile.telephone;
    }

    @Override
    public String avatar() {
        return userProfile == null ? null : userProfile.headPic;
    }

    @Override
    public String job() {
        return userProfile == null ? null : userProfile.job;
    }

    @Override
    public Company company() {
        return company;
    }

    @Override
    public String workStatusText() {
        return userProfile == null ? null : userProfile.workStatusText;
    }

    @Override
    public Integer workStatusCode() {
        return userProfile == null ? null : userProfile.workStatus;
    }

    @Override
    public boolean isPublishedBusinessCard() {
        return Boolean.TRUE.equals(hasBusinessCard);
    }

    public static class UserProfile {
        private String nickname;
        private String telephone;
        @SerializedName("head_pic")
        private String headPic;
        private String job;
        private Integer integral;
        @SerializedName("pick_integral")
        private Integer pickIntegral;
        @SerializedName("work_status")
        private Integer workStatus;
        @SerializedName("work_status_text")
        private String workStatusText;
        @SerializedName("sub_work_status")
        private Integer subWorkStatus;

        public Integer getIntegral() {
            return integral;
        }

        public Integer getPickIntegral() {
            return pickIntegral;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setWorkStatus(Integer workStatus) {
            this.workStatus = workStatus;
        }

        public void setWorkStatusText(String workStatusText) {
            this.workStatusText = workStatusText;
        }
    }

    public static class VerifiedInfo {
        private Boolean verified;

        public Boolean getVerified() {
            return verified;
        }
    }

    public static class Company {
        private long id;
        private String name;
        @SerializedName("short_form")
        private String shortForm;
        /** 1 under review, 2 failed. */
        @SerializedName("verify_status")
        private Integer verifyStatus;
        /** Field codes under review / failed (1 avatar, 8 name, ...). */
        @SerializedName("checking_fields")
        private List<Integer> checkingFields;
        @SerializedName("fail_fields")
        private List<Integer> failFields;

        public long getId() {
            return id;
        }

        public Integer getVerifyStatus() {
            return verifyStatus;
        }

        public List<Integer> getCheckingFields() {
            return checkingFields;
        }

        public List<Integer> getFailFields() {
            return failFields;
        }

        public String getName() {
            return name;
        }

        public String getShortForm() {
            return shortForm;
        }
    }
}
