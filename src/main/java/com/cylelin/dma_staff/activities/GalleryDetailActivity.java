/*
 * Shows the gallery grid detail fragment in its own layout with a toolbar and back button, and
 * hands it every extra from the launching intent.
 */
package com.cylelin.dma_staff.activities;

import android.os.Bundle;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.communication.gallery.GalleryGridDetailFragment;

public class GalleryDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        setToolbar();
        setBackButton();

        setNewFragment(setBundle(new GalleryGridDetailFragment(), getIntent().getExtras()), "", false);
    }
}
