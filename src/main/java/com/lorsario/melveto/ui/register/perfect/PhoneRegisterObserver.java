/*
 * Handles the phone-registration response. On success it stores the login values in the
 * presenter's cache and calls the view's onRegisterSuccess. On error it shows the message as a
 * centered short toast.
 */
package com.lorsario.melveto.ui.register.perfect;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.PhoneRegisterBean;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.Map;

class PhoneRegisterObserver extends BaseObserver<PhoneRegisterBean> {

    final PerfectInfoPresenterImpl presenter;
    final Map params;

    PhoneRegisterObserver(PerfectInfoPresenterImpl presenter, BaseView baseView, Map params) {
        super(baseView);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShortCenter(message);
    }

    @Override
    public void onSuccess(BaseModel<PhoneRegisterBean> t) {
        PrefsHelper.KeyValue keyValue1 = new PrefsHelper.KeyValue("token", t.getData().getToken());
        // The phone comes from the request params, not from the response body.
        PrefsHelper.KeyValue keyValue2 = new PrefsHelper.KeyValue("phone", params.get("phone"));
        PrefsHelper.KeyValue keyValue4 = new PrefsHelper.KeyValue("deviceID", "");
        PrefsHelper.KeyValue keyValue5 = new PrefsHelper.KeyValue("gradeId", t.getData().getGradeId());
        PrefsHelper.KeyValue keyValue6 = new PrefsHelper.KeyValue("nickName", t.getData().getNickName());
        PrefsHelper.KeyValue keyValue7 = new PrefsHelper.KeyValue("headPortrait", t.getData().getHeadPortrait());
        // presenter.cache is created in submitRegister before the request starts, so it is set by
        // the time this callback runs.
        presenter.cache.saveValues(keyValue1, keyValue2, keyValue4, keyValue5, keyValue6, keyValue7);
        // The view is reached through the presenter, not through the view passed to the
        // superclass.
        presenter.baseView.onRegisterSuccess();
    }
}
