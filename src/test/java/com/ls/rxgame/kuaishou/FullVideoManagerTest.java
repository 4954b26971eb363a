/*
 * Tests FullVideoManager through the SDK's load manager. With a full-video config, the game's
 * callback gets false once the ad closes, and a record is logged for the slot picked by
 * orientation. Every path that rules the ad out reports true and logs nothing. The last test holds
 * loads so that a request made inside the close callback is answered later.
 */
package com.ls.rxgame.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullVideoManagerTest extends AdTestBase {
    private static final String CONFIG = "{'ad_v':'1','kfullVideo':1001,'khorfullVideo':1002,'insertPlatform':'topon'}";

    @Test
    public void gameSeesAnAdAndHearsOfItsClose() {
        config(CONFIG);
        // Clears the shared instance so getInstance() is not handed one left by another test.
        FullVideoManager.instance = null;
        long before = System.currentTimeMillis() / 1000;
        FullVideoManager.getInstance().show(activity(), got::add);
        assertEquals(List.of(false), got);
        assertTrue(shownNow(before));
        assertEquals(List.of(record(1001)), records());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTakesTheHorizontalSlot() {
        // Only the horizontal slot is set, so a record for 1002 shows that the land qualifier
        // picks khorfullVideo.
        config("{'ad_v':'1','khorfullVideo':1002}");
        new FullVideoManager().show(activity(), got::add);
        assertEquals(List.of(record(1002)), records());
    }

    @Test
    public void reportsTrueAndShowsNothing() {
        // Each config rules the ad out a different way: csj inserts, develop area, no config,
        // portrait with only the horizontal slot, and ad_v "0".
        String[] configs = {
                "{'ad_v':'1','kfullVideo':1001,'insertPlatform':'csj'}",
                "{'ad_v':'1','kfullVideo':1001,'developArea':true}",
                null,
                "{'ad_v':'1','khorfullVideo':1002}",
                "{'ad_v':'0','kfullVideo':1001}",
        };
        for (String config : configs) {
            config(config);
            got.clear();
            new FullVideoManager().show(activity(), got::add);
            assertEquals(config, List.of(true), got);
        }
        assertEquals(List.of(), records());
    }

    @Test
    public void aLoadWithNoAdReportsTrue() {
        config(CONFIG);
        KsAdSDK.setLoadManager(new KsLoadManager() {
            @Override
            public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
                // An empty result with no load call after it must still end the request with true.
                listener.onFullScreenVideoResult(List.of());
            }
        });
        new FullVideoManager().show(activity(), got::add);
        assertEquals(List.of(true), got);
    }

    @Test
    public void aRequestFromTheCloseCallbackIsHeard() {
        config(CONFIG);
        HeldLoads loads = new HeldLoads();
        KsAdSDK.setLoadManager(loads);
        FullVideoManager manager = new FullVideoManager();
        Activity activity = activity();
        manager.show(activity, nothingShown -> {
            got.add(nothingShown);
            manager.show(activity, got::add);
        });
        // The first release answers the outer request; its close callback queues the second load,
        // which the next release answers.
        loads.release();
        loads.release();
        assertEquals(List.of(false, false), got);
    }
}
