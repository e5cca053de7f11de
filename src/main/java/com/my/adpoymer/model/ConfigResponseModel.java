package com.my.adpoymer.model;

import android.view.ViewGroup;

/**
 * The ad configuration served for a slot: one Config per network source (platform, ids, bid mode
 * cb: 1 client bid, 2 queued by price, 3 floor), and the state a request writes on it while it runs
 * (loaded object, prices, report fields).
 */
public class ConfigResponseModel {

    public static class Config {
        private String platformId;
        private String spaceId;
        private String adSpaceId;
        private String appId;
        private String appKey;
        private String uid;
        private int at;
        private int cb;
        private double cbrt;
        private double rpr;
        private int price;
        private int currentPirce;
        private int standbyPirce;
        private int outPrice;
        private int MP;
        private int priority;
        private int drawType;
        private int templateDrawType;
        private int renderSonIMType;
        private String renderDrawingType;
        private int sc;
        private int WT;
        private int jb;
        private String backdropColor;
        private String tc;
        private int dbopen;
        private int openAdNumber;
        private int fetchDelay;
        private float expressWidth;
        private float expressHigh;
        private int containerMeasuredWidth;
        private int rqps;
        private int width;
        private int height;
        private boolean canop;
        private boolean closeBtnSwitch;
        private boolean csjdraw;
        private boolean jdopenzxr;
        private boolean priceAcc;
        private boolean templateDrawSwitch;
        private boolean templatePlatformSwitch;
        private Object object;
        private Object adObjectRequest;
        private boolean loaded;
        private boolean bidding;
        private boolean adFetchDelay;
        private Object ADExposureView;
        private java.util.List adConfigModelList;
        private boolean adConversionStatus;
        private String addesc;
        private String adimageurl;
        private String adtitle;
        private long adqingqiuTime;
        private int adstyle;
        private ViewGroup containerLayout;
        private boolean isrequested;
        private java.util.List myUnifiedAdViews;
        private int testLogTotalPrice;
        private int testLogTotalALLPrice;
        private int failCode;
        private String failMessage;
        /** The container the slot shows in, given by the host at request time. */
        public ViewGroup viewGroup;

