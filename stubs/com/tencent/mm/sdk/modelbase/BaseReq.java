/* Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served here): base of a request sent
 * to the WeChat app. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
