package keyspec;

/**
 * Key parameters: how many public keys there are and how many bytes each has.
 */
public class ImageClickCallback {
    public final int keyCount;
    public final int keySize;

    public ImageClickCallback(int keyCount, int keySize) {
        this.keyCount = keyCount;
        this.keySize = keySize;
    }
}
