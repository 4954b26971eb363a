package com.ls.rxgame.model;

/**
 * The ad config that the game's server sends, read from its JSON; each field is named as its key.
 */
public class AdvertiseModel {
    /** Full-screen video switch, "0" = off. */
    private String ad_v;
    /** Interstitial switch, "0" = off. */
    private String ad_i;
    /** Slot ids, 0 = none. */
    private long kfullVideo;
    private long khorfullVideo;
    private long kinsert;
    /** Which network serves inserts, e.g. "csj", "topon". */
    private String insertPlatform;
    /** Set by the server for a device in the develop area. */
    private boolean developArea;

    public String getAd_v() {
        return ad_v;
    }

    public String getAd_i() {
        return ad_i;
    }

    public long getKfullVideo() {
        return kfullVideo;
    }

    public long getKhorfullVideo() {
        return khorfullVideo;
    }

    public long getKinsert() {
        return kinsert;
    }

    public String getInsertPlatform() {
        return insertPlatform;
    }

    public boolean isDevelopArea() {
        return developArea;
    }
}
