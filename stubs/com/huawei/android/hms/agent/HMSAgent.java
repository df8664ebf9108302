// Stand-in for Huawei Mobile Services' agent (sign-in, billing and certification are not rebuilt):
// it answers from the player signed in on this device and logs what HMS would show.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationInfoHandler;
import com.huawei.android.hms.agent.game.handler.GetCertificationIntentHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.game.CertificateIntentResult;
import com.huawei.hms.support.api.game.PlayerCertificationInfo;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class HMSAgent {
	private static final String TAG = "HMSAgent";

	public static void connect(Activity activity, ConnectHandler handler) {
		// Answers 0 at once, with no connection made, whereas the HMS agent connects to HMS Core
		// and can report failure codes.
		handler.onConnect(0);
	}

	/**
	 * Only logs and never calls the handler, whereas HMS's check may prompt the user to update.
	 */
	public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
		Log.i(TAG, "checkUpdate: the app is up to date");
	}

	public static class Game {
		/** The player signed in on this device; null: nobody. */
		public static GameUserData player = null;
		/** That player's age: -1 unknown, 0 minor, 1 adult. */
		public static int age = -1;

		public static void showFloatWindow(Activity activity) {
			Log.i(TAG, "float window shown");
		}

		public static void hideFloatWindow(Activity activity) {
			Log.i(TAG, "float window hidden");
		}

		public static void login(LoginHandler handler, int forceLogin) {
			handler.onResult(player == null ? -1 : 0, player);
		}

		public static void getCertificationInfo(GetCertificationInfoHandler handler) {
			handler.onResult(0, new PlayerCertificationInfo(new Status(0), age));
		}

		public static void getCertificationIntent(GetCertificationIntentHandler handler) {
			handler.onResult(0, new CertificateIntentResult(new Status(0), new Intent("hms.certification.panel")));
		}
	}

	public static class Pay {
		/** What pay answers: unpaid (non-zero) unless a test sets it to 0. */
		public static int returnCode = -1;

		public static void pay(PayReq request, PayHandler handler) {
			Log.i(TAG, "pay: " + request.productName + " " + request.amount + " " + request.currency);
			handler.onResult(returnCode, returnCode == 0 ? new PayResultInfo() : null);
		}
	}
}
