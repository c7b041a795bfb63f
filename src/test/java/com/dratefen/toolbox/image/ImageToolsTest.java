package com.dratefen.toolbox.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dratefen.toolbox.databinding.UiBrushMarkBindingImpl;
import com.dratefen.toolbox.mvvm.ui.BrushMarkUI;
import com.dratefen.toolbox.mvvm.ui.CropImageUI;
import com.dratefen.toolbox.mvvm.ui.CupImageUI;
import com.dratefen.toolbox.mvvm.ui.GreyImageUI;
import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;
import com.dratefen.toolbox.mvvm.ui.ImageStitchingUI;
import com.dratefen.toolbox.mvvm.ui.RemoveWatermarkUI;
import com.dratefen.toolbox.mvvm.ui.ReplaceColorUI;
import com.dratefen.toolbox.mvvm.ui.SaveSuccessUI;
import com.dratefen.toolbox.mvvm.ui.WatermarkTextUI;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;
import com.dratefen.toolbox.mvvm.ui.fragment.AddFullTextMarkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.action.ActionRunner;
import app.image.TempImageFiles;
import app.action.ViewActionTask;
import app.image.tools.ImageFilterItemVM;
import app.image.tools.ReplaceColorItemVM;
import app.listener.ViewClickListener;
import app.markfragment.FullTextMarkActions;
import app.media.FragmentHelper;
import app.net.api.ItemCache;
import app.ui.callbacks.GreyImageCallback;
import menu.HomeMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test per image tool, from the screen the home grid opens, with the pictures the picker
 * would hand over, through the tool's save: the result is a readable picture where the tool writes
 * it, and the save-success screen opens. The VIP gate in front of each save is the app's; the
 * tests run the action it lets through.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    private File pictures;

    @Before
    public void setUp() {
        pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "toolbox");
        ItemCache.items.clear();
    }

    @Test
    public void filterSavesEveryPictureWithTheChosenEffect() throws Exception {
        pick(picture("a.png", Color.RED, Color.BLUE), picture("b.png", Color.GREEN, Color.YELLOW));
        ImageFilterUI ui = Robolectric.buildActivity(ImageFilterUI.class).setup().get();
        ImageFilterVM vm = ui.getViewModel();
        ImageFilterItemVM grey = (ImageFilterItemVM) vm.filterItems.get(2);
        grey.clickCommand.execute();
        waitFor(() -> !vm.filterName.get().equals(vm.selectedFilter));
        new ActionRunner(ui, 11).invoke();
        assertSaved(ui, 2, "image_");
        for (File f : saved("image_")) {
            int c = BitmapFactory.decodeFile(f.getPath()).getPixel(2, 2);
            assertEquals(Color.red(c), Color.blue(c));
        }
    }

    @Test
    public void gpuImageEffectSavesEveryPicture() throws Exception {
        pick(picture("i1.png", Color.RED, Color.BLUE), picture("i2.png", Color.GREEN, Color.YELLOW));
        ImageFilterUI ui = Robolectric.buildActivity(ImageFilterUI.class).setup().get();
        ImageFilterVM vm = ui.getViewModel();
        // 反色 (invert), drawn through GPUImage
        ImageFilterItemVM invert = (ImageFilterItemVM) vm.filterItems.get(3);
        invert.clickCommand.execute();
        waitFor(() -> !vm.filterName.get().equals(vm.selectedFilter));
        new ActionRunner(ui, 11).invoke();
        assertSaved(ui, 2, "image_");
    }

    @Test
    public void greySavesGreyCopies() throws Exception {
        GreyImageUI ui = Robolectric.buildActivity(GreyImageUI.class).setup().get();
        new GreyImageCallback(ui, 2).invoke(Arrays.asList(media(picture("g.png", Color.RED, Color.BLUE))));
        new ActionRunner(ui, 10).invoke();
        // greyTempPath is fixed when TempImageFiles loads; Robolectric gives each test a new storage folder.
        pictures = new File(TempImageFiles.greyTempPath).getParentFile();
        assertSaved(ui, 1, "grey_");
        int c = BitmapFactory.decodeFile(saved("grey_").get(0).getPath()).getPixel(2, 2);
        assertEquals(Color.red(c), Color.green(c));
    }

    @Test
    public void replaceColourTurnsThePickedColourIntoTheNewOne() throws Exception {
        String path = picture("r.png", Color.RED, Color.BLUE);
        ReplaceColorUI ui = Robolectric.buildActivity(ReplaceColorUI.class,
                new Intent().putExtra("image_path", path)).setup().get();
        ReplaceColorViewModel vm = ui.getViewModel();
        waitFor(() -> !vm.oldColors.isEmpty());
        select(vm.oldColors, 0xFFFC0000);
        select(vm.newColors, 0xFF0000FC);
        new ViewClickListener(ui, 16).onClick(null);
        waitFor(() -> !path.equals(vm.colorText.get()));
        Bitmap result = BitmapFactory.decodeFile(vm.colorText.get());
        assertEquals(0xFF0000FC, result.getPixel(2, 2));
        assertEquals(Color.BLUE, result.getPixel(result.getWidth() - 3, 2));
    }

    @Test
    public void removeWatermarkInpaintsTheFrameAndSaves() throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        new Canvas(b).drawRect(90, 90, 110, 110, p);
        String path = write("w.png", b);
        RemoveWatermarkUI ui = Robolectric.buildActivity(RemoveWatermarkUI.class,
                new Intent().putExtra("image_path", path)).setup().get();
        RemoveWatermarkViewModel vm = ui.getViewModel();
        vm.removeCommand.execute();
        waitFor(() -> vm.watermarkList.size() == 2);
        int c = BitmapFactory.decodeFile(vm.watermarkText.get()).getPixel(100, 100);
        assertTrue(Math.abs(Color.red(c) - Color.red(Color.GRAY)) < 16);
        new ActionRunner(ui, 20).invoke();
        assertSaved(ui, 1, "temp_watermark_");
    }

    @Test
    public void brushStrokeOverAMarkErasesItFromTheSavedPicture() throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        new Canvas(b).drawRect(40, 96, 160, 104, p);
        String path = write("e.png", b);
        // the screen the erase tile opens with the picked picture
        Activity ui = Robolectric.buildActivity(HomeMenuItem.BRUSH_MARK.target.asSubclass(Activity.class),
                new Intent().putExtra("image_path", path)).setup().get();
        UiBrushMarkBindingImpl binding = (UiBrushMarkBindingImpl) ((BrushMarkUI) ui).getBinding();
        View image = binding.mainImage;
        float sx = image.getWidth() / 200f, sy = image.getHeight() / 200f;
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30 * sx, 100 * sy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 170 * sx, 100 * sy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 170 * sx, 100 * sy, 0));
        binding.mboundView4.performClick();
        BrushMarkVM vm = ((BrushMarkUI) ui).getViewModel();
        waitFor(() -> vm.history.size() == 2);
        // the wait is over: nothing stands between the user and Save
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        new ActionRunner(ui, 5).invoke();
        assertSaved(ui, 1, "brush_mark_");
        int c = BitmapFactory.decodeFile(saved("brush_mark_").get(0).getPath()).getPixel(100, 100);
        assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(Color.GRAY)) < 16);
    }

    @Test
    public void cutOutWritesATransparentPng() throws Exception {
        String path = picture("c.png", Color.RED, Color.BLUE);
        CupImageUI ui = Robolectric.buildActivity(CupImageUI.class,
                new Intent().putExtra("image_path", path)).setup().get();
        new ViewClickListener(ui, 9).onClick(null);
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(SaveSuccessUI.class.getName(), next.getComponent().getClassName());
        Bitmap cut = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
    }

    @Test
    public void cropReturnsTheCroppedPicture() throws Exception {
        String path = picture("k.png", Color.RED, Color.BLUE);
        Activity ui = Robolectric.buildActivity(CropImageUI.class,
                new Intent().putExtra("image_path", path).putExtra("contentType", "front")).setup().get();
        ((CropImageUI) ui).getBinding().contentLayout.performClick();
        Intent result = shadowOf(ui).getResultIntent();
        assertEquals("front", result.getStringExtra("contentType"));
        Bitmap cropped = BitmapFactory.decodeFile(result.getStringExtra("image_path"));
        assertEquals(100, cropped.getWidth());
        assertEquals(50, cropped.getHeight());
    }

    @Test
    public void splitCutsThePictureIntoTheGridAndSavesThePieces() throws Exception {
        pick(picture("s.png", Color.RED, Color.BLUE));
        ImageSplitUI ui = Robolectric.buildActivity(ImageSplitUI.class).setup().get();
        ImageSplitViewModel vm = ui.getViewModel();
        waitFor(() -> vm.rowItems.size() == 9);
        new ActionRunner(ui, 12).invoke();
        assertSaved(ui, 9, "split_");
    }

    @Test
    public void stitchingJoinsThePicturesOneBelowTheOther() throws Exception {
        pick(picture("t1.png", Color.RED, Color.BLUE), picture("t2.png", Color.GREEN, Color.YELLOW));
        ImageStitchingUI ui = Robolectric.buildActivity(ImageStitchingUI.class).setup().get();
        new ActionRunner(ui, 13).invoke();
        assertSaved(ui, 1, "stitching_");
        Bitmap joined = BitmapFactory.decodeFile(saved("stitching_").get(0).getPath());
        assertTrue(joined.getHeight() > joined.getWidth());
    }

    @Test
    public void watermarkTextIsDrawnOnEveryPicture() throws Exception {
        pick(picture("m1.png", Color.RED, Color.BLUE), picture("m2.png", Color.GREEN, Color.YELLOW));
        WatermarkTextUI ui = Robolectric.buildActivity(WatermarkTextUI.class).setup().get();
        AddFullTextMarkFragment fragment = (AddFullTextMarkFragment) ui.getSupportFragmentManager().getFragments().get(0);
        new FullTextMarkActions(fragment, 1).invoke("TOOLBOX");
        new ViewActionTask(7, ui, fragment.markHelper).invoke();
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        assertEquals(SaveSuccessUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        File[] pngs = pictures.listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(2, pngs.length);
    }

    /** A 100x100 picture, left half one colour, right half another. */
    private String picture(String name, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(right);
        Paint p = new Paint();
        p.setColor(left);
        new Canvas(b).drawRect(0, 0, 50, 100, p);
        return write(name, b);
    }

    private String write(String name, Bitmap b) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private static FragmentHelper media(String path) {
        FragmentHelper m = new FragmentHelper();
        m.setPath(path);
        m.setRealPath(path);
        return m;
    }

    private static void pick(String... paths) {
        for (String p : paths) {
            ItemCache.items.add(media(p));
        }
    }

    private static void select(List items, int color) {
        for (Object o : items) {
            ReplaceColorItemVM item = (ReplaceColorItemVM) o;
            if (item.position == color) {
                item.selectCommand.execute();
                return;
            }
        }
        throw new AssertionError("no swatch " + Integer.toHexString(color));
    }

    private List<File> saved(String prefix) {
        File[] files = pictures.listFiles((d, n) -> n.startsWith(prefix));
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    private void assertSaved(Activity ui, int count, String prefix) throws Exception {
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        assertEquals(SaveSuccessUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        List<File> files = saved(prefix);
        assertEquals(count, files.size());
        for (File f : files) {
            assertNotNull(f.getName(), BitmapFactory.decodeFile(f.getPath()));
        }
    }

    /** Lets the io scheduler work and the main looper deliver, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
