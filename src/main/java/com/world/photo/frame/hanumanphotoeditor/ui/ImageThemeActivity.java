/*
 * Fills a two-column grid with the theme items from ResourceCatalog and leaves taps to
 * ThemeListAdapter; the activity keeps no state of its own.
 */
package com.world.photo.frame.hanumanphotoeditor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.world.photo.frame.holiphotoeditor2018.R;

import unnamed.ResourceCatalog;
import unnamed.ThemeListAdapter;

/**
 * Grid of the themes; tapping one opens the editor with it.
 */
public final class ImageThemeActivity extends AppCompatActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_theme);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the themes fill the grid left to right, two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new ThemeListAdapter(this, ResourceCatalog.getThemeItems()));
    }
}
