/*
 * Drives JsApiCore end to end under Robolectric. Each test calls the registered "jsApi" object as
 * a page would, then checks the reply script, any started intent, bus events or scene-packet
 * state. Every call uses callback id cb1 and drains the main looper, so posted scripts have run
 * before the checks.
 */
package com.yy.mobile.util.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.yy.mobile.RxBus;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.ui$$Binder;
import com.yy.mobile.ui.gift.CloseGiftComponentEventData;
import com.yy.mobile.ui.scenepacket.UnionScenePacketDialogEventData;
import com.yy.mobile.ui.scenepacket.UnionScenePacketMgr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsApiCoreTest {
    private Activity activity;
    private WebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        activity.setContentView(webView);
        // The instance is kept only by the WebView, which holds it as the "jsApi" interface.
        new JsApiCore(webView);
    }

    private String call(String module, String method, String param) {
        var jsApi = (JsApiCore) shadowOf(webView).getJavascriptInterface("jsApi");
        String result = jsApi.invoke(module, method, param, "cb1");
        // The callback's script is posted to the WebView's thread, so the looper must drain before
        // the last evaluated script is read.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private void assertAnswered(String method, String param) {
        // Each handled method returns null at once and answers through the callback with {}.
        assertNull(call("ui", method, param));
        assertEquals("jsApiCallback('cb1', {})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void rechargeOpensRechargePage() {
        assertAnswered("recharge", "{}");
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeJsBridge.ACTION_RECHARGE, intent.getAction());
        assertEquals(activity.getPackageName(), intent.getPackage());
    }

    @Test
    public void openFansclubHandsOnParamAndAcceptsNoContext() {
        assertAnswered("openFansclub", "{\"uid\":7}");
        var intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansclubJsBridge.ACTION_FANSCLUB, intent.getAction());
        assertEquals("{\"uid\":7}", intent.getStringExtra("param"));

        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        String[] answer = new String[1];
        // A direct call with a null context holder still answers the page, yet no activity starts.
        binder.invoke("openFansclub", "{}", result -> answer[0] = result, new JsApiParam(null));
        assertEquals("{}", answer[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closeGiftComponentPostsEvent() {
        // The observer subscribes before posting, because the bus is a PublishSubject and replays
        // nothing to later observers.
        var gift = RxBus.getDefault().register(CloseGiftComponentEventData.class).test();
        assertAnswered("closeGiftComponent", "{}");
        gift.assertValueCount(1);
    }

    @Test
    public void recordWindowShowLimitMarksStateTwo() {
        assertAnswered("recordWindowShowLimit", "{}");
        var mgr = UnionScenePacketMgr.Companion.getInstance();
        // Only state 2 should be marked, and state 1 must stay unmarked.
        assertTrue(mgr.isUserStateTimesLimit(2));
        assertFalse(mgr.isUserStateTimesLimit(1));
    }

    @Test
    public void cancelIntervalTimePostsDialogEvent() {
        var dialog = RxBus.getDefault().register(UnionScenePacketDialogEventData.class).test();
        assertAnswered("cancelIntervalTime", "{}");
        // This uses data-class equality, so both tag and flag must match.
        dialog.assertValue(new UnionScenePacketDialogEventData("unionScenePacketTag", true));
    }

    @Test
    public void unknownCallsAreRefused() {
        // Module live has no binder and ui has no close method. Both refusals skip the callback,
        // so no script runs.
        assertEquals("error:not match the method", call("live", "recharge", "{}"));
        assertEquals("error:not match the method", call("ui", "close", "{}"));
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        ui$$Binder binder = new ui$$Binder();
        // Before inject the binder reports no methods. Afterwards, a null method name yields a
        // null answer.
        assertFalse(binder.contains("recharge"));
        binder.inject();
        assertNull(binder.invoke(null, "{}", null, null));
    }
}
