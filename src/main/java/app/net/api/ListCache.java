package app.net.api;

import java.util.ArrayList;

/**
 * The image addresses grabbed from the last web page, handed from the web screen to the image
 * screen.
 */
public final class ListCache {
    public static final ArrayList items = new ArrayList();
}
