package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.util.u620_2;

import u8a3.u787_2;

import u8b1.u560_2;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * A null url, or one for which u620_2.ԩ holds, never starts a Glide request. In that case a
     * placeholder of 0 leaves the current image in place.
     */
    public static final void loadImage(final ImageView imageView, final String url, final int placeholder, final boolean circular) {
        u796.u52a.ֈ(imageView, "imageView");
        if (url == null || u620_2.ԩ(url)) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
        } else if (circular) {
            Glide.with(imageView.getContext()).load(url).Ԭ().ԯ(u787_2.ALL).ސ_2(new u560_2().ބ(placeholder)).into(imageView);
        } else {
            // Here the placeholder id goes to both u560_2 calls, not only ބ.
            Glide.with(imageView.getContext()).load(url).ԯ(u787_2.ALL).ސ_2(new u560_2().ބ(placeholder).ֈ(placeholder)).ޕ(null).into(imageView);
        }
    }
}
