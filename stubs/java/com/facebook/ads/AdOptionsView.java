package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's ad options icon (stubs/, not the real SDK): a plain View.
 */
public class AdOptionsView extends View {

    /**
     * The ad and layout arguments are ignored and nothing is drawn, whereas the SDK's view shows
     * that ad's options icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
