package app.imageload;

/**
 * Glide's ByteArrayLoader.Converter: turns loaded bytes into the data a decoder reads.
 */
public interface SelectedRatioUpdater {
    Object wrap(byte[] bytes);
}
