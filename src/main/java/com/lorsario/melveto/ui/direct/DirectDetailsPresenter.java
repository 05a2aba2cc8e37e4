/*
 * Runs the course details screen. Each server call (details, collect, add to cart, share data)
 * goes through addDisposable with its own observer class, and that observer reports back through
 * baseView. The class also builds three bottom popups (services, coupons, gift) the same way: dim
 * the activity window to alpha 0.5, inflate a layout, size it to cl's width and half its height,
 * and set the alpha back in a dismiss listener. The popupWindow field is shared by these popups
 * and by ShareObserver. The coupon popup keeps its selection in map and selectedCouponId until
 * upDataMap hands them to the view.
 */
package com.lorsario.melveto.ui.direct;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CouponListAdapter;
import com.lorsario.melveto.adapter.ServiceListAdapter;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.DirectDetailsBean;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DirectDetailsPresenter extends BasePresenter<DirectDetailsView> implements DirectPresenterContract {
    /**
     * Adapter for the coupon list; a new one is created each time the coupon popup opens.
     */
    private CouponListAdapter couponAdapter;
    private ServiceListAdapter serviceAdapter;
    /**
     * Package-visible so that ShareObserver can store its share popup here too; each show method
     * overwrites it, so it holds the popup created most recently.
     */
    CommonPopWindow popupWindow;
    /**
     * Selected suit rows of the coupon list, keyed by row index with the value true. Because it is
     * a field, its entries stay between openings of the coupon popup.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public DirectDetailsPresenter(DirectDetailsView baseView) {
        super(baseView);
    }

    @Override
    public void collect(int liveCurriculumId, int flagNum, String type) {
        // flagNum and type are sent to the server unchanged; CollectObserver turns success into
        // collectSuccess.
        addDisposable(apiServer.collect(liveCurriculumId, flagNum, type), new CollectObserver(this, baseView));
    }

    @Override
    public void directDetails(int liveCurriculumId, String id) {
        // DirectDetailsObserver passes the bean to the view, or calls directDetailsField on
        // failure.
        addDisposable(apiServer.directDetails(liveCurriculumId, id), new DirectDetailsObserver(this, baseView));
    }

    @Override
    public void addToCart(int curriculumId) {
        // The cart endpoint takes a map body; here the map holds one course id under the key
        // "ids".
        Map<String, Object> map = new HashMap<>();
        map.put("ids", curriculumId);
        addDisposable(apiServer.addCart(map), new AddCartObserver(this, baseView));
    }

    @Override
    public void showServicePopup(Activity context, ConstraintLayout cl, List<DirectDetailsBean.ServicesListBean> data) {
        // The params object is changed in place and set again; ServicePopupDismissListener keeps
        // this same object so it can reset alpha to 1.0 on dismiss.
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        context.getWindow().setAttributes(attributes);
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_service, null);
        // The popup is as wide as cl and half as tall, with integer division: a 1080 by 1801
        // layout gives 1080 by 900.
        popupWindow = CommonPopWindow.Builder.build(context, view)
                .setSize(cl.getWidth(), cl.getHeight() / 2)
                .createPopupWindow();
        // The popup is already on screen before its list gets an adapter below.
        popupWindow.showAtAnchorView(context.getWindow().getDecorView(), 4, 0);
        popupWindow.setOnDismissListener(new ServicePopupDismissListener(this, attributes, context));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        // The service entries are shown as given, one row per ServicesListBean, in a vertical
        // list.
        serviceAdapter = new ServiceListAdapter(R.layout.item_service, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(serviceAdapter);
        // Reads the popupWindow field at click time, so it dismisses whichever popup that field
        // refers to at that moment.
        iv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Number of item-type-1 (suit) rows in the list from the latest showCouponPopup call; the
     * header's selected state depends on map's size matching it.
     */
    private int suitCount;
    /**
     * Id of the selected coupon row, or -1 when none is selected; header and suit clicks reset it
     * to -1, so a coupon and suits are never selected together.
     */
    private int selectedCouponId = -1;
    /**
     * Lint only allows callers on API level 24 or higher. Rows have item type 0 for the header, 1
     * for a suit and 2 for a coupon. A click replaces the affected rows in data with new
     * DirectDetailsBean objects that carry the new select flag, instead of changing the old ones,
     * and then redraws the adapter.
     */
    @Override
    @RequiresApi(api = 24)
    public void showCouponPopup(Activity context, ConstraintLayout cl, List<DirectDetailsBean> data) {
        // Counted once each time the popup opens, before any click changes the list.
        suitCount = countSuitItems(data);
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        context.getWindow().setAttributes(attributes);
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_coupon, null);
        popupWindow = CommonPopWindow.Builder.build(context, view)
                .setSize(cl.getWidth(), cl.getHeight() / 2)
                .createPopupWindow();
        popupWindow.showAtAnchorView(context.getWindow().getDecorView(), 4, 0);
        popupWindow.setOnDismissListener(new CouponPopupDismissListener(this, attributes, context));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        Button btn_complete = view.findViewById(R.id.btn_complete);
        couponAdapter = new CouponListAdapter(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // selectedItem keeps the row's state from before the click, so each
            // !selectedItem.isSelect() below is the new state, even after data.set has replaced
            // the row.
            DirectDetailsBean selectedItem = (DirectDetailsBean) adapter.getItem(position);
            Logger.d("点击的type:%d", selectedItem.getItemType());
            switch (selectedItem.getItemType()) {
                case 0: // 处理首部
                    // Header click: selects or clears all suit rows, and clears coupon rows and
                    // the coupon id in both cases.
                    selectedCouponId = -1; // 清空奖学金的选中状态
                    DirectDetailsBean directDetailsBean = new DirectDetailsBean();
                    directDetailsBean.setItemType(0);
                    directDetailsBean.setSelect(!selectedItem.isSelect());
                    directDetailsBean.setCoupon(selectedItem.getCoupon());
                    data.set(position, directDetailsBean);
                    // Example: an unselected header with suits at rows 1 and 2 makes map {1=true,
                    // 2=true} and selects both suits; a second click clears map and unselects
                    // them.
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getItemType() == 1) {
                            if (selectedItem.isSelect()) { // 如果已经被选中，清空 Map
                                map.clear(); // 清空现有 Map
                            } else { // 否则执行选中操作
                                map.put(j, !selectedItem.isSelect()); // 更新选中状态
                            }
                            DirectDetailsBean directDetailsBean1 = new DirectDetailsBean();
                            directDetailsBean1.setItemType(1);
                            // Every suit row takes the header's new state, whatever state it had
                            // before.
                            directDetailsBean1.setSelect(!selectedItem.isSelect());
                            directDetailsBean1.setSuitListBean(data.get(j).getSuitListBean());
                            data.set(j, directDetailsBean1);
                        } else if (data.get(j).getItemType() == 2) {
                            // 取消优惠券项的选中状态
                            DirectDetailsBean directDetailsBean1 = new DirectDetailsBean();
                            directDetailsBean1.setItemType(2);
                            directDetailsBean1.setSelect(false);
                            directDetailsBean1.setCoupon(data.get(j).getCoupon());
                            data.set(j, directDetailsBean1);
                        }
                    }
                    Logger.d("map:%s", map.toString());
                    break;
                case 1: // 处理套餐项的选择
                    // 套餐被点击时，清空奖学金的选中状态
                    selectedCouponId = -1;
                    // Only the clicked suit row is replaced here; the other suits keep their
                    // state.
                    DirectDetailsBean directDetailsBean2 = new DirectDetailsBean();
                    directDetailsBean2.setItemType(1);
                    directDetailsBean2.setSelect(!selectedItem.isSelect());
                    directDetailsBean2.setSuitListBean(selectedItem.getSuitListBean());
                    data.set(position, directDetailsBean2);

                    // 当选择或取消套餐选中时更新map
                    if (selectedItem.isSelect()) {
                        // 如果当前套餐被取消选中，则从map中移除
                        Iterator<Map.Entry<Integer, Boolean>> iterator = map.entrySet().iterator();
                        // The Integer key is unboxed to compare it with position; keys are row
                        // indexes, so at most one entry matches.
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, Boolean> entry = iterator.next();
                            if (entry.getKey() == position) {
                                iterator.remove();
                            }
                        }
                    } else {
                        // 否则，将当前套餐的选中状态添加到map
                        map.put(position, !selectedItem.isSelect());
                    }
                    // 检查是否所有套餐都被选中，更新头部状态
                    for (int j = 0; j < data.size(); j++) {
                        // The header is selected only when every suit is in map: with suitCount 3,
                        // selecting the last of three suits makes map size 3 and checks the
                        // header, and unselecting any one makes it 2 and clears it.
                        if (data.get(j).getItemType() == 0) {
                            if (map.size() == suitCount) { // 如果选中的套餐数等于总套餐数
                                DirectDetailsBean headerBean = new DirectDetailsBean();
                                headerBean.setItemType(0);
                                headerBean.setSelect(true);
                                headerBean.setCoupon(data.get(j).getCoupon());
                                data.set(j, headerBean);
                            } else {
                                DirectDetailsBean headerBean = new DirectDetailsBean();
                                headerBean.setItemType(0);
                                headerBean.setSelect(false);
                                headerBean.setCoupon(data.get(j).getCoupon());
                                data.set(j, headerBean);
                            }
                        } else if (data.get(j).getItemType() == 2) {
                            // 更新map时，不设置奖学金为选中
                            DirectDetailsBean directDetailsBean1 = new DirectDetailsBean();
                            directDetailsBean1.setItemType(2);
                            directDetailsBean1.setSelect(false);
                            directDetailsBean1.setCoupon(data.get(j).getCoupon());
                            data.set(j, directDetailsBean1);
                        }
                    }
                    Logger.d("map1:%s", map.toString());
                    break;
                case 2: // 处理优惠券项的选择
                    // Coupon click: selecting a coupon records its id, and clicking the selected
                    // coupon again sets -1.
                    if (!selectedItem.isSelect()) {
                        selectedCouponId = selectedItem.getCoupon().getId();
                    } else {
                        selectedCouponId = -1;
                    }
                    map.clear(); // 清除所有套餐的选中状态

                    // 对于所有项，除了当前点击的优惠券项以外，取消选中状态
                    DirectDetailsBean directDetailsBean3 = new DirectDetailsBean();
                    directDetailsBean3.setItemType(2);
                    directDetailsBean3.setSelect(!selectedItem.isSelect());
                    directDetailsBean3.setCoupon(selectedItem.getCoupon());
                    data.set(position, directDetailsBean3);

                    // All other rows (header, suits and other coupons) are unselected, which
                    // leaves the clicked coupon as the only row that can be selected.
                    for (int j = 0; j < data.size(); j++) {
                        if (j != position) { // 忽略当前点击的项
                            switch (data.get(j).getItemType()) {
                                case 0: // 头部
                                    // 取消头部的选中状态
                                    DirectDetailsBean headerBean = new DirectDetailsBean();
                                    headerBean.setItemType(0);
                                    headerBean.setSelect(false);
                                    headerBean.setCoupon(data.get(j).getCoupon());
                                    data.set(j, headerBean);
                                    break;
                                case 1: // 套餐
                                    // 取消套餐的选中状态
                                    DirectDetailsBean suitBean = new DirectDetailsBean();
                                    suitBean.setItemType(1);
                                    suitBean.setSelect(false);
                                    suitBean.setSuitListBean(data.get(j).getSuitListBean());
                                    data.set(j, suitBean);
                                    break;
                                case 2: // 优惠券
                                    // 取消其他优惠券的选中状态
                                    DirectDetailsBean couponBean = new DirectDetailsBean();
                                    couponBean.setItemType(2);
                                    couponBean.setSelect(false);
                                    couponBean.setCoupon(data.get(j).getCoupon());
                                    data.set(j, couponBean);
                                    break;
                            }
                        }
                    }
                    break;
            }
            // The whole list is redrawn because one click can change any row.
            couponAdapter.notifyDataSetChanged(); // 更新列表
        });
        // 间接刷新到 Activity界面 获取选中项
        btn_complete.setOnClickListener(v -> {
            // The done button and the close icon both give the view the current rows, the suit map
            // and the coupon id before dismissing, so closing with the icon keeps the selection
            // too.
            baseView.upDataMap(data,map, selectedCouponId);
            popupWindow.dismiss();
        });
        iv_close.setOnClickListener(v -> {
            baseView.upDataMap(data, map, selectedCouponId);
            popupWindow.dismiss();
        });
    }

    @Override
    public void shareCurriculum(Activity context, ConstraintLayout cl, int liveCurriculumId) {
        // Asks the server for share data with type "liveCurriculum"; ShareObserver opens the share
        // popup when the data arrives, and on failure only a toast appears.
        addDisposable(apiServer.shares("liveCurriculum", liveCurriculumId), new ShareObserver(this, baseView, context, cl));
    }

    /**
     * Thin wrapper over ShareHelper.share that puts a constant string between cover and name and
     * passes the other arguments in order.
     */
    final void shareContent(Context context,String type,String cover,String name,String url) {
        ShareHelper.share(context,
                type,
                cover,
                "示例课堂",
                name,
                url
        );
    }

    @Override
    public void showGiftPopup(Activity context, ConstraintLayout cl, String title) {
        // Same dim-and-restore steps as the other popups; GiftPopupDismissListener sets alpha back
        // to 1.0.
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        context.getWindow().setAttributes(attributes);
        View view = LayoutInflater.from(context).inflate(R.layout.item_popup_gift, null);
        popupWindow = CommonPopWindow.Builder.build(context, view)
                .setSize(cl.getWidth(), cl.getHeight() / 2)
                .createPopupWindow();
        popupWindow.showAtAnchorView(context.getWindow().getDecorView(), 4, 0);
        popupWindow.setOnDismissListener(new GiftPopupDismissListener(this, attributes, context));

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // The title argument becomes the popup's body text.
        tv_content.setText(title);
        iv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Counts rows with item type 1; an empty list gives 0, and the types [0, 1, 1, 2] give 2.
     */
    private int countSuitItems(List<DirectDetailsBean> data) {
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 1) {
                count++;
            }
        }
        return count;
    }

}
