/*
 * Holds the constant identifiers that HwSdkUtil returns and passes to the game script after login.
 */
package com.nortator.sdk.hw;

public class HwSdkConfig {
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String CP_ID = "YOUR_CP_ID";
	public static final String PAY_ID = "YOUR_PAY_ID";
}
