/*
 * Shows a list of videos with a native ad row at every fourth position, starting at the top.
 * Positions 0, 4, 8 and so on are ad rows and the rest map to videos, so the row count, the view
 * type and the video index all derive from adInterval. Ads are taken from the ads manager when an
 * ad slot is bound and cached by slot, so a row keeps its ad when it is rebound. Tapping a video
 * thumbnail opens the player screen with that video's id and title.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.activity.VideoPlayActivity;
import com.squareup.picasso.Picasso;

import app.model.VideoEntry;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The constructor replaces this initial list with its argument and keeps that argument by
     * reference.
     */
    private ArrayList<VideoEntry> videos = new ArrayList<>();
    NativeAdsManager adsManager;
    /**
     * Holds the cached ad for each ad slot at index position / adInterval. A slot without a valid
     * ad holds null.
     */
    List<NativeAd> nativeAds;
    OnVideoClickListener listener;

    /**
     * The count, view type and video index formulas all assume ad rows at multiples of this value.
     */
    private int adInterval = 4;

    public VideoAdapter(Context context, ArrayList<VideoEntry> videos, NativeAdsManager adsManager) {
        this.context = context;
        this.videos = videos;
        this.adsManager = adsManager;
        nativeAds = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // One ad row before every three videos, whether or not its ad has loaded, so the count
        // never changes while ad rows are bound. Six videos give 8 rows.
        return videos.size() + (videos.size() + adInterval - 2) / (adInterval - 1);
    }

    @Override
    public long getItemId(int position) {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks an ad row and type 0 a video row, so position 4 gives 1 and position 5
        // gives 0.
        return position % adInterval == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 1) {
            NativeAd ad;

            // Ad slot is position / adInterval, so position 8 is slot 2, and nativeAds holds each
            // slot's ad at that index. A filled slot reuses its cached ad. Otherwise the next ad
            // comes from the manager, and a null or invalidated ad is not cached, so the slot
            // stays empty (null) and asks again on its next bind.
            if (nativeAds.size() > position / adInterval && nativeAds.get(position / adInterval) != null) {
                ad = nativeAds.get(position / adInterval);
            } else {
                ad = adsManager.nextNativeAd();
                if (ad != null && !ad.isAdInvalidated()) {
                    while (nativeAds.size() <= position / adInterval) {
                        nativeAds.add(null);
                    }
                    nativeAds.set(position / adInterval, ad);
                }
            }

            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A recycled holder can still hold an earlier AdOptionsView, so the container is
            // emptied before a new one is added.
            adViewHolder.adChoicesContainer.removeAllViews();

            if (ad != null) {
                adViewHolder.adTitle.setText(ad.getAdvertiserName());
                adViewHolder.adBody.setText(ad.getAdBodyText());
                adViewHolder.adSocialContext.setText(ad.getAdSocialContext());
                adViewHolder.adSponsoredLabel.setText("Sponsored");
                adViewHolder.adCallToAction.setText(ad.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                adViewHolder.adCallToAction.setVisibility(
                        ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                AdOptionsView adOptionsView =
                        new AdOptionsView(context, ad, adViewHolder.adLayout);
                adViewHolder.adChoicesContainer.addView(adOptionsView, 0);

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adViewHolder.adIcon);
                clickableViews.add(adViewHolder.adMedia);
                clickableViews.add(adViewHolder.adCallToAction);

                // Registers the layout with the ad, passing the media and icon views and the three
                // views whose taps count as ad clicks.
                ad.registerViewForInteraction(
                        adViewHolder.adLayout, adViewHolder.adMedia, adViewHolder.adIcon, clickableViews);
            }
        } else {

            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            // The term position / adInterval + 1 counts the ad rows at or before this row.
            // Position 5 has ads at 0 and 4, so it shows video 5 - 2 = 3, and position 1 shows
            // video 0.
            final VideoEntry entry = videos.get(position - position / adInterval - 1);

            String image_path = "https://i.ytimg.com/vi/" + entry.getVideoId() + "/hqdefault.jpg";
            Picasso.with(context).load(image_path).into(videoViewHolder.thumbnail);

            videoViewHolder.title.setText(entry.getTitle());

            // The listener captures this row's entry, and the next bind of a recycled holder
            // replaces it with a listener for the new entry.
            videoViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    intent.putExtra("Video_Id", entry.getVideoId());
                    intent.putExtra("Video_Title", entry.getTitle());
                    // NEW_TASK lets the start succeed when the stored context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemviewtype) {

        RecyclerView.ViewHolder holder;
        // Ad rows are inflated as a NativeAdLayout, which AdViewHolder requires. Both layouts take
        // the parent's layout params without being attached to the parent.
        if (itemviewtype == 1) {
            NativeAdLayout ad = (NativeAdLayout) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.native_ad_unit, viewGroup, false);
            holder = new AdViewHolder(ad);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_catagoryvideo, viewGroup, false);
            holder = new VideoViewHolder(view);
        }
        return holder;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout itemLayout;
        ImageView thumbnail;
        TextView title;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivCatVideo);
            title = itemView.findViewById(R.id.tvCatVideo);
            itemLayout = (RelativeLayout) itemView;
            // Taps outside the thumbnail go to the listener, if one is set, with the adapter
            // position. That position counts ad rows, and the matching video index is position -
            // position / adInterval - 1.
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        MediaView adIcon;
        MediaView adMedia;
        TextView adTitle;
        TextView adSponsoredLabel;
        TextView adSocialContext;
        TextView adBody;
        Button adCallToAction;
        LinearLayout adChoicesContainer;
        NativeAdLayout adLayout;

        /**
         * Looks up each ad view once by id, so each bind only sets content.
         */
        public AdViewHolder(NativeAdLayout itemView) {
            super(itemView);
            adLayout = itemView;

            adIcon = adLayout.findViewById(R.id.native_ad_icon);
            adMedia = adLayout.findViewById(R.id.native_ad_media);
            adTitle = adLayout.findViewById(R.id.native_ad_title);
            adSponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
            adSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
            adBody = adLayout.findViewById(R.id.native_ad_body);
            adCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        }
    }

    public interface OnVideoClickListener {
        void onItemClick(View view, int position);
    }
}
