package com.ls.rxgame.util;

import android.content.Context;
import android.content.res.Configuration;

import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.model.AdvertiseModel;

public class Util {

    /** True when the config marks this device in the develop area; false with no config. */
    public static boolean isDevelopArea() {
        AdvertiseModel model = RXmanager.newInstance().advertiseModel;
        return model != null && model.isDevelopArea();
    }

    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
