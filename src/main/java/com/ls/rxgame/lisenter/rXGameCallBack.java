package com.ls.rxgame.lisenter;

/**
 * Callbacks from the library to the game.
 */
public interface rXGameCallBack {

    /**
     * Called once an ad request ends: true when nothing was shown and the game goes on, false
     * when a shown ad was closed.
     */
    interface rxInsertFinishCallback {
        void callback(boolean nothingShown);
    }
}
