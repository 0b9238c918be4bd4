/*
 * Builds background drawables for views: solid or gradient fills with some or all corners rounded,
 * optional solid outlines, and a ring filled with a gradient. Each static method creates a new
 * drawable and passes the requested radius and stroke width through DensityUtil.dip2px with the
 * given Context. It then sets the fill, corners and stroke before returning the drawable. No state
 * is kept between calls, so callers can change one result without affecting another. Corner arrays
 * follow setCornerRadii's order: top-left, top-right, bottom-right, bottom-left, each as an x and
 * y pair, and zeros mark square corners.
 */
package com.bridalix.box.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * 用于给控件设置圆角
 */
public class ShapeUtils {

    /**
     * The converted radius becomes both the intrinsic width and height, so the argument acts as
     * the diameter. Passing 20 gives an oval 20 converted units across, not 40.
     */
    public static GradientDrawable commonCircle(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        int width = DensityUtil.dip2px(context, radius);
        gradientDrawable.setSize(width, width);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * One radius is used for all four corners. GradientDrawable limits it to half the shorter side
     * when drawing, so a large value gives a pill or circle shape.
     */
    public static GradientDrawable commonShape(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, radius));
        return gradientDrawable;
    }

    /**
     * 左边的两个带角
     */
    public static GradientDrawable commonLeftRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        // Reading the pairs: top-left v, top-right 0, bottom-right 0, bottom-left v. With radius 8
        // only the two left corners curve, by the converted 8.
        gradientDrawable.setCornerRadii(new float[]{v, v, 0, 0, 0, 0, v, v});
        return gradientDrawable;
    }

    /**
     * 上面两个带角
     */
    public static GradientDrawable commonTopRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        // Only the first two pairs, top-left and top-right, get v, so the bottom edge stays
        // square.
        gradientDrawable.setCornerRadii(new float[]{v, v, v, v, 0, 0, 0, 0});
        return gradientDrawable;
    }

    /**
     * 下面两个带角
     */
    public static GradientDrawable commonBottomRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        // Zeros fill the top-left and top-right pairs, and v fills bottom-right and bottom-left.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, v, v, v, v});
        return gradientDrawable;
    }

    /**
     * 左上和右下带角
     */
    public static GradientDrawable commonLeftDiagonalRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{v, v, 0, 0, v, v, 0, 0});
        return gradientDrawable;
    }

    /**
     * Uses the same corners as the solid-colour overload above, but the fill is a gradient through
     * colors in array order along the given orientation.
     */
    public static GradientDrawable commonLeftDiagonalRadius(Context context,
                                                            GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);

        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{v, v, 0, 0, v, v, 0, 0});
        return gradientDrawable;
    }

    /**
     * 右上和左下带角
     */
    public static GradientDrawable commonRightDiagonalRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, 0, 0, v, v});
        return gradientDrawable;
    }

    /**
     * 右边的两个带角
     */
    public static GradientDrawable commonRightRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, v, v, 0, 0});
        return gradientDrawable;
    }

    /**
     * Fills with the orientation gradient and rounds all four corners equally, with no outline.
     */
    public static GradientDrawable commonShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, radius));
        return gradientDrawable;
    }

    /**
     * Draws only a ring of width strokeSize whose fill is a diagonal gradient of strokeColor. The
     * centre is left empty.
     */
    public static ShapeDrawable commonShadeStrokeShape(Context context, int colors[], float radius, float strokeSize, int[] strokeColor) {
        float v = DensityUtil.dip2px(context, radius);
        // The outer outline uses the same converted radius on all eight values.
        float[] radii = {v, v, v, v, v, v, v, v};
        float strokeWidth = DensityUtil.dip2px(context, strokeSize);
        // The inset rectangle holds distances from each edge, not coordinates. It moves the
        // cut-out inward by one stroke width on every side, and that gap becomes the visible ring.
        RectF inset = new RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        // The inner curve is converted from radius minus strokeSize. For example, radius 8 and
        // stroke 2 round the hole by a converted 6, so the ring keeps roughly the same width
        // around the corners.
        float innerRadius = DensityUtil.dip2px(context, radius - strokeSize);
        float[] radiiInner = {innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius};
        RoundRectShape roundRectShape = new RoundRectShape(radii, inset, radiiInner);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        // The factory runs whenever the drawable's size changes, so the gradient always spans the
        // current bounds.
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient runs from the top-left corner to the bottom-right corner. A null
                // positions array spaces the colours evenly. LinearGradient needs at least two
                // colours and throws otherwise.
                return new LinearGradient(0, 0, width, height, strokeColor, null, Shader.TileMode.CLAMP);
            }
        };
        // Without a shape the ShapeDrawable would fill its whole rectangle. Setting the
        // RoundRectShape limits painting to the ring.
        shapeDrawable.setShape(roundRectShape);
        shapeDrawable.setShaderFactory(sf);
        return shapeDrawable;

    }

    /**
     * Uses a fixed left-to-right gradient. It gives the same result as the orientation overload
     * called with LEFT_RIGHT.
     */
    public static GradientDrawable commonShadeShape(Context context, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, radius));
        return gradientDrawable;
    }

    /**
     * Rounds only top-right and bottom-left.
     */
    public static GradientDrawable commonRightDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, 0, 0, v, v});
        return gradientDrawable;
    }

    /**
     * Produces the same corners and fill as commonRightDiagonalShadeShape.
     */
    public static GradientDrawable commonRightDiagonalShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                orientation, colors);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, 0, 0, v, v});
        return gradientDrawable;
    }

    /**
     * The stroke width is converted the same way as the radius. The outline follows the rounded
     * edge.
     */
    public static GradientDrawable commonShape(Context context, int color, float radius,
                                               float strokeSize, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, radius));
        gradientDrawable.setStroke(DensityUtil.dip2px(context, strokeSize), strokeColor);
        return gradientDrawable;
    }

    /**
     * Rounds the left corners as in the three-argument version and adds a solid outline of the
     * converted width.
     */
    public static GradientDrawable commonLeftRadius(Context context, int color, float radius,
                                                    float strokeSize, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{v, v, 0, 0, 0, 0, v, v});
        gradientDrawable.setStroke(DensityUtil.dip2px(context, strokeSize), strokeColor);
        return gradientDrawable;
    }

    /**
     * Rounds the top-right and bottom-right corners and adds a solid outline.
     */
    public static GradientDrawable commonRightRadius(Context context, int color, float radius,
                                                     float strokeSize, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, v, v, 0, 0});
        gradientDrawable.setStroke(DensityUtil.dip2px(context, strokeSize), strokeColor);
        return gradientDrawable;
    }

    /**
     * Combines the orientation gradient, one radius for all corners and a solid outline. All sizes
     * go through dip2px.
     */
    public static GradientDrawable commonShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[],
                                                    float radius, float strokeSize, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, radius));
        gradientDrawable.setStroke(DensityUtil.dip2px(context, strokeSize), strokeColor);
        return gradientDrawable;
    }

    /**
     * Has no corners or outline and needs no Context, because no size is converted.
     */
    public static GradientDrawable commonShadeShape(GradientDrawable.Orientation orientation, int colors[]) {
        return new GradientDrawable(orientation, colors);
    }

    /**
     * Only the bottom-right and bottom-left pairs get v.
     */
    public static GradientDrawable commonBottomDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, v, v, v, v});
        return gradientDrawable;
    }

    /**
     * 上面带角
     */
    public static GradientDrawable commonTopDiagonalShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{v, v, v, v, 0, 0, 0, 0});
        return gradientDrawable;
    }

    /**
     * Rounds the right side, top-right and bottom-right, over a gradient fill.
     */
    public static GradientDrawable commonRightSideShadeShape(Context context, GradientDrawable.Orientation orientation, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        float v = DensityUtil.dip2px(context, radius);
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, v, v, 0, 0});
        return gradientDrawable;
    }

    /**
     * 四角带角
     */
    public static GradientDrawable commonLRShadeShape(Context context, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        float v = DensityUtil.dip2px(context, radius);
        // Eight equal values round the corners the same way setCornerRadius(v) would.
        gradientDrawable.setCornerRadii(new float[]{v, v, v, v, v, v, v, v});
        return gradientDrawable;
    }

    /**
     * 四角带角
     */
    public static GradientDrawable commonTBShadeShape(Context context, int colors[], float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colors);
        float v = DensityUtil.dip2px(context, radius);
        // Uses the same corners as commonLRShadeShape, but the gradient runs top to bottom.
        gradientDrawable.setCornerRadii(new float[]{v, v, v, v, v, v, v, v});
        return gradientDrawable;
    }

    /**
     * 除右上外带角
     */
    public static GradientDrawable commonRTRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        // Only the top-right pair is zero.
        gradientDrawable.setCornerRadii(new float[]{v, v, 0, 0, v, v, v, v});
        return gradientDrawable;
    }

    /**
     * 除左上外带角
     */
    public static GradientDrawable commonLTRadius(Context context, int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        float v = DensityUtil.dip2px(context, radius);
        // Only the top-left pair is zero.
        gradientDrawable.setCornerRadii(new float[]{0, 0, v, v, v, v, v, v});
        return gradientDrawable;
    }
}
