// Stand-in for HMS's real-name certification info (HMS is not served).
package com.huawei.hms.support.api.game;

import com.huawei.hms.support.api.client.Status;

public class PlayerCertificationInfo {
	private final Status status;
	private final int adault;

	/** adault: -1 unknown, 0 minor, 1 adult. */
	public PlayerCertificationInfo(Status status, int adault) {
		this.status = status;
		this.adault = adault;
	}

	public Status getStatus() {
		return status;
	}

	public int hasAdault() {
		return adault;
	}
}
