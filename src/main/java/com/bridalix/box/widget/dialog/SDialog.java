/*
 * Builds a confirmation dialog with a title row, an optional subtitle, a scrollable message, an
 * optional image and one of three button layouts chosen by a type fixed at construction.
 * Constructors and setters only store text, resource ids and colors. The first creation runs
 * onCreate, which inflates the layout, binds and styles the views in findViews, routes all five
 * buttons to onClick in setListener, copies the stored values into the views in fillContent, then
 * sizes the window to the screen width minus 80dp. onClick can dismiss the dialog and then
 * notifies whichever listeners are set.
 */
package com.bridalix.box.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridalix.box.R;
import com.bridalix.box.utils.DensityUtil;
import com.bridalix.box.utils.ShapeUtils;
import com.bridalix.box.utils.SystemUtils;
import com.bridalix.box.widget.SScrollView;

import java.util.Objects;

public class SDialog extends AbsDialog implements View.OnClickListener {
    private static final String TAG = "SDialog";
    public static final int TYPE_1_BTN = 1;
    public static final int TYPE_2_BTN = 2;
    public static final int TYPE_UP_DOWN_BTN = 3;
    // 1 col
    private TextView title;
    private TextView content;
    private TextView tvSubtitle;
    private ImageView contentImg;
    // 1 down btn
    private TextView ok;
    // 2 down btn
    private LinearLayout doubleBtn;
    private TextView btnLeft;
    private TextView btnRight;
    // 2 col up and down
    private LinearLayout doubleUPDownBtn;
    private TextView btnTop;
    private TextView btnDown;
    private ImageView topImg;
    /**
     * Picks which button row fillContent shows; a value other than the three constants matches no
     * switch case, so every row keeps its layout-default visibility.
     */
    private final int type;
    private LinearLayout llTitle;

    private SDialogListener listener;
    private SDialog2Listener listener2;

    /**
     * For titleId, contentId and the button ids, 0 means unset, and fillContent skips the matching
     * setText call.
     */
    private int titleId = 0;
    private String strTitle = null;
    private int titleColor;

    private int contentId = 0;
    private int contentColor;
    private String strOk = null;
    /**
     * Defaults to empty rather than null because fillContent calls trim() on it; constructors that
     * take a content string must not receive null.
     */
    private String strContent = "";
    private int imgRes = 0;
    private SScrollView sScrollView;

    private int btnLeftId = 0;
    private int lResId;
    private String btnLeftStr = null;

    private boolean showTitle = true;

    /**
     * When true, any button press dismisses the dialog before the listeners run; when false, the
     * caller must dismiss it.
     */
    private boolean clickcancel = true;

    private int btnRightId = 0;
    private int rResId;
    private String btnRightStr = null;
    private String subtitle;

    private final Context context;

    public SDialog(Context context, String strTitle, String strContent, String strOk, SDialogListener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_1_BTN;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.strOk = strOk;
        this.listener = listener;
    }

    /**
     * strContent stays empty here, so the message area shows the text of contentId.
     */
    public SDialog(Context context, int titleId, int contentId, SDialogListener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_1_BTN;
        this.titleId = titleId;
        this.contentId = contentId;
        this.listener = listener;
    }

