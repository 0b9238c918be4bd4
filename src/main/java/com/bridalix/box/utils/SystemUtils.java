/*
 * Reads device display metrics from a Context's resources: the status bar height and the screen
 * width and height, all in pixels.
 */
package com.bridalix.box.utils;

import android.content.Context;
import android.util.Log;

public class SystemUtils {

    private static final String TAG="SystemUtils";

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度的像素值
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the system has no such dimension, so the method then
        // returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns -1 if reading the metrics throws. The exception is logged, not rethrown.
     */
    public static int getScreenWidth(Context context){
        int res=-1;
        try {
            res=context.getResources().getDisplayMetrics().widthPixels;
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
        return res;
    }

    /**
     * Returns -1 if reading the metrics fails, the same way as the width.
     */
    public static int getScreenHeight(Context context){
        int res=-1;
        try {
            res=context.getResources().getDisplayMetrics().heightPixels;
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
        return res;
    }
}
