/*
 * Compound widget that inflates vew_line_commom into this LinearLayout and binds its child views
 * with ButterKnife. The three constructors chain down to the one that reads the CommomLineView
 * styled attributes into fields, and initView then inflates, binds and pushes those values into
 * tv_lift, tv_center, tv_right, iv_right, view_line and icon. Each setter updates both its field
 * and its bound view, so it relies on initView having run, which every constructor does.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsario.melveto.R;
import com.lorsario.melveto.Styleables;

/**
 * 通用widget
 */
public class CommomLineView extends LinearLayout {
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_lift)
    TextView tv_lift;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.icon)
    ImageView icon;

    /**
     * Shown in iv_right; read from attribute index 4 and replaced by setIconLeft.
     */
    private Drawable mLeftDrawable;

    private String rightHintTxt;
    private String leftText;
    private String rightText;
    private String centerText;

    /**
     * Colors are ARGB ints and default to R.color.colorBlack when the XML does not set them.
     */
    private int leftTxtColor;
    private int centerTxtColor;
    private int rightTxtColor;

    /**
     * Visibility flags for view_line and icon; both default to true.
     */
    private boolean isLine, isIcon;


    public CommomLineView(Context context) {
        this(context, null);
    }

    private void initView() {
        View.inflate(getContext(), R.layout.vew_line_commom, this);
        // Binding has to follow inflate because the @BindView ids live in the inflated layout.
        ButterKnife.bind(this, this);

        iv_right.setImageDrawable(mLeftDrawable);
        // A null from a missing attribute is shown as empty text.
        tv_lift.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
        tv_lift.setTextColor(leftTxtColor);
        tv_right.setHint(TextUtils.isEmpty(rightHintTxt) ? "" : rightHintTxt);
        tv_right.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
        tv_right.setTextColor(rightTxtColor);

        tv_center.setText(TextUtils.isEmpty(centerText) ? "" : centerText);
        tv_center.setTextColor(centerTxtColor);

        // GONE rather than INVISIBLE, so a hidden line or icon takes up no space.
        view_line.setVisibility(isLine ? VISIBLE : GONE);
        icon.setVisibility(isIcon ? VISIBLE : GONE);
    }

    /**
     * Reads the view's current text, not rightText, so text set directly on tv_right is returned
     * as well.
     */
    public String getTvRight() {
        return tv_right.getText().toString();
    }

    public void setIconLeft(Drawable drawable) {
        this.mLeftDrawable = drawable;
        iv_right.setImageDrawable(drawable);
    }

    public void setTvCenter(String content) {
        this.centerText = content;
        tv_center.setText(content);
    }

    public void setTvLift(String content) {
        this.leftText = content;
        tv_lift.setText(content);
    }

    public void setTvRight(String content) {
        this.rightText = content;
        tv_right.setText(content);
    }

    public void setTvRightColor(int rightTxtColor) {
        this.rightTxtColor = rightTxtColor;
        tv_right.setTextColor(rightTxtColor);
    }

    public CommomLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommomLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices below are positions in Styleables.CommomLineView, so they stay correct only
        // while that array keeps its order; attributes missing from XML take the defaults given
        // here.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CommomLineView);
        // getDrawable gives null when unset, which leaves iv_right empty.
        mLeftDrawable = array.getDrawable(4);
        leftText = array.getString(6);
        leftTxtColor = array.getInt(5, ContextCompat.getColor(context, R.color.colorBlack));
        centerTxtColor = array.getInt(1, ContextCompat.getColor(context, R.color.colorBlack));
        rightTxtColor = array.getInt(9, ContextCompat.getColor(context, R.color.colorBlack));
        rightHintTxt = array.getString(7);
        rightText = array.getString(8);
        centerText = array.getString(0);
        isIcon = array.getBoolean(2, true);
        isLine = array.getBoolean(3, true);
        // Recycling hands the TypedArray back for reuse, so it must not be read after this.
        array.recycle();
        // Runs after every field is read, so initView displays the XML values.
        initView();

    }
}
