/*
 * Pages through a list of image URLs in a zoomable photo view, one page per URL, and reports taps
 * on an image to an optional listener. Each page view is inflated when the pager asks for it and
 * is itself the key object the pager keeps, which destroyItem and isViewFromObject rely on.
 */
package com.lorsario.melveto.adapter;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lorsario.melveto.R;

import java.util.List;

/**
 * 图片放大浏览
 */
public class PictureBrowseAdapter extends PagerAdapter {

    private List<String> urls;
    private Context context;
    private OnImageClickListener imageClickListener;

    public PictureBrowseAdapter(Context mContext, List<String> mData) {
        this.context = mContext;
        this.urls = mData;
    }

    private View inflateView(int layoutResId) {
        // Inflated without a parent, so the page root's layout parameters from XML are not
        // applied.
        return LayoutInflater.from(context).inflate(layoutResId, null, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = inflateView(R.layout.item_picture_browse);
        PhotoView imageView = convertView.findViewById(R.id.img_iv);
        Logger.d("url:%s", urls.get(position));
        // A failed load shows the default header image.
        Glide.with(context).load(urls.get(position)).error(R.mipmap.default_header).into(imageView);

        container.addView(convertView);

        // The listener is read when the image is tapped, so it can be set after pages exist.
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick();
            }
        });

        return convertView;
    }


    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // changes to the URL list show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public interface OnImageClickListener {
        void onImageClick();
    }
}
