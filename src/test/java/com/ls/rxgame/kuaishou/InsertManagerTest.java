/*
 * Tests InsertManager through the SDK's load manager. A shown interstitial gives the callback
 * false, after the on-screen flag is cleared, and logs one record for kinsert. A missing config,
 * csj or develop-area routing, ad_i "0" and a zero slot each report true with no record. A failed
 * or empty load reports true and does not block later requests. Held loads check that overlapping
 * callers each hear exactly once, and that a request made from the close callback is served.
 */
package com.ls.rxgame.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.ls.rxgame.common.ConstantData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InsertManagerTest extends AdTestBase {
    private static final String CONFIG = "{'ad_i':'1','kinsert':2001,'insertPlatform':'topon'}";

    @Test
    public void gameSeesAnAdAndHearsOfItsClose() {
        config(CONFIG);
        long before = System.currentTimeMillis() / 1000;
        // The callback's answer, then whether the ad still counts as on screen when it comes.
        InsertManager.getInstance().show(activity(), nothingShown -> {
            got.add(nothingShown);
            got.add(ConstantData.INSERTSHOWSTATUS);
        });
        // The first value is false for the closed ad. The second shows INSERTSHOWSTATUS is already
        // false when the callback runs.
        assertEquals(List.of(false, false), got);
        assertTrue(shownNow(before));
        assertEquals(List.of(record(2001)), records());
    }

    @Test
    public void reportsTrueAndShowsNothing() {
        String[] configs = {
                null,
                "{'ad_i':'1','kinsert':2001,'insertPlatform':'csj'}",
                "{'ad_i':'1','kinsert':2001,'insertPlatform':'topon','developArea':true}",
                "{'ad_i':'0','kinsert':2001,'insertPlatform':'topon'}",
        };
        for (String config : configs) {
            config(config);
            InsertManager manager = new InsertManager();
            // A stale non-zero slot must not let a config that rules the ad out still show one.
            manager.insert = 2001; // a slot from an earlier request
            manager.show(activity(), got::add);
        }
        // The fifth case has the switch on and TopOn chosen, but no kinsert, so the slot is 0.
        config("{'ad_i':'1','insertPlatform':'topon'}");
        new InsertManager().show(activity(), got::add);
        assertEquals(List.of(true, true, true, true, true), got);
        assertEquals(List.of(), records());
    }

    @Test
    public void failedOrEmptyLoadReportsTrueAndTheNextRequestLoadsAgain() {
        config(CONFIG);
        KsAdSDK.setLoadManager(new KsLoadManager() {
            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                // got is empty only during the first request, so that request gets an error and
                // the second gets an empty list.
                if (got.isEmpty()) {
                    listener.onError(40003, "no fill");
                } else {
                    listener.onInterstitialAdLoad(List.of());
                }
            }
        });
        InsertManager manager = new InsertManager();
        manager.show(activity(), got::add);
        manager.show(activity(), got::add);
        // With the default loads back, the third request shows an ad, so neither failure left the
        // manager stuck.
        KsAdSDK.setLoadManager(new KsLoadManager());
        manager.show(activity(), got::add);
        assertEquals(List.of(true, true, false), got);
    }

    @Test
    public void eachCallerHearsOnceWhenLoadsOverlapOrFollowFromTheClose() {
        config(CONFIG);
        HeldLoads loads = new HeldLoads();
        KsAdSDK.setLoadManager(loads);
        InsertManager manager = new InsertManager();
        Activity activity = activity();
        List<Boolean> during = new ArrayList<>();
        List<Boolean> next = new ArrayList<>();
        manager.show(activity, nothingShown -> {
            got.add(nothingShown);
            manager.show(activity, next::add);
        });
        // This request adds no held load: the second release answers the one made from the close
        // callback, which is why next gets false.
        manager.show(activity, during::add); // while the first load is held
        // This release shows the first ad, and its close callback queues the next request's load.
        loads.release();
        loads.release();
        assertEquals(List.of(false), got);
        assertEquals(List.of(true), during);
        assertEquals(List.of(false), next);
    }
}
