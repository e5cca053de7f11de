/*
 * Launches a WeChat mini program with the WeChat OpenSDK, using the data in a MiniProgramBean.
 * Callers reach one lazily created instance through getInstance. openMiniProgram builds a new API
 * handle and launch request on every call, so the instance keeps no state between calls.
 */
package com.torlanex.share.util;

import android.content.Context;

import com.torlanex.share.bean.MiniProgramBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramUtil {

    private static volatile MiniProgramUtil instance;

    private MiniProgramUtil() {
    }

    public static MiniProgramUtil getInstance() {
        // The volatile field lets this unlocked check see a fully built object; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (MiniProgramUtil.class) {
                if (instance == null) {
                    instance = new MiniProgramUtil();
                }
            }
        }
        return instance;
    }

    public void openMiniProgram(Context context,MiniProgramBean programBean){
        // A null bean returns silently, before any API handle is created or request sent.
        if (programBean==null){
            return;
        }
        IWXAPI  api = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = programBean.getApp_id();// 填小程序原始id
        req.path = programBean.getPath();//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
