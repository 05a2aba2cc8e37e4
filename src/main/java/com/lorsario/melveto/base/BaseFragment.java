/*
 * Base class for fragments that mirrors BaseActivity. onCreateView inflates getLayoutId, binds
 * views with ButterKnife, sets up the throttle checker, context, presenter and preferences helper,
 * then calls initToolbar and initData with the inflated view; onDestroy drops the view and
 * detaches the presenter. call dials when CALL_PHONE is already held and otherwise requests it,
 * keeping the number so onRequestPermissionsResult can retry after a grant. showLoading,
 * hideLoading and onErrorCode do nothing here, so loading and error-code callbacks from
 * BaseObserver have no effect in fragments unless a subclass overrides them.
 */
package com.lorsario.melveto.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ThrottleChecker;
import com.lorsario.melveto.utils.ToastUtil;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements BaseView {
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Static, so it is shared by all BaseFragment instances, and each onCreateView overwrites it
     * with the host activity's class name rather than the fragment's.
     */
    protected static String TAG;
    public Context mContext;
    public PrefsHelper sp;
    public ThrottleChecker util;
    public P mPresenter;
    public View view;
    /**
     * Number from the latest call, kept so a later permission grant can repeat it.
     */
    private String mPendingPhone;

    public BaseFragment() {
    }

    public void call(String phone) {
        // Stored before the permission check so the permission result handler has the number to
        // retry with.
        mPendingPhone = phone;
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // The string is handed to Uri.parse unchanged, with no scheme added here.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it asks the host
     * activity for it and returns false at once, and the answer arrives later through the
     * permission callback.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean result = false;
        int permissionCheck = ContextCompat.checkSelfPermission(this.mContext, permission);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        util = new ThrottleChecker();
        // mContext stays null until onCreateView runs, and checkReadPermission depends on it.
        mContext = getActivity();
        mPresenter = createPresenter();
        sp = new PrefsHelper(getActivity(), "melveto");
        initToolbar(savedInstanceState);
        initData(view);
        // Assigned after initData, so during initData TAG still holds whatever an earlier fragment
        // set, or null.
        TAG = mContext.getClass().getSimpleName();
        return view;
    }

    protected abstract P createPresenter();

    protected abstract void initData(View view);

    protected abstract int getLayoutId();

    protected abstract void initToolbar(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // An empty result array, as for a cancelled request, is treated the same as a
                // denial and shows the toast.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mContext, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else if (mPendingPhone != null) {
                    // The retry goes through call again, so the permission is checked once more
                    // before dialing.
                    call(mPendingPhone);
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    public void showLongToast(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    public void startActivity(Class<?> clss) {
        startActivity(clss, null);
    }

    public void startActivityForResult(Class<?> clss, Bundle bundle, int resultcode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, resultcode);
    }

    public void startActivity(Class<?> clss, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

}
