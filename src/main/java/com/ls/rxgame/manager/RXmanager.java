package com.ls.rxgame.manager;

import com.ls.rxgame.model.AdvertiseModel;

/**
 * Singleton that holds the ad config that the game's server sends.
 */
public class RXmanager {

    public static RXmanager newInstance() {
        if (instance == null) {
            instance = new RXmanager();
        }
        return instance;
    }

    private static RXmanager instance;
    /** Null until the caller sets it. */
    public AdvertiseModel advertiseModel;
}
