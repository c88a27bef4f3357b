/*
 * Stands in for the device's media store in picker tests: an in-memory SQLite table of files,
 * served as a content provider under MediaStore's authority, plus helpers that fill it and drive a
 * picker. install grants the media and camera permissions, registers the provider, copies two
 * drawables into the app's external files folder and inserts one image row for each. Picker
 * screens then query the provider through the resolver, and pickFirst chooses the first gallery
 * item and confirms it. Call install before the picker activity is built.
 */
package com.zalteto.myfamous.post_media_picker_instagram;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The device's media for the pickers: MediaStore's provider, a table of files, holding two photo
 * files, with the app allowed to read media and use the camera.
 */
public class TestMedia extends ContentProvider {

    /**
     * Created in onCreate, which setupContentProvider runs, so it exists before install's inserts;
     * it lives only as long as this provider instance.
     */
    private SQLiteDatabase files;

    /** Puts two photos on the device, img_test.png and logo.png, and lets the app read them. */
    public static void install() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registering under MediaStore.AUTHORITY sends the app's resolver calls for that authority
        // to this instance.
        TestMedia media = Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
        for (String name : new String[]{"img_test.png", "logo.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            // The source path is relative to the working directory; Files.copy throws if a file of
            // that name is already in the target folder.
            Files.copy(Paths.get("src/main/res/drawable", name), photo.toPath());
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, photo.getPath());
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            // MediaStore keeps DATE_ADDED in seconds, so the milliseconds are divided by 1000.
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            media.insert(MediaStore.Files.getContentUri("external"), row);
        }
    }

    /** Chooses the gallery's first item in the shown picker and presses next. */
    public static void pickFirst(Activity picker) {
        RecyclerView gallery = picker.findViewById(R.id.mGalleryRecyclerView);
        // The picker fills its gallery from the query, so the test waits for a first row before
        // clicking it.
        TestApp.waitUntil(() -> gallery.getChildCount() > 0);
        gallery.getChildAt(0).performClick();
        picker.findViewById(R.id.mIconNext).performClick();
        // A finishing picker shows that next accepted the chosen item.
        assertTrue(picker.isFinishing());
    }

    @Override
    public boolean onCreate() {
        files = SQLiteDatabase.create(null);
        files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER, date_added INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is not checked: every query, whatever its uri, reads the one files table, with
        // no grouping.
        return files.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the given uri; a failed insert gives -1.
        return ContentUris.withAppendedId(uri, files.insert("files", null, values));
    }

    @Override
    public String getType(Uri uri) {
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
