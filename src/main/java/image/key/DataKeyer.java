/*
 * Builds a string key for a parsed URI, with kind choosing the rule. Kind 0 keys android.resource
 * URIs by the URI text plus ui-mode bits. Kind 1 keys file URIs by path plus last-modified time
 * when the useLastModified option is on. Any other kind returns the URI's data field. Kinds 0 and
 * 1 return null when their rule does not apply.
 */
package image.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import app.action.ParsedUri;
import app.common.ObjectUtils;

import files.FileInfo;
import files.FilePath;
import files.FilePaths;

import imaging.TipsDialogHelper;

import options.OptionReader;

import request.OptionKeys;
import request.RequestOptions;

import uris.UriFiles;

public final class DataKeyer implements CacheKeyer {

    public final int kind;

    public DataKeyer(int kind) {
        this.kind = kind;
    }

    public final String getKey(ParsedUri data, RequestOptions container) {
        String key = null;
        switch (kind) {
            case 0:
                if (ObjectUtils.areEqual(data.scheme, "android.resource")) {
                    String dataString = String.valueOf(data);
                    Configuration configuration = container.getContext().getResources().getConfiguration();
                    Bitmap.Config[] configs = TipsDialogHelper.bitmapConfigs;
                    // Only bits 4 and 5 of uiMode (mask 48) enter the key: a uiMode of 0x21 gives
                    // 32, so the key is the URI text followed by ":32".
                    key = dataString + ":" + (configuration.uiMode & 48);
                }
                return key;
            case 1: {
                String scheme = data.scheme;
                // only file URIs with a path that are not excluded
                boolean isFile = !((scheme != null && !ObjectUtils.areEqual(scheme, "file"))
                        || data.path == null
                        || TipsDialogHelper.isExcluded(data));
                // The option is read only for file URIs because of the &&, and it is cast and
                // unboxed, so it must hold a non-null Boolean.
                if (isFile && (Boolean) OptionReader.get(container, OptionKeys.useLastModified)) {
                    String filePath = UriFiles.toFilePath(data);
                    if (filePath != null) {
                        FilePath path = FilePaths.of(filePath, false);
                        FileInfo info = container.fileSystem.metadata(path);
                        // The key is the URI's string form, a dash, then the file's lastModified
                        // value, for example "<uri>-1500".
                        key = data + "-" + info.lastModified;
                    }
                }
                return key;
            }
            default:
                key = data.data;
                return key;
        }
    }
}
