/*
 * Base class for activities that ties each one to a presenter and a set of shared helpers.
 * onCreate inflates the layout from getLayoutId, binds views, creates the presenter, the
 * preferences helper and the throttle checker, and styles the status bar. It then calls
 * initToolbar and initData in that order and registers the activity in ActivityStack; onDestroy
 * detaches the presenter and unregisters the activity. The BaseView callbacks send loading to one
 * lazily created PromptDialog and errors to toasts. The startActivity overloads build explicit
 * intents from a class and optional extras.
 */
package com.lorsario.melveto.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorsario.melveto.utils.ActivityStack;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ReflectUtil;
import com.lorsario.melveto.utils.SoftInputAdjuster;
import com.lorsario.melveto.utils.ThrottleChecker;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.dialog.PromptDialog;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {
    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    public Context mContext;
    public PrefsHelper sp;
    public ThrottleChecker util;
    public P mPresenter;
    /**
     * Created on the first showLoadingDialog and reused by every later call.
     */
    private PromptDialog promptDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initData() throws Exception;

    protected abstract void initToolbar(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @TargetApi(11)
    private void invokeFragmentManagerNoteStateNotSaved() {
        // Reflectively calls the no-argument method named noteStateNotSaved on the platform
        // fragment manager from getFragmentManager, not the AndroidX one from
        // getSupportFragmentManager.
        ReflectUtil.invokeMethod(getFragmentManager(), "noteStateNotSaved", null);
    }

    public void closeLoadingDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, so the reflective call always happens ahead of the
        // default back handling.
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The presenter, sp and util are assigned before initToolbar and initData, so subclasses
        // can use them in both.
        mPresenter = createPresenter();
        // The same preferences name is used by BaseFragment, so activities and fragments share one
        // store.
        sp = new PrefsHelper(mContext, "melveto");
        util = new ThrottleChecker();
        setStatusBar();
        // The content root is only adjusted when the device reports a navigation bar.
        if (SoftInputAdjuster.hasNavigationBar(this)) {
            SoftInputAdjuster.assistView(findViewById(android.R.id.content));
        }

        initToolbar(savedInstanceState);

        // Exceptions from initData are printed and shown in a toast, and the activity still finishes
        // creating and gets registered.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showLong(e.toString());
        }

        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the subclass's createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        ToastUtil.showLong(model.getMsg());
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    public void showLongToast(String msg) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        // Only one dialog exists per activity, so repeated showLoading calls reuse it, and
        // closeLoadingDialog does nothing before the first one.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
        }
        promptDialog.showLoading("加载中...", false);
    }

    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    public void startActivity(Class<?> clss) {
        // Passes a null bundle, so the intent carries no extras.
        startActivity(clss, null);
    }

    /**
     * The last argument is passed on as the request code, and extras are copied only when bundle
     * is non-null.
     */
    public void startActivityForResult(Class<?> clss, Bundle bundle, int resultcode) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, resultcode);
    }

    public void startActivity(Class<?> clss, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
