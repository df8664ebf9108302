/*
 * Handles the on-demand real-name check started by HwSdkUtil.realNameCertification. When the
 * status code is 0, hasAdault 0 or 1 goes to HwSdkUtil.onRealNameComplete, posted here on the GL
 * thread. For -1, it either opens the panel through HwRealNameCertificationIntentHandler or
 * reports -1, depending on checkAdault. A null info object, a non-zero status or any other
 * hasAdault value sends nothing.
 */
package com.nortator.sdk.hw.handler;

import com.nortator.sdk.hw.HwSdkUtil;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwRealNameCertificationInfoHandler implements GetCertificationInfoHandler {
	private Cocos2dxActivity thisActivity = null;
	/**
	 * HwSdkUtil always passes true, so -1 opens the panel on that path.
	 */
	private boolean checkAdault = true;

	public HwRealNameCertificationInfoHandler(Cocos2dxActivity activity, boolean checkAdaultOnError) {
		thisActivity = activity;
		checkAdault = checkAdaultOnError;
	}

	@Override
	public void onResult(int returnCode, PlayerCertificationInfo playerCertificationInfo) {
		if (null == playerCertificationInfo)
			return;

		int statusCode = playerCertificationInfo.getStatus().getStatusCode();
		System.out.println("实名信息结果：statusCode = "+ statusCode +"，adault = "+ playerCertificationInfo.hasAdault());
		// Unlike the login-time handler, results go to onRealNameComplete, not loginComplete, so
		// the stored login fields are not sent again.
		if (statusCode == 0) {
			if (playerCertificationInfo.hasAdault() == -1) {
				if (checkAdault)
					HMSAgent.Game.getCertificationIntent(new HwRealNameCertificationIntentHandler(thisActivity));
				else {
					thisActivity.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							HwSdkUtil.onRealNameComplete(-1);
						}
					});
				}
			} else if (playerCertificationInfo.hasAdault() == 0) {
				thisActivity.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						HwSdkUtil.onRealNameComplete(0);
					}
				});
			} else if (playerCertificationInfo.hasAdault() == 1) {
				thisActivity.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						HwSdkUtil.onRealNameComplete(1);
					}
				});
			}
		}
	}
}
