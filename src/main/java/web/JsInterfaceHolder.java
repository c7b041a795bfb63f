package web;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

/**
 * Offers Java objects to page scripts under a name. An object must have at least one method
 * marked @JavascriptInterface.
 */
public final class JsInterfaceHolder {
    public final DefaultWebCreator webCreator;
    public final SecurityType securityType = SecurityType.DEFAULT_CHECK;

    public JsInterfaceHolder(DefaultWebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public final boolean checkObject(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public final JsInterfaceHolder addJavaObject(Object object, String name) {
        webCreator.webView.addJavascriptInterface(object, name);
        return this;
    }
}
