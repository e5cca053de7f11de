package com.my.adpoymer.manager;

import com.my.adpoymer.edimob.model.edimob.OptimizeObject;

/** The interaction settings an own-exchange ad may use: switch 0 turns them all off. */
public class AdxOptimizeHelper {

    public static OptimizeObject getAdxOptimizeObject(int sw, OptimizeObject optimizeObject) {
        return sw == 0 ? null : optimizeObject;
    }
}
