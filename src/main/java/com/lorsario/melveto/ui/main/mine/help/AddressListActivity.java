/*
 * Lists addresses in a RecyclerView whose adapter shares the activity's list. onResume fetches the
 * list again and refills that same list. A child click in a row opens the editor or, in pick mode,
 * posts the address and closes.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.AddressManageAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.pojo.AddressManageBean;
import com.lorsario.melveto.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's shipping addresses (address/list). A row's 编辑 opens EditAddressActivity, 新增 opens
 * GoodsAddressActivity. Opened with "click" false (the checkout), a row tapped is posted on
 * EventBus as the chosen address and the screen closes.
 */
public class AddressListActivity extends BaseActivity<BasePresenter<BaseView>> {
    /**
     * The adapter holds this same list, so it is filled in place and never replaced.
     */
    private final List<AddressManageBean.AddressListBean> addresses = new ArrayList<>();
    private AddressManageAdapter adapter;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // An empty subclass, used only so onResume can register its request with addDisposable.
        return new BasePresenter<BaseView>(this) {
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> startActivity(GoodsAddressActivity.class));
    }

    @Override
    protected void initData() {
        // Pick mode is the inverse of "click", which defaults to true: a missing extra or true
        // means browse only, and false means a tapped row is chosen.
        boolean pick = !getIntent().getBooleanExtra("click", true);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressManageAdapter(R.layout.item_address_manage, addresses);
        adapter.bindToRecyclerView(recycler);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AddressManageBean.AddressListBean item = addresses.get(position);
            // The edit button is checked first, so it opens the editor in either mode; other child
            // views act only in pick mode.
            if (view.getId() == R.id.tv_edit) {
                startActivity(new Intent(this, EditAddressActivity.class).putExtra("id", item.getId()));
            } else if (pick) {
                // A fresh AddressBean is built from the row's fields for the subscribers.
                EventBus.getDefault().post(new AddressManageBean.AddressBean(item.getId(), item.getAccountId(), item.getName(),
                        item.getMobile(), item.getFullAddress(), item.getAddressInfo(), item.getDefaultStatus()));
                finish();
            }
        });
    }

    /** Loaded on every return, so addresses added, edited or deleted meanwhile are shown. */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.addDisposable(ApiRetrofit.getInstance().getApiService().addressList(), new BaseObserver<AddressManageBean>(this) {
            @Override
            public void onSuccess(BaseModel<AddressManageBean> model) {
                // Cleared first, so each resume replaces the rows instead of appending a second
                // copy; if the data or its list is null, the screen shows no rows.
                addresses.clear();
                if (model.getData() != null && model.getData().getAddressList() != null) {
                    addresses.addAll(model.getData().getAddressList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        });
    }
}
