/*
 * Receives the HMS game login result and turns it into login parameters and a real-name check. A
 * successful result with data is cached. Only a player with isAuth 1 moves on at once. A failure
 * or null data goes on with whatever data is cached. onLoginComplete either reports -1 or stores
 * the parameters and starts HwGetCertificationInfoHandler, which ends in HwSdkUtil.loginComplete.
 */
package com.nortator.sdk.hw.handler;

import android.widget.Toast;

import com.nortator.sdk.hw.HwSdkUtil;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏登录回调接口实现
 */
public class HwLoginHandler implements LoginHandler {
	private Cocos2dxActivity thisActivity = null;
	private boolean retried = false;
	/**
	 * Last successful user data for this handler instance; a later failed result reuses it instead
	 * of reporting failure.
	 */
	private GameUserData cachedUserData = null;
	
	public HwLoginHandler(Cocos2dxActivity activity) {
		thisActivity = activity;
	}

	@Override
	public void onResult(int returnCode, GameUserData guData) {
		System.out.println("华为登录结果："+ returnCode);
		if (returnCode == 0 && guData != null) {
			System.out.println("华为登录用户信息："+
					guData.getDisplayName() +"|"+ guData.getPlayerId() +"|"+ guData.getIsAuth() +"|"+ guData.getPlayerLevel());
			cachedUserData = guData;
			// A successful login with isAuth other than 1 is cached here, but nothing more happens
			// from this call.
			if (guData.getIsAuth() == 1)
				onLoginComplete();
		} else {
			onLoginComplete();
		}
	}

	@Override
	public void onChange() {
		HwSdkUtil.doSdkLogin();
	}

	/**
	 * With no cached data, the login parameters are cleared to empty strings before -1 is
	 * reported, so the script gets empty fields.
	 */
	private void onLoginComplete() {
		if (cachedUserData == null) {
			Toast.makeText(thisActivity, "登录失败", Toast.LENGTH_LONG).show();
			HwSdkUtil.setLoginParam("", "", "", "");
			HwSdkUtil.loginComplete(-1);
		} else {
			if (cachedUserData.getIsAuth() == 1) { // 玩家登录状态
				HwSdkUtil.setLoginParam(cachedUserData.getPlayerId(), cachedUserData.getPlayerLevel().toString(), cachedUserData.getGameAuthSign(), cachedUserData.getTs());
				HMSAgent.Game.getCertificationInfo(new HwGetCertificationInfoHandler(thisActivity, true));
			} else {
				System.out.println("华为快速登录：");
				// A quick login stores only the player id and passes false, so an unknown adult
				// status reports -1 instead of opening the panel.
				HwSdkUtil.setLoginParam(cachedUserData.getPlayerId(), "", "", "");
				HMSAgent.Game.getCertificationInfo(new HwGetCertificationInfoHandler(thisActivity, false));
			}
		}
	}

	private void doRetry() {
		if (retried)
			return;

		retried = true;
		cachedUserData = null;
		HMSAgent.Game.login(this, 1);// 重试游戏登录，登录结果将回传到 onResult 方法内
	}
}
