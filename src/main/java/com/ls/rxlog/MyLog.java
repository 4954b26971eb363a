package com.ls.rxlog;

import android.util.Log;

/**
 * The library's log: each line goes to the Android log at debug level.
 */
public class MyLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
