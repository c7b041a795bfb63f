/*
 * Stateless singleton mapping step that turns a type string into a list of DocumentInfo found in
 * the external media store. It queries MediaStore.Files by MIME type through the app context's
 * ContentResolver, reads each row's _data path, cuts a file name from it and flags each entry as
 * Word or PDF. A null cursor yields an empty list.
 */
package app.image.tools;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dratefen.toolbox.app.App;

import java.util.ArrayList;

import app.model.DocumentInfo;
import app.util.Logger;

public final class PdfFileLoader implements u12a.u52a {
    public static final PdfFileLoader INSTANCE = new PdfFileLoader();

    @Override // u12a.u52a
    public final Object apply(Object obj) {
        ArrayList arrayList;
        String str = (String) obj;
        // "word" lists Word documents, anything else lists PDF files
        if ("word".equals(str)) {
            Uri contentUri = MediaStore.Files.getContentUri("external");
            ContentResolver contentResolver = App.Companion.getContext().getContentResolver();
            arrayList = new ArrayList();
            // Word rows match either of the two Word MIME types and come back in the provider's
            // default order.
            Cursor query = contentResolver.query(contentUri, new String[]{"_data"}, "mime_type IN (?, ?)", new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, null);
            if (query != null) {
                while (query.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                    // returns no _data column.
                    String string = query.getString(query.getColumnIndexOrThrow("_data"));
                    // The name starts one past the index the helper returns for "/" in the path;
                    // if that index is -1, substring(0) keeps the whole path.
                    String substring = string.substring(u453.u78a_2.ޔ(string, "/", 6) + 1);
                    DocumentInfo documentInfo = new DocumentInfo();
                    documentInfo.setWord(true);
                    documentInfo.setFileName(substring);
                    documentInfo.setPath(string);
                    arrayList.add(documentInfo);
                }
                query.close();
            }
        } else {
            arrayList = new ArrayList();
            Uri contentUri2 = MediaStore.Files.getContentUri("external");
            String[] strArr = {"_data", "date_modified"};
            String[] strArr2 = {"application/pdf"};
            // PDF rows are ordered newest-added first.
            Cursor query2 = App.Companion.getContext().getContentResolver().query(contentUri2, strArr, "mime_type = ?", strArr2, "date_added DESC");
            if (query2 != null) {
                while (query2.moveToNext()) {
                    String string2 = query2.getString(query2.getColumnIndexOrThrow("_data"));
                    String substring2 = string2.substring(u453.u78a_2.ޔ(string2, "/", 6) + 1);
                    Logger.logError("filePath:".concat(string2));
                    // A PDF row is kept only when both helper checks on its name pass, the second
                    // against ".pdf"; the Word branch adds every row it reads.
                    if (!u640.u620_2.ԩ(substring2) && u453.u788_2.ޅ(substring2, ".pdf", false)) {
                        DocumentInfo documentInfo2 = new DocumentInfo();
                        documentInfo2.setPdf(true);
                        documentInfo2.setFileName(substring2);
                        documentInfo2.setPath(string2);
                        arrayList.add(documentInfo2);
                    }
                }
                query2.close();
            }
            // Logs how many PDF entries were kept after filtering.
            Logger.logError("pdf-path.size:" + arrayList.size());
        }
        return arrayList;
    }
}
