package com.dratefen.toolbox.aiweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.util.PreferencesStore;

import static com.dratefen.toolbox.aiweb.AiWeb.backend;
import static com.dratefen.toolbox.aiweb.AiWeb.first;
import static com.dratefen.toolbox.aiweb.AiWeb.next;
import static com.dratefen.toolbox.aiweb.AiWeb.open;
import static com.dratefen.toolbox.aiweb.AiWeb.root;
import static com.dratefen.toolbox.aiweb.AiWeb.screen;
import static com.dratefen.toolbox.aiweb.AiWeb.signIn;
import static com.dratefen.toolbox.aiweb.AiWeb.stopBackend;
import static com.dratefen.toolbox.aiweb.AiWeb.text;
import static com.dratefen.toolbox.aiweb.AiWeb.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The web image grabber from its home tile: a web page (served on this machine) opened by its
 * address loads, is kept in the visited list with the page's icon saved as a PNG, its images are
 * grabbed into the image screen, and the chosen ones are downloaded to picture files. And the
 * in-app page (WebUI), with a page of the app's backend from Settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebImageTest {
    private HttpServer site;

    @After
    public void stop() throws Exception {
        stopBackend();
        if (site != null) {
            site.stop(0);
        }
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 12; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A page with its icon and two pictures, one of them loaded lazily (data-src). */
    private String serveGallery() throws IOException {
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + site.getAddress().getPort();
        String html = "<html><head><title>Sea gallery</title><link rel=\"icon\" href=\"/icon.png\"></head><body>"
                + "<img src=\"/shore.png\"><img data-src=\"" + base + "/waves.png\"></body></html>";
        serve("/gallery.html", html.getBytes(StandardCharsets.UTF_8));
        serve("/icon.png", png(Color.RED));
        serve("/shore.png", png(Color.YELLOW));
        serve("/waves.png", png(Color.BLUE));
        site.start();
        return base + "/gallery.html";
    }

    private void serve(String path, byte[] body) {
        site.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private static List<File> savedPictures() {
        List<File> found = new ArrayList<>();
        // the shared Pictures folder (under Robolectric it is not below getExternalStorageDirectory)
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        return found;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else if (file.getName().matches("image_\\d+\\.jpg")) {
                found.add(file);
            }
        }
    }

    @Test
    public void inAppPageShowsWithItsTitle() throws Exception {
        String page = serveGallery();
        Activity web = open(screen("WebUI"), new Intent().putExtra("url", page));
        waitFor(() -> AiWeb.shows(root(web), "Sea gallery"));
    }

    @Test
    public void privacyPolicyFromSettingsShowsTheBackendsPage() throws Exception {
        backend();
        Activity settings = open(screen("SettingUI"), new Intent());
        ((View) text(root(settings), "Privacy Policy").getParent()).performClick();
        Activity web = next();
        waitFor(() -> AiWeb.shows(root(web), "Toolbox Privacy Policy"));
    }

    @Test
    public void pageImagesAreGrabbedAndSaved() throws Exception {
        String page = serveGallery();
        backend();
        signIn("collector");
        // the collector's account is a VIP one: saving is not held back by the free-run count
        PreferencesStore.preferences.edit().putString("login_user_info",
                PreferencesStore.getString("login_user_info").replace("\"vip\":false", "\"vip\":true")).commit();

        Activity start = open(screen("ScreenshotsUI"), new Intent());
        first(root(start), EditText.class).setText(page);
        text(root(start), "Grab images").performClick();
        Activity web = next();
        waitFor(() -> PreferencesStore.getString("web_history_list") != null);

        String history = PreferencesStore.getString("web_history_list");
        assertTrue(history, history.contains("Sea gallery") && history.contains(page));
        String icon = history.replaceAll(".*\"imagePath\":\"([^\"]+)\".*", "$1");
        assertNotNull(BitmapFactory.decodeFile(icon));

        text(root(web), "Grab images").performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity images = next();
        ((View) text(root(images), "Select all").getParent()).performClick();
        text(root(images), "Save").performClick();
        waitFor(() -> savedPictures().size() == 2);

        for (File picture : savedPictures()) {
            assertEquals(16, BitmapFactory.decodeFile(picture.getPath()).getWidth());
        }
    }
}
