// Stand-in for the Pangle ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk). Nothing in the app
// creates one (the SDK is never initialised); only the members the app calls are declared.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();
}
