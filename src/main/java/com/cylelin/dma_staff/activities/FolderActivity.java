/*
 * Lists the device's image folders as a two-column grid and opens the chosen folder's images in
 * ImageListActivity. onCreate binds the views, registers on the application's main-thread bus and
 * attaches a FolderAdapter that reports taps back through onItemClick. It then runs one MediaStore
 * query in getImageFolders to fill the adapter. Each FolderItem carries a selection string for its
 * bucket rather than the bare id. The bus registration is undone in onDestroy, and a finished
 * ClassFinishEvent closes the screen while it is registered.
 */
package com.cylelin.dma_staff.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TrackidonStaffApplication;
import com.cylelin.dma_staff.adapters.FolderAdapter;
import com.cylelin.dma_staff.eventbus.ClassFinishEvent;
import com.cylelin.dma_staff.eventbus.MainThreadBus;
import com.cylelin.dma_staff.pojo.assignment.FolderItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends BaseActivity implements FolderAdapter.ClickManager {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private List<FolderItem> folderItemList = new ArrayList<>();
    private FolderAdapter folderAdapter;

    private MainThreadBus bus;

    public static void getCallingInstance(Context context) {
        Intent starter = new Intent(context, FolderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Gallery");
        setBackButton();

        bus = TrackidonStaffApplication.getInstance().getBus();
        bus.register(this);

        // The grid uses two spans in vertical orientation. The item animator is removed so that
        // refreshing the list does not animate cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        folderAdapter = new FolderAdapter(this, this);
        recyclerView.setAdapter(folderAdapter);

        getImageFolders();
    }

    private void getImageFolders() {

        final String[] projection = {
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA};

        final Cursor cursor;
        try {
            // The selection closes the implicit WHERE parenthesis to group images by bucket
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "1) GROUP BY 1,(2", null, "MAX(datetaken) DESC");

            // With a null cursor the method returns early and the adapter keeps its current list.
            if (cursor == null) {
                return;
            }

            if (cursor.moveToFirst()) {
                int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int folderColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int thumbnailColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                // The list is cleared only when the query returned rows, so an empty result leaves
                // the previous items in place before they are handed to the adapter again.
                folderItemList.clear();
                do {
                    String bucketName = cursor.getString(bucketColumn);
                    String folderId = cursor.getString(folderColumn);
                    String thumbnailPath = cursor.getString(thumbnailColumn);

                    // For bucket id 12345 this yields bucket_id=12345, a ready-made selection
                    // clause that onItemClick passes on as the folder id.
                    String folderSelect = MediaStore.Images.Media.BUCKET_ID + "=" + folderId;
                    folderItemList.add(new FolderItem(bucketName, thumbnailPath, folderSelect));
                } while (cursor.moveToNext());
            }
            cursor.close();
            folderAdapter.setFolderItemList(folderItemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onClassFinished(ClassFinishEvent classFinishEvent) {
        // Any post of a finished ClassFinishEvent on the bus closes this screen, so a poster
        // elsewhere can end it without holding a reference.
        if (classFinishEvent != null && classFinishEvent.isFinished()) {
            finish();
        }
    }

    @Override
    public void onItemClick(FolderItem folderItem) {
        startActivity(ImageListActivity.getCallingIntent(this, folderItem.getFolderId(), folderItem.getFolderName()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
}
