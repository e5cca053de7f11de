package com.daltato.ad_service.config;

/** Switches set on the ad helper screen. */
public interface IAdHelperConfigProvider {
    boolean isOpenAdLog();
}
