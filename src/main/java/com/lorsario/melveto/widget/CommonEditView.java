/*
 * A labelled input row. XML attributes supply the left label and its colour, the initial text and
 * hint, an input type, an optional set of accepted characters and a right-side image; initView
 * applies these after inflating and binding the layout. At runtime, callers can read the raw text,
 * lock or unlock editing, suppress the soft keyboard, make the row open another activity, and
 * register a ChangeMessage callback. Submitting with the search or done keyboard action sends the
 * trimmed text to a toast when it is empty, and to that callback otherwise.
 */
package com.lorsario.melveto.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.Styleables;
import com.lorsario.melveto.utils.ToastUtil;

import java.lang.reflect.Method;

/**
 * 通用的编辑item
 */
public class CommonEditView extends LinearLayout {

    @BindView(R.id.itemLayout)
    RelativeLayout itemLayout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private String leftText;
    private int leftColor;
    private int inputType;
    private String digits;
    private Drawable mRightDrawable;
    private String editMsg, hintMsg;
    private String str;
    /**
     * Receives submitted text from the editor action handler installed by setListener, so it must
     * be set before a non-empty submission arrives.
     */
    private ChangeMessage listener;

    public CommonEditView(Context context) {
        this(context, null);
    }

    public CommonEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CommonEditView);
        leftText = typedArray.getString(6);
        leftColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.colorBlack2));
        // Without the attribute, the field accepts plain text.
        inputType = typedArray.getInteger(4, InputType.TYPE_CLASS_TEXT);
        digits = typedArray.getString(0);
        mRightDrawable = typedArray.getDrawable(7);
        editMsg = typedArray.getString(2);
        hintMsg = typedArray.getString(3);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_edit_view, this);
        ButterKnife.bind(this, this);

        tvLeft.setText(TextUtils.isEmpty(leftText) ? "" : leftText);
        tvLeft.setTextColor(leftColor);
        edtContent.setText(TextUtils.isEmpty(editMsg) ? "" : editMsg);
        edtContent.setHint(TextUtils.isEmpty(hintMsg) ? "" : hintMsg);
        edtContent.setInputType(inputType);
        // The digits key listener is applied after setInputType because setInputType installs its
        // own key listener, which would otherwise replace this character filter.
        if (StringUtils.isNotEmpty(digits)) {
            edtContent.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        ivRight.setImageDrawable(mRightDrawable);
    }

    public String getText() {
        // Returns the text exactly as typed and untrimmed, unlike the value passed to
        // ChangeMessage.
        return edtContent.getText().toString();
    }

    public void setAction(int action) {
        edtContent.setImeOptions(action);
    }

    public void setChangeListener(ChangeMessage listener) {
        this.listener = listener;
    }

    //item点击事件
    public void setClick(Context context, Class<?> clazz, Bundle bundle) {
        // Each call replaces any earlier click listener on the row. The intent targets clazz and
        // carries the bundle's extras only when a bundle was given.
        itemLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        });
    }

    /**
     * 设置是否可以编辑
     *
     * @param canEdit
     */
    public void setEditable(boolean canEdit) {
        if (canEdit) {
            edtContent.setFocusable(true);
            edtContent.setFocusableInTouchMode(true);
            // Enabling editing also moves focus into the field so typing can start at once.
            edtContent.requestFocus();
        } else {
            edtContent.setFocusable(false);
            edtContent.setFocusableInTouchMode(false);
        }
    }

    public void setListener(String hintText) {
        edtContent.setOnEditorActionListener((view, actionId, event) -> {
            // Only search and done are handled, and they return true to consume the action; any
            // other action returns false so default handling still runs. For example, "  abc "
            // reaches the callback as "abc", while "   " trims to empty and shows a toast built
            // from hintText.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                str = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtil.showShortCenter("请输入" + hintText + "!");
                } else {
                    listener.change(str);
                }
                return true;
            }
            return false;
        });
    }

    public void setSingleLine() {
        edtContent.setSingleLine();
    }

    // Keep the soft keyboard from showing when the field gets focus
    public void setSoft() {
        // On SDK 10 and below the field switches to TYPE_NULL, which also replaces the input type
        // set in initView. Newer versions call setShowSoftInputOnFocus(false) by reflection, and
        // any exception there is caught and ignored, which leaves keyboard behaviour as it was.
        if (Build.VERSION.SDK_INT <= 10) {
            edtContent.setInputType(InputType.TYPE_NULL);
        } else {

            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edtContent, false);
            } catch (Exception e) {
            }
        }
    }

    public void setTvLift(String txt) {
        this.leftText = txt;
        tvLeft.setText(txt);
    }

    public void setedtRight(String txt) {
        this.editMsg = txt;
        edtContent.setText(txt);
    }

   public  interface ChangeMessage {
        void change(String str);
    }
}
