/*
 * Receives a list of bitmaps under the GALLERYDETAILGRID extra, copies it into imageList and then
 * calls setDetails.
 */
package com.cylelin.dma_staff.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.cylelin.dma_staff.R;

import java.util.ArrayList;

public class GalleryImageViwerActivity extends BaseActivity {
    ArrayList<Bitmap> imageList = new ArrayList<Bitmap>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gallery_image_viwer);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Device Detail");
        try {
            // An absent extra yields null and leaves imageList empty. A read failure is caught and
            // printed, which also leaves it empty.
            ArrayList<Bitmap> images = getIntent().getParcelableArrayListExtra("GALLERYDETAILGRID");
            if (images != null) {
                imageList.addAll(images);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imageList != null) {
            setDetails();
        }
    }

    private void setDetails() {
    }
}
