package com.my.adpoymer.edimob.model;

/** Kinds used by the own exchange. */
public class ClientParam {
    /** The ad kinds, named after the slot suffixes (_open, _insert, _banner, _natives, _video). */
    public enum AdType {
        open, insert, banner, natives, videos
    }
}
