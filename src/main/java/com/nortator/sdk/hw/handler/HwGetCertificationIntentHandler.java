/*
 * Launches the certification activity for the login-time check. The activity starts with request
 * code 1000 when the intent status is 0 or REALNAMECODE; returnCode 7006, a null result or a null
 * status ends the handling with nothing started.
 */
package com.nortator.sdk.hw.handler;

import android.content.Intent;

import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.hms.support.api.game.CertificateIntentResult;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 获取玩家实名制弹窗回调接口实现
 */
public class HwGetCertificationIntentHandler implements GetCertificationIntentHandler {
	private Cocos2dxActivity thisActivity = null;
	/**
	 * Treated the same as status 0: both launch the returned intent.
	 */
	private final int REALNAMECODE = 7016;

	public HwGetCertificationIntentHandler(Cocos2dxActivity activity) {
		thisActivity = activity;
	}

	@Override
	public void onResult(int returnCode, CertificateIntentResult certificateIntentResult) {
		System.out.println("调起实名面板：result = "+ returnCode);
		if (returnCode == 7006)
			return;

		if (null == certificateIntentResult)
			return;

		// The status is checked for null before getStatusCode is called on it.
		if (null == certificateIntentResult.getStatus())
			return;

		int statusCode = certificateIntentResult.getStatus().getStatusCode();
		if (statusCode == 0) {
			System.out.println("GetCtfIntent success, Start intent");
			Intent cIntent = certificateIntentResult.getCertificationIntent();
			// Code 1000 differs from the 2000 used by HwRealNameCertificationIntentHandler, so the
			// two launches can be told apart in the activity's result.
			thisActivity.startActivityForResult(cIntent, 1000);
		} else if (statusCode == REALNAMECODE) {
			Intent cIntent = certificateIntentResult.getCertificationIntent();
			thisActivity.startActivityForResult(cIntent, 1000);
		}
	}
}
