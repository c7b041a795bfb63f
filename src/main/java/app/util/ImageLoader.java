/*
 * Glide wrappers that load a URL into an ImageView with all disk cache layers enabled.
 */
package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.common.u52a;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Glide.with(imageView) ties the request to the view's lifecycle. DiskCacheStrategy.ALL stores
     * both the source data and the center-cropped result on disk.
     */
    public static final void loadImage(ImageView imageView, String url) {
        u52a.ֈ(url, "url");
        u52a.ֈ(imageView, "imageView");
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
    }

    /**
     * Binds the request to the view's Context and applies no transformation.
     */
    public static final void loadImageDirect(ImageView iv, String url) {
        u52a.ֈ(url, "url");
        u52a.ֈ(iv, "iv");
        Glide.with(iv.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }
}
