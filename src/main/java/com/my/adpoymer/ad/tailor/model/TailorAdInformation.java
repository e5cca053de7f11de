package com.my.adpoymer.ad.tailor.model;

/** The app-download facts a native ad must show: name, version, developer, links. */
public class TailorAdInformation {
    private String appName;
    private String appVersionName;
    private String appDevelop;
    private String corporationName;
    private String privacyAgreementUrl;
    private String permissionUrl;
    private String introductionInfoUrl;
    private String functionUrl;
    private String icpNumber;
    private String suitableAge;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppVersionName() { return appVersionName; }
    public void setAppVersionName(String appVersionName) { this.appVersionName = appVersionName; }
    public String getAppDevelop() { return appDevelop; }
    public void setAppDevelop(String appDevelop) { this.appDevelop = appDevelop; }
    public String getCorporationName() { return corporationName; }
    public void setCorporationName(String corporationName) { this.corporationName = corporationName; }
    public String getPrivacyAgreementUrl() { return privacyAgreementUrl; }
    public void setPrivacyAgreementUrl(String privacyAgreementUrl) { this.privacyAgreementUrl = privacyAgreementUrl; }
    public String getPermissionUrl() { return permissionUrl; }
    public void setPermissionUrl(String permissionUrl) { this.permissionUrl = permissionUrl; }
    public String getIntroductionInfoUrl() { return introductionInfoUrl; }
    public void setIntroductionInfoUrl(String introductionInfoUrl) { this.introductionInfoUrl = introductionInfoUrl; }
    public String getFunctionUrl() { return functionUrl; }
    public void setFunctionUrl(String functionUrl) { this.functionUrl = functionUrl; }
    public String getIcpNumber() { return icpNumber; }
    public void setIcpNumber(String icpNumber) { this.icpNumber = icpNumber; }
    public String getSuitableAge() { return suitableAge; }
    public void setSuitableAge(String suitableAge) { this.suitableAge = suitableAge; }
}
