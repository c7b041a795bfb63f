package webview

typealias WebViewHost = app.web.WebViewHost
