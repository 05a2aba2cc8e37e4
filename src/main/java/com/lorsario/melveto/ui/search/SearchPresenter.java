/*
 * Shows a confirmation popup over the search screen for deleting one history tag (type 1) or all
 * of them (type 2), dimming the window while it is open. Confirm calls the view's closeDialog with
 * the same type and position and then dismisses; cancel only dismisses. On dismiss,
 * WindowAlphaResetListener restores full opacity.
 */
package com.lorsario.melveto.ui.search;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

public class SearchPresenter extends BasePresenter<SearchDialogView> implements SearchPopupPresenter {
    public SearchPresenter(SearchDialogView view) {
        super(view);
    }

    /**
     * Holds the latest popup; each showPopup call replaces it, and both button handlers dismiss
     * whichever popup is stored at click time.
     */
    private CommonPopWindow popupWindow;

    @Override
    public void showPopup(Activity activity, ConstraintLayout layoutRoot, int type, int num) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Dims the whole activity window while the popup is shown.
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        // 通过getLayoutInflater()得到LayoutInflater实例然后调用inflate方法传入要显示的Layout的ID
        View popupView = activity.getLayoutInflater().inflate(R.layout.pop_confirm, null);
        // The width is the root width minus 120 px, and -2 is the WRAP_CONTENT height; outside
        // touches are set not to dismiss it.
        popupWindow = CommonPopWindow.Builder.build(activity, popupView).setSize(layoutRoot.getWidth() - 120, -2).setOutsideTouchDismiss(false).createPopupWindow();
        // 显示PopupWindow
        popupWindow.showAtAnchorView(layoutRoot, 0, 0);
        // The listener gets the same params object changed above, so it can set the alpha back.
        popupWindow.setOnDismissListener(new WindowAlphaResetListener(this, layoutParams,activity));
        TextView textView = popupView.findViewById(R.id.tv_content);
        switch (type) {
            case 1:
                textView.setText("确定删除?");
                break;
            case 2:
                textView.setText("确定全部删除?");
                break;
            default:
                break;
        }
        // 取消按钮
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // 确认按钮
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // 操作事件
            baseView.closeDialog(type, num);
            popupWindow.dismiss();
        });
    }
}
