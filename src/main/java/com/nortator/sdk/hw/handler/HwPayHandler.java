/*
 * Reports payment results to the script. Only returnCode 0 with a non-null result calls
 * onPayComplete, on the GL thread. Any other outcome sends no callback.
 */
package com.nortator.sdk.hw.handler;

import com.nortator.sdk.hw.HwSdkUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.pay.PayResultInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏支付回调接口实现
 */
public class HwPayHandler implements PayHandler {
	private Cocos2dxActivity thisActivity = null;

	public HwPayHandler(Cocos2dxActivity activity) {
		thisActivity = activity;
	}

	@Override
	public void onResult(int returnCode, PayResultInfo payResultInfo) {
		System.out.println("华为支付结果："+ returnCode);
		if (returnCode == 0 && payResultInfo != null) {
			thisActivity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					// The fixed values reach the script as {"success":1,"paytype":3}.
					HwSdkUtil.onPayComplete(1, 3);
				}
			});
		}
	}
}
