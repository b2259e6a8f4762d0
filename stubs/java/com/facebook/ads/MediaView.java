package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's media view (stubs/, not the real SDK): a plain View that shows
 * its layout background.
 */
public class MediaView extends View {

    /**
     * Never shows ad media, whereas the SDK's MediaView displays the registered ad's image or
     * video.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
