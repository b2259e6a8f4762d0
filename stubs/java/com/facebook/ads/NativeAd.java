package com.facebook.ads;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the ad service's native ad (stubs/, not the real SDK): a plainly labelled test ad.
 */
public class NativeAd {

    private final int number;

    NativeAd(int number) {
        this.number = number;
    }

    public String getAdvertiserName() {
        return "Test ad " + number;
    }

    public String getAdBodyText() {
        return "Test ad body " + number;
    }

    public String getAdSocialContext() {
        return "Test advertiser";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Always false here, whereas the SDK's NativeAd returns true once the ad has expired or been
     * destroyed.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * The real SDK tracks impressions and clicks on these views; a test ad does neither.
     */
    public void registerViewForInteraction(NativeAdLayout adLayout, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
