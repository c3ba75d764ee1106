/*
 * A single release hook with no arguments and no result.
 */
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
