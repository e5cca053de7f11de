package com.octopus.ad.internal.network;

import android.util.Pair;

import com.octopus.ad.internal.j;

import java.util.List;

/** Stand-in for the Octopus ad SDK (not served by any registry): only what the material collector reads; it loads nothing. */
public class ServerResponse {
    /** Links of the ad: a() the landing page, b() the deep link. */
    public static class Links {
        private final String landingPage;
        private final String deepLink;

        public Links(String landingPage, String deepLink) {
            this.landingPage = landingPage;
            this.deepLink = deepLink;
        }

        public String a() { return landingPage; }
        public String b() { return deepLink; }
    }

    /** Texts of the ad. */
    public static class Texts {
        private final String title;
        private final String description;

        public Texts(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() { return title; }
        public String getDescription() { return description; }
    }

    private final Links links;
    private final Texts texts;
    private final List<Pair<j, String>> media;

    public ServerResponse(Links links, Texts texts, List<Pair<j, String>> media) {
        this.links = links;
        this.texts = texts;
        this.media = media;
    }

    public Links a() { return links; }
    public Texts k() { return texts; }
    /** Creatives by kind: (IMAGE, url) or (VIDEO, url). */
    public List<Pair<j, String>> m() { return media; }
}
