package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's native ads manager (stubs/, not the real SDK): no network and no
 * keys. Before loadAds() nextNativeAd() gives null; after it, the manager hands out its count of
 * plainly labelled test ads in turn.
 */
public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
    }

    /**
     * Loads at once and calls onAdsLoaded before returning; the SDK requests ads over the network
     * and calls back later.
     */
    public void loadAds() {
        ads.clear();
        for (int i = 1; i <= count; i++) {
            ads.add(new NativeAd(i));
        }
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        return ads.get(next++ % ads.size());
    }
}
