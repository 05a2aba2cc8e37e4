/*
 * Records ViewPager scroll-state changes for AnswerStemActivity in its static currentIndex, and
 * ignores scroll offsets and page selection.
 */
package com.lorsario.melveto.ui.main.stem.answer;

import com.orhanobut.logger.Logger;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述 : 页面切换监听器
 */
class AnswerStemPageChangeListener implements ViewPager.OnPageChangeListener {
    final AnswerStemActivity activity;

    AnswerStemPageChangeListener(AnswerStemActivity answerStemActivity) {
        this.activity = answerStemActivity;
    }

    public void onPageScrollStateChanged(int index) {
        Logger.d("onPageScrollStateChanged:%d", Integer.valueOf(index));
        // The value stored is the ViewPager scroll state (idle, dragging or settling), not a page
        // position, whatever the parameter is called.
        AnswerStemActivity.currentIndex = index;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }
}
