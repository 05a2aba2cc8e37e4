/*
 * Runs a member's side of a live class. onActivityCreated reads the room from DirectRoomActivity,
 * builds the top, bottom and landscape tab pagers, starts listening for custom notifications, then
 * enables video, starts the preview and joins the room's audio/video channel; onDestroyView undoes
 * the observers and leaves the channel, so setup and teardown must stay paired. Speak requests go
 * to the creator as commands, and the hands-up flag kept per room in ChatRoomHelper decides the
 * request buttons' text and state. The package-private hooks such as onCreatorJoined and
 * onMemberLeft show or reset the teacher frame and rewrite the status line from joinedAccounts.
 */
package com.lorsario.melveto.education.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TFragment;
import com.lorsario.melveto.common.dialog.AlertDialogHelper;
import com.lorsario.melveto.education.adapter.ChatRoomTabPagerAdapter;
import com.lorsario.melveto.education.fragment.tab.ChatRoomBottomTab;
import com.lorsario.melveto.education.fragment.tab.ChatRoomTopTab;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.education.helper.MeetingCommandHelper;
import com.lorsario.melveto.education.module.MeetingOptCommand;
import com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip;
import com.lorsario.melveto.ui.main.course.details.DirectRoomActivity;
import com.lorsario.melveto.utils.UserSession;
import com.lorsario.melveto.widget.NonScrollViewPager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The live room of the host's chat room: the teacher's and this member's video frames, the
 * room's audio/video channel, the mute, speak-request and leave controls, the shared page over
 * them and the message / online / screen-share tabs under them.
 */
public class ChatRoomRootFragment extends TFragment {
    /** Hears what becomes of this member's speaking: a withdrawn request, and who speaks how loud. */
    public interface MeetingListener {
        void onReject();

        void onReportSpeaker(Map<String, Integer> speakers);
    }

    /** The frame that shows one member's video, with the logo shown while it has none. */
    public static class VideoLayout {
        final FrameLayout frame;
        final View logo;
        String account;

        VideoLayout(FrameLayout frame, View logo) {
            this.frame = frame;
            this.logo = logo;
        }

        /**
         * Records the account in the field and as the frame's tag and hides the logo; reset undoes
         * all three.
         */
        void show(String account) {
            this.account = account;
            frame.setTag(account);
            logo.setVisibility(View.GONE);
        }

        public void reset() {
            account = null;
            frame.setTag(null);
            logo.setVisibility(View.VISIBLE);
        }
    }

    ImageView ivBackArrow;
    ImageView ivLogo;
    ImageView videoMuteSwitchBtn;
    ImageView audioMuteSwitchBtn;
    TextView tvStatusText;
    NonScrollViewPager topViewPager;
    ImageView headerLogo;
    FrameLayout teacherHeader;
    ImageView msg;
    TextView tvRequest;
    RelativeLayout request;
    FrameLayout studentHeader;
    ImageView ivFullScreen;
    TextView tvAddress;
    FrameLayout framePlayer;
    PagerSlidingTabStrip bottomTabs;
    NonScrollViewPager bottomViewPager;
    ImageView headerLogoLand;
    ImageView landMsg;
    TextView tvRequestLand;
    RelativeLayout landRequest;
    FrameLayout teacherHeaderLand;
    FrameLayout studentHeaderLand;
    NonScrollViewPager landBottomViewPager;

    Activity activity;
    String roomId;
    String creatorAccount;
    String selfAccount;
    MeetingListener meetingListener;
    /** This member shares its camera video: on joining the channel the room is told so. */
    boolean sharingVideo;
    /**
     * Kept in insertion order without duplicates; updateStatus reads its size as the connected
     * count and looks for the creator in it.
     */
    final Set<String> joinedAccounts = new LinkedHashSet<>();
    private VideoLayout teacherVideo;
    private VideoLayout selfVideo;
    /**
     * A single listener object, so the instance registered in onActivityCreated is the same one
     * unregistered in onDestroyView.
     */
    private final RootAvChatEventListener avListener = new RootAvChatEventListener(this);
    /**
     * Held in a field for the same reason: unregistering matches the observer object, and a fresh
     * method reference each time would be a different object.
     */
    private final Observer<CustomNotification> commandObserver = this::onCommand;
    private Unbinder unbinder;
    /**
     * Starts false, matching portrait; the full-screen button flips it and rotates the activity to
     * match.
     */
    private boolean landscape;

