/*
 * Opens a web page in an embedded browser built from a WebAgent placed in the layout's webLayout,
 * and lets page scripts call back into the screen through a JavaScript bridge. initViewObservable
 * reads the "url" intent extra and keeps the raw value in url. It then builds the agent with a
 * progress indicator and the screen's own page and chrome clients, loads the page with the header
 * map for its origin, and registers the bridge. saveWebHistory is given this screen and its
 * WebView and appends one history entry to the list kept in preferences, guarded by historyEnabled
 * and historyPending.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScreenshotsWebBinding;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsWebVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.event.SingleLiveEvent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.ui.callbacks.ImageUrlBridge;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScreenshotsChromeClient;
import app.ui.callbacks.ScreenshotsWebClient;
import errors.JsInterfaceException;
import app.cache.UiEventHandler;
import app.image.AppPrefs;
import app.image.AppUtils;
import json.JsonUtil;
import app.listener.ViewClickListener;
import app.data.model.HistoryItem;
import prepare.PendingWebAgent;
import support.HttpHeaders;
import app.binding.MultiplexListener;
import text.StringUtil;
import app.util.PreferencesStore;
import app.util.StringUtils;
import web.DefaultWebCreator;
import web.JsInterfaceHolder;
import web.ProgressBarView;
import web.ProgressIndicator;
import web.SecurityType;
import web.WebAgent;
import web.WebAgentBuilder;
import web.WebLoader;

@StabilityInferred(parameters = 0)
public final class ScreenshotsWebUI extends BaseActivity<UiScreenshotsWebBinding, ScreenshotsWebVM> {
    public static final int $stable = 8;
    /**
     * Assigned only near the end of initViewObservable, after the page load has started, so it is
     * null before then.
     */
    public WebAgent webAgent;
    /**
     * Defaults to false; while it is false, saveWebHistory writes nothing.
     */
    public boolean historyEnabled;
    public final LinkedHashSet visitedUrls = new LinkedHashSet<>();
    public String url = "";
    /**
     * Stored with the history entry when it is not blank; otherwise the entry gets an empty path.
     */
    public String imagePath = "";
    /**
     * Cleared after the first successful save, so one screen records at most one history entry.
     */
    public boolean historyPending = true;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_screenshots_web;
    }

    @Override
    public final void initViewObservable() {
        UiScreenshotsWebBinding binding = getBinding();
        ViewClickListener backListener = new ViewClickListener(this, 19);
        binding.backButton.setOnClickListener(backListener);
        SingleLiveEvent pageEvent = getViewModel().pageEvent;
        UiEventHandler eventHandler = new UiEventHandler(this, 7);
        pageEvent.observe(this, new LiveDataObserver(eventHandler, 23));
        // A missing extra is treated as an empty string, so url and the prefix check never see
        // null.
        String urlParam = getIntent().getStringExtra("url");
        String origin = "";
        if (urlParam == null) {
            urlParam = "";
        }
        this.url = urlParam;
        AppUtils appUtils = AppUtils.INSTANCE;
        if (!StringUtil.startsWith(urlParam, "http")) {
            urlParam = "https://".concat(urlParam);
        }
        int agentTag = WebAgent.defaultTag;
        WebAgentBuilder builder = new WebAgentBuilder(this);
        UiScreenshotsWebBinding webBinding = getBinding();
        // -1 is MATCH_PARENT, so the web view fills webLayout in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        builder.parent = webBinding.webLayout;
        builder.layoutParams = params;
        WebAgentBuilder configured = (WebAgentBuilder) new MultiplexListener(builder, 11).target;
        configured.showIndicator = true;
        configured.webViewClient = new ScreenshotsWebClient(this);
        configured.webChromeClient = new ScreenshotsChromeClient(this);
        // Fails fast when the builder's tag is 1 but no parent ViewGroup was given.
        if (configured.tag == 1 && configured.parent == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        PendingWebAgent pending = new PendingWebAgent(new WebAgent(configured));
        pending.ready();
        if (!pending.isReady) {
            pending.ready();
        }
        WebAgent agent = (WebAgent) pending.agent;
        WebLoader loader = agent.urlLoader;
        HttpHeaders httpHeaders = loader.httpHeaders;
        // Headers are kept per origin (scheme://authority) of the URL
        resolveOrigin: {
            if (TextUtils.isEmpty(urlParam)) {
                origin = urlParam;
            } else {
                Uri uri;
                try {
                    uri = Uri.parse(urlParam);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // If parsing throws, the stack trace is printed and origin stays empty, so the
                    // load uses the header map stored under the empty key.
                    break resolveOrigin;
                }
                if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                    origin = uri.getScheme() + "://" + uri.getAuthority();
                }
            }
        }
        Map headersByOrigin = (Map) httpHeaders.headers;
        Map headers;
        // Get-or-create: the first load for an origin stores a new empty ArrayMap, and later loads
        // for the same origin reuse it, so headers put in that map persist per origin.
        if (headersByOrigin.get(origin) == null) {
            headers = new ArrayMap<>();
            headersByOrigin.put(origin, headers);
        } else {
            headers = (Map) headersByOrigin.get(origin);
        }
        loader.loadUrl(urlParam, headers);
        // Reset the progress indicator when a page load starts
        if (!TextUtils.isEmpty(urlParam)) {
            MultiplexListener indicatorHolder = agent.indicatorHolder;
            if (indicatorHolder != null) {
                ProgressIndicator indicator = (ProgressIndicator) indicatorHolder.target;
                if (indicator != null) {
                    ProgressBarView progressBar = (ProgressBarView) indicator;
                    // 8 is View.GONE and 0 is View.VISIBLE. A bar that is already showing is left
                    // untouched; a hidden one is shown again starting from zero progress.
                    if (progressBar.getVisibility() == 8) {
                        progressBar.setVisibility(0);
                        progressBar.currentProgress = 0.0F;
                        progressBar.refresh(false);
                    }
                }
            }
        }
        webAgent = agent;
        JsInterfaceHolder jsHolder = agent.jsInterfaceHolder;
        ImageUrlBridge bridge = new ImageUrlBridge(this);
        if (jsHolder.securityType == SecurityType.STRICT_CHECK) {
            int webViewType = ((DefaultWebCreator) jsHolder.webCreator).webViewType;
        }
        // checkObject must accept the bridge, or JsInterfaceException is thrown and the bridge is
        // never added.
        if (!jsHolder.checkObject(bridge)) {
            throw new JsInterfaceException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added",
                    1);
        }
        // Page scripts reach the ImageUrlBridge object under the name _grabJs.
        jsHolder.addJavaObject(bridge, "_grabJs");
    }

    /**
     * The title is read from the given WebView at call time, so it reflects whatever page that
     * view shows when this runs.
     */
    public static final void saveWebHistory(ScreenshotsWebUI ui, WebView webView) {
        if (!ui.historyEnabled || !ui.historyPending) {
            return;
        }
        List history = AppPrefs.getWebHistory();
        HistoryItem item = new HistoryItem();
        item.setUrl(ui.url);
        item.setTitle(webView.getTitle());
        item.setImagePath(StringUtils.isNotBlank(ui.imagePath) ? ui.imagePath : "");
        // Relies on HistoryItem equality. A match returns before historyPending is cleared, so a
        // later call can still try to save.
        if (history.contains(item)) {
            return;
        }
        history.add(item);
        // The whole list, with the new entry appended, is rewritten as JSON under
        // "web_history_list" on each save.
        PreferencesStore.putString2("web_history_list", !history.isEmpty() ? JsonUtil.toJson(history) : "");
        ui.historyPending = false;
    }
}
