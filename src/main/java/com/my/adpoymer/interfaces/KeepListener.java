package com.my.adpoymer.interfaces;

import com.my.adpoymer.model.ConfigResponseModel;

/** What a bidding slot tells its host: load, the winning source and its price, show, click, close. */
public interface KeepListener {
    void onAdReceived();

    void onAdFailed(String msg);

    void onAdConfigTasksDTO(ConfigResponseModel.Config config);

    void onAdPresent(int price);

    void onAdDisplay(String msg);

    void onAdClick();

    void onAdClose();
}
