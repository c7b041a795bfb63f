/*
 * Encodes a sequence of Bitmaps as an animated GIF89a stream. Callers use start to bind an
 * OutputStream and write the signature, addFrame once per frame, then finish to write the trailer
 * and drop per-stream state. For each frame, readPixels gathers blue, green, red byte triples, and
 * analyzePixels trains a NeuQuant network inline into a 256-colour palette and gives each pixel an
 * index. The frame is then written as a control extension, an image descriptor and LZW data from
 * encodeLzw. The first frame's palette is the global table; later frames carry a local one.
 */
package ueac;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.OutputStream;

import quant.NeuQuant;

public final class GifEncoder {
    /**
     * Frame delay in hundredths of a second, written into each graphic control extension.
     */
    public int delay = 0;
    public Bitmap image;
    /**
     * Blue, green, red bytes of the current frame; set to null once indexed.
     */
    public byte[] pixels;
    /**
     * One palette index per pixel in row order, consumed by encodeLzw.
     */
    public byte[] indexedPixels;
    public int colorDepth;
    public byte[] colorTable;
    /**
     * Marks which palette slots at least one pixel of the current frame maps to.
     */
    public final boolean[] usedEntry = new boolean[256];
    /**
     * Table size code: 7 means 2^(7+1) = 256 entries.
     */
    public int palSize = 7;
    /**
     * Loop count for the Netscape extension; below 0 no extension is written.
     */
    public int repeat = -1;
    public OutputStream out;
    public boolean firstFrame = true;
    public boolean started = false;
    public boolean finished = false;
    /**
     * Taken from the first frame when unset; finish keeps it, so later frames and later streams
     * reuse it.
     */
    public int width;
    public int height;

