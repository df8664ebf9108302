// Stand-in for an HMS result status (HMS is not served).
package com.huawei.hms.support.api.client;

public class Status {
	private final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
