// Stand-in for an HMS agent callback (HMS is not served).
package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.entity.game.GameUserData;

public interface LoginHandler {
	void onResult(int returnCode, GameUserData guData);

	/** The account changed. */
	void onChange();
}
