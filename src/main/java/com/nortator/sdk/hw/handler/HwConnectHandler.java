/*
 * Receives the HMS connection result from HwSdkUtil.init. Only result 0 goes on to an app update
 * check against the stored activity; any other code is just printed.
 */
package com.nortator.sdk.hw.handler;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HwConnectHandler implements ConnectHandler {
	private Cocos2dxActivity thisActivity = null;

	public HwConnectHandler(Cocos2dxActivity activity) {
		thisActivity = activity;
	}

	@Override
	public void onConnect(int result) {
		System.out.println("华为连接结果："+ result);
		if (result != 0)
			return;
		
		// 连接成功后检查应用更新
		HMSAgent.checkUpdate(thisActivity, null);
	}
}
