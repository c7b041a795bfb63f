package host;

/**
 * Marks the screen that hosts a mark-editing fragment (the fragment keeps it in its mark field).
 */
public interface BannerHost {
}
