/*
 * Binds one member row of the online list. inflate finds the name and role views in the row's
 * layout. refresh casts the item to a MemberItem and fills both views through the helper of the
 * owning ChatRoomAdapter.
 */
package com.lorsario.melveto.education.fragment;

import android.widget.TextView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.TViewHolder;
import com.lorsario.melveto.education.adapter.ChatRoomAdapter;

/** A row of the online list: the member's name and role. */
public class OnlinePeopleViewHolder extends TViewHolder {
    private TextView nameText;
    private TextView roleText;

    @Override
    protected int getResId() {
        return R.layout.online_people_item;
    }

    @Override
    protected void inflate() {
        nameText = view.findViewById(R.id.online_people_name);
        roleText = view.findViewById(R.id.online_people_role);
    }

    @Override
    protected void refresh(Object item) {
        ChatRoomAdapter.MemberItem memberItem = (ChatRoomAdapter.MemberItem) item;
        // The helper is reached through the adapter, so this holder works only under a
        // ChatRoomAdapter; any other adapter makes this cast throw.
        ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter) getAdapter();
        nameText.setText(chatRoomAdapter.getHelper().displayName(memberItem.getMember()));
        roleText.setText(chatRoomAdapter.getHelper().roleLabel(memberItem.getMember()));
    }
}
