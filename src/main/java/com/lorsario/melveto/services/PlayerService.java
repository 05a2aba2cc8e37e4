/*
 * Service with an empty constructor whose onBind returns null, so clients cannot bind to it.
 */
package com.lorsario.melveto.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class PlayerService extends Service {
    public PlayerService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
