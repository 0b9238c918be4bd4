/*
 * Static helpers that each either construct one platform object (a codec performance point, a
 * surface transaction or a named surface sync group) or forward a single call to a view, with no
 * shared state or required call order.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.window.SurfaceSyncGroup;

import androidx.media3.ui.DefaultTimeBar;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The three values pass straight to the PerformancePoint constructor as width, height and
     * frame rate.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint m(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static SurfaceControl.Transaction m() {
        return new SurfaceControl.Transaction();
    }

    public static SurfaceSyncGroup m(String str) {
        return new SurfaceSyncGroup(str);
    }

    public static void m_3() {
    }

    /**
     * The list goes to the time bar unchanged and marks the rectangles where system gestures are
     * excluded.
     */
    public static void m(DefaultTimeBar timeBar, List list) {
        timeBar.setSystemGestureExclusionRects(list);
    }

    /**
     * All six arguments reach the pager's attribute-recording method unchanged and in the same
     * order.
     */
    public static void m(ViewPager2 pager, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        pager.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void m$1() {
    }
}
