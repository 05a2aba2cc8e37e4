/*
 * Attaches the caller's view, then gives its TXVideoCanvas both to the media engine and to the
 * holder of the local user's stream. It needs a view that is a DelegatingVideoView whose delegate
 * is a TXVideoCanvas.
 */
package org.jaltavia.sdk.media;

import org.jaltavia.sdk.BaseVideoView;
import org.jaltavia.sdk.adaptee.DelegatingVideoView;

/** Renders the local camera into the caller's view (on the main thread). */
class SetLocalViewTask implements Runnable {
    final VloudRoomEngine session;
    final BaseVideoView view;

    SetLocalViewTask(VloudRoomEngine vloudRoomEngine, BaseVideoView view) {
        session = vloudRoomEngine;
        this.view = view;
    }

    @Override
    public void run() {
        session.attachRenderer(view);
        // Any other kind of view or delegate makes this cast throw a ClassCastException.
        TXVideoCanvas canvas = (TXVideoCanvas) ((DelegatingVideoView) view).getDelegate();
        session.mediaEngine.setRenderView(canvas);
        // The holder exists only after JoinRoomTask has put the local user into remoteViews.
        // Before that, only the media engine gets the canvas.
        VideoCanvasHolder holder = session.localUser == null ? null : session.remoteViews.get(session.localUser.getUid());
        if (holder != null) {
            holder.setCanvas(canvas);
        }
    }
}
