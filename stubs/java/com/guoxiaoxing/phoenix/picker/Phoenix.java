// Stand-in for the Phoenix picture picker (com.guoxiaoxing.phoenix): entry point.
package com.guoxiaoxing.phoenix.picker;

import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private Phoenix() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** The media handed back in onActivityResult's data; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<MediaEntity> result(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PhoenixOption.EXTRA_RESULT);
        return list == null ? new ArrayList<>() : (List<MediaEntity>) list;
    }
}
