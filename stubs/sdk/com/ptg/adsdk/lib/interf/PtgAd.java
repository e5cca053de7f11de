// Stand-in for the PTG (FanWei) ad SDK's base ad type (no registry serves it).
package com.ptg.adsdk.lib.interf;

public interface PtgAd {
    PtgAdFilterAdapter getAdFilterAdapter();
}
