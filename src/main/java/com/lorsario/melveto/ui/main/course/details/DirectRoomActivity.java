/*
 * Enters a NIM chat room asynchronously from initData and records the room and member on success.
 * Only after that does it attach the room fragment. A failure toasts and closes the screen, and
 * onDestroy exits the room once it was entered.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.os.Bundle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.lorsario.melveto.R;
import com.lorsario.melveto.attach.AttachParserProvider;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.education.fragment.ChatRoomRootFragment;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.utils.UserSession;

import java.util.Map;

/**
 * The live room of a course: enters the chat room named by the "roomId" extra, then shows the
 * room (ChatRoomRootFragment), whose fragments read the room from getRoomInfo. Leaving the
 * screen leaves the chat room.
 */
public class DirectRoomActivity extends BaseActivity<DirectRoomPresenter> implements DirectRoomContract.View, ChatRoomRootFragment.MeetingListener {
    public static final String EXTRA_ROOM_ID = "roomId";

    /**
     * Null until entry succeeds; onDestroy uses it to tell whether there is a room to exit.
     */
    private ChatRoomInfo roomInfo;
    private String roomId;

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    protected DirectRoomPresenter createPresenter() {
        return new DirectRoomPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_room;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        AttachParserProvider.getInstance().initHelper();
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId)).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The callback can arrive after the screen has closed; onDestroy then found
                // roomInfo null and did not exit, so the room is left here instead.
                if (isFinishing() || isDestroyed()) {
                    NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                    return;
                }
                roomInfo = result.getRoomInfo();
                // Stored before the fragment is attached, so it is already set by the time the
                // fragment runs.
                UserSession.setAccountId(result.getMember().getAccount());
                ChatRoomHelper.getInstance().saveMember(result.getMember());
                // commitAllowingStateLoss because this asynchronous callback can come after the
                // activity's state was saved, where a plain commit would throw.
                getSupportFragmentManager().beginTransaction().replace(R.id.direct_room_container, new ChatRoomRootFragment()).commitAllowingStateLoss();
            }

            @Override
            public void onFailed(int code) {
                // The NIM error code is appended to the text; for example, a code of 408 shows
                // 进入房间失败：408.
                ToastUtil.showShort("进入房间失败：" + code);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.showShort("进入房间失败");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exits only a room that was entered; if entry is still pending, the success callback
        // exits instead through its isFinishing check.
        if (roomInfo != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
    }

    @Override
    public void onReject() {
        ToastUtil.showShort("已取消发言申请");
    }

    /** The room shows no speaking levels. */
    @Override
    public void onReportSpeaker(Map<String, Integer> speakers) {
    }
}
