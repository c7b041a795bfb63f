/*
 * Reports each JS result or error to StatReporter under statPrefix plus "_H5", then forwards it
 * once to an optional delegate; cancels only forward.
 */
package app.jsbridge;

import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.callback.JsCallback;
import app.result.JsResult2;
import app.stats.StatReporter;

public final class H5ReportCallback implements JsCallback {

    public final String statPrefix;

    public final String eventName;

    public JsCallback delegate;

    public H5ReportCallback(Context context, String eventName) {
        // the context reference is created but not kept
        new WeakReference<>(context);
        this.statPrefix = "";
        this.eventName = eventName;
        delegate = null;
    }

    @Override
    public final void onResult(JsResult2 r) {
        // data must be a String or null; any other type throws ClassCastException here.
        String item = (String) r.data;
        String event = eventName;
        if (item != null) {
            // Example: data "share" with eventName "Click" reports event "shareClick"; null data
            // reports plain "Click".
            event = item + eventName;
        }
        StatReporter.getInstance().report(r.code, statPrefix + "_H5", event, SystemClock.elapsedRealtime(), 0, 0);

        if (delegate != null) {
            delegate.onResult(r);
            // Clearing delegate makes forwarding one-shot; later calls still report stats.
            delegate = null;
        }
    }

    @Override
    public final void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
            delegate = null;
        }
    }

    @Override
    public final void onError(JSONObject errObj) {
        // The code comes from the error's "ret" field, defaulting to -6, and the event has no data
        // prefix.
        StatReporter.getInstance().report(errObj.optInt("ret", -6), statPrefix + "_H5", eventName, SystemClock.elapsedRealtime(), 0, 0);

        if (delegate != null) {
            delegate.onError(errObj);
            delegate = null;
        }
    }
}
