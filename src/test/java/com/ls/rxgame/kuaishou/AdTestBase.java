/*
 * Sets up what the Kuaishou manager tests share. Before each test, the SDK's load manager is reset
 * to one that answers every load at once with one ad, and the show time is zeroed. The helpers put
 * a parsed JSON config into the RXmanager singleton, build an Activity, and read back the records
 * logged under PrintAdInfo's tag.
 */
package com.ls.rxgame.kuaishou;

import android.app.Activity;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.ls.rxgame.common.ConstantData;
import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.model.AdvertiseModel;
import com.ls.rxgame.util.PrintAdInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** What both managers' tests set up: the config, an Activity, the callback's answers and the ad records. */
abstract class AdTestBase {
    /**
     * Each test's callback appends its answers here, and JUnit gives each test a new list.
     */
    final List<Boolean> got = new ArrayList<>();

    @Before
    public void reset() {
        KsAdSDK.setLoadManager(new KsLoadManager());
        ConstantData.showTime = 0;
    }

    static void config(String json) {
        // A null json clears the config, which KuaishouManager and the util checks then treat as
        // absent.
        RXmanager.newInstance().advertiseModel = json == null ? null : new Gson().fromJson(json, AdvertiseModel.class);
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static List<String> records() {
        return ShadowLog.getLogsForTag(PrintAdInfo.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static String record(long slot) {
        // Both loaded ad classes report ECPM 100.
        return "adType=interstitialFull ecpm=100 platform=ks adId=" + slot;
    }

    /** The show time is now, in seconds. */
    static boolean shownNow(long before) {
        // The value before is taken just ahead of the show, so a show time left at 0 by reset()
        // fails.
        return ConstantData.showTime >= before && ConstantData.showTime <= System.currentTimeMillis() / 1000;
    }

    /** Holds each load until release() answers the oldest one as the stand-in does. */
    static class HeldLoads extends KsLoadManager {
        private final List<Runnable> held = new ArrayList<>();

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            held.add(() -> super.loadFullScreenVideoAd(scene, listener));
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            held.add(() -> super.loadInterstitialAd(scene, listener));
        }

        void release() {
            // With nothing held, remove(0) throws.
            held.remove(0).run();
        }
    }
}
