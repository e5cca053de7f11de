package com.my.adpoymer.ad.tailor.mean.listener;

import android.app.Application;

public interface IYdMethodStub {
    void means(Application application);
}
