/*
 * A two-column text row whose left and right strings and colours come from XML attributes, with
 * the left colour defaulting to color99 and the right to colorBlack. After the attributes are
 * cached and the TypedArray is recycled, initView inflates the layout, binds both TextViews and
 * applies the values. The setters later overwrite the text in both the field and the view.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsario.melveto.R;
import com.lorsario.melveto.Styleables;

/**
 * 通用的文本item
 */
public class CommonTextView extends LinearLayout {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private String ltTxt, rtTxt;
    private int ltColor, rtColor;

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CommonTextView);
        ltTxt=typedArray.getString(1);
        rtTxt=typedArray.getString(3);
        ltColor=typedArray.getInt(0, ContextCompat.getColor(context,R.color.color99));
        rtColor=typedArray.getInt(2,ContextCompat.getColor(context,R.color.colorBlack));
        typedArray.recycle();
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.vew_text_common, this);
        ButterKnife.bind(this,this);
        // A missing or empty attribute shows the placeholder "无". setTvLeft and setTvRight pass
        // their argument straight through, so an empty string there leaves the view blank.
        tvLeft.setText(TextUtils.isEmpty(ltTxt) ?"无": ltTxt);
        tvRight.setText(TextUtils.isEmpty(rtTxt) ?"无": rtTxt);
        tvLeft.setTextColor(ltColor);
        tvRight.setTextColor(rtColor);
    }

    public String getTvRight() {
        return tvRight.getText().toString();
    }

    public void setTvLeft(String txt) {
        this.ltTxt=txt;
        tvLeft.setText(txt);
    }

    public void setTvRight(String txt) {
        this.rtTxt=txt;
        tvRight.setText(txt);
    }
}
