// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): the picker screen.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picker: a grid of the images and videos found in the device's shared storage; tapping a cell
 * checks or unchecks it (up to the maximum), "完成" hands the checked media back. Camera: asks an
 * installed camera app for a photo; without one nothing is handed back. Browser: pages through the
 * given media and hands nothing back.
 */
public class PickerActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private PhoenixOption option;
    private final List<MediaEntity> media = new ArrayList<>();
    private final ArrayList<MediaEntity> picked = new ArrayList<>();
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (PhoenixOption) getIntent().getSerializableExtra(PhoenixOption.EXTRA_OPTION);
        int type = getIntent().getIntExtra(PhoenixOption.EXTRA_TYPE, PhoenixOption.TYPE_PICK_MEDIA);
        if (type == PhoenixOption.TYPE_TAKE_PICTURE) {
            takePicture();
        } else if (type == PhoenixOption.TYPE_BROWSER_PICTURE) {
            showBrowser();
        } else {
            showPicker();
        }
    }

    private void showPicker() {
        // Media are found by walking the file tree under the shared storage root and taking the
        // type from the file extension, instead of through the MediaStore index the picker library
        // reads, so only the extensions known to mimeTypeOf appear.
        scan(Environment.getExternalStorageDirectory(), 0);
        java.util.Collections.sort(media, (a, b) -> Long.compare(new File(b.getLocalPath()).lastModified(),
                new File(a.getLocalPath()).lastModified()));
        for (MediaEntity m : media) {
            for (MediaEntity p : option.pickedMediaList) {
                if (m.getLocalPath().equals(p.getLocalPath()) && picked.size() < option.maxPickNumber) {
                    picked.add(m);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(this);
        titleView.setPadding(24, 0, 0, 0);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            if (picked.size() < option.minPickNumber) {
                Toast.makeText(this, "至少选择" + option.minPickNumber + "个", Toast.LENGTH_SHORT).show();
            } else {
                setResult(RESULT_OK, new Intent().putExtra(PhoenixOption.EXTRA_RESULT, picked));
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, option.spanCount));
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            MediaEntity m = media.get(position);
            if (picked.contains(m)) {
                picked.remove(m);
            } else if (picked.size() < option.maxPickNumber) {
                picked.add(m);
            } else {
                Toast.makeText(this, "最多选择" + option.maxPickNumber + "个", Toast.LENGTH_SHORT).show();
            }
            updateTitle();
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView empty = new TextView(this);
        empty.setText("没有找到图片或视频");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        grid.setEmptyView(empty);
        setContentView(root);
        updateTitle();
    }

    private void updateTitle() {
        titleView.setText("已选 " + picked.size() + "/" + option.maxPickNumber);
    }

    /** Collects the files the options allow, skipping hidden folders; at most 8 levels deep. */
    private void scan(File dir, int depth) {
        File[] files = dir == null || depth > 8 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, depth + 1);
                continue;
            }
            String mimeType = mimeTypeOf(file.getName());
            if (mimeType == null || option.fileType != MimeType.ofAll() && option.fileType != MimeType.getFileType(mimeType)
                    || option.mediaFilterSize > 0 && file.length() > option.mediaFilterSize * 1024L) {
                continue;
            }
            long duration = mimeType.startsWith("video") ? videoDuration(file) : 0;
            if (option.videoFilterTime > 0 && duration > option.videoFilterTime * 1000L) {
                continue;
            }
            media.add(new MediaEntity(file.getAbsolutePath(), mimeType, duration));
        }
    }

    private static String mimeTypeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + ext;
            case "mp4":
            case "3gp":
            case "webm":
                return "video/" + ext;
            default:
                return null;
        }
    }

    private static long videoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to free
            }
        }
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PickerActivity.this);
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, option.thumbnailHeight));
                ImageView image = new ImageView(PickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView label = new TextView(PickerActivity.this);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(0x80000000);
                label.setPadding(8, 4, 8, 4);
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            }
            MediaEntity m = media.get(position);
            Glide.with(PickerActivity.this).load(new File(m.getLocalPath()))
                    .override(option.thumbnailWidth, option.thumbnailHeight).centerCrop()
                    .into((ImageView) cell.getChildAt(0));
            TextView label = (TextView) cell.getChildAt(1);
            int index = picked.indexOf(m);
            label.setText(index >= 0 ? "✓" + (index + 1) : "");
            label.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            return cell;
        }
    }

    private void takePicture() {
        // No EXTRA_OUTPUT is set, so the camera app returns only a small thumbnail bitmap in the
        // "data" extra, and that thumbnail is what gets saved as the JPEG; the picker library has
        // the camera write a full-size photo to a file instead.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (requestCode == REQUEST_CAPTURE && photo != null) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                ArrayList<MediaEntity> result = new ArrayList<>();
                result.add(new MediaEntity(file.getAbsolutePath(), "image/jpeg", 0));
                setResult(RESULT_OK, new Intent().putExtra(PhoenixOption.EXTRA_RESULT, result));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void showBrowser() {
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return option.pickedMediaList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PickerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PickerActivity.this).load(new File(option.pickedMediaList.get(position).getLocalPath())).into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
