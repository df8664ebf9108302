/*
 * Passes each lifecycle step to HwSdkUtil. In the tests, creating the activity runs the HMS update
 * check, and the float window is shown at resume and hidden at pause. When a certification panel
 * started with request code 1000 or 2000 returns, the player's certification info is fetched again
 * and goes to the login or the real-name handler, whatever the result code.
 */
package com.nortator.sdk.hw;

import android.content.Intent;
import android.os.Bundle;

import com.nortator.sdk.hw.handler.HwGetCertificationInfoHandler;
import com.nortator.sdk.hw.handler.HwRealNameCertificationInfoHandler;
import com.huawei.android.hms.agent.HMSAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts and stops the HMS bridge, and takes back the certification panels'
 * results (1000 from login, 2000 from the real-name check).
 */
public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HwSdkUtil.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		HwSdkUtil.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		HwSdkUtil.onPause();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy; after this, HwSdkUtil.onResume and onPause no longer reach
		// HMS, as HwSdkTest checks.
		HwSdkUtil.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After the panel the age is asked again, and -1 is then reported rather than reopening it.
		if (requestCode == 1000)
			HMSAgent.Game.getCertificationInfo(new HwGetCertificationInfoHandler(this, false));
		else if (requestCode == 2000)
			HMSAgent.Game.getCertificationInfo(new HwRealNameCertificationInfoHandler(this, false));
	}
}
