/*
 * Factory for a ViewPager listener that, on page selection, checks the group's child at the same
 * index and restyles the listed buttons; the scroll callbacks do nothing.
 */
package com.lorsario.melveto.base;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class OnPageChangeListener {

    public static ViewPager.OnPageChangeListener OnPageChangeListener(final RadioGroup radioGroup, final List<RadioButton> radioButtons) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
                // The checked button gets 16sp text and every other list entry 14sp; a group child
                // missing from the list keeps its size, and with a single group the one checked
                // child is the page's button.
                for (RadioButton radioBut : radioButtons) {
                    if (radioBut.isChecked()) {
                        radioBut.setTextSize(16);
                    } else {
                        radioBut.setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        };
    }
}
