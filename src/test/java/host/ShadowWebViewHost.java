package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The host's web engine for WebView, which Robolectric's own shadow lacks (it records loadUrl and
 * nothing more). As the device's engine does: an http(s) page is fetched on a background thread,
 * its HTML parsed (jsoup), and the page clients are told on the main thread (started, progress,
 * title, finished, then the page icon from link rel=icon or /favicon.ico); a "javascript:" URL runs
 * its script (Rhino) against the loaded page's elements, with the objects given to
 * addJavascriptInterface callable from it, on the engine's thread as the device's JavaBridge
 * thread does. The page model is what scripts of this app read: document.getElementsByTagName,
 * and per element src (made absolute) and dataset (its data-* attributes).
 */
@Implements(WebView.class)
public class ShadowWebViewHost extends ShadowWebView {
    private static final ExecutorService engine = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "WebView engine");
        thread.setDaemon(true);
        return thread;
    });

    @RealObject
    private WebView view;
    private final Map<String, Object> scriptObjects = new LinkedHashMap<>();
    private volatile Document page;
    private volatile String title;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (url.startsWith("javascript:")) {
            String script = url.substring("javascript:".length());
            engine.execute(() -> runScript(script));
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            engine.execute(() -> load(url, headers));
        }
    }

    @Override
    @Implementation
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        scriptObjects.put(name, object);
    }

    @Override
    @Implementation
    protected String getTitle() {
        return title != null ? title : super.getTitle();
    }

    private void load(String url, Map<String, String> headers) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (getWebViewClient() != null) {
                getWebViewClient().onPageStarted(view, url, null);
            }
        });
        Document document;
        try {
            document = Jsoup.parse(new String(fetch(url, headers), StandardCharsets.UTF_8), url);
        } catch (IOException e) {
            main.post(() -> {
                WebViewClient client = getWebViewClient();
                if (client != null) {
                    client.onReceivedError(view, WebViewClient.ERROR_CONNECT, e.toString(), url);
                    client.onPageFinished(view, url);
                }
            });
            return;
        }
        Bitmap icon = icon(document);
        main.post(() -> {
            page = document;
            title = document.title();
            WebChromeClient chrome = getWebChromeClient();
            if (chrome != null) {
                chrome.onProgressChanged(view, 100);
                chrome.onReceivedTitle(view, title);
            }
            if (getWebViewClient() != null) {
                getWebViewClient().onPageFinished(view, url);
            }
            if (chrome != null && icon != null) {
                chrome.onReceivedIcon(view, icon);
            }
        });
    }

    private static Bitmap icon(Document document) {
        Element link = document.selectFirst("link[rel~=(?i)icon][href]");
        String address = link != null ? link.absUrl("href") : document.location().replaceAll("^(https?://[^/]+).*$", "$1/favicon.ico");
        try {
            byte[] bytes = fetch(address, null);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException | RuntimeException noIcon) {
            return null;
        }
    }

    private static byte[] fetch(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        if (headers != null) {
            headers.forEach(connection::setRequestProperty);
        }
        if (connection.getResponseCode() >= 400) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private void runScript(String script) {
        Document document = page;
        if (document == null) {
            return;
        }
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            ScriptableObject scope = cx.initStandardObjects();
            Scriptable jsDocument = cx.newObject(scope);
            ScriptableObject.putProperty(jsDocument, "getElementsByTagName", new BaseFunction() {
                @Override
                public Object call(Context c, Scriptable s, Scriptable thisObj, Object[] args) {
                    List<Object> elements = new ArrayList<>();
                    for (Element element : document.getElementsByTag(Context.toString(args[0]))) {
                        elements.add(element(c, scope, element));
                    }
                    return c.newArray(scope, elements.toArray());
                }
            });
            ScriptableObject.putProperty(scope, "document", jsDocument);
            for (Map.Entry<String, Object> entry : scriptObjects.entrySet()) {
                ScriptableObject.putProperty(scope, entry.getKey(), Context.javaToJS(entry.getValue(), scope));
            }
            cx.evaluateString(scope, script, document.location(), 1, null);
        } finally {
            Context.exit();
        }
    }

    private static Scriptable element(Context cx, Scriptable scope, Element element) {
        Scriptable object = cx.newObject(scope);
        Scriptable dataset = cx.newObject(scope);
        for (org.jsoup.nodes.Attribute attribute : element.attributes()) {
            if (attribute.getKey().startsWith("data-")) {
                StringBuilder name = new StringBuilder();
                String[] parts = attribute.getKey().substring(5).split("-");
                name.append(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    name.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
                }
                ScriptableObject.putProperty(dataset, name.toString(), attribute.getValue());
            }
        }
        ScriptableObject.putProperty(object, "dataset", dataset);
        ScriptableObject.putProperty(object, "src", element.hasAttr("src") ? element.absUrl("src") : "");
        return object;
    }
}
