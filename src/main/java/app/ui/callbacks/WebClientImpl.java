package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratefen.toolbox.databinding.UiWebBinding;
import com.dratefen.toolbox.databinding.UiWebWallPagerBinding;
import com.dratefen.toolbox.mvvm.ui.WebUI;
import com.dratefen.toolbox.mvvm.ui.WebWallPagerUI;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;

import app.util.StringUtils;

/**
 * The page client of WebUI (kind 0) and WebWallPagerUI (kind 1): web links open in the page, other
 * schemes go to the app that handles them, and the page title goes into the title bar.
 */
public final class WebClientImpl extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public WebClientImpl(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (RuntimeException noAppForIt) {
            // no app handles this link: the page stays where it is
        }
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String title = view.getTitle();
        if (StringUtils.isNullOrEmpty(title)) {
            return;
        }
        ToolTitleBar titleBar = kind == 0
                ? ((UiWebBinding) ((WebUI) activity).getBinding()).toolTitleBar
                : ((UiWebWallPagerBinding) ((WebWallPagerUI) activity).getBinding()).toolTitleBar;
        titleBar.setTitle(title);
    }
}
