package ue40;

import gif.GifDecoder;

/**
 * The GIF frame extractor under the name GifEncodeUI uses: Ϳ is gif.GifDecoder.INSTANCE.
 */
public final class u788_2 {
    public static final GifDecoder Ϳ = GifDecoder.INSTANCE;
}
