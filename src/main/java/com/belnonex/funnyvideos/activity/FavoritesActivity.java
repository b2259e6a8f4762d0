/*
 * Reads all saved favorites once in onCreate and shows them through FavoritesAdapter. A row tap
 * looks the video up by position in that same list and starts VideoPlayActivity with its id and
 * title. A favorite saved later appears only when this screen is created again.
 */
package com.belnonex.funnyvideos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;
import com.belnonex.funnyvideos.utils.FavoritesDatabase;

import app.model.VideoItem;
import app.ui.adapter.FavoritesAdapter;

import java.util.ArrayList;

/**
 * Lists the saved favorites; a tap plays one again.
 */
public class FavoritesActivity extends AppCompatActivity {
    ArrayList<VideoItem> favorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        favorites = new FavoritesDatabase(this).getFavorites();
        RecyclerView recyclerView = findViewById(R.id.rvFavorites);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FavoritesAdapter adapter = new FavoritesAdapter(this, favorites);
        adapter.setOnItemClickListener(new FavoritesAdapter.OnFavoriteClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // NO_POSITION is -1 and comes when the tapped row has no current adapter position;
                // passing it to get would throw IndexOutOfBoundsException.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(FavoritesActivity.this, VideoPlayActivity.class);
                // These extra names must match the ones VideoPlayActivity reads in its onCreate.
                intent.putExtra("Video_Id", favorites.get(position).getVideoId());
                intent.putExtra("Video_Title", favorites.get(position).getTitle());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as Back and returns to whichever screen opened this one; returning true tells
        // AppCompat the event was handled.
        onBackPressed();
        return true;
    }
}