    /**
     * Trains the network on samples of pixels, builds a green-sorted lookup index and the colour
     * table, then maps every pixel to its nearest entry. Needs pixels from readPixels; leaves
     * indexedPixels, colorTable and usedEntry set and pixels null.
     */
    public final void analyzePixels() {
        byte[] pixels = this.pixels;
        int len = pixels.length;
        int nPix = len / 3;
        this.indexedPixels = new byte[nPix];
        NeuQuant neuQuant = new NeuQuant(pixels, len);

        // Train the colour network on a sample of the pixels
        int lengthCount = neuQuant.lengthCount;
        int step = 1509;
        // Under 1509 bytes (503 pixels) every pixel is sampled.
        if (lengthCount < 1509) {
            neuQuant.sampleFac = 1;
        }
        int sampleFac = neuQuant.sampleFac;
        // Learning-rate decay divisor: sampleFac 1 gives 30, sampleFac 10 gives 3 + 30 = 33.
        neuQuant.alphaDec = (sampleFac - 1) / 3 + 30;
        // Example: a 100x100 frame has 30000 bytes; with sampleFac 1 that is 10000 samples, and
        // delta 100 shrinks rate and radius every 100 samples.
        int samplePixels = lengthCount / (sampleFac * 3);
        int delta = samplePixels / 100;
        // Neighbourhood radius in neurons, kept equal to radius >> 6.
        int rad = 32;
        for (int i = 0; i < 32; i++) {
            ((int[]) neuQuant.radPower)[i] = (1024 - i * i) * 256 / 1024 * 1024;
        }
        int total = neuQuant.lengthCount;
        // The stride is 3 times a prime: the first of 499, 491, 487 that does not divide the
        // length, else 503. The factor 3 keeps samples on pixel boundaries, and the walk spreads
        // over the image instead of cycling a short subset.
        if (total < 1509) {
            step = 3;
        } else if (total % 499 != 0) {
            step = 1497;
        } else if (total % 491 != 0) {
            step = 1473;
        } else if (total % 487 != 0) {
            step = 1461;
        }
        // Fixed point: radius is the neighbourhood times 64 (2048 >> 6 = 32), alpha the learning
        // rate times 1024 (1024 is a full step).
        int radius = 2048;
        int alpha = 1024;
        int sampled = 0;
        int pix = 0;
        while (sampled < samplePixels) {
            // Scaling by 16 gives the network four fractional bits.
            int b = (pixels[pix + 0] & 0xff) << 4;
            int g = (pixels[pix + 1] & 0xff) << 4;
            int r = (pixels[pix + 2] & 0xff) << 4;

            // Find the closest neuron and the closest one after bias
            int bestDist = Integer.MAX_VALUE;
            int bestBiasDist = Integer.MAX_VALUE;
            int bestPos = -1;
            int bestBiasPos = -1;
            int[] freq = (int[]) neuQuant.freq;
            for (int i = 0; i < 256; i++) {
                int[] n = ((int[][]) neuQuant.network)[i];
                int dist = n[0] - b;
                if (dist < 0) {
                    dist = -dist;
                }
                int a = n[1] - g;
                if (a < 0) {
                    a = -a;
                }
                dist += a;
                a = n[2] - r;
                if (a < 0) {
                    a = -a;
                }
                dist += a;
                if (dist < bestDist) {
                    bestDist = dist;
                    bestPos = i;
                }
                int[] bias = (int[]) neuQuant.bias;
                int biasDist = dist - (bias[i] >> 12);
                if (biasDist < bestBiasDist) {
                    bestBiasDist = biasDist;
                    bestBiasPos = i;
                }
                // Each frequency decays by 1/1024 and the bias grows to match; the winner then
                // gains frequency and loses bias, so it is less likely to win next time.
                int betaFreq = freq[i] >> 10;
                freq[i] -= betaFreq;
                bias[i] += betaFreq << 10;
            }
            freq[bestPos] += 64;
            ((int[]) neuQuant.bias)[bestPos] -= 65536;

            // Move the winning neuron towards the sample
            int[] n = ((int[][]) neuQuant.network)[bestBiasPos];
            // Moves alpha/1024 of the way to the sample: alpha 1024 lands on it, 512 goes halfway.
            n[0] -= (n[0] - b) * alpha / 1024;
            n[1] -= (n[1] - g) * alpha / 1024;
            n[2] -= (n[2] - r) * alpha / 1024;

            // Move the neighbours within the radius towards the sample
            if (rad != 0) {
                // lo and hi are exclusive bounds, clamped so the walk stays within neurons 0 to
                // 255.
                int lo = bestBiasPos - rad;
                if (lo < -1) {
                    lo = -1;
                }
                int hi = bestBiasPos + rad;
                if (hi > 256) {
                    hi = 256;
                }
                int up = bestBiasPos + 1;
                int down = bestBiasPos - 1;
                int m = 1;
                // Walks outward both ways at once; radPower[m] shrinks with distance m.
                while (up < hi || down > lo) {
                    int a = ((int[]) neuQuant.radPower)[m++];
                    if (up < hi) {
                        int[] p = ((int[][]) neuQuant.network)[up++];
                        try {
                            p[0] -= (p[0] - b) * a / 262144;
                            p[1] -= (p[1] - g) * a / 262144;
                            p[2] -= (p[2] - r) * a / 262144;
                        } catch (Exception ignored) {}
                    }
                    if (down > lo) {
                        int[] p = ((int[][]) neuQuant.network)[down--];
                        try {
                            p[0] -= (p[0] - b) * a / 262144;
                            p[1] -= (p[1] - g) * a / 262144;
                            p[2] -= (p[2] - r) * a / 262144;
                        } catch (Exception ignored) {}
                    }
                }
            }

            // Wraps past the end so sampling goes on until samplePixels samples are taken.
            pix += step;
            if (pix >= lengthCount) {
                pix -= neuQuant.lengthCount;
            }
            sampled++;
            // Fewer than 100 samples make delta 0; 1 avoids a zero modulus.
            if (delta == 0) {
                delta = 1;
            }
            if (sampled % delta == 0) {
                // Example: radius 2048 loses 2048/30 = 68, giving 1980 and rad 1980 >> 6 = 30;
                // once rad drops to 1, neighbours stop moving.
                alpha -= alpha / neuQuant.alphaDec;
                radius -= radius / 30;
                rad = radius >> 6;
                if (rad <= 1) {
                    rad = 0;
                }
                // Reweights for the new radius and rate; the weight at i = 0 is 256 * alpha.
                for (int i = 0; i < rad; i++) {
                    int rad2 = rad * rad;
                    ((int[]) neuQuant.radPower)[i] = (rad2 - i * i) * 256 / rad2 * alpha;
                }
            }
        }

        // Scale the network back to 8 bits and remember each original position
        for (int i = 0; i < 256; i++) {
            int[] n = ((int[][]) neuQuant.network)[i];
            n[0] >>= 4;
            n[1] >>= 4;
            n[2] >>= 4;
            // Position before sorting; it becomes the palette index, since the sort below moves
            // neurons.
            n[3] = i;
        }

        // Sort the network by green and build the green index
        int startPos = 0;
        int previousCol = 0;
        int next;
        // Selection sort on green: each pass swaps the contents of slot i with the row holding the
        // smallest remaining green.
        for (int i = 0; i < 256; i = next) {
            int[] p = ((int[][]) neuQuant.network)[i];
            int smallVal = p[1];
            next = i + 1;
            int smallPos = i;
            for (int j = next; j < 256; j++) {
                int value = ((int[][]) neuQuant.network)[j][1];
                if (value < smallVal) {
                    smallVal = value;
                    smallPos = j;
                }
            }
            int[] q = ((int[][]) neuQuant.network)[smallPos];
            if (i != smallPos) {
                int swap = q[0];
                q[0] = p[0];
                p[0] = swap;
                swap = q[1];
                q[1] = p[1];
                p[1] = swap;
                swap = q[2];
                q[2] = p[2];
                p[2] = swap;
                swap = q[3];
                q[3] = p[3];
                p[3] = swap;
            }
            // When green changes, the finished green points midway into its run ((startPos + i) >>
            // 1, as + binds before >>) and skipped greens point at i, so lookups start near the
            // right green.
            if (smallVal != previousCol) {
                ((int[]) neuQuant.netIndex)[previousCol] = startPos + i >> 1;
                while (++previousCol < smallVal) {
                    ((int[]) neuQuant.netIndex)[previousCol] = i;
                }
                startPos = i;
                previousCol = smallVal;
            }
        }
        ((int[]) neuQuant.netIndex)[previousCol] = startPos + 255 >> 1;
        for (int i = previousCol + 1; i < 256; i++) {
            ((int[]) neuQuant.netIndex)[i] = 255;
        }

        // Build the colour map in original neuron order
        byte[] colorMap = new byte[768];
        int[] index = new int[256];
        for (int i = 0; i < 256; i++) {
            // index maps an original position to its sorted slot, so the map is written in
            // original order and entry k is the colour pixels given index k receive.
            index[((int[][]) neuQuant.network)[i][3]] = i;
        }
        int pos = 0;
        for (int i = 0; i < 256; i++) {
            int[] n = ((int[][]) neuQuant.network)[index[i]];
            colorMap[pos++] = (byte) n[0];
            colorMap[pos++] = (byte) n[1];
            colorMap[pos++] = (byte) n[2];
        }
        this.colorTable = colorMap;

        // Triples are blue, green, red as read; swapping bytes 0 and 2 gives the red, green, blue
        // order of GIF tables. usedEntry is cleared for the new frame here.
        for(int i = 0; i < this.colorTable.length; i += 3) {
            byte temp = this.colorTable[i];
            this.colorTable[i] = this.colorTable[i + 2];
            this.colorTable[i + 2] = temp;
            this.usedEntry[i / 3] = false;
        }

        // Map every pixel to the nearest palette entry
        int k = 0;

        for(int j = 0; j < nPix; ++j) {
            int b = this.pixels[k++] & 255;
            int g = this.pixels[k++] & 255;
            int r = this.pixels[k++] & 255;
            // The search starts at the index for this pixel's green and spreads both ways.
            int up = ((int[]) neuQuant.netIndex)[g];
            int best = -1;
            // 1000 exceeds the largest possible distance 3 * 255 = 765, so the first neuron tried
            // always becomes the candidate.
            int bestDist = 1000;
            int down = up - 1;
            while (up < 256 || down >= 0) {
                if (up < 256) {
                    int[] p = ((int[][]) neuQuant.network)[up];
                    int dist = p[1] - g;
                    // Neurons above have rising green, so once green alone reaches bestDist none
                    // further up can be nearer and that direction stops.
                    if (dist >= bestDist) {
                        up = 256;
                    } else {
                        up++;
                        if (dist < 0) {
                            dist = -dist;
                        }
                        int a = p[0] - b;
                        if (a < 0) {
                            a = -a;
                        }
                        dist += a;
                        if (dist < bestDist) {
                            // Red is added only while the partial sum still beats bestDist.
                            a = p[2] - r;
                            if (a < 0) {
                                a = -a;
                            }
                            dist += a;
                            if (dist < bestDist) {
                                best = p[3];
                                bestDist = dist;
                            }
                        }
                    }
                }
                if (down >= 0) {
                    int[] p = ((int[][]) neuQuant.network)[down];
                    // Same cut-off downward, where green falls.
                    int dist = g - p[1];
                    if (dist >= bestDist) {
                        down = -1;
                        continue;
                    }
                    down--;
                    if (dist < 0) {
                        dist = -dist;
                    }
                    int a = p[0] - b;
                    if (a < 0) {
                        a = -a;
                    }
                    dist += a;
                    if (dist < bestDist) {
                        a = p[2] - r;
                        if (a < 0) {
                            a = -a;
                        }
                        dist += a;
                        if (dist < bestDist) {
                            best = p[3];
                            bestDist = dist;
                        }
                    }
                }
            }
            // best is an original position, matching the colour table order.
            this.usedEntry[best] = true;
            this.indexedPixels[j] = (byte)best;
        }

        this.pixels = null;
        // colorDepth 8 feeds the LZW code size.
        this.colorDepth = 8;
        this.palSize = 7;
    }

