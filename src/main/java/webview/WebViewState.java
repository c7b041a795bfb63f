package webview;

/**
 * What Back looks at on a web screen: the web view and its pending permission prompts.
 */
public final class WebViewState {
    public final Object view;
    public final Object permission;

    public WebViewState(Object view, Object permission) {
        this.view = view;
        this.permission = permission;
    }
}
