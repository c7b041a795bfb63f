package app.disklru;

/**
 * One parsed manifest activity (AndroidUtils.parseActivity): its name, whether it is exported, its
 * intent filters and meta-data. The ZXing QR bit-matrix reader and OkHttp DiskLruCache editor R8
 * had merged into this class are taken out: nothing in the app reaches them.
 */
public final class Editor {
    public boolean mirrored;

    public Object cache;
    public Object written;
    public Object entry;

    public Editor() {
        this.entry = "";
        this.mirrored = false;
    }
}
