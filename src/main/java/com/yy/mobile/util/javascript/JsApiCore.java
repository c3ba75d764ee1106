/*
 * Routes page calls to method binders keyed by module name, and the constructor registers only the
 * ui binder. A call to an unknown module or method gets an error string and no callback. Otherwise
 * the binder's return value goes back at once.
 */
package com.yy.mobile.util.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.ui$$Binder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// Pages call jsApi.invoke(module, method, param, callbackId); results come back to jsApiCallback.
public class JsApiCore {
    private final Map<String, JsBinder> binders = new HashMap<>();
    private final WebView webView;

    public JsApiCore(WebView webView) {
        this.webView = webView;
        // The binder is injected before it is stored, because contains finds no method until
        // inject has run.
        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        binders.put(binder.getModuleName(), binder);
        webView.addJavascriptInterface(this, "jsApi");
    }

    @JavascriptInterface
    public String invoke(String module, String method, String param, String callbackId) {
        JsBinder binder = binders.get(module);
        if (binder == null || !binder.contains(method))
            return "error:not match the method";
        // The answer runs on the WebView's thread via post. The result is inserted unquoted, so
        // cb1 and {} give jsApiCallback('cb1', {}).
        return binder.invoke(method, param,
                result -> webView.post(() -> webView.evaluateJavascript("jsApiCallback('" + callbackId + "', " + result + ")", null)),
                new JsApiParam(new WeakReference<>(webView.getContext())));
    }

    public void release() {
        for (JsBinder binder : binders.values())
            binder.release();
    }
}
