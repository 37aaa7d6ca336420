/* Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served here): the app's handle on
 * the WeChat app. In the stand-in WeChat is never installed and no request is ever sent, so no
 * payment can succeed through it. */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** @return whether the request was handed to WeChat */
    boolean sendReq(BaseReq req);
}
