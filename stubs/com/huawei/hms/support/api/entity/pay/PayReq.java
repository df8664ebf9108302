// Stand-in for HMS's payment request (HMS is not served).
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
	public String productName, productDesc, applicationID, requestId, amount, merchantId, serviceCatalog,
			merchantName, url, currency, country, urlVer, extReserved, sign;
	public int sdkChannel;
}