    /**
     * Fills pixels with blue, green, red bytes for each pixel in row order, dropping alpha.
     */
    public final void readPixels() {
        // A frame of another size is drawn at 0,0 onto a width x height RGB_565 bitmap, so it is
        // cropped at the right and bottom or covers only part of it.
        if(this.image.getWidth() != this.width || this.image.getHeight() != this.height) {
            Bitmap temp = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(temp);
            canvas.drawBitmap(this.image, 0.0F, 0.0F, new Paint());
            this.image = temp;
        }

        int[] pixels = new int[this.image.getWidth() * this.image.getHeight()];
        this.image.getPixels(pixels, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
        this.pixels = new byte[pixels.length * 3];
        int size = 0;

        for(int index : pixels) {
            // getPixels yields ARGB ints; bits 0-7 are blue, 8-15 green and 16-23 red.
            this.pixels[size++] = (byte)(index >> 0 & 255);
            this.pixels[size++] = (byte)(index >> 8 & 255);
            this.pixels[size++] = (byte)(index >> 16 & 255);
        }

    }

    /**
     * Graphic control extension: 0x21 0xF9, block size 4, packed byte 0 (no disposal method, no
     * transparency), the delay, transparent index 0, terminator.
     */
    public final void writeGraphicControlExt() throws IOException {
        this.out.write(33);
        this.out.write(249);
        this.out.write(4);
        this.out.write(0);
        this.writeShort(this.delay);
        this.out.write(0);
        this.out.write(0);
    }

    /**
     * NETSCAPE2.0 application extension: 11-byte identifier, a 3-byte sub-block with id 1 and the
     * little-endian loop count, then a terminator.
     */
    public final void writeNetscapeExt() throws IOException {
        this.out.write(33);
        this.out.write(255);
        this.out.write(11);
        String version = "NETSCAPE2.0";

        for(int i = 0; i < 11; ++i) {
            this.out.write((byte)version.charAt(i));
        }

        this.out.write(3);
        this.out.write(1);
        this.writeShort(this.repeat);
        this.out.write(0);
    }

    /**
     * Writes the minimum code size byte, then LZW codes through encoder.output, then a zero-length
     * block. A hash table keyed by prefix code and next index finds known strings; -1 marks an
     * empty slot.
     */
    public final void encodeLzw() throws IOException {
        int width = this.width;
        int height = this.height;
        byte[] indexedPixels = this.indexedPixels;
        int colorDepth = this.colorDepth;
        LaunchEntry encoder = new LaunchEntry(width, indexedPixels, height, colorDepth);
        OutputStream out = this.out;
        int initCodeSize = encoder.initCodeSize;
        out.write(initCodeSize);
        int remaining = width * height;
        encoder.remaining = remaining;
        encoder.curPixel = 0;
        int initBits = initCodeSize + 1;
        encoder.initBits = initBits;
        encoder.clearFlag = false;
        encoder.nBits = initBits;
        encoder.maxCode = (1 << initBits) - 1;
        // Example with initCodeSize 8: initBits 9, maxCode 511, clearCode 256, eofCode 257, first
        // free code 258.
        int clearCode = 1 << initBits - 1;
        encoder.clearCode = clearCode;
        encoder.eofCode = clearCode + 1;
        encoder.freeEnt = clearCode + 2;
        encoder.accumCount = 0;
        int ent;
        // ent is the code of the current string, starting as the first pixel.
        if (remaining == 0) {
            ent = -1;
        } else {
            encoder.remaining = remaining - 1;
            encoder.curPixel = 0 + 1;
            ent = indexedPixels[0] & 0xff;
        }

        // Hash shift for the 5003-entry table
        int hShift = 0;
        // 5003 doubles four times before passing 65536, so hShift ends at 4 and c << 4 ^ ent stays
        // below 4096, inside the table.
        for (int fcode = 5003; fcode < 65536; fcode *= 2) {
            hShift++;
        }
        hShift = 8 - hShift;
        int[] hashTable = encoder.hashTable;
        for (int i = 0; i < 5003; i++) {
            hashTable[i] = -1;
        }
        // A clear code opens the data so decoding starts from a fresh table.
        encoder.output(out, encoder.clearCode);

        outer:
        while (true) {
            int left = encoder.remaining;
            int c;
            if (left == 0) {
                c = -1;
            } else {
                left--;
                encoder.remaining = left;
                int current = encoder.curPixel++;
                c = encoder.pixels[current] & 0xff;
            }
            // No pixels left: emit the pending string, then the end code, then a zero-length
            // block.
            if (c == -1) {
                encoder.output(out, ent);
                encoder.output(out, encoder.eofCode);
                out.write(0);
                return;
            }
            // The key packs the index above the 12-bit prefix: c 5 and ent 300 give 5*4096 + 300 =
            // 20780.
            int fcode = (c << 12) + ent;
            int i = c << hShift ^ ent;
            int entry = hashTable[i];
            int[] codeTable = encoder.codeTable;
            // Known string: extend it and read the next pixel.
            if (entry == fcode) {
                ent = codeTable[i];
                continue;
            }
            if (entry >= 0) {
                // Secondary probe on collision
                int disp = 5003 - i;
                if (i == 0) {
                    disp = 1;
                }
                int probe;
                do {
                    i -= disp;
                    if (i < 0) {
                        i += 5003;
                    }
                    probe = hashTable[i];
                    if (probe == fcode) {
                        ent = codeTable[i];
                        continue outer;
                    }
                } while (probe >= 0);
            }
            // Unknown string: emit the prefix, then store prefix plus c under the next free code
            // while codes fit in 12 bits (below 4096).
            encoder.output(out, ent);
            int freeEnt = encoder.freeEnt;
            if (freeEnt < 4096) {
                encoder.freeEnt = freeEnt + 1;
                codeTable[i] = freeEnt;
                hashTable[i] = fcode;
            } else {
                // Table full: reset it and emit a clear code
                for (int j = 0; j < 5003; j++) {
                    hashTable[j] = -1;
                }
                int clear = encoder.clearCode;
                // Codes restart just past the clear and end codes.
                encoder.freeEnt = clear + 2;
                encoder.clearFlag = true;
                encoder.output(out, clear);
            }
            // The unmatched index starts the next string.
            ent = c;
        }
    }

    /**
     * Little-endian 16 bits: 300 goes out as 44 then 1.
     */
    public final void writeShort(int value) throws IOException {
        this.out.write(value & 255);
        this.out.write(value >> 8 & 255);
    }

    /**
     * Returns false for a null stream or a failed write; addFrame refuses frames until this
     * succeeds.
     */
    public final boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        this.out = os;
        try {
            this.writeString("GIF89a");
            this.started = true;
        } catch (IOException e) {
            this.started = false;
        }
        return this.started;
    }

