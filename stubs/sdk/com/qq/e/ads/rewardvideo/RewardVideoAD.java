package com.qq.e.ads.rewardvideo;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): the rewarded video type only, as the material collectors name it. */
public class RewardVideoAD {
}
