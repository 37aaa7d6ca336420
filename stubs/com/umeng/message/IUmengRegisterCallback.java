/* Stand-in for the Umeng push SDK's IUmengRegisterCallback (not served here): told the device token
 * after PushAgent.register, or why registration failed. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
