/*
 * A started service that, once created, runs a background thread posting the same notification
 * about once a minute until the service is destroyed. The thread reaches the posting method
 * through the service field set in onCreate, and shares the notification manager with it. Each
 * post uses id 1, so the system shows one notification that is replaced each time. A static helper
 * checks whether this service is running by scanning the system's list of running services.
 */
package com.lorsario.melveto.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.search.SearchActivity;

import java.util.Calendar;
import java.util.List;

public class NotificationService extends Service {

    /**
     * Set to this instance in onCreate; the worker thread posts through it, so the thread must not
     * start before this assignment.
     */
    private NotificationService service = null;
    private NotificationManager notificationManager = null;
    private NotifyThread notifyThread = null;
    @Override
    public void onCreate() {
        super.onCreate();
        service = this;

        //得到通知服务的引用
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A null manager is only logged; showNotification then silently skips every post.
        if (notificationManager == null) Log.i("TAG","NotificationService noticationMgr null");


        // Started once per service instance in onCreate; repeated startService calls reach
        // onStartCommand and do not start extra threads.
        notifyThread = new NotifyThread();
        notifyThread.start();
        Log.i("TAG", "NotificationService onCreate...");
    }

    @Override
    public void onDestroy() {
        Log.i("TAG", "NotificationService onDestroy...");
        // requestStop only sets the flag; the loop sees it after its current sleep, so one more
        // post can happen within the next minute.
        if (notifyThread != null) notifyThread.requestStop();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("TAG", "NotificationService onStartCommand...");
        // Returns the base class's default restart mode; the intent is not read.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: callers get no binder.
        return null;
    }

    private class NotifyThread extends Thread {
        /**
         * Volatile so the flag written on the main thread by onDestroy is seen by the worker loop.
         */
        private volatile boolean stopped = false;

        public void notifyFitness() {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);

            // Id 1 is fixed, so each call replaces the previously posted notification rather than
            // stacking a new one.
            NotificationService.this.service.showNotification(1, "通知", "来这领取你的体力了");
        }

        public synchronized void requestStop() {
            stopped = true;
        }

        public void run() {
            Log.i("TAG", "NotifyThread run...");

            while (!stopped) {
                notifyFitness();
                try {
                    // 1 * 60 * 1000 = 60,000 ms, one minute between posts.
                    Thread.sleep(1 * 60 * 1000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed and the loop continues, so interrupting the
                    // thread does not stop it; only the stopped flag does.
                    e.printStackTrace();
                }
            }
            Log.i("TAG", "NotifyThread stop...");
        }
    }

    /**
     * Posts under the given id, so a call with the same id replaces the previous notification
     * instead of adding another.
     */
    public void showNotification(int id, String title, String text) {
        if (notificationManager != null) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.drawable.icon);
            builder.setTicker("显示第二个通知");
            builder.setContentTitle(title);//设置标题
            builder.setContentText(text);//消息内容
            builder.setWhen(System.currentTimeMillis());//发送时间
            builder.setDefaults(Notification.DEFAULT_ALL);//设置默认的提示音，振动方式，灯光
            builder.setAutoCancel(true);//打开程序后图标消失
            Intent intent = new Intent(this, SearchActivity.class);
            // Tapping the notification opens SearchActivity; request code and flags are both 0.
            PendingIntent intentPend = PendingIntent.getActivity(this, 0, intent, 0);//点击跳转
            builder.setContentIntent(intentPend);
            Notification notification = builder.build();
            notificationManager.notify(id, notification);
        }
    }

    /**
     * 根据类名判断服务是否运行
     *
     * @param ctx 上下文
     * @return true/false
     */
    public static boolean isServiceRunning(Context ctx) {
        // Only the first 50 running services are returned, so with more than that this service may
        // be missed and the method returns false.
        final int MAX_NUM = 50;//获取运行服务数量，可以自己定义。
        ActivityManager myManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (myManager != null) {
            List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(MAX_NUM);
            //如果没有运行的服务，则返回false
            if (runningService.isEmpty()) return false;

            for (int i = 0, len = runningService.size(); i < len; ++i) {
                // Matches on the fully qualified class name of this service.
                if (runningService.get(i).service.getClassName().toString().equals(NotificationService.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
