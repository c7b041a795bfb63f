/*
 * Serves as a list mapper that saves images under time-stamped names, and as a response loader
 * that copies a response body fully into memory. The two-argument constructor registers service
 * objects for two marker interfaces with PathBuilderFactory; the no-argument one registers
 * nothing.
 */
package app.image2;

import android.content.Context;

import java.util.List;

import app.function.Mapper;

import app.path.PathBuilderFactory;

import app.http.TemplateListLoader;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import net.jalvovia.ApplicationInfo;
import net.jalvovia.ServiceFactory;

import okio.Buffer;

import app.common.ParameterChecks;

import app.image.BitmapUtils;

import app.imagesource.ImageSourceType;
import app.alnetro.AlneTroType;
import app.imagetype.ImageMapperType;

public final class GifImageMapper implements Mapper, TemplateListLoader, ImageMapperType {
    public GifImageMapper() {
    }

    /**
     * The package name is set on a fresh ApplicationInfo, and whatever ServiceFactory.create
     * returns for ImageSourceType and AlneTroType is registered globally.
     */
    public GifImageMapper(Context context, String packageName) {
        ApplicationInfo applicationInfo = new ApplicationInfo(0);
        applicationInfo.packageName = packageName;
        ServiceFactory serviceFactory = new ServiceFactory(context);
        PathBuilderFactory.register(serviceFactory.create(ImageSourceType.class, applicationInfo));
        PathBuilderFactory.register(serviceFactory.create(AlneTroType.class, applicationInfo));
    }

    @Override
    public Object apply(Object o) {
        List<String> it = (List<String>) o;
        // A null list fails here, before any file is written.
        ParameterChecks.checkNotNullParameter(it, "it");
        int size = it.size();
        for (int i = 0; i < size; i++) {
            // The index keeps frames saved within one millisecond apart.
            String fileName = "gif_image_" + System.currentTimeMillis() + "_" + i + ".png";
            BitmapUtils.INSTANCE.saveBitmap(it.get(i), fileName);
        }
        // Returns true for any non-null list, including an empty one, which saves nothing.
        return true;
    }

    @Override
    public Object loadScope(Object o) {
        ResponseBody source = (ResponseBody) o;
        try {
            Buffer dataBuffer = new Buffer();
            // The whole body is read into memory so the returned body no longer depends on the
            // open connection.
            source.source().readAll(dataBuffer);
            MediaType scrollToSelectedEffect = source.contentType();
            // The original content type and reported length are kept, including -1 when the length
            // was unknown.
            return ResponseBody.create(scrollToSelectedEffect, source.contentLength(), dataBuffer);
        } catch (java.io.IOException e) {
            // IOException is wrapped because loadScope declares no checked exceptions.
            throw new java.io.UncheckedIOException(e);
        } finally {
            // The source body is closed whether the copy succeeds or fails.
            source.close();
        }
    }

    /**
     * Both shared instances use the no-argument constructor, so creating them registers nothing;
     * the remaining three stay null until assigned.
     */
    public static final GifImageMapper defaultInstance = new GifImageMapper();
    public static final GifImageMapper lastInstance = new GifImageMapper();
    public static GifImageMapper currentInstance;
    public static GifImageMapper pendingInstance;
    public static GifImageMapper cachedInstance;
}
