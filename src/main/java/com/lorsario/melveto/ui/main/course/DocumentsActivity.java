/*
 * Displays a courseware document in an embedded TbsReaderView. initToolbar reads the "content" URL
 * and the "name" extras and adds the reader view. initData then calls initDoc, which derives a
 * file name from the URL and either opens the cached copy in the temp directory or downloads it
 * through DownloadUtil. Download results reach the main thread as handler messages, where
 * DocumentsHandler shows the file or deletes the partial one. A second path enqueues a
 * DownloadManager request and keeps its id; a receiver registered while resumed reports that
 * task's status.
 */
package com.lorsario.melveto.ui.main.course;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.TbsReaderView;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.utils.DownloadUtil;

import java.io.File;

public class DocumentsActivity extends BaseActivity<DocumentsPresenter> implements DocumentsView, TbsReaderView.ReaderCallback {
    /**
     * Also used as the log tag by DocumentsHandler.
     */
    static final String TAG = "DocumentsActivity";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private TbsReaderView mTbsReaderView;

    //临时文件目录 FilePath：/storage/emulated/0/学蜗学习课件/+文件名
    private String tbsReaderTemp = Environment.getExternalStorageDirectory()+"/学蜗学习课件";

    /**
     * Assigned by initDoc before any download starts; DocumentsHandler reads it when the download
     * succeeds or fails.
     */
    File file;
    private String content; //课件地址
    private String name; //课件名称 带后缀
    /**
     * manager and mTaskId are set only by downloadAPK. Until then checkDownloadStatus returns
     * immediately.
     */
    private DownloadManager manager;//下载管理器
    private long mTaskId; //下载文件ID

    @SuppressLint("HandlerLeak")
    Handler mHandler = new DocumentsHandler(this);

    //下载完成观察者
    private BroadcastReceiver receiver = new DownloadCompleteReceiver(this);

    /**
     * 检查下载状态
     */
    final void checkDownloadStatus() {
        //没有通过本页面发起的下载任务
        if (manager == null) {
            // Runs on a worker thread started by DownloadCompleteReceiver. It reacts to every
            // completion broadcast, and the id filter below restricts it to this screen's task.
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(mTaskId);
        Cursor cursor = manager.query(query);
        // When no row matches mTaskId, for example after the task was removed, nothing is shown.
        // The cursor is closed in both cases.
        if (cursor.moveToFirst()) {
            // Each DownloadManager status maps to one short toast. Any other value shows nothing.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    ToastUtil.showShort("暂停下载");
                    break;
                case DownloadManager.STATUS_PENDING:
                    ToastUtil.showShort("下载延迟");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    ToastUtil.showShort("正在下载,请稍候...");
                    break;

                case DownloadManager.STATUS_SUCCESSFUL:
                    ToastUtil.showShort("下载完成");
                    break;

                case DownloadManager.STATUS_FAILED:
                    ToastUtil.showShort("下载失败,请稍候重试!");
                    break;
            }
        }
        cursor.close();
    }

    /**
     * 加载本地文档
     *
     * @param filePath 文件路径
     * @param name 文件名称 带后缀
     */
    final void displayFile(String filePath, String name) {
        //临时目录
        File mFile = new File(tbsReaderTemp);
        //判断文件夹是否存在,如果不存在则创建文件夹
        if (!mFile.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            // mkdir creates only the last directory level, so the external storage root must
            // already exist. A failure is only logged, and opening still proceeds.
            boolean mkdir = mFile.mkdir();
            if (!mkdir) Log.d("print", "创建/TbsReaderTemp失败！！！！！");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath); //要打开的文件
        bundle.putString("tempPath", tbsReaderTemp); //临时文件，缓存文件
        // The reader is asked by extension whether it can open this type; for example "plan.pdf"
        // gives "pdf". An empty type results from a name with no dot.
        String fileType = getFileType(name);
        boolean result = mTbsReaderView.preOpen(fileType, false);
        Log.d("print", "查看文档---" + result);
        // openFile is called only when preOpen accepts the type; otherwise the user is told to
        // restart the app.
        if (result) {
            mTbsReaderView.openFile(bundle);
            ToastUtil.showLong("如需课件请在手机存储/学蜗学习课件中查看");
        } else {
            ToastUtil.showShort("暂时无法打开,请关闭应用进程重试!");
        }
    }

    /**
     * 下载文件
     * @param url 文件地址（含后缀）
     * @param docName 文件名称  带后缀
     */
    private void downFile(String url, final String docName){
        // The download is written to tbsReaderTemp/docName, which is where initDoc looks next
        // time. Progress, success and error come back through DownloadCallback as handler
        // messages.
        DownloadUtil.getInstance().download(url,tbsReaderTemp, docName, new DownloadCallback(this));

    }

    /**
     * Uses the system DownloadManager instead of DownloadUtil and saves into the public download
     * folder, not tbsReaderTemp. Its id is kept so that checkDownloadStatus can look it up.
     */
    private void downloadAPK(String url, final String name){

        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载

        //设置文件类型，可以在下载结束后自动打开该文件
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // The MIME type is guessed from the URL's extension; getMimeTypeFromExtension returns null
        // for an extension it does not know.
        String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(mimeString);

        //在通知栏中显示，默认就是显示的
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);

        //sdcard的目录下的download文件夹
        request.setDestinationInExternalPublicDir("/download/", name);
        //将下载请求加入下载队列,加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务等等
        manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //注意，要保存这个ID
        mTaskId = manager.enqueue(request);
    }

    /**
     * 获取文件类型
     * @param paramString 文件名称
     */
    private String getFileType(String paramString) {
        // Returns the text after the last dot, or "" when the name is null, empty or has no dot.
        // For example, "a.b.docx" gives "docx" and "readme" gives "".
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_documents;
    }

    /**
     * 初始化文档并加载到页面中
     */
    private void initDoc() {
        // Everything from the last slash onward is kept, slash included. For example,
        // ".../files/plan.pdf" gives "/plan.pdf", which File(parent, child) resolves to
        // tbsReaderTemp/plan.pdf. With no slash, i is -1 and substring throws.
        int i = content.lastIndexOf("/");
        String docName = content.substring(i, content.length());

        Log.d("print", "---substring---"+docName);
        file = new File(tbsReaderTemp, docName);
        // A file already present is treated as complete, which is why DocumentsHandler deletes the
        // file when a download fails.
        if (file.exists()) {
            displayFile(file.toString(), file.getName());
            Log.d("print", "本地存在 filePath:" + file.toString() + ", docName:" + docName + ", fileName:" + file.getName());
        }else {
            //文件不存在，下载该文件
            downFile(content,docName);
        }
     }

    @Override
    protected void initData() {
        // Depends on content having been read from the intent in initToolbar.
        initDoc();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Both extras are read from the same bundle; content must be the document URL, which
            // initDoc splits on its last slash.
            content = getIntent().getExtras().getString("content");
            name = getIntent().getExtras().getString("name");
            mTbsReaderView = new TbsReaderView(this, this);
            rlRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
        // Runs even when there is no intent, in which case name is still null.
        tvTitle.setText(name);
    }

    @Override
    protected DocumentsPresenter createPresenter() {
        return new DocumentsPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            // Stops the reader view when the activity is destroyed.
            mTbsReaderView.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //注销广播接收者
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册广播接收者
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onCallBackAction(Integer actionType, Object obj1, Object obj2) {

    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // The left toolbar icon closes the screen.
        finish();
    }
}