    /** The delay between frames in milliseconds; GIF stores it in hundredths of a second. */
    public final void setDelay(int ms) {
        // Example: 125 ms gives 12.5, rounded to 13.
        this.delay = Math.round(ms / 10.0f);
    }

    /** 0 loops for ever; -1 (the default) plays once. */
    public final void setRepeat(int iter) {
        // Negative values leave the current setting unchanged.
        if (iter >= 0) {
            this.repeat = iter;
        }
    }

    /**
     * Returns false for a null bitmap or before start. An IOException part-way returns false with
     * part of the frame already written.
     */
    public final boolean addFrame(Bitmap im) {
        if (im == null || !this.started) {
            return false;
        }
        try {
            if (this.width == 0 || this.height == 0) {
                this.width = im.getWidth();
                this.height = im.getHeight();
            }
            this.image = im;
            this.readPixels();
            this.analyzePixels();
            // Screen descriptor, global table and loop extension go out once, before the first
            // frame's control extension.
            if (this.firstFrame) {
                this.writeLSD();
                this.writePalette();
                if (this.repeat >= 0) {
                    this.writeNetscapeExt();
                }
            }
            this.writeGraphicControlExt();
            this.writeImageDesc();
            // Later frames write their palette right after the image descriptor as a local table.
            if (!this.firstFrame) {
                this.writePalette();
            }
            this.encodeLzw();
            this.firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the trailer byte 0x3B and flushes, then drops the stream and buffers and rearms
     * firstFrame without closing the stream. Returns false if not started or if the write fails.
     */
    public final boolean finish() {
        if (!this.started) {
            return false;
        }
        boolean ok = true;
        this.started = false;
        try {
            this.out.write(59);
            this.out.flush();
        } catch (IOException e) {
            ok = false;
        }
        this.out = null;
        this.image = null;
        this.pixels = null;
        this.indexedPixels = null;
        this.colorTable = null;
        this.firstFrame = true;
        return ok;
    }

    /** Logical screen descriptor: size, a global table of 2^(palSize+1) colours, background 0. */
    public final void writeLSD() throws IOException {
        this.writeShort(this.width);
        this.writeShort(this.height);
        // 128 | 112 | 7 = 0xF7: global table present, 8-bit colour resolution, 256 entries.
        this.out.write(128 | 112 | this.palSize);
        this.out.write(0);
        this.out.write(0);
    }

    /**
     * Writes the table, padding with zeros up to 768 bytes if it is shorter.
     */
    public final void writePalette() throws IOException {
        this.out.write(this.colorTable, 0, this.colorTable.length);
        for (int i = this.colorTable.length; i < 768; i++) {
            this.out.write(0);
        }
    }

    /** Image descriptor at 0,0; frames after the first carry their own (local) colour table. */
    public final void writeImageDesc() throws IOException {
        this.out.write(44);
        this.writeShort(0);
        this.writeShort(0);
        this.writeShort(this.width);
        this.writeShort(this.height);
        if (this.firstFrame) {
            this.out.write(0);
        } else {
            // 128 | 7 = 0x87: local table present, 256 entries, not interlaced.
            this.out.write(128 | this.palSize);
        }
    }

    /**
     * Writes the low byte of each char, enough for ASCII text.
     */
    public final void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            this.out.write((byte) s.charAt(i));
        }
    }
}
