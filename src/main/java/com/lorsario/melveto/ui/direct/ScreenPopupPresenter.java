/*
 * Requests the special-lesson list through the shared API service, with an observer that carries
 * the results to the view. It also shows a side popup of filter tags. showSpecialPopup dims the
 * activity window, shows the popup, and attaches a fresh ScreenAdapter to a tag list that this
 * presenter owns and empties on each show.
 */
package com.lorsario.melveto.ui.direct;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.ScreenAdapter;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.ScreenBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScreenPopupPresenter extends BasePresenter<DirectSpecialView> implements DirectSpecialPresenter {
    /**
     * Popup bounds in layout-params units, where -2 means wrap content; PopupTouchInterceptor
     * reads these for its outside check, and nothing shown changes them.
     */
    int popupWidth = -2;
    int popupHeight = -2;

    private ScreenAdapter screenAdapter;
    /**
     * Backing list given to each new ScreenAdapter; it is cleared before each show, not replaced.
     */
    private List<Map<String, List<ScreenBean.TagBean>>> tagGroups = new ArrayList<>();

    public ScreenPopupPresenter(DirectSpecialView baseView) {
        super(baseView);
    }

    @Override
    public void directLessonList(Map<String, Object> map) {
        addDisposable(this.apiServer.directLessonList(map), new DirectSpecialListObserver(this, this.baseView));
    }

    @Override
    public void showSpecialPopup(Activity activity, ConstraintLayout layoutRoot) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Alpha 0.5 makes the whole activity window half transparent while the popup is open; the
        // same params object goes to the dismiss listener along with the activity.
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);

        View view = LayoutInflater.from(activity).inflate(R.layout.item_popup_screen, null, false);

        // -2 width is wrap content and -1 height is match parent, so the popup spans the full
        // height.
        PopupWindow popupWindow = new PopupWindow(view, -2, -1);
        popupWindow.setOnDismissListener(new DirectSpecialPopupDismissListener(this, layoutParams, activity));

        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(null);
        configurePopup(popupWindow, true);
        // Shown with no gravity, at x offset 230 and y 0, in layoutRoot's window; with clipping
        // off it may extend past the screen edge.
        popupWindow.showAtLocation(layoutRoot, 0, 230, 0);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        Button reset = view.findViewById(R.id.btn_reset);
        Button confirm = view.findViewById(R.id.btn_confirm);

        tagGroups.clear();
        screenAdapter = new ScreenAdapter(R.layout.item_screen, tagGroups);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(screenAdapter);

        reset.setOnClickListener(v -> {});
        confirm.setOnClickListener(v -> {});
    }

    /**
     * With use true the popup is focusable, dismisses on outside touches and gets a transparent
     * background, which outside-touch handling relies on. With use false, outside touches are off,
     * keys go through DirectSpecialPopupKeyListener and touches through PopupTouchInterceptor.
     */
    private void configurePopup(PopupWindow popupWindow, boolean use) {
        if (!use) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new DirectSpecialPopupKeyListener(this, popupWindow));
            popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));
            return;
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
}
