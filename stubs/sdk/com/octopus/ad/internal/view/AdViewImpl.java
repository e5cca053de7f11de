package com.octopus.ad.internal.view;

import com.octopus.ad.internal.network.ServerResponse;

/** Stand-in for the Octopus ad SDK (not served by any registry): only what the material collector reads; it loads nothing. */
public class AdViewImpl {
    /** The server's answer the view shows. */
    public ServerResponse a;
}
