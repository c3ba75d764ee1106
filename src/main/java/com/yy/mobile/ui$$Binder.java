/*
 * Routes JavaScript method calls for the "ui" module to native bridge objects. inject() fills the
 * list of accepted method names that contains() checks. invoke() maps each name to a bridge
 * method, creating each bridge on first use and caching it in a map keyed by class name. release()
 * lets cached bridges that implement JsLifecycleProvider free themselves. inject() must run before
 * invoke(), because invoke() reads the map without checking for null.
 */
package com.yy.mobile;

import android.content.Context;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ui$$Binder implements JsBinder {
    /**
     * Holds cached bridge instances, keyed by fully qualified class name, so every method mapped
     * to the same class reuses one instance.
     */
    private Map<String, Object> objects;
    /**
     * Holds the names reported by contains(); only inject() fills it.
     */
    private List<String> methods;

    @Override
    public void inject() {
        // Each inject() clears the cache without calling release() on its entries, so the next
        // invoke() for any method builds a new bridge.
        if (objects == null)
            objects = new HashMap<String, Object>();
        objects.clear();

        if (methods == null)
            methods = new ArrayList<String>();
        methods.clear();

        // List order has no effect, since contains() only tests membership.
        methods.add("recharge");
        methods.add("openFansclub");
        methods.add("closeGiftComponent");
        methods.add("recordWindowShowLimit");
        methods.add("cancelIntervalTime");
    }

    @Override
    public String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam jsApiParam) {
        if (method == null)
            return null;

        Context context;
        if ("recharge".equals(method)) {
            if (objects.get("com.yy.mobile.js.RechargeJsBridge") == null) {
                objects.put("com.yy.mobile.js.RechargeJsBridge", new RechargeJsBridge());
            }
            // The Context comes from the holder in jsApiParam when both are present; otherwise the
            // bridge receives null.
            if (jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = jsApiParam.getContextHolder().get();
            else
                context = null;
            ((RechargeJsBridge) objects.get("com.yy.mobile.js.RechargeJsBridge")).recharge(context, callback);
        }
        else if ("openFansclub".equals(method)) {
            if (objects.get("com.yy.mobile.js.FansclubJsBridge") == null) {
                objects.put("com.yy.mobile.js.FansclubJsBridge", new FansclubJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = jsApiParam.getContextHolder().get();
            else
                context = null;
            ((FansclubJsBridge) objects.get("com.yy.mobile.js.FansclubJsBridge")).openFansclub(param, context, callback);
        }
        else if ("closeGiftComponent".equals(method)) {
            if (objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge") == null) {
                objects.put("com.yy.mobile.js.CloseGiftComponentJsBridge", new CloseGiftComponentJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = jsApiParam.getContextHolder().get();
            else
                context = null;
            ((CloseGiftComponentJsBridge) objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge")).closeGiftComponent(callback);
        }
        else if ("recordWindowShowLimit".equals(method)) {
            // recordWindowShowLimit and cancelIntervalTime share one cached
            // UnionScenePacketJsBridge, so whichever runs first creates it.
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = jsApiParam.getContextHolder().get();
            else
                context = null;
            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onRecordWindowShowLimit(callback);
        }
        else if ("cancelIntervalTime".equals(method)) {
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = jsApiParam.getContextHolder().get();
            else
                context = null;
            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onCancelIntervalTime(callback);
        }
        else
            return "error:not match the method";
        // A null return means a method matched. A null method name also returns null, and any
        // other unknown name, such as "foo", gets the error string.
        return null;
    }

    @Override
    public void release() {
        // Released bridges stay in the map, so a later invoke() reuses the same instance unless
        // inject() has cleared the map.
        if (objects != null && objects.values() != null) {
            for (Object object : objects.values()) {
                if (object != null && object instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) object).release();
                }
            }
        }
    }

    @Override
    public boolean contains(String method) {
        // Before the first inject(), the list is null and every name is reported as absent.
        if (methods != null)
            return methods.contains(method);
        return false;
    }

    public String getModuleName() {
        return "ui";
    }
}
