/*
 * Footer view for the pull-up refresh widget: it inflates footer_refresh_layout and, while the
 * footer is pulled, loads a fixed drawable into its loading image through Glide; the refreshing,
 * complete and release callbacks do nothing.
 */
package com.lorsario.melveto.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.GlideHelper;
import com.melveto.refresh.footer.BaseRefreshFooter;

public class BasePushToRefresh extends BaseRefreshFooter {
    private Context mContext;
    private ImageView loading;

    public BasePushToRefresh(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getFooterView() {
        // A null parent with attachToRoot false returns the bare inflated root for the widget to
        // attach itself.
        View foolterView = mInflater.inflate(R.layout.footer_refresh_layout, null, false);
        // loading is assigned only here, so pullViewToRefresh needs getFooterView to have run
        // first.
        loading = (ImageView) foolterView.findViewById(R.id.loading);
        return foolterView;
    }

    @Override
    public void footerRefreshing() {
    }

    @Override
    public void footerRefreshComplete() {
    }

    @Override
    public void pullViewToRefresh(int l) {
        GlideHelper.getRequestManager(mContext).load(R.drawable.pull_end_image_frame_03).into(loading);
    }

    @Override
    public void releaseViewToRefresh(int l) {

    }
}
