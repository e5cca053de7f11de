package com.my.adpoymer.model;

/** Kinds used in reports. */
public class ClientParam {

    /**
     * What a statistics report is about: fl = load failed, im = shown (impression), ar = ad
     * received, two / twoar = the same for a second (rotated) ad.
     */
    public enum StatisticsType {
        fl, im, ar, two, twoar
    }
}
