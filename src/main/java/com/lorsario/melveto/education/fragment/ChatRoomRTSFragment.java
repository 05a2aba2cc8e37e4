package com.lorsario.melveto.education.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TFragment;
import com.lorsario.melveto.ui.main.course.details.DirectRoomActivity;

/**
 * The screen-share page of the host's room: a web view on the room's broadcast address, with an
 * error view shown while the page fails.
 */
public class ChatRoomRTSFragment extends TFragment {
    View errorView;
    private WebView webView;
    private String pageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_room_rts_fragment, container, false);
        webView = view.findViewById(R.id.rts_web_view);
        errorView = view.findViewById(R.id.rts_error_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RtsWebViewClient(this));
        webView.setWebChromeClient(new RtsWebChromeClient(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ChatRoomInfo roomInfo = ((DirectRoomActivity) getActivity()).getRoomInfo();
        pageUrl = roomInfo == null ? null : roomInfo.getBroadcastUrl();
        acceptRts();
    }

    /** Opens the room's screen-share page. */
    void acceptRts() {
        if (pageUrl == null || pageUrl.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        webView.loadUrl(pageUrl);
    }

    /** Leaves the page. */
    void rejectRts() {
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }

    /** The page did not answer in time: leaves it and shows the error. */
    void handleRtsTimeout() {
        rejectRts();
        errorView.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), "屏幕共享连接超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }
}
