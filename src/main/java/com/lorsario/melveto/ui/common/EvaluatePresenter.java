/*
 * Drives the evaluation page. It loads the label list, shows a popup for taking or choosing
 * pictures, and submits the form. Submission takes one of two paths: with pictures, the files go
 * out in one multipart upload, and PictureUploadObserver adds the returned file names to the form
 * before calling saveEvaluate; without pictures, the form is saved directly. Each reply reaches
 * the IEvaluateView through the observer passed to addDisposable. The popup is kept in a field so
 * that the click handlers bound to its content can dismiss it.
 */
package com.lorsario.melveto.ui.common;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.base.PictureSelectorConfig;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*=================================================
 「 用户反馈/评价 」页面 Presenter实现类
 *================================================*/
public class EvaluatePresenter extends BasePresenter<IEvaluateView> implements IEvaluatePresenter {

    public EvaluatePresenter(IEvaluateView baseView) {
        super(baseView);
    }

    /**
     * 上传评价图片
     */
    private void uploadPictures(Map<String, Object> param, List<File> pictures) {
        // Each file becomes one part under the same form field name, file, with its own file name,
        // and every part is sent with the fixed type image/jpg. For example, two pictures give two
        // parts in a single upload request.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File image : pictures) {
            RequestBody requestBody = RequestBody.create(image, MediaType.parse("image/jpg"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", image.getName(), requestBody);
            parts.add(part);
        }
        // The form map travels with the observer, so the evaluation is saved only after the upload
        // succeeds.
        addDisposable(apiServer.upLoadFile(parts), new PictureUploadObserver(this, baseView, param));
    }

    /*==============================================
     * 业务实现
     *==============================================*/

    // 评价标签
    @Override
    public void labelsList() {
        addDisposable(apiServer.labelsList(), new LabelsListObserver(this, baseView));
    }

    // 选择图片
    private CommonPopWindow popWindow;

    @Override
    public void selectMedia(Activity activity, ConstraintLayout btnSelect, List<MediaEntity> medias, int requestCode) {
        // 弹出层布局出现时背景半透明
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);

        View contentView = activity.getLayoutInflater().inflate(R.layout.item_popup_select_picture, null);
        // The popup takes the select button's width and wraps its own height.
        popWindow = CommonPopWindow.Builder
                .build(activity, contentView)
                .setSize(btnSelect.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();

        popWindow.showAtAnchorView(btnSelect, 4, 0);

        // Every way of closing the popup, including the dismiss calls in the three button
        // handlers, brings the window back to full opacity.
        popWindow.setOnDismissListener(() -> {
            // 弹出层布局消失时恢复背景透明
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });

        bindPopupActions(activity, contentView, medias, requestCode);
    }

    @Override
    public void submitEvaluate(Map<String, Object> params, List<MediaEntity> medias) {
        // An empty media list skips the upload. A list of n entries gives n files, each built from
        // that entry's local path.
        if (medias.size() > 0) {
            List<File> pictureList = new ArrayList<>();
            for (MediaEntity media : medias) {
                Log.i("图片-----》", media.getLocalPath());
                pictureList.add(new File(media.getLocalPath()));
            }
            uploadPictures(params, pictureList);
        } else {
            //  没有图片
            saveEvaluate(params);
        }
    }

    /**
     * Left non-private so PictureUploadObserver can call it once the picture names are in the
     * form.
     */
    final void saveEvaluate(Map<String, Object> params) {
        addDisposable(apiServer.evaluatesSave(params), new EvaluateSaveObserver(this, baseView));
    }


    // 绑定事件处理
    private void bindPopupActions(Activity activity, View contentView, List<MediaEntity> medias, int requestCode) {
        // 相机拍照
        contentView.findViewById(R.id.item_popup_camera).setOnClickListener(c -> {
            // The camera path passes its own fixed request code instead of the caller's
            // requestCode. The gallery path below uses requestCode.
            PictureSelectorConfig.addPictureCamera(activity, medias, 3, 199);
            popWindow.dismiss();
        });
        // 相册选择
        contentView.findViewById(R.id.item_popup_Photo).setOnClickListener(v -> {
            PictureSelectorConfig.addPictureGallery(activity, medias, 3, requestCode);
            popWindow.dismiss();
        });
        // 取消
        contentView.findViewById(R.id.item_popup_cancel).setOnClickListener(n -> popWindow.dismiss());
    }
}
