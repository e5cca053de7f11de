package com.my.adpoymer.manager;

/** Native ads of one slot. */
public class NativeManager extends NativeAdManagerBase {
}
