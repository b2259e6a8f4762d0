/*
 * Reads a video id and title from the starting intent, shows the title in the action bar and in a
 * text view, and loads the id's YouTube embed page into a WebView. Both values stay in fields
 * because the save button's listener needs them later to write the same pair to FavoritesDatabase.
 */
package com.belnonex.funnyvideos.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.utils.FavoritesDatabase;

/**
 * Plays the video named by the "Video_Id" extra on YouTube's embed page and shows its
 * "Video_Title"; the button saves it as a favorite.
 */
public class VideoPlayActivity extends AppCompatActivity {
    String videoId;
    String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoId = getIntent().getStringExtra("Video_Id");
        videoTitle = getIntent().getStringExtra("Video_Title");
        getSupportActionBar().setTitle(videoTitle);
        ((TextView) findViewById(R.id.tvVideoTitle)).setText(videoTitle);

        WebView webView = findViewById(R.id.wvVideo);
        // The embed player needs JavaScript to play.
        webView.getSettings().setJavaScriptEnabled(true);
        // The id is appended unchanged, so abc123 loads the embed path ending in /embed/abc123.
        webView.loadUrl("https://www.youtube.com/embed/" + videoId);

        findViewById(R.id.bAddFavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap for the same id still leaves one row, since addFavorite replaces
                // rows by id.
                new FavoritesDatabase(VideoPlayActivity.this).addFavorite(videoId, videoTitle);
                Toast.makeText(VideoPlayActivity.this, "Saved to favorites", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
