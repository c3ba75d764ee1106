/*
 * Lets a page ask for the gift panel to close by posting a CloseGiftComponentEventData on the
 * default RxBus, then answering the page.
 */
package com.yy.mobile.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.RxBus
import com.yy.mobile.ui.gift.CloseGiftComponentEventData
import com.yy.mobile.util.javascript.apiModule.IApiModule

class CloseGiftComponentJsBridge {

    @JsMethod(module = "ui", methodName = "closeGiftComponent")
    fun closeGiftComponent(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        RxBus.getDefault().post(CloseGiftComponentEventData())
        // Answers with {}, the text of an empty Gson JsonObject.
        callback.invokeCallback(JsonObject().toString())
    }
}
