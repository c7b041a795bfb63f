package webview;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import java.lang.ref.WeakReference;

import app.web.WebChromeMiddleware;

/**
 * A chrome client that keeps a pending geolocation prompt (origin and callback) until the
 * permission result comes back; hostRef is the host asked for the permission.
 */
public class ChromeClient extends WebChromeMiddleware {
    public WeakReference<Context> contextRef;
    public WeakReference<Object> hostRef;
    public GeolocationPermissions.Callback geoCallback;
    public String geoOrigin;
}
