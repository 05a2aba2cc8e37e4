package com.lorsario.melveto.base;

import android.view.View;

/**
 * 用于实现回收不可见Item Item View
 */

public interface IViewReclaimer {
    /**
     * @param view 将回收的view
     */
    void reclaimView(View view);
}
