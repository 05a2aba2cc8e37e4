/*
 * Shows one category of the user's coupons in a vertical list. The hosting activity creates it
 * through newInstance with a category index, which onCreate reads back from the arguments before
 * initData builds the adapter with that index. Loading starts from initToolbar through the
 * presenter. The response comes back through showCoupons, which picks the list matching the index
 * and copies it into the coupons list the adapter renders, or swaps the list for an empty-state
 * image when that list has no entries.
 */
package com.lorsario.melveto.ui.main.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CouponAdapter;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment<CouponPresenter> implements CouponView {

    /**
     * Backing list owned by this fragment and handed to the adapter; showCoupons refills it in
     * place so the adapter keeps the same reference.
     */
    private List<CouponBean.CouponListBean> coupons = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.none_data)
    ImageView iv_none_data;

    private CouponAdapter adapter;

    private String title;

    private int couponType;


    /**
     * Arguments go into a Bundle rather than fields so the framework can restore them when it
     * re-creates the fragment; the category index is stored under the key "id".
     */
    public static CouponFragment newInstance(String title, int couponType) {
        CouponFragment sampleFragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id", couponType);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    @Override
    protected void initData(View view) {
        // couponType is read here, so it must already hold the value taken from the arguments in
        // onCreate.
        adapter = new CouponAdapter(R.layout.item_coupon, coupons, couponType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {

        });
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        mPresenter.loadCoupons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            couponType = getArguments().getInt("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenterImpl(this);
    }

    @Override
    public void showCoupons(CouponBean couponBean) {
        coupons.clear();
        // Indexes 0, 1 and 2 choose the current, used and past lists of the same response; any
        // other value leaves coupons empty and shows no empty-state image.
        switch (couponType) {
            case 0:
                // An empty list hides the recycler and shows the placeholder; e.g. a response with
                // three used coupons and no past ones fills tab 1 and blanks tab 2.
                if (couponBean.getCouponList().size() != 0) {
                    coupons.addAll(couponBean.getCouponList());
                } else {
                    recycler.setVisibility(View.GONE);
                    iv_none_data.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (couponBean.getUsedCouponList().size() != 0) {
                    coupons.addAll(couponBean.getUsedCouponList());
                } else {
                    recycler.setVisibility(View.GONE);
                    iv_none_data.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (couponBean.getPastCouponList().size() != 0) {
                    coupons.addAll(couponBean.getPastCouponList());
                } else {
                    recycler.setVisibility(View.GONE);
                    iv_none_data.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Runs on the empty path too, so entries shown from an earlier fill are cleared from the
        // adapter.
        adapter.notifyDataSetChanged();
    }
}
