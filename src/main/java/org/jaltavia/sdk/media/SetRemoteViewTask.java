/*
 * Attaches the caller's view and gives its TXVideoCanvas to the media engine for the remote user,
 * whose id is mapped through session.getUserId. The canvas is also handed to that user's holder
 * when one exists. The view must be a DelegatingVideoView with a TXVideoCanvas delegate.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.adaptee.DelegatingVideoView;

/** Renders a remote user's video into the caller's view (on the main thread). */
class SetRemoteViewTask implements Runnable {
    final VloudRoomEngine session;
    final BaseVideoView view;
    final int userId;

    SetRemoteViewTask(VloudRoomEngine vloudRoomEngine, BaseVideoView view, int userId) {
        session = vloudRoomEngine;
        this.view = view;
        this.userId = userId;
    }

    @Override
    public void run() {
        session.attachRenderer(view);
        TXVideoCanvas canvas = (TXVideoCanvas) ((DelegatingVideoView) view).getDelegate();
        session.mediaEngine.setRemoteRenderView(session.getUserId(userId), canvas);
        // remoteViews is keyed by the numeric id. If the user has no entry yet, only the media
        // engine gets the canvas.
        VideoCanvasHolder holder = session.remoteViews.get(userId);
        if (holder != null) {
            holder.setCanvas(canvas);
        }
    }
}
