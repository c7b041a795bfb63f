package com.dratefen.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
    private int toasts;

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
        File dir = new File("target/screens");
        dir.mkdirs();
        int hops = Integer.getInteger("hops", 6);
        // the device has WeChat (a stand-in: host.WeChatApp)
        WeChatApp.install();
        List<Activity> open = new ArrayList<>();
        boolean goOn = true;
        for (int n = 1; (intent != null || goOn) && n <= hops; n++) {
            Activity activity = null;
            if (intent == null) {
                // nothing new was started: the user goes on with the screen on top
                for (Activity a : open) {
                    activity = a.isFinishing() ? activity : a;
                }
                if (activity == null) {
                    break;
                }
                System.out.println("== screen " + n + ": " + activity.getClass().getName());
            } else {
                String name = intent.getComponent().getClassName();
                System.out.println("== screen " + n + ": " + name);
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                    runFor(Long.getLong("wait", 5));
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
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View shown = root;
            if (dialog != null && dialog.isShowing()) {
                shown = dialog.getWindow().getDecorView();
                List<String> dialogTexts = new ArrayList<>();
                collectText(shown, dialogTexts);
                System.out.println("dialog: " + String.join(" | ", dialogTexts));
            }
            // -Dtap=A,B,...: the user taps A on the first screen or dialog that has it, then B...
            // (a view's id name, or the text it shows); NAME=TEXT types TEXT into that field (its
            // id name or hint)
            while (!taps.isEmpty() && taps.peek().contains("=") && findTap(shown, taps.peek().split("=", 2)[0]) instanceof TextView) {
                ((TextView) findTap(shown, taps.peek().split("=", 2)[0])).setText(taps.peek().split("=", 2)[1]);
                System.out.println("typed: " + taps.poll());
            }
            View tapped = taps.isEmpty() ? null : findTap(shown, taps.peek());
            goOn = tapped != null || activity.isFinishing();
            if (tapped != null) {
                System.out.println("tapped: " + taps.poll());
                tapped.performClick();
                runFor(Long.getLong("wait", 5));
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (WeChatApp.answer(intent)) {
                System.out.println("== WeChat (the device's app, a stand-in) agrees to the sign-in and answers the app");
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        if (intent == null) {
            System.out.println("== no further screen was started");
        }
    }

    /** Runs the app for that many seconds: its clock and its threads (requests run on io threads). */
    private static void runFor(long seconds) throws InterruptedException {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The view with that id name, or the clickable view around the text shown. */
    private static View findTap(View view, String tap) {
        if (!view.isShown()) {
            return null;
        }
        int id = view.getId();
        if (id > 0 && id >>> 24 == 0x7f && tap.equals(view.getResources().getResourceEntryName(id))) {
            return view;
        }
        if (view instanceof TextView && tap.equals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        if (tap.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && tap.equals(String.valueOf(((TextView) view).getText()).trim())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTap(((ViewGroup) view).getChildAt(i), tap);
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
