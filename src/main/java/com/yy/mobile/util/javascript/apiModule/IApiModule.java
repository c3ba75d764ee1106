/*
 * Callback results are placed unquoted into script, so they must be JSON-like text such as {}.
 */
package com.yy.mobile.util.javascript.apiModule;

public interface IApiModule {
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
