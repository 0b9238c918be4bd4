// Stand-in for Aliyun one-key login's AbstractPnsViewDelegate: sets up a custom auth-page layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
