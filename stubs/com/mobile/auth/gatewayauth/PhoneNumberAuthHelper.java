// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth), which no registry here serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No real check: this machine has no SIM card, so there is no number to offer. Every token request
 * fails with the SDK's "no SIM" answer and the app falls back to SMS login. The auth page is never
 * shown, so its layout, look and listeners are not kept.
 */
public class PhoneNumberAuthHelper {
    private static final String NO_SIM_CODE = "600007";
    private static final String NO_SIM = "{\"code\":\"600007\",\"msg\":\"未检测到sim卡\"}";
    private static PhoneNumberAuthHelper instance;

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
        failToken();
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        main.post(() -> listener.onTokenFailed(NO_SIM, NO_SIM_CODE));
    }

    public void getLoginToken(Context context, int timeout) {
        failToken();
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

    private void failToken() {
        TokenResultListener listener = tokenListener;
        if (listener != null) main.post(() -> listener.onTokenFailed(NO_SIM));
    }
}
