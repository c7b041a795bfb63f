package com.dratefen.toolbox.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanPicTextBindingImpl;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicTextUI;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.model.TextRegion;
import app.ui.callbacks.ScanPicTextCallback;
import localserver.LocalBackend;

import com.dratefen.toolbox.net.Screens;

import static com.dratefen.toolbox.camera.Device.grant;
import static com.dratefen.toolbox.camera.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture to text, translating a picture through the app's backend (signed in), and translating a
 * photo the camera takes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAndTranslationTest {

    @After
    public void tearDown() {
        LocalBackend.stop();
        System.clearProperty(ImageCapture.PICTURE_PROPERTY);
    }

    @Test
    public void pickedPictureIsReadAsText() throws Exception {
        ScanPicTextUI ui = Robolectric.buildActivity(ScanPicTextUI.class).setup().get();
        // the phone has been on a while (the picker takes a launch within 600 ms of boot for a double tap)
        Device.idle(1000);
        ((UiScanPicTextBindingImpl) ui.getBinding()).mboundView2.performClick();
        Device.idle(100);
        // the app says why it asks for storage, and the user allows it
        TextView why = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertEquals(ui.getString(R.string.apply_storage), why.getText().toString());
        Device.allow(ui);
        Intent[] picker = new Intent[1];
        waitFor(() -> (picker[0] = shadowOf(ui).getNextStartedActivity()) != null && picker[0].getComponent() != null);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker[0].getComponent().getClassName());

        File page = Device.save(Device.printed("HAPPY NEW YEAR", "Summer 2025"), "page.png");
        // the picture the user picked in the album
        new ScanPicTextCallback(ui, 1).invoke(page.getAbsolutePath());
        ScanPicTextViewModel vm = ui.getViewModel();
        waitFor(() -> !vm.resultText.get().isEmpty());
        assertEquals("HAPPY NEW YEAR\nSummer 2025", vm.resultText.get());
    }

    @Test
    public void pictureIsTranslatedByTheBackend() throws Exception {
        LocalBackend backend = LocalBackend.start(RuntimeEnvironment.getApplication());
        Screens.signIn("ann", "secret1");
        File photo = Device.save(Device.printed("MENU"), "menu.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanImageTrUI.class)
                .putExtra("image_path", photo.getAbsolutePath()).putExtra("from", "en").putExtra("to", "ja");
        ScanImageTrUI ui = Robolectric.buildActivity(ScanImageTrUI.class, intent).setup().get();
        ScanImageTrVM vm = ui.getViewModel();
        waitFor(() -> ui.imageLoaded);

        assertTrue(backend.received.stream().anyMatch(r -> r.contains("tencentApi/imageTranslate")));
        List<TextRegion> regions = vm.imageUri.get();
        assertEquals("[ja] picture 900x220", regions.get(0).getTargetText());
        Bitmap translated = BitmapFactory.decodeFile(vm.resultText);
        assertEquals(900, translated.getWidth());
        // the translated text is drawn over the picture: the white ground is covered
        assertTrue(translated.getPixel(450, 110) != 0xFFFFFFFF);
    }

    @Test
    public void photoIsTakenForTranslation() throws Exception {
        grant(Manifest.permission.CAMERA);
        File scene = Device.save(Device.printed("EXIT"), "scene.jpg");
        System.setProperty(ImageCapture.PICTURE_PROPERTY, scene.getAbsolutePath());
        CameraImageTrUI ui = Robolectric.buildActivity(CameraImageTrUI.class).setup().get();
        Device.idle(500);
        ui.getBinding().llTakeImage.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(ui).getNextStartedActivity()) != null);

        assertEquals(ScanImageTrUI.class.getName(), next[0].getComponent().getClassName());
        assertEquals("en", next[0].getStringExtra("from"));
        assertEquals("zh", next[0].getStringExtra("to"));
        Bitmap photo = BitmapFactory.decodeFile(next[0].getStringExtra("image_path"));
        assertEquals(900, photo.getWidth());
        assertEquals(220, photo.getHeight());
    }
}
