/*
 * Observer for the WeChat bind request. A failure shows its message as a short toast. A success
 * passes the response code and data, cast to String, to the view's thirdLoginSuccess.
 */
package com.lorsario.melveto.ui.main.mine.set;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.utils.ToastUtil;

class WxLoginObserver extends BaseObserver {
	final SettingPresenterImpl presenter;

	WxLoginObserver(SettingPresenterImpl settingPresenterImpl, BaseView baseView) {
		super(baseView);
		presenter = settingPresenterImpl;
	}

	public void onError(String str) {
		ToastUtil.showShort(str);
	}

	public void onSuccess(BaseModel baseModel) {
		presenter.baseView.thirdLoginSuccess(baseModel.getCode(), (String) baseModel.getData());
	}
}
