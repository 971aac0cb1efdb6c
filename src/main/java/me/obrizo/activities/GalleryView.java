/*
 * Builds the pager only from the starting Intent's extras; no state is saved, so a recreated
 * activity reads the same extras again.
 */
package me.obrizo.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.ArrayList;

import me.obrizo.R;
import me.obrizo.adapters.detailed_view.GalleryItemAdapter;

/**
 * Full-screen pager over the "urls" extra, opened on the "index" extra and titled with the
 * "place" extra.
 */
public class GalleryView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view);

        // getStringArrayListExtra gives null when the extra is absent, and the value goes to the
        // adapter as it is.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");

        TextView tvPlace = (TextView) findViewById(R.id.tvPlace);
        tvPlace.setText(getIntent().getStringExtra("place"));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new GalleryItemAdapter(this, urls));
        // Without an "index" extra the pager opens on position 0; the adapter is set first because
        // ViewPager ignores setCurrentItem while it has no pages.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