    /** Tells the room what this member shares, as a tip message carrying the command. */
    static void sendShareCommand(ChatRoomRootFragment fragment, HashMap<String, Object> command) {
        // Adds room_id to the caller's own map, then sends the map as the remote extension of a
        // tip message to the room.
        command.put("room_id", fragment.roomId);
        ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(fragment.roomId);
        message.setRemoteExtension(command);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_room_root_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The host receives these callbacks only if it implements MeetingListener; otherwise
        // meetingListener stays null.
        if (activity instanceof MeetingListener) meetingListener = (MeetingListener) activity;
        // Requires a DirectRoomActivity host whose room info is already loaded; the room id,
        // creator account and title all come from it.
        ChatRoomInfo roomInfo = ((DirectRoomActivity) activity).getRoomInfo();
        roomId = roomInfo.getRoomId();
        creatorAccount = roomInfo.getCreator();
        selfAccount = UserSession.getAccountId();
        tvAddress.setText(roomInfo.getName());
        teacherVideo = new VideoLayout(teacherHeader, headerLogo);
        selfVideo = new VideoLayout(studentHeader, ivLogo);

        ChatRoomTabPagerAdapter topAdapter = new ChatRoomTabPagerAdapter(getChildFragmentManager(), activity, topViewPager, ChatRoomTopTab.values().length, 1);
        topViewPager.setAdapter(topAdapter);
        ChatRoomTabPagerAdapter bottomAdapter = new ChatRoomTabPagerAdapter(getChildFragmentManager(), activity, bottomViewPager, ChatRoomBottomTab.values().length, 0);
        // Keeps every bottom page alive offscreen, so switching tabs does not rebuild the message,
        // online or screen-share page.
        bottomViewPager.setOffscreenPageLimit(bottomAdapter.getCount());
        bottomViewPager.setAdapter(bottomAdapter);
        // The strip takes its tab views from RootTabStripAdapter and reports page changes and tab
        // states to the bottom adapter.
        bottomTabs.setTabLayoutProvider(new RootTabStripAdapter(this));
        bottomTabs.setOnTabPageChangeListener(bottomAdapter);
        bottomTabs.setOnTabStateListener(bottomAdapter);
        bottomTabs.setViewPager(bottomViewPager);
        // A second pager over the same bottom tabs for the landscape panel, without a tab strip of
        // its own.
        ChatRoomTabPagerAdapter landAdapter = new ChatRoomTabPagerAdapter(getChildFragmentManager(), activity, landBottomViewPager, ChatRoomBottomTab.values().length, 0);
        landBottomViewPager.setOffscreenPageLimit(landAdapter.getCount());
        landBottomViewPager.setAdapter(landAdapter);
        // From here on onCommand receives custom notifications; it keeps only those carrying this
        // room's id.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, true);

        // RTC, then video, then the local preview, then the state observer, and only then the
        // join, so the channel's first events already reach avListener.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().startVideoPreview();
        AVChatManager.getInstance().observeAVChatState(avListener, true);
        AVChatManager.getInstance().joinRoom2(roomId, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                // This member's frame drops its logo only after the join succeeds; on failure or
                // exception the logo stays and a toast shows the code or message.
                selfVideo.show(selfAccount);
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(activity, "join channel failed:" + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(activity, "join channel failed:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Draws the controls and status once from the current mute and hands-up state, before any
        // channel event arrives.
        refreshControls();
        updateStatus();
    }

    @Override
    public void onDestroyView() {
        // Removes the same observer objects added in onActivityCreated, leaves the channel, and
        // only then releases the ButterKnife bindings.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, false);
        AVChatManager.getInstance().observeAVChatState(avListener, false);
        AVChatManager.getInstance().leaveRoom2(roomId, new RootAvChatCallback(this));
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Receives the bound clicks; BackArrowClickListener forwards the back arrow here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                // Leaving needs a confirmation first; RootHangUpListener receives the answer.
                AlertDialogHelper.showConfirmDialog(activity, "离开课堂", "确定要离开课堂吗？", new RootHangUpListener(this));
                break;
            case R.id.video_mute_switch_btn:
                // Each mute flips from the SDK's current state rather than a local flag, then the
                // redraw makes the button's selected state match it.
                AVChatManager.getInstance().muteLocalVideo(!AVChatManager.getInstance().isLocalVideoMuted());
                refreshControls();
                break;
            case R.id.audio_mute_switch_btn:
                AVChatManager.getInstance().muteLocalAudio(!AVChatManager.getInstance().isLocalAudioMuted());
                refreshControls();
                break;
            case R.id.request:
            case R.id.land_request:
                // A raised hand is lowered only after confirmation through
                // RootSpeakRequestListener; a lowered hand is raised at once: the command goes to
                // the creator's account, the flag is stored for this room, and the portrait and
                // landscape buttons are selected together so they agree after rotation.
                if (ChatRoomHelper.getInstance().isHandsUp(roomId)) {
                    AlertDialogHelper.showConfirmDialog(activity, "取消发言", "确定取消发言申请吗？", new RootSpeakRequestListener(this));
                } else {
                    MeetingCommandHelper.getInstance().sendCommand(roomId, MeetingOptCommand.SPEAK_REQUEST.getValue(), creatorAccount, null);
                    ChatRoomHelper.getInstance().setHandsUp(roomId, true);
                    request.setSelected(true);
                    landRequest.setSelected(true);
                    refreshControls();
                }
                break;
            case R.id.iv_full_screen:
                landscape = !landscape;
                // Example: from portrait the first press sets landscape to true and locks the
                // activity to landscape; the next press locks it back to portrait.
                activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // full screen: the landscape panel with its chat pages over the video; portrait: the
                // controls, tabs and pages under it
                ((View) landRequest.getParent()).setVisibility(landscape ? View.VISIBLE : View.GONE);
                ((View) request.getParent()).setVisibility(landscape ? View.GONE : View.VISIBLE);
                bottomTabs.setVisibility(landscape ? View.GONE : View.VISIBLE);
                bottomViewPager.setVisibility(landscape ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** Shows the mute switches and the speak request as they stand. */
    void refreshControls() {
        // Selected means muted; both orientations' labels get the same request text, "取消发言" while
        // the hand is up and "申请发言" otherwise.
        videoMuteSwitchBtn.setSelected(AVChatManager.getInstance().isLocalVideoMuted());
        audioMuteSwitchBtn.setSelected(AVChatManager.getInstance().isLocalAudioMuted());
        String requestText = ChatRoomHelper.getInstance().isHandsUp(roomId) ? "取消发言" : "申请发言";
        tvRequest.setText(requestText);
        tvRequestLand.setText(requestText);
    }

    /** The creator's answer to this member's speak request: an accept lets it speak, a reject lowers its hand. */
    void onCommand(CustomNotification notification) {
        JSONObject content;
        try {
            // Content that is not a JSON object drops the notification without a redraw.
            content = new JSONObject(notification.getContent());
        } catch (JSONException e) {
            return;
        }
        // Only notifications whose room_id equals this room's id go on.
        if (!roomId.equals(content.optString("room_id"))) return;
        int command = content.optInt("command");
        // An accept records this member as permitted to speak but leaves the hand flag and buttons
        // as they are; a reject clears the flag and deselects both request buttons; any command
        // for this room ends in a redraw.
        if (command == MeetingOptCommand.SPEAK_ACCEPT.getValue()) {
            ChatRoomHelper.getInstance().addPermissionMember(roomId, selfAccount);
        } else if (command == MeetingOptCommand.SPEAK_REJECT.getValue()) {
            ChatRoomHelper.getInstance().setHandsUp(roomId, false);
            clearSpeakRequest();
        }
        refreshControls();
    }

    /**
     * Deselects only the two buttons; the hands-up flag is cleared by the caller.
     */
    void clearSpeakRequest() {
        request.setSelected(false);
        landRequest.setSelected(false);
    }

    /** Only the creator closes the room: its audio/video channel ends for it. */
    void closeRoom() {
        // Leaves the channel with a RootAvChatCallback, as onDestroyView does.
        AVChatManager.getInstance().leaveRoom2(roomId, new RootAvChatCallback(this));
    }

    boolean isCreator(String account) {
        // A null creator or a null account never counts as the creator.
        return creatorAccount != null && creatorAccount.equals(account);
    }

    VideoLayout getVideoLayout(String account) {
        // Any account other than the creator maps to this member's own frame, so there are only
        // two frames to pick from.
        return isCreator(account) ? teacherVideo : selfVideo;
    }

    void resetVideoLayout(String account) {
        getVideoLayout(account).reset();
    }

    void onCreatorJoined() {
        teacherVideo.show(creatorAccount);
        updateStatus();
    }

    void onCreatorLeft() {
        // The creator's account selects the teacher frame, which goes back to showing its logo.
        resetVideoLayout(creatorAccount);
        updateStatus();
    }

    void onMemberJoined() {
        updateStatus();
    }

    void onMemberLeft(String account) {
        updateStatus();
    }

    private void updateStatus() {
        // Example: with the creator and two other accounts joined the line reads "老师在线 · 连线 3 人";
        // without the creator it starts with "老师未上线".
        String teacher = joinedAccounts.contains(creatorAccount) ? "老师在线" : "老师未上线";
        tvStatusText.setText(teacher + " · 连线 " + joinedAccounts.size() + " 人");
    }
}
