/*
 * Runs VideoPlayActivity, FavoritesDatabase and FavoritesActivity together under Robolectric. Each
 * test reaches the same favorites.db through new helper objects, and Robolectric gives every test
 * fresh app storage, so rows from one test never reach another. The screen test seeds two rows
 * first, because FavoritesActivity reads the database only when it is created. It then lays the
 * list out so the row views exist and drives share, play and remove through real clicks.
 */
package com.belnonex.funnyvideos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.utils.FavoritesDatabase;

import app.model.VideoItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Playing a video saves it as a favorite; the favorites screen lists, removes, shares and plays
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ArrayList<String> ids(ArrayList<VideoItem> videos) {
        ArrayList<String> ids = new ArrayList<>();
        for (VideoItem video : videos) {
            ids.add(video.getVideoId());
        }
        return ids;
    }

    @Test
    public void playingAVideoLoadsItsEmbedPageAndSavesIt() {
        Intent intent = new Intent(context, VideoPlayActivity.class)
                .putExtra("Video_Id", "abc123").putExtra("Video_Title", "First prank");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        WebView player = activity.findViewById(R.id.wvVideo);
        // The WebView's shadow only records the URL passed to loadUrl; nothing is fetched.
        assertEquals("https://www.youtube.com/embed/abc123", shadowOf(player).getLastLoadedUrl());

        activity.findViewById(R.id.bAddFavorite).performClick();
        // Two saves of the same id must leave one row, through the key and replace rule in
        // FavoritesDatabase.
        activity.findViewById(R.id.bAddFavorite).performClick();
        ArrayList<VideoItem> saved = new FavoritesDatabase(context).getFavorites();
        assertEquals(1, saved.size());
        assertEquals("abc123", saved.get(0).getVideoId());
        assertEquals("First prank", saved.get(0).getTitle());
    }

    @Test
    public void removingOneFavoriteKeepsTheOther() {
        FavoritesDatabase database = new FavoritesDatabase(context);
        database.addFavorite("one", "First");
        database.addFavorite("two", "Second");
        database.removeFavorite("one");
        // ids reduces the list to its video ids, so order and content are checked as one string.
        assertEquals("[two]", ids(database.getFavorites()).toString());
    }

    @Test
    public void favoritesScreenListsRemovesSharesAndPlays() {
        FavoritesDatabase database = new FavoritesDatabase(context);
        database.addFavorite("one", "First");
        database.addFavorite("two", "Second");
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFavorites);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // In a favorites row, the title sits in tvThumb.
        assertEquals("Second", ((TextView) second.findViewById(R.id.tvThumb)).getText().toString());

        second.findViewById(R.id.bShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT. Its text is the id "two"
        // appended to YouTube's watch link, not the embed page that the player loads.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.youtube.com/watch?v=two", share.getStringExtra(Intent.EXTRA_TEXT));

        second.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("two", play.getStringExtra("Video_Id"));

        View removeFirst = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bFav);
        // The same row is clicked twice, yet the count falls only from 2 to 1, so the second click
        // removes nothing.
        removeFirst.performClick();
        removeFirst.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // The removal reaches the database as well as the list.
        assertEquals("[two]", ids(database.getFavorites()).toString());
    }
}
