/*
 * Requests one ad from the Edimob endpoint while it is being constructed and turns the reply into
 * callbacks for the slot's ad type. The HTTP listeners only store the raw reply or error text in
 * fields and post message 314 or 315 to a Handler on the main looper, so all parsing and listener
 * calls run on the main thread. On success the handler decrypts the payload, picks a bid from the
 * first seat, works out the price and optimize settings, registers this adapter on the matching
 * manager and passes native, video or splash data to that type's listener. Other outcomes report a
 * failure code instead. playVideo, reportEvent and getPrice read the bid and price that the
 * handler stored.
 */
package com.my.adpoymer.edimob.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.edimob.activity.MobVideoActivity;
import com.my.adpoymer.edimob.http.EdimobHttpClient;
import com.my.adpoymer.edimob.manager.MyBannerManager;
import com.my.adpoymer.edimob.manager.MyInsertManager;
import com.my.adpoymer.edimob.manager.MyNativeManger;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.manager.MyVideoManger;
import com.my.adpoymer.edimob.model.ClientParam;
import com.my.adpoymer.edimob.model.MobNativeADInfo;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.AdmObject;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.DataBean;
import com.my.adpoymer.edimob.model.edimob.EdimobEntry;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;
import com.my.adpoymer.edimob.model.edimob.SeatBidObject;
import com.my.adpoymer.edimob.util.MobEventReporter;
import com.my.adpoymer.edimob.view.MobAdView;
import com.my.adpoymer.http.HttpErrorListener;
import com.my.adpoymer.http.HttpSuccessListener;
import com.my.adpoymer.json.JsonParser;
import com.my.adpoymer.manager.AdxOptimizeHelper;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.parse.encryption.Cipher;
import com.my.adpoymer.parse.encryption.CipherFactory;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class EdimobBannerAdapter extends BaseAdAdapter {

    private ConfigResponseModel.Config config;
    private int width;
    private int height;
    private String adSpaceId;
    /**
     * Set only when a videos response is handled; playVideo does nothing while it is null.
     */
    private BidObject videoBid;

    private EdimobEntry edimobEntry = new EdimobEntry();
    /**
     * Bid picked from the latest handled response and read by reportEvent. It keeps its earlier
     * value when a later response has no usable seat, and becomes null when pickBid returns null.
     */
    private BidObject currentBid;

    private OptimizeObject optimizeObject;

    /**
     * Value returned by getPrice; it stays zero until a bid is parsed, and the handler may add adx
     * bid prices on top of the bid's own price.
     */
    private int price;

    /**
     * True only when the constructor argument is true and the channel check at construction
     * passed; the native branch checks the channel again before using it.
     */
    private boolean daltatoEnabled;

    /**
     * Written by successListener just before it posts message 314, so a newer reply overwrites
     * this field before an earlier message is handled.
     */
    private String responseJson;

    /**
     * Written by errorListener just before it posts message 315, and read by that case of the
     * handler.
     */
    private String errorMessage;

    public EdimobBannerAdapter(Context context, String key, final String appId, final String adSpaceId, String channel,
                               int width, int height,
                               boolean daltato, String adType, Object adListener, ViewGroup adContainer, MyInsertManager insertManager,
                               MyVideoManger videoManager, MyBannerManager bannerManager, MySplashManager splashManager,
                               MyNativeManger nativeManager, ViewGroup nativeAdContainer, int infoId) {
        super(context, adSpaceId, adType, adListener, adContainer, insertManager, videoManager, bannerManager,
                splashManager, nativeManager, nativeAdContainer);
        super.adContainer = adContainer;
        this.width = width;
        this.height = height;

        this.config = new ConfigResponseModel.Config();
        this.config.setAppId(appId);
        this.config.setAdSpaceId(adSpaceId);
        this.config.setSpaceId(adSpaceId);

        this.adSpaceId = adSpaceId;

        // When the channel check fails the flag keeps its default false, whatever daltato was
        // passed.
        if (ChannelFreemeControl.isDaltato("daltato"))
            this.daltatoEnabled = daltato;
        // The request starts during construction. The listener fields are already non-null here
        // because Java runs field initializers right after super() returns and before the rest of
        // the constructor body.
        EdimobHttpClient.getInstance(context).requestAd(context, successListener, errorListener, key, appId, adSpaceId, channel, width, height);
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void load() {

    }

    @Override
    public void playVideo() {
        // Both conditions hold only after a videos response was handled, because the handler sets
        // videoManager.adapter and videoBid together.
        if (videoManager.adapter != null && this.videoBid != null) {
            Intent intent = new Intent();
            // Play parameters go through a static setter rather than the Intent, and they are set
            // before the activity is started.
            MobVideoActivity.setPlayParams(videoListener, this.videoBid);

            intent.setClass(context, MobVideoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onEvent(int infoId) {

    }

    @Override
    public void attachTo(ViewGroup viewGroup) {

    }

    @Override
    public void detachFrom(ViewGroup viewGroup) {

    }

    @Override
    public void reportEvent(int infoId, int instanceId) {
        // Nothing is reported before a bid has been picked.
        if (currentBid != null) {
            MobEventReporter.report(context, currentBid, instanceId, infoId);
        }
    }

    @Override
    public int getPrice() {
        return price;
    }

    /**
     * Always returns exactly one entry, at position 1. Adtype is 2 when the creative has a video
     * object and 1 otherwise. Unlike buildNativeAdInfos, this method does not check the bid for
     * null.
     */
    private ArrayList buildNativeInfos(BidObject bidObject) {
        ArrayList nativeApps = new ArrayList();

        MobNativeInfo nativeApp = new MobNativeInfo();
        AdmObject admobject = bidObject.getAdmObject();
        nativeApp.setDescription(admobject.getDesc());
        nativeApp.setIconUrl(admobject.getIconurl());
        nativeApp.setImgUrl(admobject.getImageurl());
        nativeApp.setTitle(admobject.getTitle());
        nativeApp.setOrigin(bidObject);
        nativeApp.setmPosition(1);
        nativeApp.setAdtype(admobject.getVideoObject() != null ? 2 : 1);
        nativeApps.add(nativeApp);
        return nativeApps;
    }

    /**
     * Returns an empty list for a null bid. Otherwise it returns one entry marked as not shown and
     * not an app ad, carrying the bid's price and a fixed logo URL.
     */
    private ArrayList buildNativeAdInfos(BidObject bidObject) {
        ArrayList nativeApps = new ArrayList();
        if (bidObject != null) {
            MobNativeADInfo nativeApp = new MobNativeADInfo();
            AdmObject admobject = bidObject.getAdmObject();
            nativeApp.setDesc(admobject.getDesc());
            nativeApp.setIconUrl(admobject.getIconurl());
            nativeApp.setImgUrl(admobject.getImageurl());
            nativeApp.setTitle(admobject.getTitle());
            nativeApp.setAppAd(false);
            nativeApp.setOrigin(bidObject);
            nativeApp.setmPosition(1);
            nativeApp.setShow(false);
            nativeApp.setAdtype(admobject.getVideoObject() != null ? 2 : 1);

            nativeApp.setPrice(bidObject.getPrice());
            nativeApp.setAdLogoUrl("http://resource.adsdk.example/img/ssp/logos/sdk_logo.png");
            nativeApps.add(nativeApp);
        }
        return nativeApps;
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.debug("==== handleMessage ===");
            switch (msg.what) {
                case 314:
                    try {
                        optimizeObject = null;
                        // A null parse result makes getStatus throw, and the outer catch then
                        // reports 20001.
                        edimobEntry = (EdimobEntry) JsonParser.parse(responseJson, EdimobEntry.class);

                        // A null reply or a non-zero status sends code 20001 to the listener that
                        // matches adType, and returns without decrypting anything.
                        if (responseJson == null || edimobEntry.getStatus() != 0) {
                            if (adType.equals(ClientParam.AdType.open)) {
                                splashListener.onAdFailed("20001");
                            } else if (adType.equals(ClientParam.AdType.insert)) {
                                insertListener.onAdFailed("20001");
                            } else if (adType.equals(ClientParam.AdType.banner)) {
                                bannerListener.onAdFailed("20001");
                            } else if (adType.equals(ClientParam.AdType.natives)) {
                                nativeListener.onAdFailed("20001");
                            } else if (adType.equals(ClientParam.AdType.videos)) {
                                videoListener.onAdFailed("20001");
                            }
                            return;
                        }

                        String data = edimobEntry.getData();

                        // AES key and IV are derived from the SDK version and the response timestamp
                        String key = "5.8.32".replace(".", "") + edimobEntry.getTs();
                        // If the joined string is shorter than 16 characters, substring throws and
                        // the outer catch reports 20001. The same 16 bytes serve as both the AES
                        // key and the IV.
                        key = key.substring(0, 16);

                        String result = CipherFactory.getInstance().createCipher(Cipher.AES)
                                .decrypt(data, key.getBytes(), key.getBytes());

                        DataBean dataBean = (DataBean) JsonParser.parse(result, DataBean.class);

                        // Only the first seat is read. A null or empty seat list, or an empty bid
                        // list, falls through to reportDefaultFailure.
                        if (dataBean != null && dataBean.getSeatbid() != null && !dataBean.getSeatbid().isEmpty()) {
                            SeatBidObject seatBidObject = (SeatBidObject) dataBean.getSeatbid().get(0);
                            if (seatBidObject != null && !seatBidObject.getBidObjectList().isEmpty()) {
                                // When pickBid returns null, the block is skipped and the failure
                                // path runs.
                                currentBid = AdPriceUtils.pickBid(seatBidObject.getBidObjectList());

                                if (currentBid != null) {
                                    currentBid.setConfig(config);
                                    currentBid.setMobAdSpcaeId(adSpaceId);
                                    currentBid.setYcc(dataBean.getYcc());
                                    currentBid.setDcc(dataBean.getDcc());
                                    currentBid.setNcc(dataBean.getNcc());

                                    // For any drawtype other than 4, the prices of all adx bids
                                    // are added to the base price. For example, a bid of 100 with
                                    // adx bids of 20 and 30 gives 150.
                                    price = currentBid.getPrice();
                                    try {
                                        if (currentBid.getAdmObject().getDrawtype() != 4) {
                                            if (currentBid.getAdxListInfo() != null && !currentBid.getAdxListInfo().isEmpty()) {
                                                for (BidObject adxBid : currentBid.getAdxListInfo()) {
                                                    price += adxBid.getPrice();
                                                }
                                            }
                                        } else {
                                            // Drawtype 4 keeps the bid's own price. If any step
                                            // here throws, such as when the adm object is null,
                                            // price stays at the base value set above.
                                            price = currentBid.getPrice();
                                        }
                                    } catch (Exception e) {
                                        // do nothing
                                    }

                                    try {
                                        // The field was reset to null at the start of the message.
                                        // If the helper call below throws, the raw optimize object
                                        // read here remains in the field.
                                        optimizeObject = currentBid.getAdmObject().getOptimizeObject();
                                        if (optimizeObject != null) {
                                            optimizeObject = AdxOptimizeHelper.getAdxOptimizeObject(optimizeObject.getSw(), currentBid.getAdmObject().getOptimizeObject());
                                        }
                                    } catch (Throwable throwable) {
                                        // do nothing
                                    }

                                    // Only the native, video and open types have branches below.
                                    // Banner and insert types reach reportDefaultFailure even when
                                    // a bid was picked.
                                    if (adType.equals(ClientParam.AdType.natives)) {
                                        nativeManager.adapter = EdimobBannerAdapter.this;
                                        ArrayList<MobNativeInfo> nativeApps = buildNativeInfos(currentBid);
                                        ArrayList nativeAdInfos;
                                        // When both flag checks pass, plain ad infos are delivered
                                        // and no views are built, whatever the drawtype.
                                        if (daltatoEnabled && ChannelFreemeControl.isDaltato("daltato")) {
                                            nativeAdInfos = buildNativeAdInfos(currentBid);
                                        } else {
                                            // Drawtype 4 skips view building and falls through to
                                            // delivering ad infos through onAdReceived.
                                            if (currentBid.getAdmObject().getDrawtype() != 4) {
                                                // build a rendered ad view for each native info
                                                List<MobAdView> mobAdViews = new ArrayList<>();
                                                for (int i = 0; i < nativeApps.size(); i++) {
                                                    MobAdView adview = new MobAdView(context, nativeApps.get(i),
                                                            currentBid, optimizeObject, nativeListener,
                                                            width,
                                                            height);
                                                    mobAdViews.add(adview);
                                                }
                                                // Views are built with the configured width and
                                                // height, one per info (here always one). This path
                                                // returns without calling onAdReceived.
                                                nativeListener.OnAdViewReceived(mobAdViews);
                                                return;
                                            }
                                            nativeAdInfos = buildNativeAdInfos(currentBid);
                                        }
                                        nativeListener.onAdReceived(nativeAdInfos);
                                        return;
                                    }
                                    if (adType.equals(ClientParam.AdType.videos)) {
                                        videoManager.adapter = EdimobBannerAdapter.this;
                                        videoBid = currentBid;
                                        if (videoBid != null) {
                                            // videoBid is never null at this point because
                                            // currentBid was checked above. The listener only
                                            // learns that the ad is cached, and playback waits for
                                            // playVideo.
                                            videoListener.onRewardVideoCached();
                                        }
                                        return;
                                    }
                                    if (adType.equals(ClientParam.AdType.open)) {
                                        splashManager.adapter = EdimobBannerAdapter.this;
                                        ArrayList<MobNativeInfo> nativeApps = buildNativeInfos(currentBid);
                                        // get(0) cannot fail, because buildNativeInfos always
                                        // returns one entry. The drawtype goes to the listener so
                                        // that it can choose how to render.
                                        splashListener.onAdReceived(currentBid.getAdmObject().getDrawtype(), nativeApps.get(0), currentBid, optimizeObject, splashListener, adContainer);
                                        return;
                                    }
                                }
                            }
                        }

                        // Reached when there is no seat, no picked bid, or an ad type without a
                        // branch above.
                        reportDefaultFailure();

                    } catch (Exception e) {
                        // Any exception from parsing, decryption or listener calls ends in the
                        // same 20001 failure.
                        reportDefaultFailure();
                    }

                    break;
                case 315:
                    // The message text from the HTTP layer is forwarded unchanged to the listener
                    // for adType; an ad type not listed gets no callback.
                    if (adType.equals(ClientParam.AdType.open)) {
                        splashListener.onAdFailed(errorMessage);
                    } else if (adType.equals(ClientParam.AdType.insert)) {
                        insertListener.onAdFailed(errorMessage);
                    } else if (adType.equals(ClientParam.AdType.banner)) {
                        bannerListener.onAdFailed(errorMessage);
                    } else if (adType.equals(ClientParam.AdType.natives)) {
                        nativeListener.onAdFailed(errorMessage);
                    } else if (adType.equals(ClientParam.AdType.videos)) {
                        videoListener.onAdFailed(errorMessage);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Uses the same adType-to-listener mapping as the status check in the handler; if adType
     * matches none of the five types, nothing is called.
     */
    private void reportDefaultFailure() {
        if (adType.equals(ClientParam.AdType.open)) {
            splashListener.onAdFailed("20001");
        } else if (adType.equals(ClientParam.AdType.insert)) {
            insertListener.onAdFailed("20001");
        } else if (adType.equals(ClientParam.AdType.banner)) {
            bannerListener.onAdFailed("20001");
        } else if (adType.equals(ClientParam.AdType.natives)) {
            nativeListener.onAdFailed("20001");
        } else if (adType.equals(ClientParam.AdType.videos)) {
            videoListener.onAdFailed("20001");
        }
    }

    HttpSuccessListener successListener = new HttpSuccessListener() {
        @Override
        public void onSuccess(String response) {
            responseJson = response;
            // Posting to the main-looper handler moves parsing and listener callbacks off the HTTP
            // callback's thread.
            handler.sendEmptyMessage(314);
        }
    };
    HttpErrorListener errorListener = new HttpErrorListener() {
        @Override
        public void onError(String errorMessage) {
            EdimobBannerAdapter.this.errorMessage = errorMessage;
            // The outer-class field is assigned explicitly because the parameter shadows it.
            handler.sendEmptyMessage(315);
        }
    };

}
