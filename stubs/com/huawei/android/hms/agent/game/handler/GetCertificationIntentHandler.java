// Stand-in for an HMS agent callback (HMS is not served).
package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.game.CertificateIntentResult;

public interface GetCertificationIntentHandler {
	void onResult(int returnCode, CertificateIntentResult certificateIntentResult);
}
