package com.my.adpoymer.util;

import android.content.Context;

import com.my.adpoymer.model.BinInfo;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyReportBody;

/** Builds the report line of one source in a slot's bid summary. */
public class AdRequestBuilder {

    /**
     * @param code  "0" when the source answered with an ad, else its error code ("" = not answered yet)
     * @param state 1 when it answered, 100 when it was only sent
     * @param price the price it answered with
     */
    public static MyReportBody buildReportBody(Context context, ConfigResponseModel.Config config, String code,
                                               int state, double price) {
        MyReportBody body = new MyReportBody();
        body.setPlatformId(config.getPlatformId());
        body.setSpaceId(config.getSpaceId());
        body.setCode(code);
        BinInfo info = new BinInfo();
        info.setUpperPrice(price > 0 ? (int) price : config.getPrice());
        info.setBidPlName(config.getPlatformId());
        info.setUndisplayReason("0".equals(code) ? 0 : state == 100 ? 2 : 1);
        body.setBidInfo(info);
        return body;
    }

    public static MyReportBody build(Context context, ConfigResponseModel.Config config, String code,
                                     int state, double price) {
        return buildReportBody(context, config, code, state, price);
    }
}