        public String getPlatformId() { return platformId; }
        public void setPlatformId(String platformId) { this.platformId = platformId; }
        public String getSpaceId() { return spaceId; }
        public void setSpaceId(String spaceId) { this.spaceId = spaceId; }
        public String getAdSpaceId() { return adSpaceId; }
        public void setAdSpaceId(String adSpaceId) { this.adSpaceId = adSpaceId; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public String getAppKey() { return appKey; }
        public void setAppKey(String appKey) { this.appKey = appKey; }
        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public int getAt() { return at; }
        public void setAt(int at) { this.at = at; }
        public int getCb() { return cb; }
        public void setCb(int cb) { this.cb = cb; }
        public double getCbrt() { return cbrt; }
        public void setCbrt(double cbrt) { this.cbrt = cbrt; }
        public double getRpr() { return rpr; }
        public void setRpr(double rpr) { this.rpr = rpr; }
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public int getCurrentPirce() { return currentPirce; }
        public void setCurrentPirce(int currentPirce) { this.currentPirce = currentPirce; }
        public int getStandbyPirce() { return standbyPirce; }
        public void setStandbyPirce(int standbyPirce) { this.standbyPirce = standbyPirce; }
        public int getOutPrice() { return outPrice; }
        public void setOutPrice(int outPrice) { this.outPrice = outPrice; }
        public int getMP() { return MP; }
        public void setMP(int MP) { this.MP = MP; }
        public int getPriority() { return priority; }
        public void setPriority(int priority) { this.priority = priority; }
        public int getDrawType() { return drawType; }
        public void setDrawType(int drawType) { this.drawType = drawType; }
        public int getTemplateDrawType() { return templateDrawType; }
        public void setTemplateDrawType(int templateDrawType) { this.templateDrawType = templateDrawType; }
        public int getRenderSonIMType() { return renderSonIMType; }
        public void setRenderSonIMType(int renderSonIMType) { this.renderSonIMType = renderSonIMType; }
        public String getRenderDrawingType() { return renderDrawingType; }
        public void setRenderDrawingType(String renderDrawingType) { this.renderDrawingType = renderDrawingType; }
        public int getSc() { return sc; }
        public void setSc(int sc) { this.sc = sc; }
        public int getWT() { return WT; }
        public void setWT(int WT) { this.WT = WT; }
        public String getBackdropColor() { return backdropColor; }
        public void setBackdropColor(String backdropColor) { this.backdropColor = backdropColor; }
        public int getJb() { return jb; }
        public void setJb(int jb) { this.jb = jb; }
        public String getTc() { return tc; }
        public void setTc(String tc) { this.tc = tc; }
        public int getDbopen() { return dbopen; }
        public void setDbopen(int dbopen) { this.dbopen = dbopen; }
        public int getOpenAdNumber() { return openAdNumber; }
        public void setOpenAdNumber(int openAdNumber) { this.openAdNumber = openAdNumber; }
        public int getFetchDelay() { return fetchDelay; }
        public void setFetchDelay(int fetchDelay) { this.fetchDelay = fetchDelay; }
        public float getExpressWidth() { return expressWidth; }
        public void setExpressWidth(float expressWidth) { this.expressWidth = expressWidth; }
        public float getExpressHigh() { return expressHigh; }
        public void setExpressHigh(float expressHigh) { this.expressHigh = expressHigh; }
        public int getContainerMeasuredWidth() { return containerMeasuredWidth; }
        public void setContainerMeasuredWidth(int containerMeasuredWidth) { this.containerMeasuredWidth = containerMeasuredWidth; }
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
        public int getRqps() { return rqps; }
        public void setRqps(int rqps) { this.rqps = rqps; }
        public boolean isCanop() { return canop; }
        public void setCanop(boolean canop) { this.canop = canop; }
        public boolean isCloseBtnSwitch() { return closeBtnSwitch; }
        public void setCloseBtnSwitch(boolean closeBtnSwitch) { this.closeBtnSwitch = closeBtnSwitch; }
        public boolean isCsjdraw() { return csjdraw; }
        public void setCsjdraw(boolean csjdraw) { this.csjdraw = csjdraw; }
        public boolean isJdopenzxr() { return jdopenzxr; }
        public void setJdopenzxr(boolean jdopenzxr) { this.jdopenzxr = jdopenzxr; }
        public boolean isPriceAcc() { return priceAcc; }
        public void setPriceAcc(boolean priceAcc) { this.priceAcc = priceAcc; }
        public boolean isTemplateDrawSwitch() { return templateDrawSwitch; }
        public void setTemplateDrawSwitch(boolean templateDrawSwitch) { this.templateDrawSwitch = templateDrawSwitch; }
        public boolean isTemplatePlatformSwitch() { return templatePlatformSwitch; }
        public void setTemplatePlatformSwitch(boolean templatePlatformSwitch) { this.templatePlatformSwitch = templatePlatformSwitch; }
        public Object getObject() { return object; }
        public void setObject(Object object) { this.object = object; }
        public Object getAdObjectRequest() { return adObjectRequest; }
        public void setAdObjectRequest(Object adObjectRequest) { this.adObjectRequest = adObjectRequest; }
        public boolean isLoaded() { return loaded; }
        public void setLoaded(boolean loaded) { this.loaded = loaded; }
        public boolean isBidding() { return bidding; }
        public void setBidding(boolean bidding) { this.bidding = bidding; }
        public boolean isAdFetchDelay() { return adFetchDelay; }
        public void setAdFetchDelay(boolean adFetchDelay) { this.adFetchDelay = adFetchDelay; }
        public Object getADExposureView() { return ADExposureView; }
        public void setADExposureView(Object ADExposureView) { this.ADExposureView = ADExposureView; }
        public java.util.List getAdConfigModelList() { return adConfigModelList; }
        public void setAdConfigModelList(java.util.List adConfigModelList) { this.adConfigModelList = adConfigModelList; }
        public boolean isAdConversionStatus() { return adConversionStatus; }
        public void setAdConversionStatus(boolean adConversionStatus) { this.adConversionStatus = adConversionStatus; }
        public String getAddesc() { return addesc; }
        public void setAddesc(String addesc) { this.addesc = addesc; }
        public String getAdimageurl() { return adimageurl; }
        public void setAdimageurl(String adimageurl) { this.adimageurl = adimageurl; }
        public String getAdtitle() { return adtitle; }
        public void setAdtitle(String adtitle) { this.adtitle = adtitle; }
        public long getAdqingqiuTime() { return adqingqiuTime; }
        public void setAdqingqiuTime(long adqingqiuTime) { this.adqingqiuTime = adqingqiuTime; }
        public int getAdstyle() { return adstyle; }
        public void setAdstyle(int adstyle) { this.adstyle = adstyle; }
        public ViewGroup getContainerLayout() { return containerLayout; }
        public void setContainerLayout(ViewGroup containerLayout) { this.containerLayout = containerLayout; }
        public boolean isIsrequested() { return isrequested; }
        public void setIsrequested(boolean isrequested) { this.isrequested = isrequested; }
        public java.util.List getMyUnifiedAdViews() { return myUnifiedAdViews; }
        public void setMyUnifiedAdViews(java.util.List myUnifiedAdViews) { this.myUnifiedAdViews = myUnifiedAdViews; }
        public int getTestLogTotalPrice() { return testLogTotalPrice; }
        public void setTestLogTotalPrice(int testLogTotalPrice) { this.testLogTotalPrice = testLogTotalPrice; }
        public int getTestLogTotalALLPrice() { return testLogTotalALLPrice; }
        public void setTestLogTotalALLPrice(int testLogTotalALLPrice) { this.testLogTotalALLPrice = testLogTotalALLPrice; }
        public int getFailCode() { return failCode; }
        public void setFailCode(int failCode) { this.failCode = failCode; }
        public String getFailMessage() { return failMessage; }
        public void setFailMessage(String failMessage) { this.failMessage = failMessage; }

        public String getADFailMessage() { return failMessage; }
        private long requestTimeout;
        public long getRequestTimeout() { return requestTimeout; }
        public void setRequestTimeout(long requestTimeout) { this.requestTimeout = requestTimeout; }

        /** Records why this source failed, for the bid report. */
        public void onFailMessage(int code, String message) {
            this.failCode = code;
            this.failMessage = message;
        }
    }
}
