/*
 * Shows a list of image paths in a ViewPager with a "current/total" counter and lets the user
 * delete the image on screen. initToolbar reads the list and the starting position from the
 * intent, and initData builds the pager over that same list, so the adapter and the delete
 * listeners share one ArrayList. ConfirmDeleteListener edits the package-private position and
 * imageList fields and then calls refresh. A hardware back press returns the edited list with
 * result code 11; the back icon and a tap on an image finish without setting a result.
 */
package com.lorsario.melveto.ui.enlarge;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PictureBrowseAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.DoubleClickUtil;
import com.lorsario.melveto.utils.KeyboardVisibilityUtils;
import com.lorsario.melveto.widget.dialog.PromptButton;
import com.lorsario.melveto.widget.dialog.PromptDialog;

import java.util.ArrayList;

public class PlusImageActivity extends BaseActivity<PlusImagePresenter> implements PlusImageView, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Index of the image on screen; onPageSelected updates it and refresh clamps it.
     */
    int position;
    private ViewPager viewPager;
    private TextView positionView;
    ArrayList<String> imageList;
    private PictureBrowseAdapter adapter;

    /**
     * Clamps position to the last index after a removal, then redraws the counter, adapter and
     * pager. For example, with three images at position 2, deleting one leaves size 2, so position
     * becomes 1 and the counter reads 2/2.
     */
    final void refresh() {
        if (position >= imageList.size()) {
            position = Math.max(0, imageList.size() - 1);
        }
        positionView.setText((position + 1) + "/" + imageList.size());
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initData() {
        viewPager = findViewById(R.id.viewPager);
        positionView = findViewById(R.id.position_tv);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);

        adapter = new PictureBrowseAdapter(this, imageList);
        viewPager.setAdapter(adapter);
        // The counter is 1-based: position 0 of five images shows 1/5.
        positionView.setText((position + 1) + "/" + imageList.size());
        viewPager.setCurrentItem(position);

        // Tapping an image closes the browser without setting a result.
        adapter.setOnImageClickListener(this::finish);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            imageList = getIntent().getStringArrayListExtra("img_list");
            // Falls back to the first image when no position extra is given.
            position = getIntent().getIntExtra("position", 0);
        }
    }

    @Override

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                // Finishes only when DoubleClickUtil.isFastClick returns false.
                if (!DoubleClickUtil.isFastClick()){
                    finish();
                    KeyboardVisibilityUtils.showKeyboard((AppCompatActivity) mContext);
                }
                break;
            case R.id.delete_iv:
                showDeleteDialog();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and returns the list through returnResult, so deletions reach the
        // caller only on this path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Storing the selection here lets the delete listener remove the page being viewed.
        this.position = position;
        positionView.setText((position + 1) + "/" + imageList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reuses the launching intent as the result, replacing its "img_list" extra with the current
     * list.
     */
    private void returnResult() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imageList);
        setResult(11, intent);
        finish();
    }

    /**
     * The cancel and confirm buttons are wired to CancelDeleteListener and ConfirmDeleteListener,
     * each holding this activity.
     */
    private void showDeleteDialog() {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.showWarnAlert("要删除这张图片吗?",
                new PromptButton("取消", new CancelDeleteListener(this)),
                new PromptButton("确定", new ConfirmDeleteListener(this)));
    }

    @Override
    protected PlusImagePresenter createPresenter() {
        return new PlusImagePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plus_image;
    }
}
