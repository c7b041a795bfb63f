package com.dratefen.toolbox.media;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentAddTextMarkBindingImpl;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.media.FragmentHelper;
import app.action.ActionRunner;
import app.net.api.ItemCache;

import static com.dratefen.toolbox.media.MediaTests.click;
import static com.dratefen.toolbox.media.MediaTests.picturesDir;
import static com.dratefen.toolbox.media.MediaTests.waitFor;
import static org.junit.Assert.assertNotEquals;

/** A text mark on a picked picture: the user types the text and saves; the album gets the picture with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkTextJobTest {

    @Test
    public void textIsDrawnOnThePicture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File photo = new File(dir, "grey.png");
        Bitmap grey = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentHelper picked = new FragmentHelper();
        picked.setPath(photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        ItemCache.items.clear();
        ItemCache.items.add(picked);

        MarkTextUI ui = Robolectric.buildActivity(MarkTextUI.class).setup().get();
        waitFor(() -> ui.getBinding().imageView.getDrawable() != null);
        Thread.sleep(600);
        click(((FragmentAddTextMarkBindingImpl) ui.addTextFragment.getBinding()).clearItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("MARK");
        click(dialog.findViewById(R.id.tvConfirm));
        waitFor(() -> ui.textSticker != null);

        ui.getBinding().titleBar.findViewById(R.id.right_text).performClick();
        // the VIP gate in front of the save is the app's; the test runs the action it lets through
        new ActionRunner(ui, 14).invoke();
        waitFor(() -> picturesDir().list((d, n) -> n.startsWith("image_temp_")) != null
                && picturesDir().list((d, n) -> n.startsWith("image_temp_")).length == 1);
        File marked = picturesDir().listFiles((d, n) -> n.startsWith("image_temp_"))[0];
        Bitmap result = BitmapFactory.decodeFile(marked.getPath());
        int changed = 0;
        for (int x = 0; x < result.getWidth(); x += 2) {
            for (int y = 0; y < result.getHeight(); y += 2) {
                if (result.getPixel(x, y) != Color.GRAY) {
                    changed++;
                }
            }
        }
        assertNotEquals("the text is drawn on the saved picture", 0, changed);
    }
}
