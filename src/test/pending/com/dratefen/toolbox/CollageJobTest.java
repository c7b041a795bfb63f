package com.dratefen.toolbox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;
import com.luck.picture.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.collage2.CollageLayout;
import functional.callback.Callback1;
import kotlin.jvm.functions.Function0;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        int[] colors = {0xFFFF0000, 0xFF0000FF};
        for (int i = 0; i < colors.length; i++) {
            Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            new Canvas(photo).drawColor(colors[i]);
            File file = new File(pictures, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            HomePickerTest.pictures.add(file);
        }
        Robolectric.setupContentProvider(HomePickerTest.DeviceMediaStore.class, "media");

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
        CollageLayout layout = null;
        for (int i = 0; i < 100 && !framesLoaded(layout); i++) {
            idle(100);
            layOut(ui);
            layout = find(ui.getWindow().getDecorView(), CollageLayout.class);
        }
        assertTrue("both photos are laid into the template", framesLoaded(layout));
        assertEquals(2, layout.frameViews.size());

        click(ui.getWindow().getDecorView(), "Save");
        idle(500);
        // the gate: a user without VIP or free runs uses the dialog's one-time run
        Dialog gate = ShadowDialog.getLatestDialog();
        View once = gate == null ? null : findRunOnce(gate.getWindow().getDecorView());
        if (once != null) {
            once.performClick();
        }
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

    /** Taps the composable whose content description or text is label, as accessibility does. */
    @SuppressWarnings("unchecked")
    private static void click(View root, String label) {
        RootForTest compose = find(root, RootForTest.class);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            List<String> described = config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                    ? config.get(SemanticsProperties.INSTANCE.getContentDescription()) : List.of();
            if (described.contains(label) && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                ((Function0<Boolean>) config.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("no " + label + " button");
    }

    /** The VIP dialog's button wired to VipDialogClickListener 4 (run once). */
    private static View findRunOnce(View view) throws Exception {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener != null && listener.getClass().getName().equals("app.listener.VipDialogClickListener")
                && listener.getClass().getField("index").getInt(listener) == 4) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRunOnce(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
