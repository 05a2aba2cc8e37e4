/*
 * Factory for a RadioGroup listener that moves a ViewPager to the page matching the newly checked
 * button.
 */
package com.lorsario.melveto.base;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

public class OnCheckedChangeListener {
    public static RadioGroup.OnCheckedChangeListener OnCheckedChangeListener(final ViewPager viewPager) {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Matches the checked id against children by index, so child i selects page i;
                // checking the third child shows page 2. An id that matches no child leaves the
                // pager unchanged.
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        viewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        };
    }
}
