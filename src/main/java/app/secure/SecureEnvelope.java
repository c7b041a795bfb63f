package app.secure;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ms.selector.PictureSelectorFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

import app.binding.MultiplexListener;

import app.ui.callbacks.ScreenshotsWebClient;

import app.runner.Compressor;

import crypto.AesUtil;

import encoding.Base64Util;

import keys.RsaKeys;

import logging.KeyInfoDecoder;

import app.player.PlayerListListener;

import recycling.BitmapResource;
import recycling.MessageCallback;

import storage.KeyValuePair;

import web.WebAgent;
import web.CacheConfig;
import web.WebSettingsImpl;
import web.ChromeClient;
import web.DownloadClient;
import web.WebOptions;
import web.IntentHandler;
import web.WebSettingsHolder;
import web.PermissionHandler;
import web.JavaObjectInjector;
import web.WebChromeMiddleware;
import web.PermissionChecker;
import web.DelegateHost;
import web.WebViewClientMiddleware;

public final class SecureEnvelope implements PlayerListListener {

    /**
     * This flag means something different per constructor: the compressed marker on packed
     * envelopes, the guard for initWebView, and the recycling-in-progress marker for the Handler
     * envelope.
     */
    public boolean rsaEnabled;
    public Object payload;

    // Each block is written as a five-digit length followed by its bytes.
    public static byte[] packBlocks(byte[]... blocks) {
        if (blocks.length == 0) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        DataOutputStream out = null;
        try {
            baos = new ByteArrayOutputStream();
            out = new DataOutputStream(baos);
            for (int i = 0; i < blocks.length; i++) {
                // The prefix must stay exactly five digits for the reader to parse it, so every
                // block must be under 100000 bytes; a 42-byte block is prefixed "00042".
                String length = String.format(Locale.US, "%05d", blocks[i].length);
                out.write(length.getBytes());
                out.write(blocks[i]);
            }
            out.flush();
            return baos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so the close order here does not
            // matter.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only after an exception, so callers cannot tell a failure from an empty call.
        return null;
    }

    public SecureEnvelope(boolean rsaEnabled, int mode) {
        this.rsaEnabled = rsaEnabled;
        // mode 3 leaves the payload empty instead of generating a session key
        if (mode == 3) {
            this.payload = null;
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        // Builds a 24-character key; each character is first assigned a class (upper case, lower
        // case or digit) with equal odds.
        for (int i = 0; i < 24; i++) {
            switch (random.nextInt(3)) {
                case 0:
                    // round(nextDouble() * 25) spans 0 to 25, so this yields 'A' to 'Z'; for
                    // example 0.99 rounds 24.75 to 25, giving 'Z'.
                    stringBuilder.append(String.valueOf((char) (65 + Math.round(random.nextDouble() * 25))));
                    break;
                case 1:
                    stringBuilder.append(String.valueOf((char) (97 + Math.round(random.nextDouble() * 25))));
                    break;
                case 2:
                    stringBuilder.append(String.valueOf(random.nextInt(10)));
                    break;
            }
        }
        payload = stringBuilder.toString();
    }

    public SecureEnvelope(Object payload, boolean rsaEnabled) {
        this.rsaEnabled = rsaEnabled;
        this.payload = payload;
    }

    public SecureEnvelope(byte[] payload, boolean rsaEnabled) {
        this.rsaEnabled = rsaEnabled;
        this.payload = payload;
    }

    public SecureEnvelope(int mode) {
        rsaEnabled = false;
        // Mode 6 leaves the payload null, so recycle cannot be used on that envelope.
        if (mode != 6) {
            payload = new Handler(Looper.getMainLooper(), new MessageCallback());
        }
    }

    public SecureEnvelope(WebAgent webAgent) {
        rsaEnabled = false;
        this.payload = webAgent;
    }

    public final SecureEnvelope encrypt(KeyValuePair keyValue) {
        byte[] key_bytes = keyValue.key.getBytes();
        byte[] value_bytes = keyValue.value.getBytes();
        boolean compressed = false;
        byte[] compressed_value_bytes = value_bytes;
        try {
            // If compression throws, the raw bytes are packed and the flag stays false.
            compressed_value_bytes = Compressor.compress(value_bytes);
            compressed = true;
        } catch (Exception ignored) {
        }
        byte[] packed_data;
        if (rsaEnabled) {
            String rsaKey = (String) payload;
            ByteArrayOutputStream out = null;
            byte[] encryptedKey = null;
            try {
                String publicKeyStr = RsaKeys.c;
                byte[] publicKeyBytes = Base64Util.decode(publicKeyStr);
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PublicKey publicKey = keyFactory.generatePublic(keySpec);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] rsaKeyBytes = rsaKey.getBytes("UTF-8");
                int blockSize = cipher.getBlockSize();
                out = new ByteArrayOutputStream();
                int j = 0;
                while (j < rsaKeyBytes.length) {
                    // The session key is encrypted in slices of at most blockSize bytes and the
                    // outputs are concatenated; a 24-byte key shorter than the block gives a
                    // single slice.
                    out.write(cipher.doFinal(rsaKeyBytes, j, (rsaKeyBytes.length - j) < blockSize ? (rsaKeyBytes.length - j) : blockSize));
                    j += blockSize;
                }
                encryptedKey = out.toByteArray();
            } catch (Exception ex) {
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ex) {
                    }
                }
            }
            // The same string wrapped with RSA above is the AES key, so whoever unwraps it can
            // decrypt this block.
            byte[] encryptedValue = AesUtil.encrypt((String) payload, compressed_value_bytes);
            // If RSA setup failed, encryptedKey is null and packBlocks returns null for the whole
            // envelope.
            packed_data = packBlocks(key_bytes, encryptedKey, encryptedValue);
        } else {
            packed_data = packBlocks(key_bytes, compressed_value_bytes);
        }
        // The returned envelope's flag records whether compression succeeded, which decrypt checks
        // before decompressing.
        return new SecureEnvelope(packed_data, compressed);
    }

    /**
     * Reads a five-digit length and that many key bytes, then a second length and block as the
     * value; a parse failure part way keeps whatever was already read.
     */
    public final KeyValuePair decrypt(SecureEnvelope envelope) {
        String gKey = null;
        String gValue = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream((byte[]) envelope.payload);
            byte[] keyLenBuf = new byte[5];
            bais.read(keyLenBuf);
            int keyLen = Integer.parseInt(new String(keyLenBuf));
            byte[] keyBuf = new byte[keyLen];
            bais.read(keyBuf);
            gKey = new String(keyBuf);

            byte[] valLenBuf = new byte[5];
            bais.read(valLenBuf);
            int valLen = Integer.parseInt(new String(valLenBuf));
            // A zero-length value block leaves the value null rather than an empty string.
            if (valLen > 0) {
                byte[] valBuf = new byte[valLen];
                bais.read(valBuf);
                byte[] decryptedGValue;
                if (rsaEnabled) {
                    // The AES key is this envelope's own payload string, so decrypt must be called
                    // on an envelope holding the session key, not on the packed one.
                    decryptedGValue = AesUtil.decrypt((String) payload, valBuf);
                } else {
                    decryptedGValue = valBuf;
                }
                // the envelope's flag marks a compressed value
                if (envelope.rsaEnabled) {
                    decryptedGValue = Compressor.decompress(decryptedGValue);
                }
                gValue = new String(decryptedGValue);
            }
        } catch (Exception ex) {
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Null is returned only when even the key was not read; a key with no value still yields a
        // pair whose value is null.
        if (gKey == null && gValue == null) {
            return null;
        }
        return new KeyValuePair(gKey, gValue);
    }

    public final void initWebView() {
        // The flag marks a completed setup; it is set at the end, so a second call does nothing.
        if (!rsaEnabled) {
            WebAgent webAgent = (WebAgent) payload;
            webAgent.activity.getApplicationContext();
            synchronized (CacheConfig.class) {
                if (!CacheConfig.initialized) {
                    CacheConfig.initialized = true;
                }
            }
            WebSettingsImpl webSettingsImpl = webAgent.settings;
            // An existing settings object is reused, and it also becomes the delegate when none
            // was given.
            if (null == webSettingsImpl) {
                webSettingsImpl = new WebSettingsImpl();
                webAgent.settings = webSettingsImpl;
            }
            webSettingsImpl.agent = webAgent;
            if (null == webAgent.delegate) {
                webAgent.delegate = webSettingsImpl;
            }
            WebView webView = webAgent.holder.webView;
            webSettingsImpl.webSettings = webView.getSettings();
            webSettingsImpl.webSettings.setJavaScriptEnabled(true);
            webSettingsImpl.webSettings.setSupportZoom(true);
            webSettingsImpl.webSettings.setBuiltInZoomControls(false);
            webSettingsImpl.webSettings.setSavePassword(false);
            ConnectivityManager connectivityManager = (ConnectivityManager) webView.getContext().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            // Online loads use normal caching; with no connected network the cache is preferred.
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.isConnected()) {
                webSettingsImpl.webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webSettingsImpl.webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
            webSettingsImpl.webSettings.setMixedContentMode(0);
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            webSettingsImpl.webSettings.setTextZoom(100);
            webSettingsImpl.webSettings.setDatabaseEnabled(true);
            webSettingsImpl.webSettings.setLoadsImagesAutomatically(true);
            webSettingsImpl.webSettings.setSupportMultipleWindows(false);
            webSettingsImpl.webSettings.setBlockNetworkImage(false);
            webSettingsImpl.webSettings.setAllowFileAccess(true);
            webSettingsImpl.webSettings.setAllowFileAccessFromFileURLs(false);
            webSettingsImpl.webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettingsImpl.webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettingsImpl.webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettingsImpl.webSettings.setLoadWithOverviewMode(false);
            webSettingsImpl.webSettings.setUseWideViewPort(false);
            webSettingsImpl.webSettings.setDomStorageEnabled(true);
            webSettingsImpl.webSettings.setNeedInitialFocus(true);
            webSettingsImpl.webSettings.setDefaultTextEncodingName("utf-8");
            webSettingsImpl.webSettings.setDefaultFontSize(16);
            webSettingsImpl.webSettings.setMinimumFontSize(12);
            webSettingsImpl.webSettings.setGeolocationEnabled(true);
            // One directory under the cache dir serves both the geolocation and database paths.
            final String dir = webView.getContext().getCacheDir().getAbsolutePath() + CacheConfig.APPCACHE_NAME;
            KeyInfoDecoder.log("\u037f", "dir:" + dir + "   appcache:" + webView.getContext().getCacheDir().getAbsolutePath() + CacheConfig.APPCACHE_NAME);
            webSettingsImpl.webSettings.setGeolocationDatabasePath(dir);

            webSettingsImpl.webSettings.setDatabasePath(dir);
            WebSettings settings = webSettingsImpl.webSettings;
            // The system user agent is kept as the prefix and two fixed tokens are appended.
            settings.setUserAgentString(settings.getUserAgentString().concat(" AgentWeb/5.0.8 ")
                    .concat(" UCBrowser/11.6.4.950 "));
            KeyInfoDecoder.log("\u037f", "UserAgentString : " + webSettingsImpl.webSettings.getUserAgentString());

            if (webAgent.jsInjector == null) {
                webAgent.jsInjector = new JavaObjectInjector(webAgent.holder, webAgent.securityCheckType);
            }
            KeyInfoDecoder.log("\u058f", "mJavaObjects:" + (webAgent.jsObjects.size()));
            if (webAgent.jsObjects != null && !webAgent.jsObjects.isEmpty()) {
                webAgent.jsInjector.inject(webAgent.jsObjects);
            }

            DelegateHost delegate = webAgent.delegate;
            if (delegate != null) {
                webView = webAgent.holder.webView;
                // The delegate is cast to WebSettingsImpl, so a delegate of any other type throws
                // here.
                WebSettingsImpl settingsDelegate = (WebSettingsImpl) delegate;
                Activity agentActivity = settingsDelegate.agent.getActivity();
                webView.setDownloadListener(new DownloadClient(agentActivity, webView));

                WebSettingsHolder holder = webAgent.holder;
                webView = holder.webView;
                MultiplexListener listener = webAgent.multiplexListener;
                if (listener == null) {
                    listener = new MultiplexListener(13, 0);
                    listener.target = holder.externalListener;
                }
                Activity activity = webAgent.activity;
                webAgent.multiplexListener = listener;
                // A caller-supplied permission handler takes precedence and is stored back for
                // later use.
                PermissionHandler permissionHandler = webAgent.permissionHandler == null ? new PermissionChecker(activity, holder.webView) : webAgent.permissionHandler;
                webAgent.permissionHandler = permissionHandler;
                WebChromeMiddleware chromeClient = new ChromeClient(activity, listener, permissionHandler, holder.webView);
                WebChromeMiddleware currentChromeClient = webAgent.chromeMiddleware;
                KeyInfoDecoder.log("\u058f", "WebChromeClient:" + currentChromeClient);
                if (currentChromeClient != null) {
                    currentChromeClient.parent = null;
                    currentChromeClient.next = null;
                    int count = 1;
                    WebChromeMiddleware last = currentChromeClient;
                    while (last.next != null) {
                        last = last.next;
                        count++;
                    }
                    KeyInfoDecoder.log("\u058f", "MiddlewareWebClientBase middleware count:" + count);
                    // the new client goes at the end of the middleware chain
                    last.parent = chromeClient;
                    // The caller's middleware is what the WebView gets, with the built-in
                    // ChromeClient as its parent.
                    chromeClient = currentChromeClient;
                }
                webView.setWebChromeClient(chromeClient);

                webView = webAgent.holder.webView;
                KeyInfoDecoder.log("\u058f", "getDelegate:null");
                WebOptions options = new WebOptions();
                options.activity = webAgent.activity;
                options.callbackHost = webAgent.callbackHost;
                options.webView = webAgent.holder.webView;
                options.fileChooser = webAgent.fileChooser;
                options.downloadListener = webAgent.downloadListener;
                WebViewClientMiddleware client = new IntentHandler(options);
                ScreenshotsWebClient currentWebClient = webAgent.screenshots;
                if (currentWebClient != null) {
                    currentWebClient.parent = null;
                    currentWebClient.next = null;
                    int count = 1;
                    WebViewClientMiddleware last = currentWebClient;
                    while (last.next != null) {
                        last = last.next;
                        count++;
                    }
                    KeyInfoDecoder.log("\u058f", "MiddlewareWebClientBase middleware count:" + count);
                    last.parent = client;
                    // Likewise the caller's web client is installed, with IntentHandler as its
                    // parent.
                    client = currentWebClient;
                }
                webView.setWebViewClient(client);
            }

            rsaEnabled = true;
        }
    }

    /**
     * Synchronized and reentrant: a call made during resource.recycle() on the same thread finds
     * the flag set and is posted to the Handler instead of running nested.
     */
    public final synchronized void recycle(BitmapResource resource, boolean otherThread) {
        if (rsaEnabled) {
            ((Handler) payload).obtainMessage(1, resource).sendToTarget();
            return;
        }
        // Calls from another thread are always handed to the main-looper Handler as message 1.
        if (otherThread) {
            ((Handler) payload).obtainMessage(1, resource).sendToTarget();
            return;
        }
        rsaEnabled = true;
        resource.recycle();
        rsaEnabled = false;
    }

    @Override
    public final void onList(List list) {
        // The payload must be a PictureSelectorFragment, set through the Object constructor, or
        // the cast throws.
        PictureSelectorFragment.ޒ((PictureSelectorFragment) payload, list, rsaEnabled);
    }
}
