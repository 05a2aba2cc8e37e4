/*
 * A horizontal row widget that reads labels, colours and two visibility flags from XML attributes,
 * inflates a row layout into itself and copies those values into the bound child views.
 * Construction runs in a fixed order: attributes are copied into fields, the TypedArray is
 * recycled, and then initView inflates and binds before any child is touched. The setters later
 * update both the cached field and the matching child view, and getTvRight reads the right-hand
 * text back from its view.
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

public class CommomLineView1 extends LinearLayout {
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_lift)
    TextView tv_lift;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.icon)
    ImageView icon;
    private Drawable mLeftDrawable;
    private String leftText, rightHintTxt, rightText, centerText;
    private int leftTxtColor, rightTxtColor, centerTxtColor;
    private boolean isIcon, isLine;

    public CommomLineView1(Context context) {
        // Passing null attrs means every attribute read in the three-argument constructor falls
        // back to its default: black colours, null strings, and both visibility flags true.
        this(context, null);
    }

    public CommomLineView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommomLineView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numbers passed to the getters below are positions in the Styleables.CommomLineView
        // array, so they must stay in step with that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CommomLineView);
        mLeftDrawable = typedArray.getDrawable(4);
        leftText = typedArray.getString(6);
        leftTxtColor = typedArray.getInt(5, ContextCompat.getColor(context,R.color.colorBlack));
        centerTxtColor = typedArray.getInt(1, ContextCompat.getColor(context,R.color.colorBlack));
        rightTxtColor = typedArray.getInt(9, ContextCompat.getColor(context,R.color.colorBlack));
        rightHintTxt = typedArray.getString(7);
        rightText = typedArray.getString(8);
        centerText = typedArray.getString(0);
        isIcon = typedArray.getBoolean(2,true);
        isLine = typedArray.getBoolean(3,true);
        // Recycling here is safe because every value has already been copied into a field, and
        // initView reads only those fields.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // inflate attaches the layout to this view and ButterKnife.bind then fills the @BindView
        // fields; both must run before the lines below, which would otherwise find null fields.
        inflate(getContext(), R.layout.vew_line_commom1, this);
        ButterKnife.bind(this,this);
        iv_right.setImageDrawable(mLeftDrawable);
        // A null or empty attribute becomes "" so the child never receives a null string.
        tv_lift.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
        tv_lift.setTextColor(leftTxtColor);
        tv_right.setHint(TextUtils.isEmpty(rightHintTxt) ? "" : rightHintTxt);
        tv_right.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
        tv_right.setTextColor(rightTxtColor);
        tv_center.setText(TextUtils.isEmpty(centerText) ? "" : centerText);
        tv_center.setTextColor(centerTxtColor);
        view_line.setVisibility(isLine ? VISIBLE : GONE);
        icon.setVisibility(isIcon ? VISIBLE : GONE);
    }

    public String getTvRight() {
        return tv_right.getText().toString();
    }

    public void setIconLeft(Drawable mLeftDrawable){
        this.mLeftDrawable=mLeftDrawable;
        iv_right.setImageDrawable(mLeftDrawable);
    }

    public void setTvCenter(String centerText) {
        this.centerText=centerText;
        tv_center.setText(centerText);
    }

    public void setTvLift(String leftText) {
        this.leftText=leftText;
        tv_lift.setText(leftText);
    }

    public void setTvRight(String rightText) {
        this.rightText=rightText;
        tv_right.setText(rightText);
    }

    public void setTvRightColor(int rightColor){
        this.rightTxtColor=rightColor;
        tv_right.setTextColor(rightColor);
    }
}
