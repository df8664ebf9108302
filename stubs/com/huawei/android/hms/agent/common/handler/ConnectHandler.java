// Stand-in for an HMS agent callback (HMS is not served).
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
	void onConnect(int result);
}
