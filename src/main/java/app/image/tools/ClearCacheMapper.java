/*
 * Stateless singleton mapping step that ignores its input, clears the temp image files and always
 * returns Boolean.TRUE.
 */
package app.image.tools;

import app.image.TempImageFiles;

public final class ClearCacheMapper implements u12a.u52a {
    public static final ClearCacheMapper INSTANCE = new ClearCacheMapper();

    @Override // u12a.u52a
    public final Object apply(Object obj) {
        TempImageFiles.INSTANCE.clearTemp();
        return Boolean.TRUE;
    }
}
