/*
 * Runs the bridge once under Robolectric, with no assertions. It sets the stub's player and age,
 * lets the activity's lifecycle initialise HwSdkUtil, then makes the script's login, real-name and
 * pay calls. Because ShadowLog streams to standard output, every script the stub bridge receives
 * and every HMS stub line is printed.
 */
package com.nortator.sdk.hw;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The project's start: plays the host's part and the game script's calls, and prints what the
 * script receives. Run alone: mvn test -Dtest=HwSdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HwSdkExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		HMSAgent.Game.player = new GameUserData("Player One", "player-1001", 1, 12, "auth-sign", "1765843200000");
		// Age 1 is already known, so login and the real-name check report it at once and open no
		// panel.
		HMSAgent.Game.age = 1;
		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).create().start().resume();

		HwSdkUtil.doSdkLogin();
		HwSdkUtil.realNameCertification();
		// Pay.returnCode is still the stub's -1 here, so this payment only logs its request and
		// the script gets no onPayComplete.
		HwSdkUtil.doSdkPay("60 gems", "A pack of 60 gems", HwSdkConfig.APP_ID, "order-0001", "6.00",
				HwSdkConfig.PAY_ID, "X6", "Nortator", 3, "", "CNY", "CN", "2", "", "pay-sign");
		System.out.println("doSdkGetAppId: " + HwSdkUtil.doSdkGetAppId());
		System.out.println("doSdkGetPayId: " + HwSdkUtil.doSdkGetPayId());

		app.pause().stop().destroy();
	}
}
