package com.dratefen.toolbox.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBinding;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBindingImpl;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.barcode.BarcodeScanner;
import app.barcode.QrCodeGenerator;
import app.ui.callbacks.ScanQRCallback;

import static com.dratefen.toolbox.camera.Device.grant;
import static com.dratefen.toolbox.camera.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The QR tools of the home grid: a code made from text and saved, and codes scanned from the
 * camera and from a picked picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {
    private static final String TEXT = "https://example.org/toolbox?q=42";

    @Test
    public void typedTextIsSavedAsAQrCodePicture() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        CreateQRUI ui = Robolectric.buildActivity(CreateQRUI.class).setup().get();
        UiCreateQrcodeBinding binding = ui.getBinding();
        ScanQRViewModel vm = ui.getViewModel();
        binding.clEditContent.setText(TEXT);
        ((UiCreateQrcodeBindingImpl) binding).mboundView7.performClick();
        waitFor(() -> !vm.qrText.get().isEmpty());

        binding.titleBar.binding.ivRight.performClick();
        Intent[] saved = new Intent[1];
        waitFor(() -> (saved[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SaveSuccessUI.class.getName(), saved[0].getComponent().getClassName());
        File png = new File(saved[0].getStringExtra("imagePath"));
        assertTrue(png.getPath(), png.getName().startsWith("qrCode_") && png.getName().endsWith(".png"));
        Bitmap code = BitmapFactory.decodeFile(png.getPath());
        assertEquals(500, code.getWidth());
        assertEquals(TEXT, BarcodeScanner.decode(code));
    }

    @Test
    public void qrCodeIsMadeAtATypedSize() throws Exception {
        CreateQRUI ui = Robolectric.buildActivity(CreateQRUI.class).setup().get();
        UiCreateQrcodeBinding binding = ui.getBinding();
        ScanQRViewModel vm = ui.getViewModel();
        binding.clEditContent.setText(TEXT);
        EditText size = binding.sizeSeekBar.binding.input;
        size.setText("800");
        size.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((UiCreateQrcodeBindingImpl) binding).mboundView7.performClick();
        waitFor(() -> !vm.qrText.get().isEmpty());

        Bitmap code = BitmapFactory.decodeFile(vm.qrText.get());
        assertEquals(800, code.getWidth());
        assertEquals(TEXT, BarcodeScanner.decode(code));
    }

    @Test
    public void sizeDraggedToTheStartMakesTheSmallestCode() throws Exception {
        CreateQRUI ui = Robolectric.buildActivity(CreateQRUI.class).setup().get();
        UiCreateQrcodeBinding binding = ui.getBinding();
        ScanQRViewModel vm = ui.getViewModel();
        binding.clEditContent.setText(TEXT);
        // the user drags the size bar to its start, below the screen's minimum of 100
        SeekBar bar = binding.sizeSeekBar.binding.seekbar;
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        assertEquals("100", binding.sizeSeekBar.binding.input.getText().toString());
        ((UiCreateQrcodeBindingImpl) binding).mboundView7.performClick();
        waitFor(() -> !vm.qrText.get().isEmpty());

        assertEquals(100, BitmapFactory.decodeFile(vm.qrText.get()).getWidth());
    }

    @Test
    public void cameraFrameIsScanned() throws Exception {
        grant(Manifest.permission.CAMERA);
        ScanQRUI ui = Robolectric.buildActivity(ScanQRUI.class).setup().get();
        Device.idle(1500);
        Camera camera = ui.getBinding().zxingView.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap code = QrCodeGenerator.createQrWithLogo(TEXT, 300, 0xFF000000, null);
        shadowOf(camera).invokePreviewCallback(Device.nv21(code, size.width, size.height));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(TEXT, resultText());
    }

    @Test
    public void cameraFrameIsScannedAfterTheScreenComesBack() throws Exception {
        grant(Manifest.permission.CAMERA);
        ActivityController<ScanQRUI> controller = Robolectric.buildActivity(ScanQRUI.class).setup();
        Device.idle(1500);
        // the user leaves the app and comes back to the scanner
        controller.pause().stop().restart().start().resume();
        ScanQRUI ui = controller.get();
        Device.idle(1500);
        Camera camera = ui.getBinding().zxingView.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap code = QrCodeGenerator.createQrWithLogo(TEXT, 300, 0xFF000000, null);
        shadowOf(camera).invokePreviewCallback(Device.nv21(code, size.width, size.height));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(TEXT, resultText());
    }

    @Test
    public void pickedPictureIsScanned() throws Exception {
        grant(Manifest.permission.CAMERA);
        ScanQRUI ui = Robolectric.buildActivity(ScanQRUI.class).setup().get();
        File picture = Device.save(QrCodeGenerator.createQrWithLogo(TEXT, 600, 0xFF1E3A8A, null), "picked_qr.png");
        // the picture the user picked in the album
        new ScanQRCallback(ui, 2).invoke(picture.getAbsolutePath());
        Intent sweep = shadowOf(ui).getNextStartedActivity();
        assertEquals(ScanPicUI.class.getName(), sweep.getComponent().getClassName());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(TEXT, resultText());
    }

    private static String resultText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((EditText) dialog.findViewById(R.id.etContent)).getText().toString();
    }
}
