/*
 * Serves one fixed file in the app's private files directory through a content URI, so an app
 * handed CONTENT_URI can write a photo there. openFile ignores the URI path and the requested
 * mode, creates the file on first use and opens it for reading and writing.
 */
package com.zenbetra.social.helper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Gives the camera app the profile screen's scratch photo (files/temp_photo.jpg) to write into
 * when there is no external storage: CONTENT_URI opens that file for reading and writing.
 */
public class InternalStorageContentProviderEventApp extends ContentProvider {

    public static final String AUTHORITY = "com.syretia.social.internalstorage";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/");
    private static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    @Override
    public boolean onCreate() {
        return true;
    }

    private File photoFile() {
        return new File(getContext().getFilesDir(), TEMP_PHOTO_FILE_NAME);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = photoFile();
        try {
            // If createNewFile returns false and the file is still absent, this becomes a
            // FileNotFoundException, the only checked exception openFile may throw.
            if (!file.exists() && !file.createNewFile()) {
                throw new FileNotFoundException(file.getPath());
            }
        } catch (IOException e) {
            // An IOException is rewrapped for the same reason, keeping its text.
            throw new FileNotFoundException(e.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override
    public String getType(Uri uri) {
        // The same JPEG type is reported for any URI.
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Row access is not provided: query and insert give null, and delete and update report 0
        // rows.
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
