/*
 * Queries MediaStore for the external images that match the selection passed as folder_id, newest
 * first. It fills a three-column FolderAdapter grid with them; each item carries the display name
 * and the file path, and the path also serves as the thumbnail. Tapping an image posts
 * ClassFinishEvent(true) on the app bus and finishes this screen; the chosen image is not handed
 * back.
 */
package com.cylelin.dma_staff.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TrackidonStaffApplication;
import com.cylelin.dma_staff.adapters.FolderAdapter;
import com.cylelin.dma_staff.eventbus.ClassFinishEvent;
import com.cylelin.dma_staff.pojo.assignment.FolderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of one folder in a grid. Choosing one closes this screen and, through a
 * ClassFinishEvent, FolderActivity.
 */
public class ImageListActivity extends BaseActivity implements FolderAdapter.ClickManager {

    /**
     * folder_id goes verbatim into the query's selection string, and folder_name becomes the
     * title.
     */
    public static Intent getCallingIntent(Context context, String folderId, String folderName) {
        return new Intent(context, ImageListActivity.class)
                .putExtra("folder_id", folderId)
                .putExtra("folder_name", folderName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        setToolbar();
        setTitle(getIntent().getStringExtra("folder_name"));

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        FolderAdapter imageAdapter = new FolderAdapter(this, this);
        recyclerView.setAdapter(imageAdapter);

        // folder_id is the selection that limits the query to the folder's bucket.
        List<FolderItem> imageList = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA},
                getIntent().getStringExtra("folder_id"), null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor leaves the list empty, so the grid shows no cells.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by projection index: 0 is DISPLAY_NAME and 1 is DATA, the file
                // path, which is used twice.
                imageList.add(new FolderItem(cursor.getString(0), cursor.getString(1), cursor.getString(1)));
            }
            // Closed once every row is read, to release the query's resources.
            cursor.close();
        }
        imageAdapter.setFolderItemList(imageList);
    }

    @Override
    public void onItemClick(FolderItem image) {
        // Posted before finish, so screens listening on the bus can close themselves in the same
        // pass.
        TrackidonStaffApplication.getInstance().getBus().post(new ClassFinishEvent(true));
        finish();
    }
}
