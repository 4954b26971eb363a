/*
 * Loads and shows a Kuaishou interstitial ad over the given activity, and reports the outcome
 * through a public static callback. isAdRequesting keeps loads from overlapping: while one is in
 * flight, new requests answer true at once. Gates run in order: the ManagerUtil check, the ad_i
 * switch, the develop-area flag and an empty slot id. Each gate reports true and returns. A
 * successful load stores the first ad and attaches a listener, then shows the ad using the
 * orientation captured by the same request. On close the listener reports false, resets
 * INSERTSHOWSTATUS and records the ad's eCPM.
 */
package com.ls.rxgame.kuaishou;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.ls.rxgame.common.ConstantData;
import com.ls.rxgame.lisenter.rXGameCallBack;
import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.util.ManagerUtil;
import com.ls.rxgame.util.PrintAdInfo;
import com.ls.rxgame.util.Util;
import com.ls.rxlog.MyLog;

import java.util.List;

public class InsertManager {

    public static InsertManager getInstance() {
        if (instance == null) {
            instance = new InsertManager();
        }
        return instance;
    }
    private static InsertManager instance;

    /**
     * Set to null before each load, so a load that fails or comes back empty cannot leave an older
     * ad here to be shown.
     */
    private KsInterstitialAd mKsInterstitialAd;
    private boolean isAdRequesting = false;
    /**
     * Public, static and shared. Each request overwrites it unless a load is in flight.
     */
    public static rXGameCallBack.rxInsertFinishCallback callback;
  /**
   * Slot id of the last load that passed the gates. The close handler logs it.
   */
  long insert=0;
    /**
     * Read when the load completes. While the load is in flight, the guard stops other requests,
     * so no other request can change it before then.
     */
    boolean isHorScreen = false;

        public void show(Activity activity, rXGameCallBack.rxInsertFinishCallback callback) {

        requestInterstitialAd(activity, callback);
    }

