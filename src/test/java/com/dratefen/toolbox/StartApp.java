package com.dratefen.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.DeviceMediaStore;
import host.WeChatApp;
import localserver.LocalBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app, as a phone would: Robolectric creates App, launches the
 * launcher activity (or, with -Dscreen=CLASS and -Dextras=k=v,..., one screen as `am start`
 * does), follows each activity that gets started, writes a PNG of each screen to target/screens
 * and prints the screen's visible text. The app's backend (stubs/localserver) runs on this machine
 * meanwhile; what it received is printed at the end. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        LocalBackend backend = LocalBackend.start(RuntimeEnvironment.getApplication());
        try {
            show();
        } finally {
            System.out.println("== the backend received: " + (backend.received.isEmpty() ? "nothing" : ""));
            for (String request : backend.received) {
                System.out.println("  " + request);
            }
            LocalBackend.stop();
        }
    }

    private final java.util.Deque<String> taps = new java.util.ArrayDeque<>();

    private void show() throws Exception {
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        Intent intent;
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    screen.contains(".") ? screen : "com.dratefen.toolbox.mvvm.ui." + screen);
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    String[] kv = pair.split("=", 2);
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        devicePictures();
        File dir = new File("target/screens");
        dir.mkdirs();
        int hops = Integer.getInteger("hops", 6);
        // the device has WeChat (a stand-in: host.WeChatApp)
        WeChatApp.install();
        List<Activity> open = new ArrayList<>();
        Activity activity = null;
        for (int n = 1; (intent != null || activity != null) && n <= hops; n++) {
            if (intent == null) {
                // the screen in front finished and started none: the user goes on with the one below
                System.out.println("== screen " + n + ": " + activity.getClass().getName());
            } else {
                String name = intent.getComponent().getClassName();
                System.out.println("== screen " + n + ": " + name);
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                    runFor(Long.getLong("wait", 5), false);
                    activity = controller.get();
                    open.add(activity);
                } catch (Throwable e) {
                    System.out.println("could not show " + name + ": " + e);
                    for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                        System.out.println("  caused by " + c);
                    }
                    return;
                }
            }
            View root = activity.getWindow().getDecorView();
            File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getPath() + (activity.isFinishing() ? " (finishing)" : ""));
            List<String> texts = new ArrayList<>();
            collectText(root, texts);
            System.out.println("text: " + String.join(" | ", texts));
            printToast();
            android.app.Dialog dialog = printDialog(null);
            // -Dtap=A,B,...: the user taps A on the first screen or dialog that has it, then B...
            // (a view's id name, the text or the icon it shows; lists are scrolled to find it),
            // on this screen while it stays in front, passing over a view tapped there already
            // (btnCheck,btnCheck); "Allow" grants what the system asks for; NAME=TEXT types TEXT
            // into the field with that id name or hint
            List<View> done = new ArrayList<>();
            intent = nextScreen();
            while (intent == null && !taps.isEmpty()) {
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked != null && asked != answered && taps.peek().equals("Allow")) {
                    System.out.println("tapped: " + taps.poll() + " (" + String.join(", ", asked.requestedPermissions) + ")");
                    answered = asked;
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                } else {
                    View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
                    String[] typed = taps.peek().split("=", 2);
                    if (typed.length == 2 && findTap(shown, typed[0], done) instanceof TextView) {
                        ((TextView) findTap(shown, typed[0], done)).setText(typed[1]);
                        System.out.println("typed: " + taps.poll());
                        continue;
                    }
                    View tapped = findTap(shown, taps.peek(), done);
                    if (tapped == null) {
                        break;
                    }
                    System.out.println("tapped: " + taps.poll());
                    done.add(tapped);
                    tapped.performClick();
                }
                runFor(Long.getLong("wait", 5), true);
                printToast();
                dialog = printDialog(dialog);
                intent = nextScreen();
            }
            Activity front = activity;
            activity = null;
            for (Activity below : open) {
                activity = intent == null && !taps.isEmpty() && front.isFinishing() && !below.isFinishing() ? below : activity;
            }
        }
        if (intent == null) {
            System.out.println("== no further screen was started");
        }
    }

    private ShadowActivity.PermissionsRequest answered;
    private int toasts;

    /** The next screen started, or null; the system's permission dialog, over this screen, is printed. */
    private static Intent nextScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            System.out.println("the system asks for: " + String.join(", ",
                    intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
            return null;
        }
        if (WeChatApp.answer(intent)) {
            System.out.println("== WeChat (the device's app, a stand-in) agrees to the sign-in and answers the app");
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Prints the latest toast, if one was shown since the last. */
    private void printToast() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the dialog in front, unless it is the one already printed. */
    private static android.app.Dialog printDialog(android.app.Dialog printed) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != printed && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectText(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + String.join(" | ", dialogTexts));
        }
        return dialog;
    }

    /** Puts the pictures named by -Dpictures=A,B,... into the device's Pictures folder and MediaStore. */
    private static void devicePictures() throws Exception {
        if (System.getProperty("pictures", "").isEmpty()) {
            return;
        }
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : System.getProperty("pictures", "").split(",")) {
            if (!name.isEmpty()) {
                File copy = new File(dir, new File(name).getName());
                java.nio.file.Files.copy(new File(name).toPath(), copy.toPath());
                DeviceMediaStore.pictures.add(copy);
            }
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    /** Runs the app for that many seconds: its clock and its threads (requests run on io threads). */
    private static void runFor(long seconds, boolean untilStarted) throws InterruptedException {
        // after a tap, the screen it starts comes up at once, as on a phone
        for (long ms = 0; ms < seconds * 1000 && !(untilStarted
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The view with that id name or icon, or the clickable view around the text shown; lists scroll to it. */
    private static View findTap(View view, String tap, List<View> done) {
        View found = findShown(view, tap, done);
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(view, lists);
        for (int l = 0; found == null && l < lists.size(); l++) {
            RecyclerView list = lists.get(l);
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found = findShown(list, tap, done);
            }
        }
        return found;
    }

    private static void collectLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    private static View findShown(View view, String tap, List<View> done) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && tap.equals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        int id = view.getId();
        int icon = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() : 0;
        if (id > 0 && id >>> 24 == 0x7f && tap.equals(view.getResources().getResourceEntryName(id))
                || icon >>> 24 == 0x7f && tap.equals(view.getResources().getResourceEntryName(icon))
                || view instanceof TextView && tap.equals(String.valueOf(((TextView) view).getText()).trim())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            if (!done.contains(clickable)) {
                return clickable;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), tap, done);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }
}
