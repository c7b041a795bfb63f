package com.dratefen.toolbox.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;

import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.ui.NfcReaderUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import app.util.Logger;

import static com.dratefen.toolbox.camera.Device.grant;
import static com.dratefen.toolbox.camera.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ID-card camera (reached from the ID photo tool) and the NFC tag reader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = IdCardAndNfcTest.PhoneCamera.class)
public class IdCardAndNfcTest {

    /** The phone's back camera: its shutter gives the JPEG of an ID card lying in front of it. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap card = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
            card.eraseColor(Color.rgb(30, 90, 200));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Test
    public void idCardPhotoIsTakenAndSaved() throws Exception {
        grant(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraUI.class).putExtra("contentType", "IDCardFront");
        ActivityController<CameraUI> controller = Robolectric.buildActivity(CameraUI.class, intent).setup();
        CameraUI ui = controller.get();
        Device.idle(500);
        ui.getBinding().takePhotoButton.performClick();
        waitFor(ui::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        Intent result = shadowOf(ui).getResultIntent();
        assertEquals("IDCardFront", result.getStringExtra("contentType"));
        File photo = new File(result.getStringExtra("returnFilePath"));
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // cropped to the card frame of the mask, so narrower than the camera's picture
        assertTrue(saved.getWidth() > 0 && saved.getWidth() < 1280);
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.blue(middle) > 170 && Color.red(middle) < 60);
    }

    @Test
    public void tagIsRead() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Logger.debugEnabled = true;
        ActivityController<NfcReaderUI> controller = Robolectric.buildActivity(NfcReaderUI.class).setup();
        NdefMessage message = new NdefMessage(NdefRecord.createMime("text/plain", "museum ticket 7".getBytes(StandardCharsets.UTF_8)));
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{message});
        controller.newIntent(tag);

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("nfc.readResult:museum ticket 7")));
    }
}
