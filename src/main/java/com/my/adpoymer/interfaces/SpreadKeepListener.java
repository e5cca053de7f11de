package com.my.adpoymer.interfaces;

import com.my.adpoymer.model.ConfigResponseModel;

/** What a splash slot's bidding chain tells its owner: the winning source and price, then its ad's events. */
public interface SpreadKeepListener {
    void onAdReceived();

    void onAdFailed(String msg);

    void onAdDisplay(String msg);

    void onAdClick();

    void onAdClose();

    void onAdConfigTasksDTO(ConfigResponseModel.Config config);

    void onAdPresent(int price);
}
