/*
 * Shows an image in an ImageView from a URL through Glide, or falls back to a placeholder
 * resource. When the URL is null or u620_2.ԩ returns true for it, Glide is skipped, and a
 * placeholder of 0 leaves the view as it was.
 */
package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.util.u620_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static final void loadImage(final ImageView imageView, final String url, final int placeholder, final boolean circular) {
        u796.u52a.ֈ(imageView, "imageView");
        if (url == null || u620_2.ԩ(url)) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
        } else if (circular) {
            // The circular path crops to a circle and shows the placeholder only while loading.
            Glide.with(imageView.getContext()).load(url).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
        } else {
            // Only this path also shows the placeholder on a failed load.
            Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).listener(null).into(imageView);
        }
    }
}
