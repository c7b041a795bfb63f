/*
 * Handles a queued task chosen by kind. Only kind 3 does anything: it treats arg as JPEG bytes and
 * owner as a CameraCallbackHolder, and scans the JPEG segments for an Exif orientation. It then
 * crops the part of the image under the camera view's frame overlay, downsamples and rotates that
 * crop, and writes it as a JPEG to the holder's output file. Only after a successful write does it
 * read the holder's callback and post a UI-thread task carrying the callback's CameraUI and File.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Log;

import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.capture.CameraCallbackHolder;
import app.parsing.VersionParser;

public final class TaskDispatchRunnable implements Runnable {

    /**
     * Picks the branch in run(); only 3 is handled, so any other value makes run() return without
     * doing anything.
     */
    public final int kind;
    public final Object owner;
    public Object arg;

    public TaskDispatchRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Sets the same three fields as the other constructor and only differs in parameter order.
     */
    public TaskDispatchRunnable(Object arg, Object owner, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3 -> {
                byte[] data = (byte[]) this.arg;
                int orientation = 0;
                // Reads the Exif orientation tag from the JPEG markers
                exif:
                if (data != null) {
                    // Each segment starts with a 255 byte; pos walks from segment to segment, and
                    // exifLength stays 0 unless a matching segment is found.
                    int pos = 0;
                    int exifLength = 0;
                    while (pos + 3 < data.length) {
                        if ((data[pos] & 255) != 255) break;
                        int segType = data[pos + 1] & 255;
                        if (segType == 255) {
                            pos++;
                            continue;
                        }
                        // Steps over the two marker bytes. Types 216 and 1 have no length field
                        // and are skipped, while 217 and 218 end the scan.
                        pos += 2;
                        if (segType == 216 || segType == 1) continue;
                        if (segType == 217 || segType == 218) break;
                        // The length value includes its own two bytes, so anything below 2, or a
                        // segment running past the array, ends the Exif search with orientation
                        // left at 0.
                        int segLen = VersionParser.readValue(pos, data, 2, false);
                        if (segLen < 2 || pos + segLen > data.length) {
                            Log.e("CameraExif", "Invalid length");
                            break exif;
                        }
                        // The segment is only used when it has type 225, is at least 8 bytes long
                        // and both header values match the constants; any other segment is skipped
                        // whole.
                        if (segType != 225 || segLen < 8
                            || VersionParser.readValue(pos + 2, data, 4, false) != 1165519206
                            || VersionParser.readValue(pos + 6, data, 2, false) != 0) {
                            pos += segLen;
                            continue;
                        }
                        // Moves pos past the length field and the 6-byte header to the start of
                        // the payload, and exifLength counts the payload bytes that remain.
                        pos += 8;
                        exifLength = segLen - 8;
                        break;
                    }
                    if (exifLength > 8) {
                        int endianId = VersionParser.readValue(pos, data, 4, false);
                        if (endianId != 1229531648 && endianId != 1296891946) {
                            Log.e("CameraExif", "Invalid byte order");
                            break exif;
                        }
                        boolean bigEndian = endianId == 1229531648;
                        // Adding 2 makes ifdPos land just after the entry-count field, which is
                        // read at ifdPos - 2. An offset below 10 would put that count inside the
                        // 8-byte header.
                        int offset = VersionParser.readValue(pos + 4, data, 4, bigEndian) + 2;
                        if (offset < 10 || offset > exifLength) {
                            Log.e("CameraExif", "Invalid offset");
                            break exif;
                        }
                        int ifdPos = pos + offset;
                        int remaining = exifLength - offset;
                        int entries = VersionParser.readValue(ifdPos - 2, data, 2, bigEndian);
                        // Entries are 12 bytes each. Tracking remaining stops reads past the
                        // segment even when the stored count is larger.
                        while (entries-- > 0 && remaining >= 12) {
                            int tag = VersionParser.readValue(ifdPos, data, 2, bigEndian);
                            if (tag == 274) {
                                int val = VersionParser.readValue(ifdPos + 8, data, 2, bigEndian);
                                // Only these three values change orientation; any other value,
                                // including normal, leaves it at 0.
                                switch (val) {
                                    case ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180;
                                    case ExifInterface.ORIENTATION_ROTATE_90 -> orientation = 90;
                                    case ExifInterface.ORIENTATION_ROTATE_270 -> orientation = 270;
                                    default -> {}
                                }
                                // Leaving the labelled block here skips the "not found" log.
                                break exif;
                            }
                            ifdPos += 12;
                            remaining -= 12;
                        }
                    }
                    Log.i("CameraExif", "Orientation not found");
                }

                CameraCallbackHolder holder = (CameraCallbackHolder) this.owner;
                CameraView view = (CameraView) holder.cameraView;
                File outFile = (File) holder.outputFile;
                byte[] bytes = (byte[]) this.arg;
                int rotation = orientation;
                boolean saved = false;

                try {
                    Rect previewRect = view.camera.previewRect;
                    if (view.frameOverlay.getWidth() != 0 && view.frameOverlay.getHeight() != 0
                        && previewRect.width() != 0 && previewRect.height() != 0) {
                        BitmapRegionDecoder decoder =
                            BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, true);
                        // At 90 or 270 degrees the stored width and height are swapped so that
                        // overlay coordinates map onto the upright image.
                        int iw = (rotation % 180 == 0) ? decoder.getWidth() : decoder.getHeight();
                        int ih = (rotation % 180 == 0) ? decoder.getHeight() : decoder.getWidth();

                        Rect frame = view.frameOverlay.getFrameRect();
                        // Scales overlay coordinates to image pixels, e.g. frame.left 100 in a
                        // 1000-wide overlay on a 4000-wide image gives l = 400.
                        int l = iw * frame.left / view.frameOverlay.getWidth();
                        int t = ih * frame.top / view.frameOverlay.getHeight();
                        int r = iw * frame.right / view.frameOverlay.getWidth();
                        int b = ih * frame.bottom / view.frameOverlay.getHeight();

                        // A negative top means the preview is taller than the view, so t and b are
                        // recomputed from the frame centred in the full preview height. The branch
                        // below does the same horizontally when left is negative.
                        if (previewRect.top < 0) {
                            int previewHeight = view.getWidth() * previewRect.height() / previewRect.width();
                            int hd = (previewHeight - frame.height()) / 2;
                            int hs = (previewHeight + frame.height()) / 2;
                            t = ih * (hd * view.getWidth() / previewRect.width()) / previewRect.height();
                            b = ih * (hs * view.getWidth() / previewRect.width()) / previewRect.height();
                        } else if (previewRect.left < 0) {
                            int previewWidth = previewRect.width() * view.getHeight() / previewRect.height();
                            int ld = (previewWidth - view.frameOverlay.getFrameRect().width()) / 2;
                            int ls = (previewWidth + view.frameOverlay.getFrameRect().width()) / 2;
                            l = iw * (ld * view.getHeight() / previewRect.height()) / previewRect.width();
                            r = iw * (ls * view.getHeight() / previewRect.height()) / previewRect.width();
                        }

                        Rect cropRect = new Rect(l, t, r, b);

                        // For 90 or 270 the crop is re-centred on the middle of the decoder's raw
                        // image with its sides swapped, e.g. a 4000x3000 image and a 600x800 crop
                        // give (1600, 1200, 2400, 1800).
                        if (rotation % 180 == 90) {
                            int cx = decoder.getWidth() / 2;
                            int cy = decoder.getHeight() / 2;
                            int hw = cropRect.height() / 2;
                            int hh = cropRect.width() / 2;
                            cropRect.left = cx - hw;
                            cropRect.top = cy - hh;
                            cropRect.right = cx + hw;
                            cropRect.bottom = cy + hh;
                            cropRect.sort();
                        }

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // Doubles inSampleSize while both halved sides stay at or above maxSize,
                        // e.g. a 6000x6000 crop with maxSize 2560 goes 1 to 2 and stops because
                        // 6000/2/2 = 1500.
                        int maxSize = Math.min(Math.min(decoder.getWidth(), decoder.getHeight()), 2560);
                        opts.outWidth = cropRect.width();
                        opts.outHeight = cropRect.height();
                        opts.inSampleSize = 1;
                        if (opts.outHeight > maxSize || opts.outWidth > maxSize) {
                            while (opts.outHeight / 2 / opts.inSampleSize >= maxSize
                                && opts.outWidth / 2 / opts.inSampleSize >= maxSize) {
                                opts.inSampleSize *= 2;
                            }
                        }
                        opts.inScaled = true;
                        // Setting inDensity to the longer crop side and inTargetDensity to maxSize
                        // asks for scaling toward maxSize.
                        opts.inDensity = Math.max(opts.outWidth, opts.outHeight);
                        opts.inTargetDensity = maxSize;
                        opts.inPreferredConfig = Bitmap.Config.RGB_565;

                        Bitmap cropped = decoder.decodeRegion(cropRect, opts);
                        decoder.recycle();
                        if (rotation != 0) {
                            Matrix m = new Matrix();
                            m.postRotate(rotation);
                            Bitmap rotated = Bitmap.createBitmap(
                                cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), m, false);
                            // If createBitmap returned the same instance it must stay alive, so
                            // only a distinct source is recycled.
                            if (cropped != rotated) cropped.recycle();
                            cropped = rotated;
                        }

                        try {
                            // Any IOException while writing leaves saved false, so no callback
                            // runs.
                            if (!outFile.exists()) outFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(outFile);
                            cropped.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.flush();
                            fos.close();
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only a saved photo is handed back; else the preview stays for another take.
                if (!saved) return;

                androidx.camera.camera2.interop.u52e_2 callback =
                    (androidx.camera.camera2.interop.u52e_2) holder.callback;
                // Reads the UI and target file from the callback's fields and hands both to the
                // task posted on the UI thread.
                CameraUI ui = (CameraUI) callback.Ϳ;
                File photo = (File) callback.Ԩ;
                ui.runOnUiThread(new androidx.camera.core.impl.utils.u37f(11, ui, photo));
            }
        }
    }
}
