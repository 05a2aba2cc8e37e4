package com.lorsario.melveto.ui.news;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.NewsCenterBean;
import com.lorsario.melveto.utils.ToastUtil;

/**
 * Handles the message-list response. Errors only show a toast, and success goes to the view.
 */
class NewsListObserver extends BaseObserver<NewsCenterBean> {
	final NewsCenterPresenterImpl presenter;

	NewsListObserver(NewsCenterPresenterImpl presenter, BaseView baseView) {
		super(baseView);
		this.presenter = presenter;
	}

	@Override
	public void onError(String msg) {
		ToastUtil.showShort(msg);
	}

	@Override
	public void onSuccess(BaseModel<NewsCenterBean> response) {
		// Passes the data field of the response on unchanged.
		presenter.baseView.newsListSuccess(response.getData());
	}

}
