/*
 * Logs one debug line per ad record through MyLog, from a shared instance created on first use.
 */
package com.ls.rxgame.util;

import com.ls.rxlog.MyLog;

/**
 * Singleton that prints the record of each shown ad.
 */
public class PrintAdInfo {

    public static PrintAdInfo getInstance() {
        if (instance == null) {
            instance = new PrintAdInfo();
        }
        return instance;
    }

    private static PrintAdInfo instance;
    /**
     * The log tag is the class's full name; the tests read the records back from the log by this
     * tag.
     */
    public static final String TAG = PrintAdInfo.class.getName();

    public void updateAdRecord(String adType, String ecpm, String platform, String adId) {
        MyLog.d(TAG, "adType=" + adType + " ecpm=" + ecpm + " platform=" + platform + " adId=" + adId);
    }
}
