package com.ls.rxgame.util;

import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.model.AdvertiseModel;

/**
 * Which network the config sends inserts to.
 */
public class ManagerUtil {

    /** True when inserts go to CSJ. */
    public static boolean checkCsjIsNotShowInsert() {
        AdvertiseModel model = RXmanager.newInstance().advertiseModel;
        return model != null && "csj".equals(model.getInsertPlatform());
    }

    /** True when inserts do not go to TopOn; no config counts so. */
    public static boolean checkIsInsertNotTopOn() {
        AdvertiseModel model = RXmanager.newInstance().advertiseModel;
        return model == null || !"topon".equals(model.getInsertPlatform());
    }
}
