package com.my.adpoymer.edimob.model.edimob;

/** The app an own-exchange download ad offers, with the facts an app ad must show. */
public class AppObject {
    private String appname;
    private String appv;
    private String developer;
    private String permission;
    private String permissionUrl;
    private String privacy;
    private String appdesc;
    private String icp;
    private String age;

    public String getAppname() { return appname; }
    public void setAppname(String appname) { this.appname = appname; }
    public String getAppv() { return appv; }
    public void setAppv(String appv) { this.appv = appv; }
    public String getDeveloper() { return developer; }
    public void setDeveloper(String developer) { this.developer = developer; }
    public String getPermission() { return permission; }
    public void setPermission(String permission) { this.permission = permission; }
    public String getPermissionUrl() { return permissionUrl; }
    public void setPermissionUrl(String permissionUrl) { this.permissionUrl = permissionUrl; }
    public String getPrivacy() { return privacy; }
    public void setPrivacy(String privacy) { this.privacy = privacy; }
    public String getAppdesc() { return appdesc; }
    public void setAppdesc(String appdesc) { this.appdesc = appdesc; }
    public String getIcp() { return icp; }
    public void setIcp(String icp) { this.icp = icp; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
}
