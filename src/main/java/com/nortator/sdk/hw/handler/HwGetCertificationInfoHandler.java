/*
 * Handles the player's real-name info during login, created by HwLoginHandler. When the status
 * code is 0, it maps hasAdault to HwSdkUtil.loginComplete: 0 and 1 are passed through, and -1
 * either opens the certification panel or reports -1, depending on checkAdault. A null info
 * object, a non-zero status or any other hasAdault value sends no login callback at all.
 */
package com.nortator.sdk.hw.handler;

import com.nortator.sdk.hw.HwSdkUtil;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 获取玩家实名制身份信息回调接口实现
 */
public class HwGetCertificationInfoHandler implements GetCertificationInfoHandler {
	private Cocos2dxActivity thisActivity = null;
	/**
	 * True for a fully signed-in player and false for a quick login, as chosen by HwLoginHandler.
	 */
	private boolean checkAdault = true;

	public HwGetCertificationInfoHandler(Cocos2dxActivity activity, boolean checkAdaultOnError) {
		thisActivity = activity;
		checkAdault = checkAdaultOnError;
	}

	@Override
	public void onResult(int returnCode, PlayerCertificationInfo playerCertificationInfo) {
		if (null == playerCertificationInfo)
			return;

		int statusCode = playerCertificationInfo.getStatus().getStatusCode();
		System.out.println("实名信息结果：statusCode = "+ statusCode +"，adault = "+ playerCertificationInfo.hasAdault());
		if (statusCode == 0) {
			if (playerCertificationInfo.hasAdault() == -1) {
				// On the panel path this class sends no loginComplete; it only starts the intent
				// request.
				if (checkAdault)
					HMSAgent.Game.getCertificationIntent(new HwGetCertificationIntentHandler(thisActivity));
				else
					HwSdkUtil.loginComplete(-1);
			} else if (playerCertificationInfo.hasAdault() == 0) {
				HwSdkUtil.loginComplete(0);
			} else if (playerCertificationInfo.hasAdault() == 1) {
				HwSdkUtil.loginComplete(1);
			}
		}
	}
}
