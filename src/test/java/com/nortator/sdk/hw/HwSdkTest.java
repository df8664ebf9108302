/*
 * Checks what the game script receives from HwSdkUtil and the HMS handlers. Each test sets the
 * stub's player and age, builds AppActivity, makes a call, then reads back the scripts the stub
 * bridge logged, the HMS stub's log lines, toasts and started activities. A certification panel is
 * finished through the shadow activity's receiveResult, which reaches AppActivity.onActivityResult
 * just as a real panel closing would.
 */
package com.nortator.sdk.hw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nortator.sdk.hw.handler.HwGetCertificationIntentHandler;
import com.nortator.sdk.hw.handler.HwLoginHandler;
import com.nortator.sdk.hw.handler.HwRealNameCertificationIntentHandler;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.game.CertificateIntentResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HwSdkTest {
	/**
	 * Every login script starts like this. For player p1 at level 7 with sign s1, timestamp t1 and
	 * age 1, the tests expect the suffix 'p1','7','s1','t1','1'); so the display name is never
	 * sent.
	 */
	private static final String LOGIN = "window['platform'].onLoginComplete('YOUR_APP_ID', 'YOUR_PAY_ID',";

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	/**
	 * The stub bridge logs each evaluated script under this tag, so this list holds the scripts
	 * the game would have run, in order.
	 */
	private static List<String> scripts() {
		return logs("Cocos2dxJavascriptJavaBridge");
	}

	/**
	 * Player and age are set before setup(), because setup() runs create, start and resume and so
	 * initialises HwSdkUtil with this activity.
	 */
	private static AppActivity signIn(Integer isAuth, int age) {
		HMSAgent.Game.player = new GameUserData("Player", "p1", isAuth, 7, "s1", "t1");
		HMSAgent.Game.age = age;
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void startShowsAndHidesFloatWindowUntilDestroyed() {
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).create();
		assertEquals(List.of("checkUpdate: the app is up to date"), logs("HMSAgent"));
		app.start().resume();
		app.pause();
		assertEquals(List.of("checkUpdate: the app is up to date", "float window shown", "float window hidden"), logs("HMSAgent"));
		app.stop().destroy();
		HwSdkUtil.onResume();
		HwSdkUtil.onPause();
		assertEquals(3, logs("HMSAgent").size());
	}

	@Test
	public void loginSendsIdsPlayerAndAge() {
		signIn(1, 1);
		HwSdkUtil.doSdkLogin();
		assertEquals(List.of(LOGIN + "'p1','7','s1','t1','1');"), scripts());
	}

	@Test
	public void loginWithNobodySignedInFails() {
		HMSAgent.Game.player = null;
		Robolectric.buildActivity(AppActivity.class).setup();
		HwSdkUtil.doSdkLogin();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(LOGIN + "'','','','','-1');"), scripts());
	}

	@Test
	public void quickLoginSendsPlayerIdAndUnknownAgeWithoutPanel() {
		AppActivity activity = signIn(1, -1);
		HwLoginHandler handler = new HwLoginHandler(activity);
		handler.onResult(0, new GameUserData("Quick", "q1", 0, 3, "s2", "t2"));
		assertEquals(List.of(), scripts());
		handler.onResult(1, null);
		assertEquals(List.of(LOGIN + "'q1','','','','-1');"), scripts());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void accountChangeLogsInAgain() {
		AppActivity activity = signIn(1, 0);
		new HwLoginHandler(activity).onChange();
		assertEquals(List.of(LOGIN + "'p1','7','s1','t1','0');"), scripts());
	}

	@Test
	public void unknownAgeAtLoginOpensPanelThenSendsAgeKnownAfterIt() {
		AppActivity activity = signIn(1, -1);
		HwSdkUtil.doSdkLogin();
		assertEquals(List.of(), scripts());
		IntentForResult panel = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1000, panel.requestCode);
		HMSAgent.Game.age = 0;
		shadowOf(activity).receiveResult(panel.intent, Activity.RESULT_OK, null);
		assertEquals(List.of(LOGIN + "'p1','7','s1','t1','0');"), scripts());
	}

	@Test
	public void realNameCheckSendsAgeOrOpensPanelThenSendsAgeStillUnknown() {
		AppActivity activity = signIn(1, 0);
		HwSdkUtil.realNameCertification();
		HMSAgent.Game.age = -1;
		HwSdkUtil.realNameCertification();
		assertEquals(List.of("window['platform'].onRealNameComplete('0');"), scripts());
		IntentForResult panel = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(2000, panel.requestCode);
		shadowOf(activity).receiveResult(panel.intent, Activity.RESULT_CANCELED, null);
		assertEquals("window['platform'].onRealNameComplete('-1');", scripts().get(1));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void panelHandlersOpenOnlyOnStatus0Or7016() {
		AppActivity activity = signIn(1, 1);
		assertOpensOnlyOnGoodStatus(activity, new HwGetCertificationIntentHandler(activity), 1000);
		assertOpensOnlyOnGoodStatus(activity, new HwRealNameCertificationIntentHandler(activity), 2000);
	}

	/**
	 * Code 7006, a null result, a null status and status 7005 each open nothing; only status 7016
	 * starts the panel with the given request code.
	 */
	private static void assertOpensOnlyOnGoodStatus(AppActivity activity, GetCertificationIntentHandler handler, int requestCode) {
		Intent panel = new Intent("panel");
		handler.onResult(7006, new CertificateIntentResult(new Status(0), panel));
		handler.onResult(0, null);
		handler.onResult(0, new CertificateIntentResult(null, panel));
		handler.onResult(0, new CertificateIntentResult(new Status(7005), panel));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		handler.onResult(0, new CertificateIntentResult(new Status(7016), panel));
		assertEquals(requestCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void payReportsOnlySuccess() throws Exception {
		signIn(1, 1);
		HMSAgent.Pay.returnCode = -1;
		pay();
		assertTrue(logs("HMSAgent").contains("pay: gems 6.00 CNY"));
		assertEquals(List.of(), scripts());

		HMSAgent.Pay.returnCode = 0;
		pay();
		String script = scripts().get(0);
		assertTrue(script.startsWith("window['platform'].onPayComplete('") && script.endsWith("');"));
		JSONObject data = new JSONObject(script.substring(script.indexOf("('") + 2, script.length() - 3));
		assertEquals(1, data.getInt("success"));
		assertEquals(3, data.getInt("paytype"));
		HMSAgent.Pay.returnCode = -1;
	}

	private static void pay() {
		HwSdkUtil.doSdkPay("gems", "60 gems", "app", "order-1", "6.00", "merchant", "X6", "Nortator", 3, "", "CNY", "CN", "2", "", "sign");
	}
}
