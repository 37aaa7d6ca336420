/* Stand-in for ShareSDK (not served here): the QQ Zone share platform. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";
}
