package com.dratefen.toolbox;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PDF, print and ID-card jobs from their screens, with the files a user has on the device.
 * The screens' classes are reached by name: each test is skipped until its screen is in the build
 * (and App with it, without which Robolectric can't start the app).
 */
@RunWith(PdfJobsTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfJobsTest {
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /** Until App is in the build, Robolectric can't start the app: the tests are skipped. */
        @Override
        protected boolean isIgnored(FrameworkMethod child) {
            return super.isIgnored(child)
                    || getClass().getClassLoader().getResource("com/dratefen/toolbox/app/App.class") == null;
        }
    }

    /** Robolectric gives each test its own storage: set per test. */
    static File downloads;

    /** The device's MediaStore files table, as far as the PDF list reads it: Download/. */
    public static class DeviceFiles extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File[] files = downloads.listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName().toLowerCase();
                String mime = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".docx")
                        ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : null;
                if (mime == null || !Arrays.asList(args).contains(mime)) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = "_data".equals(projection[i]) ? file.getAbsolutePath() : file.lastModified() / 1000;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void device() {
        // the user has given the app access to all files (API 30+)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:manage_external_storage", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // the device has its shared storage volume (Environment.isExternalStorageManager reads it)
        ShadowEnvironment.addExternalDir("emulated");
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Robolectric.setupContentProvider(DeviceFiles.class, "media");
    }

    @Test
    public void pdfPagesBecomeImages() throws Exception {
        Activity ui = convertScreenWithPickedPdf();
        Object vm = call(ui, "getViewModel");

        // the convert screen gets the pick back, with the page range 1..3
        List<?> rows = (List<?>) field(vm, "imageList");
        waitFor(() -> rows.size() == 1);
        assertEquals("3", ((androidx.databinding.ObservableField<?>) field(rows.get(0), "toPage")).get());
        set(field(rows.get(0), "fromPage"), "2");

        // Convert is for VIPs: the others are sent to VipUI; the gate then runs ActionRunner 18
        execute(field(vm, "convertCommand"));
        assertEquals(screen("VipUI").getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        invoke(Class.forName("app.action.ActionRunner").getConstructor(Object.class, int.class).newInstance(ui, 18));
        waitFor(() -> ui.isFinishing());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<String> colours = new ArrayList<>();
        for (File f : new File(dir, "toolbox").listFiles((d, n) -> n.startsWith("pdf_image_"))) {
            Bitmap page = BitmapFactory.decodeFile(f.getPath());
            colours.add(colour(page.getPixel(page.getWidth() / 2, page.getHeight() / 2)));
            assertEquals("the page's background is white", "white", colour(page.getPixel(2, 2)));
        }
        colours.sort(null);
        assertEquals(Arrays.asList("blue", "green"), colours);
    }

    @Test
    public void emptiedEndPageIsLeftAsTypedByItsStep() throws Exception {
        Activity ui = convertScreenWithPickedPdf();
        Object vm = call(ui, "getViewModel");
        List<EditText> pages = new ArrayList<>();
        waitFor(() -> editTexts(ui.getWindow().getDecorView(), pages).size() == 2);

        // the user empties the end page and taps its "+": a tap's error reaches the thread's
        // handler, which on a phone ends the app
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            EditText end = pages.get(1);
            end.setText("");
            ViewGroup row = (ViewGroup) end.getParent();
            row.getChildAt(row.indexOfChild(end) + 1).performClick();
            idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertEquals("", ((androidx.databinding.ObservableField<?>) field(((List<?>) field(vm, "imageList")).get(0), "toPage")).get());
    }

    /** A three-page PDF in Downloads, picked on the list screen that the convert screen opens. */
    private Activity convertScreenWithPickedPdf() throws Exception {
        writePdf(new File(downloads, "report.pdf"), Color.RED, Color.BLUE, Color.GREEN);

        // the convert screen opens the list screen
        Activity ui = Robolectric.buildActivity(screen("PDFToImageUI")).setup().get();
        execute(field(call(ui, "getViewModel"), "selectCommand"));
        Intent sent = shadowOf(ui).getNextStartedActivityForResult().intent;

        // the list screen finds the PDF; the user ticks it and confirms
        Activity list = Robolectric.buildActivity(screen("PDFListUI"), sent).setup().get();
        Object listVm = call(list, "getViewModel");
        waitFor(() -> ((List<?>) field(listVm, "items")).size() == 1);
        execute(field(((List<?>) field(listVm, "items")).get(0), "clickCommand"));
        execute(field(listVm, "openCommand"));
        assertTrue(list.isFinishing());
        shadowOf(ui).receiveResult(sent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        return ui;
    }

    @Test
    public void previewConvertsItsPageRange() throws Exception {
        File pdf = writePdf(new File(downloads, "slides.pdf"), Color.RED, Color.BLUE);
        Activity ui = Robolectric.buildActivity(screen("PdfPreviewUI"),
                new Intent().putExtra("pdf_path", pdf.getPath())).setup().get();
        idle();
        Object vm = call(ui, "getViewModel");
        assertEquals("2", ((androidx.databinding.ObservableField<?>) field(vm, "pageText")).get());
        assertEquals(2, call(ui.findViewById(R.id.pdfView), "getPageCount"));
        set(field(vm, "pageInput"), "2");
        invoke(Class.forName("app.action.ActionRunner").getConstructor(Object.class, int.class).newInstance(ui, 19));
        waitFor(() -> ui.isFinishing());
        File[] out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "toolbox")
                .listFiles((d, n) -> n.startsWith("pdf_image_"));
        assertEquals(1, out.length);
        Bitmap page = BitmapFactory.decodeFile(out[0].getPath());
        assertEquals("blue", colour(page.getPixel(page.getWidth() / 2, page.getHeight() / 2)));
    }

    @Test
    public void imagesBecomeOnePdf() throws Exception {
        Activity ui = Robolectric.buildActivity(screen("ImageToPdfUI")).setup().get();
        List<String> images = Arrays.asList(writeJpeg("a.jpg", Color.RED), writeJpeg("b.jpg", Color.BLUE));
        // what the Convert button hands the gate (free run or VIP) for the pictures picked
        invoke(Class.forName("app.action.ViewActionTask").getConstructor(int.class, Object.class, Object.class)
                .newInstance(4, ui, images));
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent success = shadowOf(ui).getNextStartedActivity();
        assertEquals("PDF", success.getStringExtra("imageType"));
        PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(
                new File(success.getStringExtra("imagePath")), ParcelFileDescriptor.MODE_READ_ONLY));
        assertEquals(2, renderer.getPageCount());
        PdfRenderer.Page second = renderer.openPage(1);
        Bitmap page = Bitmap.createBitmap(second.getWidth(), second.getHeight(), Bitmap.Config.ARGB_8888);
        second.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        assertEquals("blue", colour(page.getPixel(page.getWidth() / 2, page.getHeight() / 2)));
    }

    @Test
    public void wordBecomesPdf() throws Exception {
        File docx = new File(downloads, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader,");
            doc.createParagraph().createRun().setText("this letter became a PDF.");
            doc.write(out);
        }
        Activity ui = Robolectric.buildActivity(screen("WordToPdfUI")).setup().get();
        Object vm = call(ui, "getViewModel");
        execute(field(vm, "selectCommand"));
        Intent sent = shadowOf(ui).getNextStartedActivityForResult().intent;
        assertEquals("word", sent.getStringExtra("fileType"));
        Activity list = Robolectric.buildActivity(screen("PDFListUI"), sent).setup().get();
        Object listVm = call(list, "getViewModel");
        waitFor(() -> ((List<?>) field(listVm, "items")).size() == 1);
        execute(field(((List<?>) field(listVm, "items")).get(0), "clickCommand"));
        execute(field(listVm, "openCommand"));
        shadowOf(ui).receiveResult(sent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        waitFor(() -> ((List<?>) field(vm, "imageList")).size() == 1);
        execute(field(vm, "convertCommand"));
        // Download/toolbox as the app fixed it when it started (Robolectric moves storage per test)
        String pdfTempPath = (String) Class.forName("app.image.TempImageFiles").getField("pdfTempPath").get(null);
        File pdf = new File(new File(pdfTempPath).getParentFile(), "letter.pdf");
        waitFor(pdf::exists);
        waitFor(() -> pdf.length() > 0);
        PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY));
        assertEquals(1, renderer.getPageCount());
        PdfRenderer.Page first = renderer.openPage(0);
        Bitmap page = Bitmap.createBitmap(first.getWidth() * 2, first.getHeight() * 2, Bitmap.Config.ARGB_8888);
        first.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        int dark = 0;
        for (int y = 0; y < page.getHeight() / 6; y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                dark += Color.red(page.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        assertTrue("the text is on the page's top", dark > 50);
    }

    @Test
    public void idCardSidesOnA4() throws Exception {
        FragmentActivity ui = (FragmentActivity) Robolectric.buildActivity(screen("CertificatePrintUI")).setup().get();
        idle();
        Fragment fragment = ui.getSupportFragmentManager().getFragments().get(0);
        Object vm = call(fragment, "getViewModel");
        // saving needs both sides
        execute(field(vm, "pickFrontCommand"));
        assertEquals(null, shadowOf(ui).getNextStartedActivity());
        // the camera/crop results hand the fragment its two photos
        call(fragment, "updateImage", writeJpeg("front.jpg", Color.RED), true);
        call(fragment, "updateImage", writeJpeg("back.jpg", Color.BLUE), false);
        execute(field(vm, "pickFrontCommand"));
        idle();
        assertEquals(screen("VipUI").getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        // what the VIP gate runs: the image export (2)
        invoke(Class.forName("app.action.ViewActionTask").getConstructor(int.class, Object.class, Object.class)
                .newInstance(9, fragment, 2));
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent success = shadowOf(ui).getNextStartedActivity();
        Bitmap a4 = BitmapFactory.decodeFile(success.getStringExtra("imagePath"));
        assertEquals(2480, a4.getWidth());
        assertEquals("297 mm at 300 dpi, truncated (PaperSize.mmToPx)", 3507, a4.getHeight());
        assertEquals("white", colour(a4.getPixel(20, 20)));
        int mid = a4.getHeight() / 2;
        assertEquals("the front above", "red", colour(a4.getPixel(1240, mid - 100 - 637 / 2)));
        assertEquals("the back below", "blue", colour(a4.getPixel(1240, mid + 100 + 637 / 2)));
    }

    @Test
    public void printServerSendsToItsClient() throws Exception {
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen("PrintUI")).setup();
        Activity ui = controller.get();
        Socket client = null;
        for (int i = 0; i < 50 && client == null; i++) {
            try {
                client = new Socket(InetAddress.getLoopbackAddress(), 8384);
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        assertNotNull("the print server listens on this machine", client);
        Object server = field(ui, "server");
        waitFor(() -> field(server, "socket") != null);
        client.setSoTimeout(5000);
        ((View) field(call(ui, "getBinding"), "btnStart")).performClick();
        InputStream in = client.getInputStream();
        assertEquals("hello from server", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        client.close();
        controller.pause().stop().destroy();
    }

    // --- the device's files ---

    static File writePdf(File file, int... pageColours) throws Exception {
        PdfDocument doc = new PdfDocument();
        for (int n = 0; n < pageColours.length; n++) {
            PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(300, 400, n + 1).create());
            Paint paint = new Paint();
            paint.setColor(pageColours[n]);
            page.getCanvas().drawRect(100, 150, 200, 250, paint);
            doc.finishPage(page);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            doc.writeTo(out);
        }
        doc.close();
        return file;
    }

    static String writeJpeg(String name, int colour) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /** The plain colour a pixel shows (JPEG moves the values a little). */
    static String colour(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        if (r > 220 && g > 220 && b > 220) {
            return "white";
        }
        return r > 180 && g < 80 && b < 80 ? "red" : b > 180 && r < 80 && g < 80 ? "blue"
                : g > 100 && r < 80 && b < 80 ? "green" : String.format("#%06x", pixel & 0xFFFFFF);
    }

    /** The EditTexts under the view, in layout order (the list rows' page fields). */
    static List<EditText> editTexts(View view, List<EditText> found) {
        found.clear();
        List<View> todo = new ArrayList<>(Arrays.asList(view));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof EditText) {
                found.add((EditText) v);
            } else if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                    todo.add(0, ((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return found;
    }

    // --- reaching the app's classes by name ---


    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("com.dratefen.toolbox.mvvm.ui." + name);
    }

    static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " on " + target.getClass());
    }

    static Object call(Object target, String name, Object... args) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
        }
        throw new AssertionError("no method " + name + " on " + target.getClass());
    }

    static void execute(Object command) throws Exception {
        call(command, "execute");
        idle();
    }

    static void invoke(Object action) throws Exception {
        call(action, "invoke");
        idle();
    }

    static void set(Object observableField, Object value) throws Exception {
        call(observableField, "set", value);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the app's io work finish: the main looper runs until the condition holds (10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
