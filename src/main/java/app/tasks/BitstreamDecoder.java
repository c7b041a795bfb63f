/*
 * Holds three untyped fields whose meaning depends on which constructor built the object, and each
 * method casts them back to the types its own constructor stored, so a method only works on an
 * object built for it. Built over a BitSource, it decodes a packed bit stream into text by
 * switching between numeric, alphanumeric and ISO/IEC 646 modes. In that decoder, readSegment does
 * one run and decodeSegments chains runs while carrying a left-over digit forward. Built over
 * parsers, a stream and options, it decodes bitmaps and answers orientation and type queries,
 * resetting the shared stream before each read. Other constructors feed form-field encoding,
 * drawable transformation, size callbacks and camera setup.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.view.WindowManager;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ms.selector.PictureSelectorPreviewFragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.digest.DigestHelper;
import app.imageload.BitmapTransform;
import app.imageload.MarkableStream;
import app.imageload.ScrollToSelectedEffect;
import app.player.PlayerValueListener;
import app.player2.MediaHolder;
import app.runner.Compressor;
import app.secure.SecureEnvelope;

import app.preview.Dimensions;
import app.media.FragmentHelper;

import app.form.TextBody;

import app.imagedecode.BitmapPool;
import app.imagedecode.ImageParser;

import app.resource.BitmapResource;

import app.bitmap.DecodeOptions;
import app.bitmap.PoolProvider;

import app.transform.Transformation;

import app.barcode.ChecksumException;
import app.barcode.FormatException;

import app.barcodetext.CharBlock;
import app.barcodetext.DecodeResult;
import app.barcodetext.DigitTable;
import app.barcodetext.NumericBlock;
import app.barcodetext.TextDecoder;

import app.bits.BitSource;

public final class BitstreamDecoder implements ScrollToSelectedEffect, Transformation, PlayerValueListener {
    /**
     * Lazily created by getInstance with the kind-0 constructor; being public, it can also be
     * assigned from outside.
     */
    public static BitstreamDecoder instance;
    /**
     * first, second and third hold whatever the chosen constructor stores: lists, a context, a bit
     * source, a media holder, a helper or a listener.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Starts with two empty lists for add(), which appends to both in step; third stays null, so
     * the Charset add() passes on is null unless third is set elsewhere.
     */
    public BitstreamDecoder() {
        this.first = new ArrayList<Object>();
        this.second = new ArrayList<Object>();
        this.third = null;
    }

    public BitstreamDecoder(int kind) {
        // Only kind 6 gets the two lists; any other kind leaves first and third null and stores
        // the string in second, as getInstance does with kind 0.
        if (kind != 6) {
            this.second = "sdk-and-lite";
            return;
        }
        this.first = new ArrayList<Object>();
        this.second = new ArrayList<Object>();
        this.third = null;
    }

    public BitstreamDecoder(Context context) {
        // Holds the context that configureCamera uses to reach the window service.
        this.first = context;
    }

    public BitstreamDecoder(PictureSelectorPreviewFragment fragment, FragmentHelper helper, PlayerValueListener listener) {
        // Wiring for onValue: the helper receives size updates, and the listener, which may be
        // null, is told the resulting size.
        this.third = fragment;
        this.first = helper;
        this.second = listener;
    }

    public BitstreamDecoder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Image reader over a rewindable stream
    public BitstreamDecoder(List parsers, InputStream inputStream, DecodeOptions options) {
        // Options and parsers are checked before the stream is wrapped, so a null argument fails
        // before any MediaHolder is built.
        Compressor.checkNotNull(options);
        this.second = options;
        Compressor.checkNotNull(parsers);
        this.third = parsers;
        this.first = new MediaHolder(inputStream, options);
    }

    // Text decoder over a bit source
    public BitstreamDecoder(BitSource bitStream) {
        // The helper's length field serves as the read position and its data field as the current
        // mode, and the builder collects text; both are reused by every readSegment call, so the
        // mode reached at the end of one call is where the next begins.
        this.second = new DigestHelper(4);
        this.third = new StringBuilder();
        this.first = bitStream;
    }

    /**
     * Builds a tag of the form (packageName;versionCode), e.g. (pkg;12). Returns an empty string
     * for a null context or when the package lookup throws.
     */
    public static String getPackageVersionTag(Context context) {
        if (null != context) {
            try {
                String vn = context.getPackageName();
                return "(" + vn + ";" + context.getPackageManager().getPackageInfo(vn, 0).versionCode + ")";
            } catch (Exception e) {
                return "";
            }
        }

        return "";
    }

    /**
     * Synchronized so concurrent first calls create only one instance; it comes from the kind-0
     * constructor, so it has no lists.
     */
    public synchronized static BitstreamDecoder getInstance() {
        if (null == instance) {
            instance = new BitstreamDecoder(0);
        }
        return instance;
    }

    public static String generateUniqueId() {

        // Get current time in milliseconds and format as hexadecimal
        String hexTime = Long.toHexString(System.currentTimeMillis());

        // Generate a random number between 1000-9999
        java.util.Random random = new java.util.Random();
        // nextInt(9000) yields 0..8999, so the suffix is always four digits, 1000..9999.
        int randomNum = 1000 + random.nextInt(9000);

        // Combine time stamp and random number
        return androidx.activity.u37f.ކ(hexTime).append(randomNum).toString();
    }

    /**
     * Reads bitCount bits starting at position, most significant first; bits 1,0,1 give 4|0|1 = 5.
     * There is no bounds check here, so callers compare against bits.size before reading.
     */
    public static int readBitsFrom(int position, int bitCount, BitSource bitSource) {
        int result = 0;
        for (int i = 0; i < bitCount; i++) {
            if (bitSource.bitAt(position + i)) {
                result |= 1 << (bitCount - i - 1);
            }
        }
        return result;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // reset() runs before every read of the shared stream, so each call starts from the same
        // place no matter what earlier calls consumed.
        MarkableStream stream = (MarkableStream) ((MediaHolder) this.first).target;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    @Override
    public final void rewindStream() {
        MarkableStream stream = (MarkableStream) ((MediaHolder) this.first).target;
        // Moves the stream's position to the end of its buffer while holding the stream's lock, so
        // it does not interleave with other code that synchronizes on the stream.
        synchronized (stream) {
            stream.position = stream.buffer.length;
        }
    }

    @Override
    public final int getOrientation() throws IOException {
        // Resets the stream, then asks the parser list with the stored options for the
        // orientation; getImageType follows the same steps.
        List parsers = (List) this.third;
        MarkableStream stream = (MarkableStream) ((MediaHolder) this.first).target;
        stream.reset();
        return ImageParser.getOrientation(parsers, stream, (DecodeOptions) this.second);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List parsers = (List) this.third;
        MarkableStream stream = (MarkableStream) ((MediaHolder) this.first).target;
        stream.reset();
        return ImageParser.getType(parsers, stream, (DecodeOptions) this.second);
    }

    @Override
    public final void onValue(Object value) {
        // value must be a Dimensions. A non-positive width or height leaves the helper's value
        // unchanged, so width 640 with height 0 updates only the width, and the listener then gets
        // the helper's current pair rather than the raw input.
        Dimensions size = (Dimensions) value;
        if (size.getWidth() > 0) {
            ((FragmentHelper) this.first).setWidth(size.getWidth());
        }

        if (size.getHeight() > 0) {
            ((FragmentHelper) this.first).setHeight(size.getHeight());
        }

        PlayerValueListener listener = (PlayerValueListener) this.second;
        if (listener != null) {
            listener.onValue(new int[]{((FragmentHelper) this.first).getWidth(), ((FragmentHelper) this.first).getHeight()});
        }
    }

    public final void add(String name, String value) {
        // A null name throws before anything is added. Each name and value is encoded with the
        // Charset held in third and appended at the same index of first and second, keeping the
        // two lists paired.
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        ((List) this.first).add(TextBody.encode(name, false, (Charset) this.third));
        ((List) this.second).add(TextBody.encode(value, false, (Charset) this.third));
    }

    @Override
    public final BitmapResource transform(BitmapResource resource, BitmapPool options) {
        // Bitmap drawables go through BitmapTransform with the pool provider from first, then
        // through the transformation in second. GIF drawables go straight to the transformation in
        // third, and any other drawable gives null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transformation) this.second).transform(BitmapTransform.apply(((BitmapDrawable) drawable).getBitmap(), (PoolProvider) this.first), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((Transformation) this.third).transform(resource, options);
        }
        return null;
    }

    /**
     * Calls readSegment repeatedly from the returned position and appends each segment's text as
     * TextDecoder rewrites it, skipping a null result. It returns the builder's text once a call
     * ends at the same position it started from, so a segment that consumes no bits ends the loop.
     */
    public final String decodeSegments(StringBuilder builder, int position)
            throws FormatException, ChecksumException {

        String pending = null;
        while (true) {
            DecodeResult result = readSegment(position, pending);
            String decoded = TextDecoder.decodeText(result.text);
            if (decoded != null) {
                builder.append(decoded);
            }

            // A digit left after a marker (hasExtra) becomes the prefix of the next segment's
            // text.
            pending = result.hasExtra ? String.valueOf(result.extra) : null;
            if (position == result.position)
                return builder.toString();
            position = result.position;

        }
    }

    // Reads in the current mode (numeric, alphanumeric or ISO/IEC 646), switching modes on latch patterns,
    // until a terminator is decoded or the position stops moving.
    public final DecodeResult readSegment(int startPosition, String fallbackData) throws FormatException {
        BitSource bits = (BitSource) this.first;
        DigestHelper state = (DigestHelper) this.second;
        StringBuilder text = (StringBuilder) this.third;
        // The shared builder is cleared on each call; fallbackData, the digit carried from the
        // previous segment, starts the new text.
        text.setLength(0);
        if (fallbackData != null) {
            text.append(fallbackData);
        }

        // Only the position is reset; the mode stays as the previous call left it.
        state.length = startPosition;

        SecureEnvelope envelope;
        boolean finished;
        boolean moved;
        int position;
        // Each pass runs the current mode until it either ends with a result or stops without one.
        // The loop then retries in whatever mode is now set, but quits when that pass consumed no
        // bits, which keeps a stop without a latch from looping forever.
        do {
            int before = state.length;
            DigitTable mode = (DigitTable) state.data;
            moved = true;
            if (mode == DigitTable.ALPHA) {
                // Alphanumeric: 5-bit digits, 6-bit letters and symbols
                while (true) {
                    int pos = state.length;
                    boolean stillAlpha;
                    // A value counts as alphanumeric when its first five bits fall in 5..15, or
                    // its six bits fall in 16..62; too few remaining bits means no.
                    if (pos + 5 <= bits.size) {
                        int five = readBitsFrom(pos, 5);
                        if (five >= 5 && five < 16) {
                            stillAlpha = true;
                        } else if (pos + 6 > bits.size) {
                            stillAlpha = false;
                        } else {
                            int six = readBitsFrom(pos, 6);
                            stillAlpha = six >= 16 && six < 63;
                        }
                    } else {
                        stillAlpha = false;
                    }

                    if (!stillAlpha) {
                        // Not a character: three zero bits latch to numeric and are skipped, and
                        // the pattern 00100 latches to ISO/IEC 646 and skips five bits, capped at
                        // the end of the data. Otherwise the mode and position stay as they were.
                        if (isTerminatorAt(state.length)) {
                            state.length += 3;
                            state.data = DigitTable.NUMERIC;
                        } else if (isPaddingPatternAt(state.length)) {
                            state.length = state.length + 5 < bits.size ? state.length + 5 : bits.size;
                            state.data = DigitTable.ISO_IEC_646;
                        }
                        // No result is attached here; the outer loop decides from this envelope's
                        // rsaEnabled flag, and from whether the position moved, whether to
                        // continue in the newly set mode.
                        envelope = new SecureEnvelope(false, 3);
                        break;
                    }

                    int five = readBitsFrom(pos, 5);
                    CharBlock block;
                    // Five-bit values 5..14 are digits, so 7 gives (char)(48+2) = '2', and 15
                    // yields '$'. Six-bit values 32..57 add 33 to give 'A'..'Z' (32 gives 65,
                    // 'A'), and 58..62 give * , - . /.
                    if (five == 15) {
                        block = new CharBlock('$', pos + 5);
                    } else if (five >= 5 && five < 15) {
                        block = new CharBlock((char) (48 + five - 5), pos + 5);
                    } else {
                        int six = readBitsFrom(pos, 6);
                        if (six >= 32 && six < 58) {
                            block = new CharBlock((char) (six + 33), pos + 6);
                        } else {
                            // The earlier check limits six to 16..62, and 16..31 already start
                            // with a five-bit value of 8..15, so only 58..62 normally reach this
                            // switch.
                            int symbol;
                            switch (six) {
                                case 58:
                                    symbol = 42;
                                    break;
                                case 59:
                                    symbol = 44;
                                    break;
                                case 60:
                                    symbol = 45;
                                    break;
                                case 61:
                                    symbol = 46;
                                    break;
                                case 62:
                                    symbol = 47;
                                    break;
                                default:
                                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + six);
                            }
                            block = new CharBlock((char) symbol, pos + 6);
                        }
                    }

                    state.length = block.position;
                    char c = block.character;
                    // '$' is not appended: it ends the mode with a result at the position just
                    // past it, which also ends readSegment.
                    if (c == '$') {
                        envelope = new SecureEnvelope(new DecodeResult(state.length, text.toString()), true);
                        break;
                    }

                    text.append(c);
                }
            } else if (mode == DigitTable.ISO_IEC_646) {
                // ISO/IEC 646: 5-bit digits, 7-bit letters, 8-bit symbols
                while (true) {
                    int pos = state.length;
                    boolean stillIso;
                    // Accepts a five-bit value in 5..15, a seven-bit value in 64..115 or an
                    // eight-bit value in 232..252.
                    if (pos + 5 <= bits.size) {
                        int five = readBitsFrom(pos, 5);
                        if (five >= 5 && five < 16) {
                            stillIso = true;
                        } else if (pos + 7 > bits.size) {
                            stillIso = false;
                        } else {
                            int seven = readBitsFrom(pos, 7);
                            if (seven >= 64 && seven < 116) {
                                stillIso = true;
                            } else if (pos + 8 > bits.size) {
                                stillIso = false;
                            } else {
                                int eight = readBitsFrom(pos, 8);
                                stillIso = eight >= 232 && eight < 253;
                            }
                        }
                    } else {
                        stillIso = false;
                    }

                    if (!stillIso) {
                        // Three zero bits latch to numeric; 00100 latches to alphanumeric here,
                        // the reverse of the alphanumeric branch.
                        if (isTerminatorAt(state.length)) {
                            state.length += 3;
                            state.data = DigitTable.NUMERIC;
                        } else if (isPaddingPatternAt(state.length)) {
                            state.length = state.length + 5 < bits.size ? state.length + 5 : bits.size;
                            state.data = DigitTable.ALPHA;
                        }
                        envelope = new SecureEnvelope(false, 3);
                        break;
                    }

                    int five = readBitsFrom(pos, 5);
                    CharBlock block;
                    if (five == 15) {
                        block = new CharBlock('$', pos + 5);
                    } else if (five >= 5 && five < 15) {
                        block = new CharBlock((char) (48 + five - 5), pos + 5);
                    } else {
                        // Seven-bit values 64..89 add 1 to give 'A'..'Z' (64 gives 'A'), and
                        // 90..115 add 7 to give 'a'..'z' (90 gives 97, 'a'). Eight-bit values
                        // 232..252 map to punctuation, with 251 giving '_' and 252 a space.
                        int seven = readBitsFrom(pos, 7);
                        if (seven >= 64 && seven < 90) {
                            block = new CharBlock((char) (seven + 1), pos + 7);
                        } else if (seven >= 90 && seven < 116) {
                            block = new CharBlock((char) (seven + 7), pos + 7);
                        } else {
                            int symbol;
                            switch (readBitsFrom(pos, 8)) {
                                case 232:
                                    symbol = 33;
                                    break;
                                case 233:
                                    symbol = 34;
                                    break;
                                case 234:
                                    symbol = 37;
                                    break;
                                case 235:
                                    symbol = 38;
                                    break;
                                case 236:
                                    symbol = 39;
                                    break;
                                case 237:
                                    symbol = 40;
                                    break;
                                case 238:
                                    symbol = 41;
                                    break;
                                case 239:
                                    symbol = 42;
                                    break;
                                case 240:
                                    symbol = 43;
                                    break;
                                case 241:
                                    symbol = 44;
                                    break;
                                case 242:
                                    symbol = 45;
                                    break;
                                case 243:
                                    symbol = 46;
                                    break;
                                case 244:
                                    symbol = 47;
                                    break;
                                case 245:
                                    symbol = 58;
                                    break;
                                case 246:
                                    symbol = 59;
                                    break;
                                case 247:
                                    symbol = 60;
                                    break;
                                case 248:
                                    symbol = 61;
                                    break;
                                case 249:
                                    symbol = 62;
                                    break;
                                case 250:
                                    symbol = 63;
                                    break;
                                case 251:
                                    symbol = 95;
                                    break;
                                case 252:
                                    symbol = 32;
                                    break;
                                default:
                                    throw FormatException.create();
                            }
                            block = new CharBlock((char) symbol, pos + 8);
                        }
                    }

                    state.length = block.position;
                    char c = block.character;
                    if (c == '$') {
                        envelope = new SecureEnvelope(new DecodeResult(state.length, text.toString()), true);
                        break;
                    }

                    text.append(c);
                }
            } else {
                // Numeric: two digits per 7 bits, 10 marks FNC1
                while (true) {
                    int pos = state.length;
                    boolean stillNumeric;
                    // With at least seven bits left, a pair needs one of the first four bits set,
                    // so an all-zero start is not read as digits. With four to six bits left the
                    // short four-bit form is used, and with fewer than four numeric mode ends.
                    if (pos + 7 <= bits.size) {
                        boolean anySet = false;
                        for (int i = pos; i < pos + 3; i++) {
                            if (bits.bitAt(i)) {
                                anySet = true;
                                break;
                            }
                        }
                        stillNumeric = anySet || bits.bitAt(pos + 3);
                    } else {
                        stillNumeric = pos + 4 <= bits.size;
                    }

                    if (!stillNumeric) {
                        int latchPos = state.length;
                        boolean toAlpha = false;
                        // Latches to alphanumeric when the next bits, up to four and fewer at the
                        // end of the data, are all zero, and those four bits are skipped.
                        // Otherwise the position stays and the mode is unchanged.
                        if (latchPos + 1 <= bits.size) {
                            toAlpha = true;
                            for (int i = 0; i < 4 && i + latchPos < bits.size; i++) {
                                if (bits.bitAt(i + latchPos)) {
                                    toAlpha = false;
                                    break;
                                }
                            }
                        }
                        if (toAlpha) {
                            state.data = DigitTable.ALPHA;
                            state.length += 4;
                        }
                        envelope = new SecureEnvelope(false, 3);
                        break;
                    }

                    NumericBlock block;
                    // With fewer than seven bits left, four bits encode one digit plus 1, so 0101
                    // gives digit 4 followed by a stop (10), while 0000 gives two stops; either
                    // way the position jumps to the end of the data.
                    if (pos + 7 > bits.size) {
                        int four = readBitsFrom(pos, 4);
                        if (four == 0) {
                            block = new NumericBlock(bits.size, 10, 10);
                        } else {
                            block = new NumericBlock(bits.size, four - 1, 10);
                        }
                    } else {
                        // Seven bits minus 8 split into two base-11 digits: 0011010 is 26, minus 8
                        // is 18, giving 18/11 = 1 and 18%11 = 7. A digit of 10 is the FNC1 marker.
                        int value = readBitsFrom(pos, 7) - 8;
                        block = new NumericBlock(pos + 7, value / 11, value % 11);
                    }

                    state.length = block.position;
                    int firstDigit = block.value;
                    int secondDigit = block.extra;
                    // A first digit of 10 ends the segment. If the second is a real digit, it is
                    // returned as the extra, which decodeSegments feeds into the next segment as
                    // its prefix.
                    if (firstDigit == 10) {
                        DecodeResult result = secondDigit == 10
                                ? new DecodeResult(state.length, text.toString())
                                : new DecodeResult(state.length, text.toString(), secondDigit);
                        envelope = new SecureEnvelope(result, true);
                        break;
                    }

                    text.append(firstDigit);
                    // A second digit of 10 ends the segment after the first digit has been
                    // appended.
                    if (secondDigit == 10) {
                        envelope = new SecureEnvelope(new DecodeResult(state.length, text.toString()), true);
                        break;
                    }

                    text.append(secondDigit);
                }
            }

            // finished comes from the envelope, and a pass that left the position where it started
            // also ends the loop.
            finished = envelope.rsaEnabled;
            position = state.length;
            if (before == position) {
                moved = false;
            }
        } while (moved && !finished);

        // payload holds a result only when a marker ended the mode. The returned result uses the
        // builder's final text and position, and keeps the extra digit when there was one.
        DecodeResult last = (DecodeResult) envelope.payload;
        if (last != null && last.hasExtra) {
            return new DecodeResult(position, text.toString(), last.extra);
        }
        return new DecodeResult(position, text.toString());
    }

    /**
     * Instance form that reads from the bit source stored in first.
     */
    public final int readBitsFrom(int position, int bitCount) {
        return readBitsFrom(position, bitCount, (BitSource) this.first);
    }

    /**
     * True only when at least three bits remain from position and all three are zero; any set bit
     * or a shorter tail gives false.
     */
    public final boolean isTerminatorAt(int position) {
        BitSource bits = (BitSource) this.first;
        int end = position + 3;
        if (end > bits.size) {
            return false;
        }
        for (int i = position; i < end; i++) {
            if (bits.bitAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches 00100, where bit 2 is set and the other four are clear. At least one bit must
     * remain, and bits past the end are not checked, so a tail of one or two zero bits also
     * matches.
     */
    public final boolean isPaddingPatternAt(int position) {
        BitSource bits = (BitSource) this.first;
        if (position + 1 > bits.size) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int index = i + position;
            if (index >= bits.size) {
                break;
            }

            if (i == 2) {
                if (!bits.bitAt(position + 2)) {
                    return false;
                }
            } else if (bits.bitAt(index)) {
                return false;
            }
        }
        return true;
    }

    public final void configureCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // third must hold the Point preview size and first the Context, as the three-object
        // constructor can set them.
        Point previewSize = (Point) this.third;
        parameters.setPreviewSize(previewSize.x, previewSize.y);
        // Each supported range is scored by its two ends' distances from this target; the smallest
        // sum wins and the first one wins ties. With target 60000, [15000,30000] scores 75000 and
        // [30000,60000] scores 30000, so the second is chosen.
        int targetFps = (int) 60000.0F;
        Iterator iterator = camera.getParameters().getSupportedPreviewFpsRange().iterator();
        int[] bestRange = null;
        int bestDistance = Integer.MAX_VALUE;

        // Pick the supported range closest to the target rate
        while (iterator.hasNext()) {
            int[] range = (int[]) iterator.next();
            int distance = Math.abs(targetFps - range[0]) + Math.abs(targetFps - range[1]);
            if (distance < bestDistance) {
                bestRange = range;
                bestDistance = distance;
            }
        }

        // An empty list leaves the preview range unset.
        if (bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Information is read for camera id 0, whichever camera was passed in.
        Camera.getCameraInfo(0, info);
        int displayOrientation = 0;
        WindowManager windowManager = (WindowManager) ((Context) this.first).getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            int degrees = 0;
            // Display rotation codes 0..3 become 0, 90, 180 and 270 degrees; any other code stays
            // 0.
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation != 0) {
                if (rotation != 1) {
                    if (rotation != 2) {
                        if (rotation == 3) {
                            degrees = 270;
                        }
                    } else {
                        degrees = 180;
                    }
                } else {
                    degrees = 90;
                }
            }

            int facing = info.facing;
            int orientation = info.orientation;
            // Facing 1 is the front camera, whose result is mirrored: orientation 270 with
            // rotation 90 gives (360 - 0) % 360 = 0. A back camera at 90 gives 0 at rotation 90
            // and 90 at rotation 0.
            if (facing == 1) {
                displayOrientation = (360 - (orientation + degrees) % 360) % 360;
            } else {
                displayOrientation = (orientation - degrees + 360) % 360;
            }
        }

        // Orientation stays 0 when the window service is unavailable. The parameters read at the
        // start, with preview size and range set, are applied last.
        camera.setDisplayOrientation(displayOrientation);
        camera.setParameters(parameters);
    }
}
