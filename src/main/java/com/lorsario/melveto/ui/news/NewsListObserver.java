package com.lorsario.melveto.ui.news;

import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.NewsCenterBean;

/**
 * Handles the message-list response. Errors and success both go to the view.
 */
class NewsListObserver extends BaseObserver<NewsCenterBean> {
	final NewsCenterPresenterImpl presenter;

	NewsListObserver(NewsCenterPresenterImpl presenter, BaseView baseView) {
		super(baseView);
		this.presenter = presenter;
	}

	@Override
	public void onError(String msg) {
		// The view toasts the message and ends the pull that asked for this page.
		presenter.baseView.showError(msg);
	}

	@Override
	public void onSuccess(BaseModel<NewsCenterBean> response) {
		// Passes the data field of the response on unchanged.
		presenter.baseView.newsListSuccess(response.getData());
	}

}
