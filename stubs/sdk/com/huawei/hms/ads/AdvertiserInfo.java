// Stand-in for the Huawei HMS Ads Kit (no registry serves it): only the members the app calls.
package com.huawei.hms.ads;

public class AdvertiserInfo {
}
