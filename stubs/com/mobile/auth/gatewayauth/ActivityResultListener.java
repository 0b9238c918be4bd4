// Stand-in for Aliyun one-key login's ActivityResultListener (results reaching the auth page).
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
