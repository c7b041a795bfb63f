package ueac;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The LZW coder state of a GIF image (GifEncoder.encodeLzw drives it): code sizes, the hash and
 * code tables, and the bit accumulator that output writes out in packets of up to 255 bytes.
 */
public final class LaunchEntry {
    public final int width;
    public final int height;
    public final byte[] pixels;
    public final int initCodeSize;
    public int remaining;
    public int curPixel;
    public int initBits;
    public boolean clearFlag;
    public int nBits;
    public int maxCode;
    public int clearCode;
    public int eofCode;
    public int freeEnt;
    public int accumCount;
    public final int[] hashTable = new int[5003];
    public final int[] codeTable = new int[5003];
    public int curAccum;
    public int curBits;
    public final byte[] accum = new byte[256];

    public LaunchEntry(int width, byte[] pixels, int height, int colorDepth) {
        this.width = width;
        this.pixels = pixels;
        this.height = height;
        this.initCodeSize = Math.max(2, colorDepth);
    }

    public final void output(OutputStream out, int code) throws IOException {
        curAccum &= (1 << curBits) - 1;
        if (curBits > 0) {
            curAccum |= code << curBits;
        } else {
            curAccum = code;
        }
        curBits += nBits;
        while (curBits >= 8) {
            charOut(out, (byte) (curAccum & 0xff));
            curAccum >>= 8;
            curBits -= 8;
        }
        // The code size grows when the next code no longer fits, and starts again after a clear.
        if (freeEnt > maxCode || clearFlag) {
            if (clearFlag) {
                nBits = initBits;
                maxCode = (1 << nBits) - 1;
                clearFlag = false;
            } else {
                nBits++;
                maxCode = nBits == 12 ? 4096 : (1 << nBits) - 1;
            }
        }
        if (code == eofCode) {
            while (curBits > 0) {
                charOut(out, (byte) (curAccum & 0xff));
                curAccum >>= 8;
                curBits -= 8;
            }
            flush(out);
        }
    }

    private void charOut(OutputStream out, byte c) throws IOException {
        accum[accumCount++] = c;
        if (accumCount >= 254) {
            flush(out);
        }
    }

    private void flush(OutputStream out) throws IOException {
        if (accumCount > 0) {
            out.write(accumCount);
            out.write(accum, 0, accumCount);
            accumCount = 0;
        }
    }
}
