package com.allevan.android.goevent.goframework.manager;

public class GOTutorialManager {

    private GOTutorialManager() {}

    /**
     * The tutorials shown once each; GOUtils.getTutorialKey stores that one was shown.
     */
    public static enum Type {
        FAVORITE
    }
}
