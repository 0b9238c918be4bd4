package com.bridalix.box;

import android.app.Activity;
import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.Utils;
import com.bridalix.box.oss.OssService;
import com.bridalix.box.response.OssTokenResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Application entry. Callers use both {@code MyApplication.instance} and {@code getInstance()}, so
 * the instance is a static field with a static getter.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    /** Mode of the CORP_APPLY module switch (queryListOpen): 1 shows the merchant join entry. */
    public int isApplyMode;

    /** Phone number last typed on a login screen, pre-filled when the other login screen opens. */
    private String lastInputPhone = "";

    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // blankj utils (SPUtils, ActivityUtils, ScreenUtils) need the application before first use.
        Utils.init(this);
    }

    public void setApplyMode(int mode) {
        isApplyMode = mode;
    }

    public String getLastInputPhone() {
        return lastInputPhone;
    }

    public void setLastInputPhone(String phone) {
        lastInputPhone = phone;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Class<?> activityClass) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().getClass() == activityClass) {
                it.remove();
            }
        }
    }

    /**
     * OSS client for an upload token from the backend (applyToken). The token's region carries the
     * endpoint to upload to; its STS credentials sign the requests.
     */
    public OSS getOss(OssTokenResponse token) {
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                token.getTmpSecretId(), token.getTmpSecretKey(), token.getSessionToken());
        return new OSSClient(getApplicationContext(), token.getRegion(), credentials);
    }

    /** Synchronous uploader for the token's bucket; the second argument is unused by all callers. */
    public OssService getOssService(OssTokenResponse token, Object callback) {
        return new OssService(getOss(token), token.getBucket());
    }
}
