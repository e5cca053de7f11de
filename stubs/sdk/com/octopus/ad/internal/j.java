package com.octopus.ad.internal;

/** Stand-in for the Octopus ad SDK (not served by any registry): only what the material collector reads; it loads nothing. */
public enum j {
    IMAGE, VIDEO
}
