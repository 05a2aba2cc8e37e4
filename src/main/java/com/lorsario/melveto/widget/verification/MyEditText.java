/*
 * Keeps the caret pinned to the end of the text and swallows any touch press that comes within 500
 * ms of the previous press. The selection override re-applies itself after every selection change,
 * and the touch override keeps one timestamp across calls to do its timing.
 */
package com.lorsario.melveto.widget.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义输入框
 * MyEditText 继承 AppCompatEditText
 * 光标始终保持在末尾，触屏设置了 0.5s 的防抖时间
 */
public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {
    //增加了一个用于计时的变量
    private long lastTime = 0;
    /**
     * 选择光标移动到最后面
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //将光标设置到最后✨
        setSelection(getText().length());
    }
    /**
     * 在触屏事件中添加0.5s防抖
     *  0.5s 内的再次按下直接消费掉
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN){
            long currentTime=System.currentTimeMillis();
            // With presses at 1000 and 1300 ms, the gap is 300, so the second press is consumed.
            // Because lastTime still moves to 1300, a rapid run of taps keeps being swallowed
            // until a gap of 500 ms or more.
            if (currentTime-lastTime<500){
                lastTime=currentTime;
                return true;
            }else {
                lastTime=currentTime;
            }
        }
        return super.onTouchEvent(event);
    }
    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyEditText(Context context) {
        super(context);
    }
}
