package com.bumptech.glide.load.data;

/**
 * Glide's DataRewinder under the name MediaHolder and AdapterHolder implement; the rewind and
 * cleanup steps each holder answers are declared on its sibling interfaces.
 */
public interface u588_2 {
}