    /**
     * With TYPE_2_BTN or TYPE_UP_DOWN_BTN only the one-argument listener is set, so every button
     * press calls onOK and nothing reports which side was pressed.
     */
    public SDialog(Context context, int titleId, int contentId, SDialogListener listener, int type) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = type;
        this.titleId = titleId;
        this.contentId = contentId;
        this.listener = listener;
    }

    public SDialog(Context context, int titleId, String strContent, SDialogListener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.titleId = titleId;
        this.type = TYPE_1_BTN;
        this.strContent = strContent;
        this.listener = listener;
    }

    /**
     * Passing false hides the whole title row, whatever title is later set.
     */
    public SDialog(Context context, boolean showTitle, String strContent, String strOk, SDialogListener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_1_BTN;
        this.showTitle = showTitle;
        this.strContent = strContent;
        this.strOk = strOk;
        this.listener = listener;
    }

    /**
     * If strTitle is null, no titleId is set, so fillContent hides the title row.
     */
    public SDialog(Context context, String strTitle, String strContent, int btnLeftId, int btnRightId, SDialog2Listener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.listener2 = listener;
        this.btnLeftId = btnLeftId;
        this.btnRightId = btnRightId;
    }

    public SDialog(Context context, String strTitle, String strContent, int btnLeftId, int btnRightId, boolean showTitle, SDialog2Listener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.listener2 = listener;
        this.btnLeftId = btnLeftId;
        this.btnRightId = btnRightId;
        this.showTitle = showTitle;
    }

    /**
     * With type TYPE_1_BTN, the visible ok button's id matches neither branch in onClick, so
     * listener2 is never called.
     */
    public SDialog(Context context, int titleId, boolean showTitle, String strContent, SDialog2Listener listener, int type) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = type;
        this.titleId = titleId;
        this.showTitle = showTitle;
        this.strContent = strContent;
        this.listener2 = listener;
    }

    public SDialog(Context context, int titleId, String strContent, SDialog2Listener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
        this.titleId = titleId;
        this.strContent = strContent;
        this.listener2 = listener;
    }

    public SDialog(Context context, int titleId, String strContent, SDialog2Listener listener, int type) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = type;
        this.titleId = titleId;
        this.strContent = strContent;
        this.listener2 = listener;
    }

    public SDialog(Context context, boolean showTitle, int titleId, int contentId, int btnLeftId, int btnRightId, SDialog2Listener listener) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
        this.titleId = titleId;
        this.contentId = contentId;
        this.btnLeftId = btnLeftId;
        this.btnRightId = btnRightId;
        this.listener2 = listener;
        this.showTitle = showTitle;
    }

    /**
     * lResId and rResId are color resource ids that fillContent resolves through
     * getResources().getColor; setBtnsClr takes color ints instead.
     */
    public SDialog(Context context, String strContent, int imgRes, int btnLeftId, int btnRightId, SDialog2Listener listener, int lResId, int rResId) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
        this.strContent = strContent;
        this.imgRes = imgRes;
        this.btnLeftId = btnLeftId;
        this.btnRightId = btnRightId;
        this.listener2 = listener;
        this.lResId = lResId;
        this.rResId = rResId;
    }

    /**
     * With no content or title stored, both the message area and the title row are hidden unless
     * setters run before the first show or setContent runs after it.
     */
    public SDialog(Context context) {
        super(context, R.style.dialog_style_dim_3);
        this.context = context;
        this.type = TYPE_2_BTN;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Returns null until onCreate has run findViews; the same holds for getContent, getBtnLeft and
     * getBtnRight.
     */
    public TextView getContentView() {
        return this.content;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getStrOk() {
        return strOk;
    }

    public void setStrOk(String strOk) {
        this.strOk = strOk;
    }

    public String getStrContent() {
        return strContent;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public int getBtnLeftId() {
        return btnLeftId;
    }

    public void setBtnLeftId(int btnLeftId) {
        this.btnLeftId = btnLeftId;
    }

    public String getBtnLeftStr() {
        return btnLeftStr;
    }

    public void setBtnLeftStr(String btnLeftStr) {
        this.btnLeftStr = btnLeftStr;
    }

    public int getBtnRightId() {
        return btnRightId;
    }

    public void setBtnRightId(int btnRightId) {
        this.btnRightId = btnRightId;
    }

    public String getBtnRightStr() {
        return btnRightStr;
    }

    public void setBtnRightStr(String btnRightStr) {
        this.btnRightStr = btnRightStr;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isClickcancel() {
        return clickcancel;
    }

    /**
     * Writes the same field as setClickCancel; either name can be used.
     */
    public void setClickcancel(boolean clickcancel) {
        this.clickcancel = clickcancel;
    }

    public SDialogListener getListener() {
        return listener;
    }

    public void setListener(SDialogListener listener) {
        this.listener = listener;
    }

    public SDialog2Listener getListener2() {
        return listener2;
    }

    public void setListener2(SDialog2Listener listener2) {
        this.listener2 = listener2;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public TextView getContent() {
        return content;
    }

    public TextView getBtnLeft() {
        return btnLeft;
    }

    /**
     * Stored only for the caller; nothing in this class reads it.
     */
    private int tag;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.er_t_dialog);
        Log.e(TAG, "onCreate: SDialog is created");
        // Keeps the soft keyboard hidden when the dialog window opens.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // findViews must run first, because setListener and fillContent both dereference the view
        // fields it assigns.
        findViews();
        setListener();
        fillContent();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Same width formula as the top image in findViews, so the banner spans the dialog; for
        // example, a 1080px screen at 3x density gives 1080 - 240 = 840px.
        params.width = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 80);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void findViews() {
        init();
        llTitle = findViewById(R.id.ll_title);
        this.title = findViewById(R.id.dialog_title);
        this.tvSubtitle = findViewById(R.id.tv_subtitle);
        this.content = findViewById(R.id.dialog_content);
        this.contentImg = findViewById(R.id.dialog_img);
        this.ok = findViewById(R.id.ok);
        this.doubleBtn = findViewById(R.id.doubleBtn);
        this.btnLeft = findViewById(R.id.btnL);
        this.btnRight = findViewById(R.id.btnR);
        this.doubleUPDownBtn = findViewById(R.id.doubleBtn_up_down);
        this.btnTop = findViewById(R.id.btnT);
        this.btnDown = findViewById(R.id.btnB);
        this.topImg = findViewById(R.id.iv_top);
        this.sScrollView = findViewById(R.id.scrollView);

        // Backgrounds are built in code and replace whatever the layout set; the left button gets
        // a white fill with a dark outline, while the right, top and ok buttons get solid fills.
        btnLeft.setBackground(ShapeUtils.commonShape(context, 0xffffffff, 6f, 2f, Color.parseColor("#2A2D3A")));
        btnRight.setBackground(ShapeUtils.commonShape(context, 0xff000000, 6f));
        btnTop.setBackground(ShapeUtils.commonShape(context, 0xff000000, 6f));
        ok.setBackground(ShapeUtils.commonShape(context, Color.parseColor("#2A2D3A"), 6f));

        int screenWidth = SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 80);
        // The multiply runs before the division, so the height keeps the 73:295 ratio. For
        // example, 1000 * 73 / 295 = 247.
        int height = screenWidth * 73 / 295;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        topImg.setLayoutParams(params);
    }

    private void setListener() {
        ok.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnTop.setOnClickListener(this);
        btnDown.setOnClickListener(this);
    }

    public void setClickCancel(boolean cancel) {
        clickcancel = cancel;
    }

    public void setContentTextStyle(float fontsize, int gravity) {
        if (content != null) {
            content.setTextSize(fontsize);
            content.setGravity(gravity);
        }
    }

    public void setContentGravity(int gravity) {
        if (content != null) {
            content.setGravity(gravity);
        }
    }

    private void fillContent() {

        // Only TYPE_1_BTN turns off cancel-on-outside-touch; the other types keep the dialog
        // default.
        switch (type) {
            case TYPE_1_BTN:
                setCanceledOnTouchOutside(false);
                ok.setVisibility(View.VISIBLE);
                doubleBtn.setVisibility(View.GONE);
                doubleUPDownBtn.setVisibility(View.GONE);
                break;
            case TYPE_2_BTN:
                ok.setVisibility(View.GONE);
                doubleBtn.setVisibility(View.VISIBLE);
                doubleUPDownBtn.setVisibility(View.GONE);
                break;
            case TYPE_UP_DOWN_BTN:
                ok.setVisibility(View.GONE);
                doubleBtn.setVisibility(View.GONE);
                doubleUPDownBtn.setVisibility(View.VISIBLE);
                break;
        }

        // If both titleId and strTitle are set, strTitle wins because it is applied second; the
        // row is hidden only when neither is set.
        if (showTitle) {
            if (titleId != 0) {
                title.setText(titleId);
            }
            if (strTitle != null) {
                title.setText(strTitle);
            }
            if (titleId == 0 && strTitle == null) {
                llTitle.setVisibility(View.GONE);
            }
        } else {
            llTitle.setVisibility(View.GONE);
        }

        // Whitespace-only content counts as empty, so "   " with contentId 0 hides the scroll
        // view. When both are present, strContent overwrites the contentId text.
        if (strContent.trim().isEmpty() && contentId == 0) {
            sScrollView.setVisibility(View.GONE);
        } else {
            if (contentId != 0) {
                content.setText(contentId);
            }
            if (!strContent.trim().isEmpty()) {
                content.setText(strContent);
            }
            sScrollView.setVisibility(View.VISIBLE);
        }

        if (imgRes != 0) {
            contentImg.setImageResource(imgRes);
        }
        // As with the title, a string label overrides a resource-id label because it is applied
        // afterwards.
        if (btnLeftId != 0) {
            btnLeft.setText(btnLeftId);
        }
        if (btnLeftStr != null) {
            btnLeft.setText(btnLeftStr);
        }
        if (btnRightId != 0) {
            btnRight.setText(btnRightId);
        }
        if (btnRightStr != null) {
            btnRight.setText(btnRightStr);
        }
        if (strOk != null) {
            ok.setText(strOk);
        }

        // These resolve resource ids, unlike titleColor and contentColor below, which are already
        // color values.
        if (lResId != 0) {
            btnLeft.setTextColor(getContext().getResources().getColor(lResId));
        }
        if (rResId != 0) {
            btnRight.setTextColor(getContext().getResources().getColor(rResId));
        }
        // titleColor is handed straight to setTextColor as a color value. Since 0 means unset, a
        // fully transparent color (0) cannot be chosen.
        if (titleColor != 0) {
            title.setTextColor(titleColor);
        }
        // Uses the same 0-means-unset rule as titleColor.
        if (contentColor != 0) {
            content.setTextColor(contentColor);
        }
        // An empty or null subtitle leaves the subtitle view at its layout visibility.
        if (!TextUtils.isEmpty(subtitle)) {
            tvSubtitle.setText(subtitle);
            tvSubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismissal comes before the callbacks, so listeners run while the dialog is already closing.
     * If both listeners are set, both fire on one press.
     */
    public void onClick(View v) {
        if (clickcancel) {
            dismiss();
        }

        // onOK fires for every button, including left, right, top and bottom, not just ok.
        if (listener != null) {
            listener.onOK();
        }

        if (listener2 != null) {
            // Left and top report true, right and bottom report false; the ok button matches
            // neither and reports nothing.
            if (R.id.btnL == v.getId() || R.id.btnT == v.getId()) {
                listener2.onClick(true, v);
            } else if (R.id.btnR == v.getId() || R.id.btnB == v.getId()) {
                listener2.onClick(false, v);
            }
        }
    }

    /**
     * Needs the views bound, so call it after the dialog is created. Null is ignored, but an empty
     * string still makes the message area visible.
     */
    public void setContent(String content) {
        if (content != null) {
            this.content.setText(content);
            sScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the background of the message text view, not of the content image view.
     */
    public void setContextImg(int res) {
        if (res != 0) {
            content.setBackgroundResource(res);
        }
    }

    /**
     * Takes color ints and applies them at once; called after creation, these colors are not
     * overwritten, because fillContent runs only in onCreate.
     */
    public void setBtnsClr(int clr1, int clr2) {
        btnLeft.setTextColor(clr1);
        btnRight.setTextColor(clr2);
    }

    public void setTopBtnContent(String str) {
        btnTop.setText(str);
    }

    public void setDownBtnContent(String str) {
        btnDown.setText(str);
    }

    /**
     * LinkMovementMethod lets clickable spans respond to taps, and a highlight color of 0 stops
     * the pressed link from drawing a tinted background.
     */
    public void setRichContent(SpannableString spannable) {
        content.setText(spannable);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(0);
        sScrollView.setVisibility(View.VISIBLE);
    }

    public interface SDialogListener {
        void onOK();
    }

    public interface SDialog2Listener {
        /**
         * isLeft is true for the left or top button and false for the right or bottom button.
         */
        void onClick(boolean isLeft, View v);
    }

    public interface SDialog3Listener {
        void onClick(boolean isLeft, View v);
    }

    /**
     * This takes a color int. It must be called before the first show to have any effect.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Requires bound views; the image was already sized in findViews to the dialog width with a
     * 73:295 height ratio.
     */
    public void showTopImg() {
        topImg.setVisibility(View.VISIBLE);
    }

    public void setContentColor(int contentColor) {
        // Read only in fillContent, so it takes effect only if set before the first show.
        this.contentColor = contentColor;
    }

    public void setSubtitle(String subtitle) {
        // Read only in fillContent, so it must be set before the first show to appear.
        this.subtitle = subtitle;
    }
}
