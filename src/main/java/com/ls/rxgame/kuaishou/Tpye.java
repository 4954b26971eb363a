package com.ls.rxgame.kuaishou;

/**
 * The Kuaishou ad slots of the config.
 */
public enum Tpye {
    kfullVideo, khorfullVideo, kinsert
}
