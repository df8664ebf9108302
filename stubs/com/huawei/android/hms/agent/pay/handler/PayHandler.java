// Stand-in for an HMS agent callback (HMS is not served).
package com.huawei.android.hms.agent.pay.handler;

import com.huawei.hms.support.api.pay.PayResultInfo;

public interface PayHandler {
	void onResult(int returnCode, PayResultInfo payResultInfo);
}
