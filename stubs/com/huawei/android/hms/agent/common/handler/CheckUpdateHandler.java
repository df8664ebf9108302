// Stand-in for the HMS update check's callback type (HMS is not served). The first commit passes
// null, so it has no members.
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
}
