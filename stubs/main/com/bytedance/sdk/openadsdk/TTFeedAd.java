// Stand-in for the Pangle ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk). Nothing in the app
// creates one or calls a member; it is a field type only.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
