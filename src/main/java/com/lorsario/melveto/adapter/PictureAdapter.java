/*
 * Shows up to three picked pictures or videos, followed by an add cell while fewer than three are
 * held. The add cell calls OnAddMediaListener so the host can pick more and hand the list over
 * with setData. Each media cell has a delete button that removes its entry from that shared list
 * and restores the add cell when needed, plus an optional item click listener.
 */
package com.lorsario.melveto.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.util.DateUtils;
import com.guoxiaoxing.phoenix.picker.util.DebugUtil;
import com.guoxiaoxing.phoenix.picker.util.StringUtils;
import com.lorsario.melveto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片、视频适配器.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    protected OnItemClickListener itemClickListener;
    private List<MediaEntity> mediaList = new ArrayList<>();
    private int maxCount = 3;
    private OnAddMediaListener addMediaListener;

    public PictureAdapter(OnAddMediaListener addMediaListener) {
        this.addMediaListener = addMediaListener;
    }

    /**
     * The add cell is the slot just past the last media entry; for an empty list that is position
     * 0, which the size already gives.
     */
    private boolean isAddButtonPosition(int position) {
        int index = mediaList.size();
        if (mediaList.size() == 0) {
            index = 0;
        }
        return position == index;
    }

    public List<MediaEntity> getData() {
        return this.mediaList;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: two entries give a count of 3 with the add cell at position 2;
        // three entries give 3 and no add cell, so isAddButtonPosition is never true for a bound
        // position.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell and type 2 a media cell; both use the same inflated layout.
        if (isAddButtonPosition(position)) {
            return 1;
        }
        return 2;
    }

    public void setData(List<MediaEntity> mediaList) {
        // The adapter holds the caller's list, so the delete button's removals reach the caller.
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.mipmap.icon_camera);
            holder.imageView.setOnClickListener(v -> addMediaListener.onAddMedia());
            // INVISIBLE hides the delete button but keeps its space in the layout.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The position is read at click time, not taken from the bind, because earlier
                // removals shift entries; NO_POSITION means the holder is leaving and the click is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mediaList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // A full list showed no add cell; it comes back at the end.
                    if (mediaList.size() == maxCount - 1) {
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds cells from the removed position on. Example: three entries, delete
                    // position 1: size becomes 2, item 1 is removed, the add cell is inserted at
                    // 2, and positions 1 onward are refreshed.
                    notifyItemRangeChanged(adapterPosition, mediaList.size());
                    DebugUtil.INSTANCE.i("delete position:", (adapterPosition + "--->remove after:" + mediaList.size()));
                }
            });
            MediaEntity media = mediaList.get(position);
            String path = media.getFinalPath();

            final int mimeType = MimeType.getFileType(media.getMimeType());
            final long duration = media.getDuration();

            // The duration label shows only for file type 2; its icon and text are set only for
            // the video type.
            holder.durationView.setVisibility(mimeType == 2 ? View.VISIBLE : View.GONE);
            if (mimeType == MimeType.ofVideo()) {
                Drawable videoLeftIcon = ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.phoenix_video_icon);
                StringUtils.INSTANCE.modifyTextViewDrawable(holder.durationView, videoLeftIcon, 0);
                holder.durationView.setText(DateUtils.INSTANCE.timeParse(duration));
            }

            // Glide loads the final path centre-cropped, shows the background colour while loading
            // and caches both source and transformed images on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.colorBg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.imageView);

            // 设置点击 item 回调
            if (itemClickListener != null) {
                // The listener is checked at bind time, so one set after a cell is bound reaches
                // it only on its next bind; the position is read when the click happens.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picturer_image, parent, false);
        return new PictureViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnAddMediaListener {
        void onAddMedia();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;
        TextView durationView;

        PictureViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ivPicture);
            deleteLayout = view.findViewById(R.id.llDelete);
            durationView = view.findViewById(R.id.tvDuration);
        }
    }
}
