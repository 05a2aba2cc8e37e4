/*
 * Drives the direct-lesson screen. Each request method subscribes an API call with an observer
 * that reports back to the view, and showScreenPopup builds the filter side panel. The panel dims
 * the window, lists the filter groups through ScreenAdapter and collects the picks into a fresh
 * params map under the keys curriculumId, type, timeInterval and semesterId. Confirm merges the
 * caller's query over those picks, sets the page, gives the map to the activity and reloads the
 * list; dismissing the panel restores the window. The adapter listener and both buttons share
 * params.
 */
package com.lorsario.melveto.ui.direct;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.ScreenAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.ScreenBean;
import com.lorsario.melveto.widget.tag.TagView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DirectLessonScreenPresenter extends BasePresenter<DirectLessonView> implements DirectLessonPresenter {

    /**
     * Kept so that reset can redraw the rows after the picks are cleared.
     */
    private ScreenAdapter screenAdapter;
    /**
     * Holds the popup now on screen; each showScreenPopup call replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * DirectLessonPopupTouchListener reads these two fields as the popup's bounds.
     */
    int popupWidth = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    int popupHeight = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Holds the filter picks of the open popup. Each opening replaces it with an empty map, so
     * picks do not carry over from one opening to the next.
     */
    private Map<String, Object> params;

    public DirectLessonScreenPresenter(DirectLessonView baseView) {
        super(baseView);
    }

    @Override
    public void directLessonList(Map<String, Object> param) {
        // Results arrive in DirectLessonListObserver, which reports either the page or showError
        // to the view.
        addDisposable(apiServer.directLessonList(param), new DirectLessonListObserver(this, baseView));
    }

    @Override
    public void findSemester(String curriculumId) {
        addDisposable(apiServer.findSemester(curriculumId), new FindSemesterObserver(this, baseView));
    }

    @Override
    public void gradeLesson(int gradeId, String semesterId) {
        addDisposable(apiServer.gradeLesson(gradeId, semesterId), new GradeLessonObserver(this, baseView));
    }

    @Override
    public void loadAdvertising() {
        // Sends an empty parameter map, so the advertising request carries no filters.
        addDisposable(apiServer.advertising(new HashMap<String, Object>()),
                new AdvertisingObserver(this, baseView));
    }

    /**
     * The caller's base query. Its filter keys are dropped on confirm and the rest is merged over
     * the picked filters.
     */
    private Map<String, Object> params1;

    @Override
    public void showScreenPopup(Activity activity, ConstraintLayout titleContainer, List<Map<String, List<ScreenBean.TagBean>>> data, Map<String, Object> param) {
        // The caller's map is held by reference, so the confirm step below removes the filter keys
        // from the caller's own map.
        params1 = param;
        params = new HashMap<>();
        //调暗当前Activity的窗口
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f; // 0.0-1.0
        // The same lp object goes to the dismiss listener, which sets its alpha back to 1.0.
        activity.getWindow().setAttributes(lp);

        View popupView = LayoutInflater.from(activity).inflate(R.layout.item_popup_screen, null, false);
        // 创建并显示popWindow
        popupWindow = new PopupWindow(popupView, -2, -1, true);
        popupWindow.setOnDismissListener(new DirectLessonPopupDismissListener(this, lp, activity));
        // With clipping off, the popup window may be placed beyond the screen's bounds.
        popupWindow.setClippingEnabled(false);
        // setupPopupWindow's touch branch then replaces this null background with a transparent
        // drawable.
        popupWindow.setBackgroundDrawable(null);
        // Passing true takes the outside-touchable branch, so the key and touch listeners are not
        // installed.
        this.setupPopupWindow(popupWindow, true);
        // Anchors the popup to the right edge of the window that holds titleContainer, with no
        // offset.
        popupWindow.showAtLocation(titleContainer, Gravity.RIGHT, 0, 0);

        //绑定View
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
        TagView tagView = popupView.findViewById(R.id.tagView);
        Button btnReset = popupView.findViewById(R.id.btn_reset);
        Button btnConfirm = popupView.findViewById(R.id.btn_confirm);

        Logger.d("mData:%s", new Gson().toJson(data));
        screenAdapter = new ScreenAdapter(R.layout.item_screen, data);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(screenAdapter);
        // The tag picks a filter group: 0 is curriculumId, 1 type, 2 timeInterval and 3
        // semesterId. Any other tag changes nothing. A value of "-1" removes that group's key, and
        // any other value replaces it. The values argument must not be null.
        screenAdapter.setListener((tag, values) -> {
            // The iterator is taken before the switch but is only walked when a group is cleared.
            final Iterator<String> iterator = params.keySet().iterator();
            Logger.d("tagView:%s, values:%s", tag, values);
            switch (tag) {
                case 0:
                    // Example: with curriculumId "12" picked, "-1" removes curriculumId and keeps
                    // the other picks, while "15" replaces "12" with "15".
                    if (values.equals("-1")) {
                        while (iterator.hasNext()) {
                            String value = iterator.next();
                            if ("curriculumId".equals(value)) {
                                iterator.remove();
                                params.remove(value);
                            }
                        }
                    } else {
                        params.put("curriculumId", values);
                    }
                    break;

                case 1:
                    if (values.equals("-1")) {
                        while (iterator.hasNext()) {
                            String value = iterator.next();
                            if ("type".equals(value)) {
                                iterator.remove();
                                params.remove(value);
                            }
                        }
                    } else {
                        params.put("type", values);
                    }
                    break;

                case 2:
                    if (values.equals("-1")) {
                        while (iterator.hasNext()) {
                            String value = iterator.next();
                            if ("timeInterval".equals(value)) {
                                iterator.remove();
                                params.remove(value);
                            }
                        }
                    } else {
                        params.put("timeInterval", values);
                    }
                    break;

                case 3:
                    if (values.equals("-1")) {
                        while (iterator.hasNext()) {
                            String value = iterator.next();
                            if ("semesterId".equals(value)) {
                                iterator.remove();
                                params.remove(value);
                            }
                        }
                    } else {
                        params.put("semesterId", values);
                    }
                    break;
            }
        });

        //重置按钮
        btnReset.setOnClickListener(v -> {
            // Clears only the picks held by the popup; notifyDataSetChanged makes the adapter
            // redraw its rows. The caller's map is left alone until confirm.
            params.clear();
            screenAdapter.notifyDataSetChanged();
        });

        //确定按钮点击了
        btnConfirm.setOnClickListener(v -> {
            //完成筛选
            // The caller's earlier filters give way to this popup's picks (none after 重置).
            params1.keySet().removeAll(Arrays.asList("curriculumId", "type", "timeInterval", "semesterId"));
            // The caller's remaining keys win over picks that have the same name. Example: a
            // caller map of {type=1, keyword=x} with picks {type=2} first becomes {keyword=x}, and
            // params becomes {type=2, keyword=x}.
            params.putAll(params1);
            // Set after the merge, so it overrides any page number the caller had and the filtered
            // list starts from BaseContent.pageIndex.
            params.put("pageNo", BaseContent.pageIndex);
            Logger.d("map:%s", params.toString());
            // The picks go into the activity's query, so refresh and later pages keep them.
            ((DirectLessonActivity) activity).updateMap(params);
            // The reloaded page comes back through DirectLessonListObserver. The dismiss that
            // follows runs the listener that restores the window's brightness.
            directLessonList(params);
            popupWindow.dismiss();
        });
    }


    /**
     * Sets how the popup closes. With shouldUseTouch true it gets focus, outside touches and a
     * transparent background. With false, its content view takes focus and handles back itself,
     * and the touch interceptor swallows presses outside the popup.
     */
    private void setupPopupWindow(PopupWindow popupWindow, boolean shouldUseTouch) {
        if (!shouldUseTouch) {
            // 让popupwindow弹出输入法并且当按下后退键时popupwindow消失
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            // 设置popupwindow中的contentview可获取焦点，使自身的key监听生效
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            // 设置popupwindow监听后退按钮
            popupWindow.getContentView().setOnKeyListener(new DirectLessonPopupKeyListener(this, popupWindow));
            // 设置popupwindow触摸拦截，拦截外部区域的触摸事件
            popupWindow.setTouchInterceptor(new DirectLessonPopupTouchListener(this));
        } else {
            // 设置popupwindow可获取焦点，必须设置这个popupwindow才能相应后退按钮事件
            popupWindow.setFocusable(true);
            // 设置popupwindow可相应外部触摸事件
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
