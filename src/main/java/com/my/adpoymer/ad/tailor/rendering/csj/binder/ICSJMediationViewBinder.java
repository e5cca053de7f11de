package com.my.adpoymer.ad.tailor.rendering.csj.binder;

/** Which view ids of a self-rendered layout show the CSJ ad's parts. */
public class ICSJMediationViewBinder {
    public int layoutId;
    public int titleId;
    public int descriptionTextId;
    public int mainImageId;
    public int logoLayoutId;
    public int iconImageId;
    public int mediaViewId;

    public ICSJMediationViewBinder setGetLayoutId(int id) { layoutId = id; return this; }
    public ICSJMediationViewBinder setGetTitleId(int id) { titleId = id; return this; }
    public ICSJMediationViewBinder setGetDecriptionTextId(int id) { descriptionTextId = id; return this; }
    public ICSJMediationViewBinder setGetMainImageId(int id) { mainImageId = id; return this; }
    public ICSJMediationViewBinder setGetLogoLayoutId(int id) { logoLayoutId = id; return this; }
    public ICSJMediationViewBinder setGetIconImageId(int id) { iconImageId = id; return this; }
    public ICSJMediationViewBinder setGetMediaViewId(int id) { mediaViewId = id; return this; }
}
