package com.ls.rxgame.kuaishou;

import com.ls.rxgame.manager.RXmanager;
import com.ls.rxgame.model.AdvertiseModel;

/**
 * Singleton that tells which Kuaishou slots the config fills.
 */
public class KuaishouManager {

    public static KuaishouManager getInstance() {
        if (instance == null) {
            instance = new KuaishouManager();
        }
        return instance;
    }

    private static KuaishouManager instance;

    /**
     * True when there is no config or its slot id for that type is 0.
     */
    public boolean isEmpty(Tpye type) {
        AdvertiseModel model = RXmanager.newInstance().advertiseModel;
        if (model == null) {
            return true;
        }
        switch (type) {
            case kfullVideo:
                return model.getKfullVideo() == 0;
            case khorfullVideo:
                return model.getKhorfullVideo() == 0;
            default:
                return model.getKinsert() == 0;
        }
    }
}
