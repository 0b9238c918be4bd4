// Stand-in for Alipay face verify (com.alipay.face.api), which no registry here serves.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No real check: there is no camera scan here. verify reports the scan as finished, and the
 * verification result stays with the server, which the app asks next.
 */
public class ZIMFacade {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The device facts the server needs to start a verification, as JSON. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            try {
                meta.put("appVersion", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        main.post(() -> callback.response(new ZIMResponse(ZIMResponse.CODE_OK, null)));
    }
}
