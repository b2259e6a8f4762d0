/*
 * Checks how VideoAdapter places native-ad rows among video rows, using a NativeAdsManager whose
 * ads read Test ad 1, Test ad 2 and so on, handed out in turn. One test lays out a real
 * RecyclerView; the other binds rows by hand so it can choose their order and when the ads arrive.
 * Together they fix which positions hold ads, how video indexes shift around them and that a slot
 * keeps its ad.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;
import com.facebook.ads.NativeAdsManager;

import app.model.VideoEntry;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers first
     * lay the list out tall enough for every row.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ArrayList<VideoEntry> sixVideos() {
        ArrayList<VideoEntry> videos = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            VideoEntry entry = new VideoEntry();
            entry.setId("id" + i);
            entry.setDetail("Video " + i);
            videos.add(entry);
        }
        return videos;
    }

    /**
     * Creates and binds a holder outside any list, as RecyclerView would, so positions can be
     * bound in any order and more than once.
     */
    private static String bound(VideoAdapter adapter, ViewGroup parent, int position, int id) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void adRowsSitAtEveryFourthPositionBetweenTheVideos() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<VideoEntry> videos = sixVideos();
        NativeAdsManager ads = new NativeAdsManager(context, "placement", 4);
        ads.loadAds();

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new VideoAdapter(context, videos, ads));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        // Ads load before the list binds, so positions 0 and 4 take ads 1 and 2 in layout order.
        assertEquals("Test ad 1", text(list, 0, R.id.native_ad_title));
        assertEquals("Sponsored", text(list, 0, R.id.native_ad_sponsored_label));
        assertEquals("Video 0", text(list, 1, R.id.tvCatVideo));
        assertEquals("Video 1", text(list, 2, R.id.tvCatVideo));
        assertEquals("Video 2", text(list, 3, R.id.tvCatVideo));
        assertEquals("Test ad 2", text(list, 4, R.id.native_ad_title));
        assertEquals("Video 3", text(list, 5, R.id.tvCatVideo));
    }

    @Test
    public void everyVideoKeepsItsRowAndEachAdSlotItsOwnAdWhileAdsLoadLate() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdsManager ads = new NativeAdsManager(context, "placement", 4);
        VideoAdapter adapter = new VideoAdapter(context, sixVideos(), ads);
        FrameLayout parent = new FrameLayout(context);
        // Six videos plus ads at positions 0 and 4 give 8 rows; position 7 is video 5, since
        // positions 5 to 7 hold videos 3 to 5.
        assertEquals(8, adapter.getItemCount());
        assertEquals("Video 5", bound(adapter, parent, 7, R.id.tvCatVideo));

        bound(adapter, parent, 0, R.id.native_ad_title);
        ads.loadAds();
        assertEquals("Test ad 1", bound(adapter, parent, 4, R.id.native_ad_title));
        // Slot 0 was bound before any ads existed and now takes the next one, ad 2, while slot 4
        // binds again to ad 1 instead of taking ad 3.
        assertEquals("Test ad 2", bound(adapter, parent, 0, R.id.native_ad_title));
        assertEquals("Test ad 1", bound(adapter, parent, 4, R.id.native_ad_title));
        assertEquals(8, adapter.getItemCount());
    }
}
