/*
 * Shows the categories in a two-column grid built from two parallel arrays, then passes the tapped
 * cell's position to CatagoryVideoActivity as "cat_id"; a separate button opens FavoritesActivity.
 * That position is the only link between a cell and the category the next screen loads, so the
 * order of the arrays is a contract with that screen.
 */
package com.belnonex.funnyvideos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnonex.funnyvideos.R;

import app.ui.adapter.CategoryAdapter;

/**
 * The launcher: the 14 categories in CatagoryVideoActivity's "cat_id" order, and a button to the
 * favorites.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Entry i here and entry i of CATEGORY_TITLES describe the same category, so both arrays must
     * keep the same length and order, or cells get the wrong picture or label. Position 3, for
     * example, is Fails in both.
     */
    static final int[] CATEGORY_IMAGES = {R.drawable.cat_latest, R.drawable.cat_pranks,
            R.drawable.cat_accidents, R.drawable.cat_fails, R.drawable.cat_clips, R.drawable.cat_sports,
            R.drawable.cat_viral, R.drawable.cat_bollywood, R.drawable.cat_hollywood,
            R.drawable.cat_funny_people, R.drawable.cat_auditions, R.drawable.cat_dance,
            R.drawable.cat_baby, R.drawable.cat_animal};
    static final String[] CATEGORY_TITLES = {"Latest", "Pranks", "Accidents", "Fails", "Clips",
            "Sports", "Viral", "Bollywood", "Hollywood", "Funny People", "Auditions", "Dance", "Baby",
            "Animal"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.rvCategories);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        CategoryAdapter adapter = new CategoryAdapter(this, CATEGORY_IMAGES, CATEGORY_TITLES);
        adapter.setOnCategoryClickListener(new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this, CatagoryVideoActivity.class);
                // The raw position is sent as is: 1, for example, makes the next screen fetch the
                // Hot Prank tab.
                intent.putExtra("cat_id", position);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        findViewById(R.id.bFavorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FavoritesActivity.class));
            }
        });
    }
}
