/*
 * Sends user feedback, with or without pictures, and shows the popup for choosing a picture
 * source. submitFeedback either posts the text at once with an empty URL, or first uploads the
 * picked files. After an upload, PictureUploadObserver calls postFeedback, and
 * FeedbackSubmitObserver reports the final result to the view. showPicturePopup dims the activity
 * window, and PopupDismissListener undims it when the popup closes. The popupWindow field is
 * shared with the click handlers, so it must be assigned before they are bound.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.base.PictureSelectorConfig;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackView> implements FeedbackPresenter {
  /**
   * Set on each showPicturePopup call, so a new popup replaces the reference to the previous one;
   * every popup button dismisses through this field.
   */
  private CommonPopWindow popupWindow;
  
  public FeedbackPresenterImpl(FeedbackView baseView) {
    super(baseView);
  }
  
  /**
   * Builds one part per file under the form field "file", each labelled image/jpg whatever the
   * file's real format. All parts go in a single upload request, and the observer carries contact
   * and content so the feedback post can follow.
   */
  private void uploadPictures(String contact, String content, List<File> fileList) {
    List<MultipartBody.Part> parts = new ArrayList<>();
    for (File realFile : fileList) {
      RequestBody requestFile = RequestBody.create(realFile, MediaType.parse("image/jpg"));
      parts.add(MultipartBody.Part.createFormData("file", realFile.getName(), requestFile));
    } 
    addDisposable(this.apiServer.upLoadFile(parts), new PictureUploadObserver(this, this.baseView, contact, content));
  }
  
  /**
   * Package-visible so PictureUploadObserver can call it once the upload succeeds; url is the
   * empty string when no pictures were picked.
   */
  final void postFeedback(String contact, String content, String url) {
    addDisposable(this.apiServer.feedbackSubmit(contact, content, url), new FeedbackSubmitObserver(this, this.baseView));
  }
  
  @Override
  public void showPicturePopup(Activity activity, ConstraintLayout ivAddPic, List<MediaEntity> mDatas, int requestCode) {
    // Sets window alpha to 0.5 while the popup is open; the same params object goes to
    // PopupDismissListener, which writes 1 back on dismiss.
    WindowManager.LayoutParams params2 = activity.getWindow().getAttributes();
    params2.alpha = 0.5F;
    activity.getWindow().setAttributes(params2);
    View popView = activity.getLayoutInflater().inflate(R.layout.item_popup_select_picture, null);
    // The popup is as wide as the anchor layout; -2 is the platform's WRAP_CONTENT value, so the
    // height follows the content.
    this.popupWindow = CommonPopWindow.Builder.build(activity, popView).setSize(ivAddPic.getWidth(), -2).createPopupWindow();
    this.popupWindow.showAtAnchorView(ivAddPic, 4, 0);
    this.popupWindow.setOnDismissListener(new PopupDismissListener(this, params2, activity));
    // Must come after popupWindow is assigned, because every handler dismisses through that field.
    bindPopupActions(activity, popView, mDatas, requestCode);
  }
  
  @Override
  @RequiresApi(api = 26)
  public void submitFeedback(String contact, String content, List<MediaEntity> mDatas) {
    // mDatas must not be null. With one or more items, each local path becomes a File and the
    // pictures upload first. An empty list skips the upload and posts the feedback with an empty
    // URL.
    if (mDatas.size() > 0) {
      List<File> fileList = new ArrayList<>();
      for (MediaEntity mediaEntity : mDatas) {
        Log.i("图片-----》", mediaEntity.getLocalPath());
        fileList.add(new File(mediaEntity.getLocalPath()));
      } 
      uploadPictures(contact, content, fileList);
    } else {
      postFeedback(contact, content, "");
    } 
  }
  
  /**
   * Camera and gallery both pass the shared media list and the value 3 to PictureSelectorConfig.
   * The camera uses request code 199, while the gallery uses the caller's requestCode. Every
   * button closes the popup, which fires the listener that restores the window alpha.
   */
  private void bindPopupActions(Activity activity, View popView, List<MediaEntity> mDatas, int requestCode) {
    popView.findViewById(R.id.item_popup_camera).setOnClickListener(v -> {
          PictureSelectorConfig.addPictureCamera(activity, mDatas, 3, 199);
          this.popupWindow.dismiss();
        });
    popView.findViewById(R.id.item_popup_Photo).setOnClickListener(v -> {
          PictureSelectorConfig.addPictureGallery(activity, mDatas, 3, requestCode);
          this.popupWindow.dismiss();
        });
    popView.findViewById(R.id.item_popup_cancel).setOnClickListener(v -> this.popupWindow.dismiss());
  }
}