    /**
     * The activity must be non-null because its requested orientation is read. Reports true when
     * no ad is shown, and false only from onAdClosed after a shown ad is closed.
     */
    public void requestInterstitialAd(final Activity activity ,rXGameCallBack.rxInsertFinishCallback c) {

        // Set from just before loading until onError or onInterstitialAdLoad. A request made
        // meanwhile reports true to c right away and leaves the shared field to the load.
        if (isAdRequesting) {
            if (c != null) {
                c.callback(true);
            }
            return;
        }
        callback = c;
        // This gate reports true but leaves the field set.
        if (ManagerUtil.checkIsInsertNotTopOn()) {
            if (callback != null) {
                callback.callback(true);
            }

            return;
        }



        RXmanager rXmanager = RXmanager.newInstance();
        // With a null advertiseModel this switch check is skipped.
        if (rXmanager.advertiseModel != null) {
            // Reports true and ends the request when the switch is "0".
            if (rXmanager.advertiseModel.getAd_i().equals("0")) {
                if (c != null) {
                    if (callback != null) {
                        callback.callback(true);
                        callback = null;
                    }
                }
                return;
            }
        }
        // Here the develop-area check runs after the switch, the reverse of the full-screen video
        // order.
        if (Util.isDevelopArea()) {
            if (callback != null) {
                callback.callback(true);
                callback = null;
            }
            return;
        }


        // An empty slot leaves insert at 0.
        insert = 0;
        if (!KuaishouManager.getInstance().isEmpty(Tpye.kinsert)) {
            insert = RXmanager.newInstance().advertiseModel.getKinsert();
        }
        if (insert==0)
        {
            if (callback != null) {
                callback.callback(true);
                callback = null;
            }
            return ;
        }

        // Set only once every gate has passed, so an early return never leaves the guard stuck. It
        // must be set before the asynchronous load starts.
        isAdRequesting = true;
        mKsInterstitialAd = null;


        // Anything other than ActivityInfo.SCREEN_ORIENTATION_PORTRAIT counts as landscape. The
        // result is not passed to the scene but to the play config below.
        int currentOrientation = activity.getRequestedOrientation();
        int SCREEN_ORIENTATION_PORTRAIT = 1;
        int SCREEN_ORIENTATION_LANDSCAPE = 2;
        //横屏传 SCREEN_ORIENTATION_LANDSCAPE = 2，竖屏传 SCREEN_ORIENTATION_PORTRAIT = 1
        int screenOrientation = currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE;
        isHorScreen = false;
        if (screenOrientation!=SCREEN_ORIENTATION_PORTRAIT)
        {
            isHorScreen=true;
        }


         // Unlike the full-screen video scene, this scene carries only the slot id and has no
         // orientation.
         KsScene kinsert = new KsScene.Builder(insert)
                .setBackUrl("ksad://returnback")
                .build();




        // The load is asynchronous, so this method returns before any listener method runs.
        KsAdSDK.getLoadManager().loadInterstitialAd(kinsert, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                MyLog.d(InsertManager.class.getName(), "插屏广告请求失败" + code + msg);
                // The guard is cleared before reporting. A callback that calls
                // requestInterstitialAd again is then not turned away as a request already in
                // flight.
                isAdRequesting = false;
                if (callback != null) {
                    callback.callback(true);
                    callback = null;
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                MyLog.d(InsertManager.class.getName(), "插屏广告请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {

                MyLog.d(InsertManager.class.getName(), "插屏广告请求成功 ");
                // Cleared first for the same reason as in onError, and before the empty-list
                // check, so every outcome of the load releases the guard.
                isAdRequesting = false;
                // No ad to show, so report true.
                if (adList == null || adList.size() <= 0) {
                    if (callback != null) {
                        callback.callback(true);
                        callback = null;
                    }
                    return;
                }
                // Only the first ad in the list is kept.
                mKsInterstitialAd = adList.get(0);


                MyLog.d(InsertManager.class.getName(), "插屏广告请求成功 ");
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(isHorScreen).build();
                showInterstitialAd(videoPlayConfig,activity);
            }
        });


    }
    /**
     * Attaches the listener first and then shows the stored ad, so the show and close events of
     * this display are caught.
     */
    private void showInterstitialAd(KsVideoPlayConfig videoPlayConfig,Activity activity) {
        if (mKsInterstitialAd != null) {
            // Captured so that the close handler logs the eCPM of the ad actually shown, even if
            // mKsInterstitialAd has changed by then.
            final KsInterstitialAd shownAd = mKsInterstitialAd;
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告点击 ");
                }

                @Override
                public void onAdShow() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告曝光 ");
                    // INSERTSHOWSTATUS stays true from exposure until onAdClosed. showTime is
                    // stored in whole seconds since the epoch.
                    ConstantData.INSERTSHOWSTATUS = true;
                    ConstantData.showTime = System.currentTimeMillis() / 1000;
                }

                @Override
                public void onAdClosed() {
                    MyLog.d(InsertManager.class.getName(), "用户点击插屏关闭按钮 ");
                    ConstantData.INSERTSHOWSTATUS = false;
                    if (callback != null) {
                        // The field is copied and cleared before the call, so a new request
                        // started from the callback keeps its own callback in the field.
                        rXGameCallBack.rxInsertFinishCallback closed = callback;
                        callback = null;
                        closed.callback(false);
                    }
// Written on every close, even when no callback was pending. It uses the captured ad's eCPM and
// the current insert slot id.
PrintAdInfo.getInstance().updateAdRecord("interstitialFull", "" + shownAd.getECPM(), "ks", insert + "");
                }

                @Override
                public void onPageDismiss() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告关闭 ");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    MyLog.d(InsertManager.class.getName(), "插屏广告播放出错 ");
                }

                @Override
                public void onVideoPlayEnd() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告播放完成 ");
                }

                @Override
                public void onVideoPlayStart() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告播放开始 ");
                }

                @Override
                public void onSkippedAd() {
                    MyLog.d(InsertManager.class.getName(), "插屏广告播放跳过 ");
                }
            });

            mKsInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            MyLog.d(InsertManager.class.getName(), "暂无可用插屏广告，请等待缓存加载或者重新刷新 ");
        }
    }
}
