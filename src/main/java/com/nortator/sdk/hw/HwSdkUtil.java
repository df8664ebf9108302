/*
 * Static bridge between a Cocos2d-x JavaScript game and the HMS agent. init stores the activity
 * and connects. The login, pay and real-name requests run on the UI thread and hand their results
 * to the handler classes. Those handlers report back through loginComplete, realNameComplete and
 * onPayComplete, which call window['platform'] functions on the GL thread. init must run before
 * any request method, because doSdkLogin, doSdkPay, loginComplete, realNameCertification and
 * realNameComplete use thisActivity without a null check.
 */
package com.nortator.sdk.hw;

import com.nortator.sdk.hw.handler.HwConnectHandler;
import com.nortator.sdk.hw.handler.HwLoginHandler;
import com.nortator.sdk.hw.handler.HwPayHandler;
import com.nortator.sdk.hw.handler.HwRealNameCertificationInfoHandler;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.pay.PayReq;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class HwSdkUtil {
	/**
	 * Activity shared by every static method and passed to each handler; it is null before init
	 * and after destroy.
	 */
	private static Cocos2dxActivity thisActivity = null;
	
	public static void init(Cocos2dxActivity activity) {
		thisActivity = activity;
		// 建立与华为移动服务的连接
		HMSAgent.connect(activity, new HwConnectHandler(activity));
	}

	public static void destroy() {
		thisActivity = null;
	}

	/**
	 * The null check makes lifecycle calls before init or after destroy do nothing.
	 */
	public static void onResume() {
		// 显示HMS Core提供的浮标
		if (thisActivity != null)
			HMSAgent.Game.showFloatWindow(thisActivity);
	}

	public static void onPause() {
		// 隐藏浮标
		if (thisActivity != null)
			HMSAgent.Game.hideFloatWindow(thisActivity);
	}
	
	/**
	 * Filled by setLoginParam from HwLoginHandler and read by loginComplete; they start as empty
	 * strings, so a loginComplete before any setLoginParam sends '' for each.
	 */
	private static String playerId = "", playerLevel = "", playerSSign = "", ts = "";
	//设置登录信息
	public static void setLoginParam(String playerId, String playerLevel, String playerSSign, String ts) {
		HwSdkUtil.playerId = playerId;
		HwSdkUtil.playerLevel = playerLevel;
		HwSdkUtil.playerSSign = playerSSign;
		HwSdkUtil.ts = ts;
	}
	
	//执行登录
	public static void doSdkLogin() {
		// The login result goes to HwLoginHandler, whose onChange calls this method again.
		thisActivity.runOnUiThread(new Runnable() {
			public void run() {
				HMSAgent.Game.login(new HwLoginHandler(thisActivity), 1);
			}
		});
	}
	
	//执行充值
	public static void doSdkPay(
			final String productName,
			final String productDesc,
			final String applicationId,
			final String requestId,
			final String amount,
			final String merchantId,
			final String serviceCatalog,
			final String merchantName,
			final int sdkChannel,
			final String url,
			final String currency,
			final String country,
			final String urlVer,
			final String extReserved,
			final String sign
	) {
		// Copies every argument into a PayReq without checking it; the result arrives at
		// HwPayHandler, which reports only success.
		thisActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PayReq payReq = new PayReq();
				payReq.productName = productName;
				payReq.productDesc = productDesc;
				payReq.applicationID = applicationId;
				payReq.requestId = requestId;
				payReq.amount = amount;
				payReq.merchantId = merchantId;
				payReq.serviceCatalog = serviceCatalog;
				payReq.merchantName = merchantName;
				payReq.sdkChannel = sdkChannel;
				payReq.url = url;
				payReq.currency = currency;
				payReq.country = country;
				payReq.urlVer = urlVer;
				payReq.extReserved = extReserved;
				payReq.sign = sign;
				HMSAgent.Pay.pay(
						payReq,
						new HwPayHandler(thisActivity)
				);
			}
		});
	}
	
	//登录完成
	public static void loginComplete(final int adaultType) {
		// Runs the script callback on the GL thread, the same way HwPayHandler and
		// HwRealNameCertificationInfoHandler do.
		thisActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// The login fields are read when the runnable runs, not when it is posted, so a
				// setLoginParam in between changes what is sent.
				onLoginComplete(HwSdkUtil.doSdkGetAppId(), doSdkGetPayId(), playerId, playerLevel, playerSSign, ts, adaultType);
			}
		});
	}
	
	/**
	 * Passing true makes the handler open the certification panel when the adult status comes back
	 * as -1.
	 */
	public static void realNameCertification() {
		thisActivity.runOnUiThread(new Runnable() {
			public void run() {
				HMSAgent.Game.getCertificationInfo(new HwRealNameCertificationInfoHandler(thisActivity, true));
			}
		});
	}
	
	public static void realNameComplete(final int adaultType) {
		thisActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				onRealNameComplete(adaultType);
			}
		});
	}
	
	/**
	 * Callers off the GL thread use realNameComplete instead; for example, adaultType 1 evaluates
	 * window['platform'].onRealNameComplete('1'), so the script gets the number as a string.
	 */
	public static void onRealNameComplete(int adaultType) {
		Cocos2dxJavascriptJavaBridge.evalString("window['platform'].onRealNameComplete('"+ adaultType +"');");
	}
	
	public static void onLoginComplete(
			String appId, String payId, String uid, String playerLevel, String playerSSign, String ts, int adaultType
	) {
		// Each value is wrapped in single quotes, so the script receives seven strings, including
		// adaultType, for example '-1' after a failed login.
		Cocos2dxJavascriptJavaBridge.evalString("window['platform'].onLoginComplete('"+
				 appId +"', '"+ payId +"','"+ uid +"','"+ playerLevel +"','"+ playerSSign +"','"+ ts +"','"+ adaultType +"');");
	}
	
	/**
	 * For (1, 3), the script receives the string {"success":1,"paytype":3}, which it has to parse
	 * itself; if put throws, whatever was already added is still sent.
	 */
	public static void onPayComplete(int paySuccessType, int payTypeId) {
		JSONObject data = new JSONObject();
		try {
			data.put("success", paySuccessType);
			data.put("paytype", payTypeId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Cocos2dxJavascriptJavaBridge.evalString("window['platform'].onPayComplete('"+ data.toString() +"');");
	}
	
	public static String doSdkGetAppId() {
		return HwSdkConfig.APP_ID;
	}
	
	public static String doSdkGetPayId() {
		return HwSdkConfig.PAY_ID;
	}
}
