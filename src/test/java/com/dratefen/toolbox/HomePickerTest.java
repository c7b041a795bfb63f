package com.dratefen.toolbox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.ui.ImageFilterUI;
import com.dratefen.toolbox.mvvm.ui.fragment.HomeFragment;
import com.luck.picture.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.markfragment.HomeFragmentAction;
import app.media.FragmentHelper;
import app.net.api.ItemCache;
import app.util.ContextHolder;
import host.DeviceMediaStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A multi-image tile of the home grid (kind 6, as HomeViewModel.showDialogEvent hands it to
 * HomeFragmentAction 3): the user picks the two pictures on the device in PictureSelector's grid,
 * and the tool screen is started with them in ItemCache.
 */
@RunWith(RobolectricTestRunner.class)
// App is not in the build yet; the picker needs no more than a plain application
@Config(application = Application.class)
public class HomePickerTest {
    @Test
    public void tilePicksImagesForTheToolScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : new String[]{"beach.jpg", "city.jpg"}) {
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Random random = new Random(name.hashCode());
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    bitmap.setPixel(x, y, random.nextInt() | 0xff000000);
                }
            }
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            DeviceMediaStore.pictures.add(file);
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        idle(Duration.ofSeconds(1));

        // the app's chain: HomeFragmentAction 3 → permission → picker → HomeResultHandler
        Class<?> tool = ImageFilterUI.class;
        // what App.onCreate does for the app's classes, while the test runs without App
        ContextHolder.appContext = RuntimeEnvironment.getApplication();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "home").commitNow();
        new HomeFragmentAction(fragment, 3).invoke(tool);

        Intent pickerIntent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the picker is started", pickerIntent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> pickerClass = (Class<? extends Activity>) Class.forName(pickerIntent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(pickerClass, pickerIntent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("the device's pictures are in the grid", 2, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.btnCheck).performClick();
            idle(Duration.ofSeconds(1));
        }
        picker.findViewById(R.id.ps_complete_select).performClick();
        idle(Duration.ofSeconds(1));

        List<String> paths = new ArrayList<>();
        Intent toolIntent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the tool screen is started", toolIntent);
        assertEquals(tool.getName(), toolIntent.getComponent().getClassName());
        for (FragmentHelper item : ItemCache.items) {
            paths.add(item.getRealPath());
        }
        paths.sort(null);
        assertEquals(List.of(DeviceMediaStore.pictures.get(0).getAbsolutePath(), DeviceMediaStore.pictures.get(1).getAbsolutePath()), paths);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
