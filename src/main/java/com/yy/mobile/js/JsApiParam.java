/*
 * Carries the calling WebView's context to a bridge call through a weak reference, and the
 * reference itself may be null.
 */
package com.yy.mobile.js;

import android.content.Context;

import java.lang.ref.WeakReference;

public class JsApiParam {
    private final WeakReference<Context> contextHolder;

    public JsApiParam(WeakReference<Context> contextHolder) {
        this.contextHolder = contextHolder;
    }

    public WeakReference<Context> getContextHolder() {
        return contextHolder;
    }
}
