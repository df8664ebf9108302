// Stand-in for HMS's payment result (HMS is not served); the first commit reads none of it.
package com.huawei.hms.support.api.pay;

/**
 * Empty, unlike HMS's payment result, which carries the order's details.
 */
public class PayResultInfo {
}
