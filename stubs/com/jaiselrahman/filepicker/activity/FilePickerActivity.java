// Stand-in for FilePicker's picker screen (com.github.jaiselrahman:FilePicker, not served by any
// registry): lists the device's images, newest first, as MediaStore gives them, and hands the one
// tapped back as a MediaFile under MEDIA_FILES.
package com.jaiselrahman.filepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaiselrahman.filepicker.model.MediaFile;

import java.util.ArrayList;

/**
 * Ignores any settings in the starting Intent: it lists images only, as plain paths, and one tap
 * returns one file, while the library's picker reads its choices, such as multiple selection, from
 * a configuration extra.
 */
public class FilePickerActivity extends Activity {

    public static final String MEDIA_FILES = "MEDIA_FILES";

    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<MediaFile> files = new ArrayList<>();
            files.add(new MediaFile(paths.get(position)));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MEDIA_FILES, files));
            finish();
        });
        setContentView(list);
        if (ContextCompat.checkSelfPermission(this, READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            listImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{READ_IMAGES}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listImages();
        }
    }

    private void listImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
    }
}
