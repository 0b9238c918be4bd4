// Stand-in for Aliyun one-key login's AuthUIControlClickListener (clicks on the auth page).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
