package quant;

/**
 * The state of the NeuQuant colour network (Anthony Dekker's neural-net quantiser) that
 * GifEncoder.analyzePixels trains: 256 neurons of B,G,R scaled by 16, with their frequency, bias,
 * the radius powers and the green index.
 */
public final class NeuQuant {
    public final byte[] pixels;
    public final int lengthCount;
    public int sampleFac = 10;
    public int alphaDec;
    public final int[] radPower = new int[32];
    public final int[] freq = new int[256];
    public final int[] bias = new int[256];
    public final int[][] network = new int[256][4];
    public final int[] netIndex = new int[256];

    public NeuQuant(byte[] pixels, int len) {
        this.pixels = pixels;
        this.lengthCount = len;
        for (int i = 0; i < 256; i++) {
            int v = (i << 12) / 256;
            network[i][0] = v;
            network[i][1] = v;
            network[i][2] = v;
            freq[i] = 65536 / 256;
            bias[i] = 0;
        }
    }
}
