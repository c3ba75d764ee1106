/*
 * Exposes two JS-callable methods in the "ui" module that pass page requests on to the union scene
 * packet code, each answering its callback with an empty JSON object after the native step.
 */
package com.yy.mobile.js

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.google.gson.JsonObject
import com.yy.mobile.RxBus
import com.yy.mobile.ui.scenepacket.UnionScenePacketDialogEventData
import com.yy.mobile.ui.scenepacket.UnionScenePacketMgr
import com.yy.mobile.util.javascript.apiModule.IApiModule

class UnionScenePacketJsBridge {

    companion object {
        const val TAG = "UnionScenePacketJsBridge"
    }


    @JsMethod(module = "ui", methodName = "recordWindowShowLimit")
    fun onRecordWindowShowLimit(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // The callback is invoked only after this call returns.
        UnionScenePacketMgr.instance.recordUserStateTimesLimit(2)
        callback.invokeCallback(JsonObject().toString())
    }


    @JsMethod(module = "ui", methodName = "cancelIntervalTime")
    fun onCancelIntervalTime(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback) {
        // Subscribers to UnionScenePacketDialogEventData on the RxBus receive this tag with flag
        // true.
        RxBus.getDefault().post(UnionScenePacketDialogEventData("unionScenePacketTag", true))
        callback.invokeCallback(JsonObject().toString())
    }
}
