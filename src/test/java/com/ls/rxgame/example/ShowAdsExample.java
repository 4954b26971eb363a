package com.ls.rxgame.example;

import android.app.Activity;

import com.google.gson.Gson;
import com.ls.rxgame.kuaishou.FullVideoManager;
import com.ls.rxgame.kuaishou.InsertManager;
import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.model.AdvertiseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A game's part in showing a full-screen video ad and then an interstitial, on Robolectric as the Android host.
 * Run it with: mvn -B -ntp test -Dtest=ShowAdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class ShowAdsExample {
    /** The ad config, as the game's server sends it. */
    private static final String CONFIG = "{\"ad_v\":\"1\",\"ad_i\":\"1\",\"kfullVideo\":1001,\"khorfullVideo\":1002,"
            + "\"kinsert\":2001,\"insertPlatform\":\"topon\",\"developArea\":false}";

    @Test
    public void showAds() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RXmanager.newInstance().advertiseModel = new Gson().fromJson(CONFIG, AdvertiseModel.class);
        FullVideoManager.getInstance().show(activity,
                nothingShown -> System.out.println("full-screen video callback got " + nothingShown));
        InsertManager.getInstance().show(activity,
                nothingShown -> System.out.println("interstitial callback got " + nothingShown));
    }
}
