package com.dratefen.toolbox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;
import com.dratefen.toolbox.mvvm.ui.CollageUI;
import com.luck.picture.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.collage.CollageType;
import app.collage2.CollageLayout;
import app.media.FragmentHelper;
import app.net.api.ItemCache;
import app.ui.callbacks.CollageAction;
import app.util.PreferencesStore;
import functional.callback.Callback1;

import host.DeviceMediaStore;
import image.decode.TemplateDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collage job: the home grid's collage tile (kind 6) opens the picker through
 * HomeFragmentAction 3, the user picks a red and a blue photo, the collage screen lays them into
 * the first two-photo template, and its save button (past the VIP/run-count gate) writes
 * Pictures/toolbox/collage_image_<ms>.png and opens SaveSuccessUI with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollageJobTest {

    @Test
    public void picksTwoPhotosAndSavesTheCollage() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        int[] colors = {0xFFFF0000, 0xFF0000FF};
        for (int i = 0; i < colors.length; i++) {
            DeviceMediaStore.pictures.add(writePhoto(pictures, i, colors[i]));
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");

        // the collage tile, as HomeViewModel.showDialogEvent hands it to HomeFragment
        // (by name: the screens join the build as their areas land)
        Class<?> homeFragment = Class.forName("com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment");
        Class<?> collageUi = Class.forName("com.dratefen.toolbox.mvvm.ui.CollageUI");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the phone has been on for a while: the picker takes a tap within 600 ms of boot
        // (Robolectric's clock starts at 100 ms) for a double tap
        idle(1000);
        Fragment fragment = (Fragment) homeFragment.getConstructor().newInstance();
        home.getSupportFragmentManager().beginTransaction().add(fragment, "home").commitNow();
        ((Callback1) Class.forName("app.markfragment.HomeFragmentAction").getConstructor(homeFragment, int.class)
                .newInstance(fragment, 3)).invoke(collageUi);
        idle(100);
        // a first pick: the app tells why it asks, and the user allows the system's request
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertEquals(home.getString(com.dratefen.toolbox.R.string.apply_storage),
                ((TextView) rationale.findViewById(com.dratefen.toolbox.R.id.tvContent)).getText().toString());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(1000);
        Intent pickerIntent = shadowOf(home).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity picker = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                pickerIntent.getComponent().getClassName()), pickerIntent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
            idle(100);
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.btnCheck).performClick();
            idle(500);
        }
        picker.findViewById(R.id.ps_complete_select).performClick();
        idle(1000);
        Intent collageIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(collageUi.getName(), collageIntent.getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Activity ui = Robolectric.buildActivity((Class<? extends Activity>) collageUi, collageIntent).setup().get();
        CollageLayout layout = loadedLayout(ui);
        assertEquals(2, layout.frameViews.size());

        // the VIP gate in front of the save is the app's; the test runs the action it lets through
        new CollageAction((CollageUI) ui, 0).invoke();
        Intent saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            idle(100);
            layOut(ui);
            saved = shadowOf(ui).getNextStartedActivity();
        }
        assertNotNull("SaveSuccessUI is opened", saved);
        assertEquals("com.dratefen.toolbox.mvvm.ui.SaveSuccessUI", saved.getComponent().getClassName());
        assertFalse(saved.getBooleanExtra("isAlbum", true));
        assertEquals("image", saved.getStringExtra("imageType"));
        File png = new File(saved.getStringExtra("imagePath"));
        assertEquals(new File(pictures, "toolbox"), png.getParentFile());
        assertTrue(png.getName().matches("collage_image_\\d+\\.png"));
        byte[] bytes = java.nio.file.Files.readAllBytes(png.toPath());
        Bitmap collage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull("the collage is a readable PNG", collage);
        // the 1:1 collage at twice its size on screen: one photo above the other
        assertEquals(layout.getColumns() * 2, collage.getWidth());
        assertEquals(collage.getWidth(), collage.getHeight());
        String top = hue(collage.getPixel(collage.getWidth() / 2, collage.getHeight() / 4));
        String bottom = hue(collage.getPixel(collage.getWidth() / 2, collage.getHeight() * 3 / 4));
        assertEquals(List.of("blue", "red"), top.compareTo(bottom) < 0 ? List.of(top, bottom) : List.of(bottom, top));
        assertTrue(ui.isFinishing());
    }

    @Test
    public void anotherTemplateKeepsTheSpacing() throws Exception {
        // the last collage was saved with a spacing of 10; the user picks two photos again
        PreferencesStore.putString2("ui_collage_spacing", "10.0");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        int[] colors = {0xFFFF0000, 0xFF0000FF};
        pick(writePhoto(pictures, 0, colors[0]), writePhoto(pictures, 1, colors[1]));
        ActivityController<CollageUI> screen = Robolectric.buildActivity(CollageUI.class).setup();
        CollageUI ui = screen.get();
        CollageLayout layout = loadedLayout(ui);

        // the user taps the template with the two photos side by side
        ui.getContentFactory().collageType.setValue(
                new CollageType(TemplateDecoder.parseTemplate("r2.png"), 1));
        for (int i = 0; i < 100 && !(framesLoaded(layout) && layout.frameViews.get(0).photoItem.rect.right < 1f); i++) {
            idle(100);
            layOut(ui);
        }
        assertTrue("both photos are laid into the new template", framesLoaded(layout));
        Bitmap preview = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(preview));
        // the preview keeps a white border of 10 pixels around the photos
        assertEquals("ffffffff", Integer.toHexString(preview.getPixel(layout.getWidth() / 4, 5)));
        assertEquals("ffffffff", Integer.toHexString(preview.getPixel(5, layout.getHeight() / 2)));
        // the user leaves the screen
        screen.pause().stop().destroy();
        idle(1000);
    }

    @Test
    public void photoWithSixteenBitsAChannelIsLaidIn() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // a red PNG of 16 bits a channel, as photo editors export, and a blue photo
        ComponentColorModel model = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB),
                false, false, Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
        WritableRaster red = model.createCompatibleWritableRaster(300, 200);
        int[] samples = new int[300 * 200];
        Arrays.fill(samples, 60000);
        red.setSamples(0, 0, 300, 200, 0, samples);
        File deep = new File(pictures, "deep.png");
        ImageIO.write(new BufferedImage(model, red, false, null), "png", deep);
        pick(deep, writePhoto(pictures, 1, 0xFF0000FF));
        CollageLayout layout = loadedLayout(Robolectric.buildActivity(CollageUI.class).setup().get());
        for (FrameImageView frame : layout.frameViews) {
            assertEquals(Bitmap.Config.ARGB_8888, frame.getBitmap().getConfig());
        }
    }

    /** Writes a 300x200 photo of one colour to pictures/photo<i>.jpg. */
    private static File writePhoto(File pictures, int i, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(color);
        File file = new File(pictures, "photo" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // the photo reads back: native graphics decode here first, on the main thread, and
        // not for the first time when the collage decodes both photos at once on io threads
        assertNotNull(ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)));
        return file;
    }

    /** The picker's selection, as HomeResultHandler hands it to the collage screen. */
    private static void pick(File... files) {
        ItemCache.items.clear();
        for (File file : files) {
            FragmentHelper picked = new FragmentHelper();
            picked.setPath(file.getPath());
            picked.setRealPath(file.getPath());
            ItemCache.items.add(picked);
        }
    }

    /** Lays the collage screen out until both photos are in its template. */
    private static CollageLayout loadedLayout(Activity ui) throws InterruptedException {
        CollageLayout layout = null;
        for (int i = 0; i < 100 && !framesLoaded(layout); i++) {
            idle(100);
            layOut(ui);
            layout = find(ui.getWindow().getDecorView(), CollageLayout.class);
        }
        assertTrue("both photos are laid into the template", framesLoaded(layout));
        return layout;
    }

    private static String hue(int pixel) {
        int red = (pixel >> 16) & 0xFF;
        int blue = pixel & 0xFF;
        return red > 200 && blue < 60 ? "red" : blue > 200 && red < 60 ? "blue" : Integer.toHexString(pixel);
    }

    private static boolean framesLoaded(CollageLayout layout) {
        if (layout == null || layout.frameViews.isEmpty()) {
            return false;
        }
        for (FrameImageView frame : layout.frameViews) {
            if (frame.getBitmap() == null) {
                return false;
            }
        }
        return true;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Measures and lays out the screen's composables, as a frame on the device does (the
     * BoxWithConstraints around the collage composes its content while it is measured).
     */
    private static void layOut(Activity activity) {
        RootForTest compose = find(activity.getWindow().getDecorView(), RootForTest.class);
        if (compose != null) {
            compose.measureAndLayoutForTest();
        }
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
