// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth), which no registry here serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No real check: this machine has no SIM card, so there is no number to offer. Every token request
 * fails with the SDK's "no SIM" answer and the app falls back to SMS login. A test may give the
 * device a number ({@link #simNumber}): then the environment check and pre-fetch succeed and a token
 * request answers as the auth page does when the user taps its login button, with a token that
 * stands for that number (the backend stand-in reads the number from it). The auth page is never
 * shown, so its layout, look and listeners are not kept.
 */
public class PhoneNumberAuthHelper {
    private static final String NO_SIM_CODE = "600007";
    private static final String NO_SIM = "{\"code\":\"600007\",\"msg\":\"未检测到sim卡\"}";
    private static PhoneNumberAuthHelper instance;

    /** The number of the device's SIM card; null (no SIM) on this machine. */
    public static String simNumber;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenListener;
    private String authSDKInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void checkEnvAvailable(int type) {
        if (simNumber == null) failToken();
        else succeed("{\"code\":\"600024\",\"msg\":\"终端支持认证\"}");
    }

    public boolean checkEnvAvailable() {
        return simNumber != null;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (simNumber == null) main.post(() -> listener.onTokenFailed(NO_SIM, NO_SIM_CODE));
        else main.post(() -> listener.onTokenSuccess("CMCC"));
    }

    public void getLoginToken(Context context, int timeout) {
        if (simNumber == null) failToken();
        else succeed("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + simNumber + "\"}");
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    /** The auth page never opens, so its privacy box stays unchecked. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void privacyAnimationStart() {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private void succeed(String result) {
        TokenResultListener listener = tokenListener;
        if (listener != null) main.post(() -> listener.onTokenSuccess(result));
    }

    private void failToken() {
        TokenResultListener listener = tokenListener;
        if (listener != null) main.post(() -> listener.onTokenFailed(NO_SIM));
    }
}
