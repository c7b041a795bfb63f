package app.web;

import android.webkit.WebViewClient;

/**
 * The base of the app's page clients for a WebAgent.
 */
public class WebClientInterface extends WebViewClient {
}
