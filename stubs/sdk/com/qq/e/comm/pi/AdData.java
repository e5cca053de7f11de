package com.qq.e.comm.pi;

/** Stand-in for the GDT (Tencent) ad SDK (not served by any registry): no network, every load answers no fill. */
public interface AdData {
    String getTitle();

    String getDesc();
}
