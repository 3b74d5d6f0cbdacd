/*
 * Tests the two-step image picker against a fake media store: the provider below, registered under
 * the authority media, serves an in-memory images table. The folder screen should group the three
 * rows into two folders. The image screen opened for one folder should list only that folder's
 * images. Picking an image should finish both screens, while a ClassFinishEvent carrying false
 * does not close the folder screen.
 */
package com.cylelin.dma_staff.activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TrackidonStaffApplication;
import com.cylelin.dma_staff.eventbus.ClassFinishEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    /**
     * A media store whose images table holds three images in two folders; it queries as the
     * platform's does, with the caller's selection in parentheses.
     */
    public static class MediaStoreWithTwoFolders extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a new in-memory database each time the provider is created, so no
            // rows carry over between tests.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (bucket_id TEXT, bucket_display_name TEXT, _data TEXT, _display_name TEXT, datetaken INTEGER)");
            // Two rows sit in bucket 11, Camera, and one in bucket 22, Screenshots. The datetaken
            // values 3, 1 and 2 make any sort by date visible.
            db.execSQL("INSERT INTO images VALUES ('11', 'Camera', '/sdcard/DCIM/a.jpg', 'a.jpg', 3), ('11', 'Camera', '/sdcard/DCIM/b.jpg', 'b.jpg', 1),"
                    + " ('22', 'Screenshots', '/sdcard/Pictures/c.png', 'c.png', 2)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored: every query reads the same images table with the caller's
            // projection, selection, arguments and sort order.
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("images");
            return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Reads the folder_name text of the cell at this position. findViewHolderForAdapterPosition
     * gives null for a cell that is not laid out, so only on-screen positions work.
     */
    private static String cellName(BaseActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.folder_name)).getText().toString();
    }

    @Test
    public void aFolderOpensItsImagesAndChoosingOneClosesBoth() {
        // Registered under media, the authority of the MediaStore content URIs, so the screen's
        // queries reach this fake.
        Robolectric.setupContentProvider(MediaStoreWithTwoFolders.class, "media");
        FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView grid = folders.findViewById(R.id.recyclerview);
        // Three rows in two buckets give two folder cells, Camera first and then Screenshots.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Camera", cellName(folders, 0));
        assertEquals("Screenshots", cellName(folders, 1));

        // Tapping the second folder records a start intent. The test builds the image screen from
        // that intent itself, because Robolectric does not start activities on its own.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(folders).getNextStartedActivity();
        ImageListActivity images = Robolectric.buildActivity(ImageListActivity.class, opened).setup().get();
        // The image screen's action bar carries the tapped folder's name.
        assertEquals("Screenshots", images.getSupportActionBar().getTitle());
        RecyclerView imageGrid = images.findViewById(R.id.recyclerview);
        // Only c.png is in bucket 22, so the grid holds one image cell.
        assertEquals(1, imageGrid.getAdapter().getItemCount());
        assertEquals("c.png", cellName(images, 0));

        // A ClassFinishEvent carrying false, posted on the app's bus, leaves the folder screen
        // open.
        TrackidonStaffApplication.getInstance().getBus().post(new ClassFinishEvent(false));
        assertFalse(folders.isFinishing());

        // Choosing the image finishes the image screen and also the folder screen beneath it.
        imageGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(images.isFinishing());
        assertTrue(folders.isFinishing());
    }
}
