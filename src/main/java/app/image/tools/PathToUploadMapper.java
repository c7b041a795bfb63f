/*
 * One class serves two roles. As a Mapper, it turns an image path into the result of
 * BitmapUtils.convertToJpg. As an ObjectHandler, it closes an HttpResource. The two static
 * instances differ only by name.
 */
package app.image.tools;

import java.io.File;

import app.common.Intrinsics;
import app.functions.Mapper;
import app.handlers.ObjectHandler;
import app.http.HttpResource;
import app.image.BitmapUtils;

public final class PathToUploadMapper implements Mapper, ObjectHandler {
    public static final PathToUploadMapper uploadMapper = new PathToUploadMapper();
    public static final PathToUploadMapper streamCloser = new PathToUploadMapper();

    @Override
    public Object apply(Object param) {
        String path = (String) param;
        Intrinsics.checkNotNullParameter(path, "it");
        File file = new File(path);
        // The current time in milliseconds prefixes the original file name, so "/a/b.png" at time
        // 12345 yields "12345_b.png". The full path still goes to the converter.
        String name = System.currentTimeMillis() + "_" + file.getName();
        BitmapUtils.INSTANCE.getClass();
        return BitmapUtils.convertToJpg(path, name);
    }

    @Override
    public Object handle(Object resource) {
        ((HttpResource) resource).close();
        // Always returns null, so callers get nothing back from closing.
        return null;
    }
}
