package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: the device's MediaStore (authority "media"), as far as the picture picker reads
 * it: the pictures in `pictures`, as JPEG images of one album. Robolectric has no media provider.
 */
public class DeviceMediaStore extends ContentProvider {
    public static final List<File> pictures = new ArrayList<>();

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
        boolean firstPage = limit == null || limit.matches("\\d+ offset 0");
        return query(projection, firstPage);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return query(projection, true);
    }

    private Cursor query(String[] projection, boolean rows) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int n = 0; rows && n < pictures.size(); n++) {
            File file = pictures.get(n);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = n + 1L; break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "mime_type": row[i] = "image/jpeg"; break;
                    case "width": case "height": row[i] = 200; break;
                    case "_size": row[i] = file.length(); break;
                    case "bucket_id": row[i] = 1L; break;
                    case "bucket_display_name": row[i] = "Pictures"; break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "date_added": row[i] = 1000L + n; break;
                    default: row[i] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
