/*
 * Loads and shows a Kuaishou full-screen video ad over the given activity, and reports the outcome
 * through one callback kept in a static field. A request first passes four gates: the ManagerUtil
 * check, the develop-area flag, the ad_v switch and an empty slot id. Each gate reports true and
 * stops. Otherwise the request builds a KsScene for the chosen slot and loads through KsAdSDK. On
 * a result it shows the first ad with a listener attached, and dismissal reports false and records
 * the ad's eCPM. Apart from the first gate, every report clears the static field.
 */
package com.ls.rxgame.kuaishou;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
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

public class FullVideoManager {

    public static FullVideoManager getInstance() {
        if (instance == null) {
            instance = new FullVideoManager();
        }
        return instance;
    }

    public static FullVideoManager instance;
    /**
     * Slot id picked by the most recent request. onPageDismiss reads it when it writes the ad
     * record, so the record carries whatever the last request set.
     */
    long fullVideo = 0;
    /**
     * Set on each request from the requested orientation. It is passed to showLandscape when the
     * ad plays.
     */
    boolean isHorScreen = false;

    public void show(Activity activity, rXGameCallBack.rxInsertFinishCallback rxInsertFinishCallback) {

        requestFullScreenAd(activity, rxInsertFinishCallback);
    }

    /**
     * One pending callback shared by every request and every instance. Each new request replaces
     * whatever an earlier request left here.
     */
    private static rXGameCallBack.rxInsertFinishCallback callback;
    public static final String TAG = FullVideoManager.class.getName();

    /**
     * The activity must be non-null because its requested orientation is read. Reports true
     * whenever no ad ends up shown (skipped, no slot, load error, empty list), and false only
     * after a shown ad is dismissed.
     */
    public void requestFullScreenAd(final Activity activity, rXGameCallBack.rxInsertFinishCallback c) {

        callback = c;
        // This gate reports true straight to c.
        if (ManagerUtil.checkCsjIsNotShowInsert()) {
            if (c != null) {
                c.callback(true);
            }
            return;
        }
        if (Util.isDevelopArea()) {
            if (callback != null) {
                callback.callback(true);
                callback = null;
            }
            return;
        }


        RXmanager rXmanager = RXmanager.newInstance();
        // With a null advertiseModel this switch check is skipped.
        if (rXmanager.advertiseModel != null) {
            // Reports true and ends the request when the switch is "0".
            if (rXmanager.advertiseModel.getAd_v().equals("0")) {
                if (c != null) {
                    if (callback != null) {
                        callback.callback(true);
                        callback = null;
                    }
                }
                return;
            }
        }
        // Worked example: a requested orientation of SCREEN_ORIENTATION_UNSPECIFIED (-1) is not
        // PORTRAIT, so it maps to 2 and isHorScreen becomes true.
        int currentOrientation = activity.getRequestedOrientation();
        int SCREEN_ORIENTATION_PORTRAIT = 1;
        int SCREEN_ORIENTATION_LANDSCAPE = 2;
        //横屏传 SCREEN_ORIENTATION_LANDSCAPE = 2，竖屏传 SCREEN_ORIENTATION_PORTRAIT = 1
        int screenOrientation = currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? SCREEN_ORIENTATION_PORTRAIT :SCREEN_ORIENTATION_LANDSCAPE;
        isHorScreen = false;
        if (screenOrientation!=SCREEN_ORIENTATION_PORTRAIT)
        {
            isHorScreen=true;
        }

        // The slot is picked from Util.isScreenOriatationPortrait, not from the requested
        // orientation above. An empty slot leaves fullVideo at 0.
        boolean isScreentOriatationPortrait =Util.isScreenOriatationPortrait(activity.getApplicationContext());
        fullVideo = 0;
        if (isScreentOriatationPortrait) {
            if (!KuaishouManager.getInstance().isEmpty(Tpye.kfullVideo)) {
                fullVideo = RXmanager.newInstance().advertiseModel.getKfullVideo();
            }

        } else {
            if (!KuaishouManager.getInstance().isEmpty(Tpye.khorfullVideo)) {
                fullVideo = RXmanager.newInstance().advertiseModel.getKhorfullVideo();
            }

        }


        if (fullVideo == 0) {
            if (callback != null) {
                callback.callback(true);
                callback = null;
            }
            return;
        }


        // The scene carries the slot id and the orientation code, 1 or 2.
        KsScene scene = new KsScene.Builder(fullVideo)
                .setBackUrl("ksad://returnback")
                .screenOrientation(screenOrientation)
                .build();

        // Used only to log how long the load callbacks took.
        final long startTime = System.currentTimeMillis();
        // The load is asynchronous, so this method returns before any listener method runs. The
        // listeners read the static callback, so a request made during the load takes over the
        // pending report.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                MyLog.d(TAG, "Callback --> onError: " + code + ", " + msg);
                if (callback != null) {
                    callback.callback(true);
                    callback = null;
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList) {
                long useTimePlus = System.currentTimeMillis() - startTime;
                MyLog.d(TAG, "Callback --> onFullScreenVideoResult time: " + useTimePlus);
                // Only this callback shows the ad. onFullScreenVideoAdLoad below only logs.
                showFullScreenVideoAd(adList, activity);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                long useTimeAfter = System.currentTimeMillis() - startTime;
                MyLog.d(TAG, "Callback --> onFullScreenVideoAdLoad time: " + useTimeAfter);

            }
        });

    }
    private void showFullScreenVideoAd(List<KsFullScreenVideoAd> adList, Activity activity) {
        // No ad to show, so report true.
        if ( adList == null || adList.isEmpty()) {
            if (callback != null) {
                callback.callback(true);
                callback = null;
            }
            return;
        }

        // Only the first ad in the list is used.
        KsFullScreenVideoAd fullScreenVideoAd = adList.get(0);
        // The listener is attached before the ad is shown, so its dismissal is caught.
        setFullScreenVidListener(fullScreenVideoAd);

        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(isHorScreen)//设置全屏视频播放时是否展示为横屏
                .build();
        fullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
    }

    private void setFullScreenVidListener(final KsFullScreenVideoAd fullScreenVideoAd) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告点击");

            }

            @Override
            public void onPageDismiss() {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告关闭");
                if (callback != null) {
                    // The field is copied and cleared before the call. If the callback starts a
                    // new request, that request's callback, now stored in the field, is not wiped
                    // afterwards.
                    rXGameCallBack.rxInsertFinishCallback dismissed = callback;
                    callback = null;
                    dismissed.callback(false);
                }
// Written on every dismissal, even when no callback was pending. It uses this ad's eCPM and the
// current fullVideo slot id.
PrintAdInfo.getInstance().updateAdRecord("interstitialFull", "" + fullScreenVideoAd.getECPM(), "ks", fullVideo + "");
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告播放出错");

            }

            @Override
            public void onVideoPlayEnd() {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告播放开始");
                // Start time in whole seconds since the epoch.
                ConstantData.showTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onSkippedVideo() {
                MyLog.d(FullVideoManager.class.getName(), "全屏视频广告播放跳过");

            }
        });
    }
}
