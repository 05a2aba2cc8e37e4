/*
 * Lists the bound accounts in a swipeable RecyclerView and lets the user pick one or go add a new
 * one. initData requests the list through the presenter and sets the adapter over accounts, which
 * bankListSuccess refills. The screen subscribes to EventBus, so when AddAccountActivity posts a
 * PopupBankBean after saving, onEvent reloads the list. Tapping an item child posts that item on
 * EventBus and closes the screen.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.BindingAccountAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.BindingAccountBean;
import com.lorsario.melveto.pojo.PopupBankBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingAccountActivity extends BaseActivity<IBindingAccountPresenter>
    implements IBindingAccountView {

  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.recycler)
  SwipeRecyclerView recycler;

  private BindingAccountAdapter adapter;
  /**
   * Backing list of the adapter; bankListSuccess replaces its contents in place and then notifies
   * the adapter.
   */
  List<BindingAccountBean.MyBanksListBean> accounts = new ArrayList<>();

  /**
   * Built with this activity in a field initializer, when the object is constructed; initToolbar
   * installs it on the recycler.
   */
  SwipeMenuCreator swipeMenuCreator = new BindingAccountMenuCreator(this);
  SwipeMenuItem swipeItemCallback;

  OnItemMenuClickListener menuItemClickListener = new BindingAccountItemClickListener(this);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_binding_account;
  }

  @Override
  protected void initToolbar(Bundle savedInstanceState) {
    // Guarded because EventBus throws when the same subscriber is registered twice.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setTextColor(ContextCompat.getColor(this, R.color.color66));
    tvRight.setText(getResources().getString(R.string.new_account));
    tvTitle.setText(getResources().getString(R.string.binding_account));

    recycler.setSwipeMenuCreator(swipeMenuCreator);
    recycler.setOnItemMenuClickListener(menuItemClickListener);
  }

  @Override
  protected IBindingAccountPresenter createPresenter() {
    return new BindingAccountPresenter(this);
  }

  @Override
  protected void initData() {
    mPresenter.loadBankList();
    adapter = new BindingAccountAdapter(R.layout.item_account_content, accounts);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recycler.setLayoutManager(layoutManager);
    recycler.setAdapter(adapter);
    adapter.setOnItemChildClickListener((baseQuickAdapter,view,position)->{
      // The chosen item goes to any EventBus subscriber of MyBanksListBean, and the screen then
      // closes.
      BindingAccountBean.MyBanksListBean listBean = (BindingAccountBean.MyBanksListBean) baseQuickAdapter.getItem(position);
      EventBus.getDefault().post(listBean);
      finish();
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initToolbar so no further events reach a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PopupBankBean bankBean) {
      mPresenter.loadBankList();
  }

  @Override
  public void bankListSuccess(BindingAccountBean account) {
    accounts.clear();
    // addAll throws if getMyBanksList returns null, so the response must carry a list, even an
    // empty one.
    accounts.addAll(account.getMyBanksList());
    adapter.notifyDataSetChanged();
  }

  @OnClick({R.id.iv_left, R.id.tv_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_right:
        // Opens the add-account form; this list refreshes afterwards through onEvent, not through
        // an activity result.
        startActivity(AddAccountActivity.class);
        break;
      default:
        break;
    }
  }
}
