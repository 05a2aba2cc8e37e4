/*
 * Shows the course cart and lets the user pick courses to pay for. The cart is reloaded on start,
 * on each resume and after a payment event. cartListSuccess flattens it into cartItems as valid
 * rows (type 0), one separator (type 1) and invalid rows (type 2), and clears any selection.
 * Selection is held twice, in each row's select flag and in selectedPrices (cart id to price),
 * which feeds the total and count labels. Row taps, the select-all box and setChecked keep the two
 * in step, and checkout passes the selected ids on to the payment screen.
 */
package com.lorsario.melveto.ui.purchase;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyPurchaseAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.pojo.MyPurchaseBean.ValidCartsListBean;
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.ui.main.order.payment.PurchasePaymentActivity;
import com.lorsario.melveto.utils.ToastUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.orhanobut.logger.Logger;

/**
 * 课程购物车
 */
public class MyPurchaseActivity extends BaseActivity<MyPurchasePresenterContract> implements MyPurchaseView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.rl_statement)
    RelativeLayout rlStatement;

    /**
     * Handed to the adapter and read by the swipe menu classes, so the row positions they report
     * index into this list.
     */
    List<ValidCartsListBean> cartItems = new ArrayList<>();
    private MyPurchaseAdapter adapter;

    /**
     * Sum of the values in selectedPrices; it is recomputed from scratch after every change rather
     * than adjusted.
     */
    private double totalPrice;
    /**
     * Last non-empty cart response; its invalid list supplies the ids for the bulk delete.
     */
    private MyPurchaseBean cartData;
    /**
     * Cart id to current price for each selected valid row; its size is the count in the checkout
     * label, and because ids are keys a row is counted at most once.
     */
    private Map<Integer, Double> selectedPrices = new HashMap<>();

    SwipeMenuCreator swipeMenuCreator = new PurchaseSwipeMenuCreator(this);
    SwipeMenuItem deleteMenu;
    OnItemMenuClickListener menuClickListener = new PurchaseMenuItemClickListener(this);
    /**
     * True when setChecked unchecked the select-all box because some valid row is unselected;
     * onCheckedChanged then keeps the other selections instead of clearing all of them.
     */
    private boolean partialSelection;

    @Override
    public void cartListSuccess(MyPurchaseBean data) {
        // An empty valid list only hides the checkout bar and shows a toast, even when invalid
        // courses exist.
        if (data.getValidCartsList().size() == 0) {
            rlStatement.setVisibility(View.GONE);
            ToastUtil.showShort("暂无课程");
        } else {
            rlStatement.setVisibility(View.VISIBLE);
            cartData = data;
            cartItems.clear();
            selectedPrices.clear();
            // A reload drops the selection: the map, the total and both labels return to zero
            // before the rows are rebuilt unselected.
            totalPrice = 0.0;
            tvMoney.setText(getResources().getString(R.string.money, totalPrice));
            tvStatement.setText(getResources().getString(R.string.statement_all, selectedPrices.size()));
            for (ValidCartsListBean item : data.getValidCartsList()) {
                item.setItemType(0);
                item.setSelect(false);
                cartItems.add(item);
            }

            if (!data.getInvalidCartsList().isEmpty()) {
                // 失效课程前插入分隔项
                ValidCartsListBean temp = new ValidCartsListBean();
                temp.setItemType(1);
                cartItems.add(temp);

                for (ValidCartsListBean item : data.getInvalidCartsList()) {
                    item.setItemType(2);
                    cartItems.add(item);
                }

            }

            adapter.notifyDataSetChanged();
            // With at least one valid row and all of them unselected, this leaves the select-all
            // box unchecked.
            setChecked();

        }
    }

    @Override
    public void cartDeleteSuccess() {
        // After a bulk delete the whole cart is reloaded instead of rows being removed locally.
        mPresenter.loadCartList(sp.getString("token"), sp.getString("deviceID"));
    }

    @Override
    public void itemDeleteSuccess(int position) {
        // When the deleted row was the only one left, the list empties and the checkout bar is
        // hidden.
        if (cartItems.size() == 1) {
            cartItems.remove(position);
            adapter.notifyDataSetChanged();
            rlStatement.setVisibility(View.GONE);
            ToastUtil.showShort("请添加课程");
        } else {
            // Otherwise every selection is dropped: the map and labels are reset, and each valid
            // item in cartData is unselected along with the select-all box.
            selectedPrices.clear();
            tvStatement.setText(getResources().getString(R.string.statement_all, 0));
            cartData.getValidCartsList().get(position).setSelect(false);
            tvMoney.setText(getResources().getString(R.string.money, 0.0));
            cartItems.remove(position);
            adapter.notifyDataSetChanged();

            for (int i = 0; i < cartData.getValidCartsList().size(); i++) {
                cartData.getValidCartsList().get(i).setSelect(false);
                checkbox.setChecked(false);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvTitle.setText(getResources().getString(R.string.purchase));
        tvMoney.setText(getResources().getString(R.string.money, totalPrice));
        tvStatement.setText(getResources().getString(R.string.statement_all, selectedPrices.size()));
        // Any change of the box state, whether by the user or by setChecked, runs
        // onCheckedChanged.
        checkbox.setOnCheckedChangeListener(this);
        recycler.setSwipeMenuCreator(swipeMenuCreator);
        recycler.setOnItemMenuClickListener(menuClickListener);
    }

    @Override
    protected MyPurchasePresenterContract createPresenter() {
        return new MyPurchasePresenter(this);
    }

    @Override
    protected void initData() {
        mPresenter.loadCartList(sp.getString("token"), sp.getString("deviceID"));

        adapter = new MyPurchaseAdapter(cartItems);
        adapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.getItemAnimator().setChangeDuration(0);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ValidCartsListBean item = (ValidCartsListBean) adapter1.getItem(position);
            switch (view.getId()) {
                case R.id.iv_check:
                    Logger.d("按钮状态：%b, id:%d", item.isSelect(), item.getId());
                    // Tapping a selected row removes its id from selectedPrices; tapping an
                    // unselected row adds its id with its current price.
                    if (item.isSelect()) {
                        Iterator<Integer> deleteItem = selectedPrices.keySet().iterator();
                        while (deleteItem.hasNext()) {
                            Integer key = deleteItem.next();
                            if (key == item.getId()) {
                                deleteItem.remove();
                                selectedPrices.remove(key);
                            }
                        }
                    } else {
                        selectedPrices.put(item.getId(), item.getCurrentPrice());
                    }
                    Logger.d("ids:%s", new Gson().toJson(selectedPrices));
                    item.setSelect(!item.isSelect());
                    this.adapter.setData(position, item);
                    // The total is summed afresh; for example, selected prices 99.0 and 1.5 give
                    // 100.5.
                    totalPrice = 0.0;

                    for (Map.Entry<Integer, Double> value : selectedPrices.entrySet()) {
                        totalPrice = totalPrice + value.getValue();
                    }
                    tvMoney.setText(getResources().getString(R.string.money, totalPrice));
                    tvStatement.setText(getResources().getString(R.string.statement_all, selectedPrices.size()));
                    // Syncs the select-all box; if this tap deselected a row, the box unchecks
                    // without clearing the other selections.
                    setChecked();

                    break;
                case R.id.tv_delete:
                    // Deletes every invalid course at once by joining their cart ids with commas;
                    // for example, ids 4 and 9 give "4,9" once the trailing comma is cut.
                    StringBuffer ids = new StringBuffer();
                    for (ValidCartsListBean temp : cartData.getInvalidCartsList()) {
                        ids.append(temp.getId());
                        ids.append(",");
                    }
                    String cartIds = ids.deleteCharAt(ids.length() - 1).toString();

                    mPresenter.deleteCartItems(cartIds);
                    break;
            }
        });

    }

    // 根据有效课程的选中状态同步全选框
    public void setChecked() {
        // Only valid rows (type 0) count. The first unselected one sets partialSelection and
        // unchecks the box, and it also ends the scan. When every valid row is selected the box is
        // checked; with no valid rows it is unchecked and the flag is set. For example, rows
        // selected, unselected, selected give partialSelection true and an unchecked box.
        boolean hasValidItem = false;
        for (ValidCartsListBean bean : cartItems) {
            if (bean.getItemType() != 0) continue;
            if (!bean.isSelect()) {
                partialSelection = true;
                checkbox.setChecked(false);
                return;
            }
            hasValidItem = true;
        }
        if (hasValidItem) {
            checkbox.setChecked(true);
        } else {
            partialSelection = true;
            checkbox.setChecked(false);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Posts the row count, separator included, as an Integer event before closing; the
                // back key does the same.
                EventBus.getDefault().post(cartItems.size());
                finish();
                break;

            case R.id.tv_statement:
                StringBuffer ids = new StringBuffer();

                // Checkout needs at least one selected course.
                if (selectedPrices.size() == 0) {
                    ToastUtil.showShort("你还没有选择课程哦");
                } else {
                    // Selected cart ids are joined with commas in the map's iteration order; for
                    // example, keys 3 and 7 give "3,7".
                    for (Map.Entry<Integer, Double> value : selectedPrices.entrySet()) {
                        ids.append(value.getKey());
                        ids.append(",");
                    }

                    // The cart screen is finished before the payment screen starts. The launching
                    // intent must carry extras, and its "by" value is forwarded.
                    finish();
                    String cartIds = ids.deleteCharAt(ids.length() - 1).toString();

                    String by = getIntent().getExtras().getString("by");
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", cartIds);
                    bundle.putString("by", by);
                    startActivity(PurchasePaymentActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Rebuilds selectedPrices and totalPrice in all three cases. Checked selects every valid
        // row, an uncheck by setChecked keeps the rows still selected, and an uncheck by the user
        // deselects every valid row. For example, with prices 10, 20 and 30 all selected,
        // deselecting 20 makes setChecked uncheck the box, this runs with partialSelection true,
        // and the total comes out 40.
        selectedPrices.clear();
        totalPrice = 0.0;

        if (isChecked == true) {
            // Clearing the flag here makes a later uncheck by the user clear every selection.
            partialSelection = false;
            for (ValidCartsListBean item : cartItems) {
                if (item.getItemType() != 0) continue;
                item.setSelect(true);
                selectedPrices.put(item.getId(), item.getCurrentPrice());
            }
        } else if (partialSelection) {
            // 由单项取消选中引起：保留其余已选项
            Logger.d("点击item了0：%s", new Gson().toJson(selectedPrices));
            for (ValidCartsListBean item : cartItems) {
                if (item.getItemType() != 0 || !item.isSelect()) continue;
                selectedPrices.put(item.getId(), item.getCurrentPrice());
            }
        } else {
            Logger.d("点击item了：%s", new Gson().toJson(selectedPrices));
            for (ValidCartsListBean item : cartItems) {
                if (item.getItemType() != 0) continue;
                item.setSelect(false);
            }
        }

        if (!selectedPrices.isEmpty()) {
            for (Map.Entry<Integer, Double> value : selectedPrices.entrySet()) {
                totalPrice = totalPrice + value.getValue();
            }
        }

        tvMoney.setText(getResources().getString(R.string.money, totalPrice));
        tvStatement.setText(getResources().getString(R.string.statement_all, selectedPrices.size()));

        // Redraws every row, since the select flags of many rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initToolbar.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each PurchasePaymentBean posted and reloads the cart, which also
     * resets the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchasePaymentBean event) {
        //处理接到的消息
        mPresenter.loadCartList(sp.getString("token"), sp.getString("deviceID"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post(cartItems.size());
                finish();
                break;
        }

        // Returns false for every key.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from another screen resets the selection through
        // cartListSuccess.
        mPresenter.loadCartList(sp.getString("token"), sp.getString("deviceID"));
    }
}
