package com.ls.rxgame.common;

/**
 * State shared by the ad managers.
 */
public class ConstantData {
    /** When the last ad started showing, in seconds. */
    public static long showTime;
    /** True while an interstitial is on screen. */
    public static boolean INSERTSHOWSTATUS;
}
