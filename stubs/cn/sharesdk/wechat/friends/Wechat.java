/* Stand-in for ShareSDK (not served here): the WeChat (friends) share platform. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
