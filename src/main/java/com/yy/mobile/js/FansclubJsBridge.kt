/*
 * Opens the fan-club screen for a page with an ACTION_FANSCLUB intent limited to the app's own
 * package, then answers the page with an empty JSON object.
 */
package com.yy.mobile.js

import android.content.Context
import android.content.Intent
import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.BuildConfig
import com.yy.mobile.util.javascript.apiModule.IApiModule

class FansclubJsBridge {

    companion object {
        const val ACTION_FANSCLUB = BuildConfig.APPLICATION_ID + ".action.FANSCLUB"
    }

    @JsMethod(module = "ui", methodName = "openFansclub")
    fun openFansclub(@Param(type = ParamType.PARAM) param: String?,
                     @Param(type = ParamType.CONTEXT) context: Context?,
                     @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // With a null context nothing starts, but the page is still answered. The param is passed
        // unparsed, so {"uid":7} arrives as that exact text under the "param" extra.
        context?.startActivity(Intent(ACTION_FANSCLUB).setPackage(context.packageName).putExtra("param", param))
        callback.invokeCallback(JsonObject().toString())
    }
}
