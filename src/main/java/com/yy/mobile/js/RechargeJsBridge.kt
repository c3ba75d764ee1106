/*
 * Opens the recharge screen for a page by starting an ACTION_RECHARGE intent, limited to the app's
 * own package, from the given context, then answers the page with an empty JSON object.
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

class RechargeJsBridge {

    companion object {
        const val ACTION_RECHARGE = BuildConfig.APPLICATION_ID + ".action.RECHARGE"
    }

    @JsMethod(module = "ui", methodName = "recharge")
    fun recharge(@Param(type = ParamType.CONTEXT) context: Context?,
                 @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // A null context skips starting the screen but not the answer below.
        context?.startActivity(Intent(ACTION_RECHARGE).setPackage(context.packageName))
        callback.invokeCallback(JsonObject().toString())
    }
}
