package com.bumptech.glide;

import java.nio.charset.StandardCharsets;

import android.util.Base64;

/**
 * The server's encoded payloads (config, app version) and the cancel-account request: UTF-8 text
 * as Base64.
 */
public final class ResponseDecoder {

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
