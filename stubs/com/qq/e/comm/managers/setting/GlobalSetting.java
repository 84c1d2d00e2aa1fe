package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the ad SDK's global settings (the SDK is not served): it keeps the personalised-ads
 * state that the more tab sets, and shows no ad.
 */
public class GlobalSetting {
    private static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static int getPersonalizedState() {
        return personalizedState;
    }
}
