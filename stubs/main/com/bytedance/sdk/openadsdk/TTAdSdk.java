// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk): the entry to the ad manager. The
// app never initialises the SDK; the stand-in needs no initialisation.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager MANAGER = TTAdNative::new;

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
