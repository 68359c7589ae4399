/*
 * Runs listening as a foreground service that owns a ListenPlayer and forwards each PlayerControl
 * call to it, returning a default when the player is gone. Bound clients reach the service through
 * LocalBinder, and notification buttons arrive as start commands that map to pause, resume,
 * chapter jumps or leaving the foreground state. start must be called before playback: it
 * registers for call-state changes, requests audio focus and initializes the engine. Focus and
 * call events pause or resume through paths that leave the playing flag alone. The service
 * registers itself as a player callback, but every event handler it defines is empty.
 */
package com.pridatra.read.widget.page.listen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.widget.read.layout.TextPage;

import java.util.Date;

public class PlaybackService extends Service implements PlayerControl, PlayerControl.PlayerCallback {
    private final Binder binder = new LocalBinder();
    /**
     * One RemoteViews instance is reused across notification rebuilds, and createRemoteViews
     * refreshes its texts each time.
     */
    private RemoteViews notificationViews;
    /**
     * Intent from the bind, whose extras go into the notification's tap broadcast; it is empty
     * until onBind runs.
     */
    private Intent bookIntent = new Intent();
    private ListenPlayer player;
    private AudioManager audioManager = null;
    private PhoneCallListener phoneListener;
    /**
     * Set in start; onDestroy uses it to unregister phoneListener.
     */
    TelephonyManager telephonyManager = null;

    /**
     * 创建 NotificationChannel
     */
    private void createNotificationChannel2() {
        // 唯一的通知通道的id.
        String notificationChannelId = "听书通知";
        // Android8.0以上的系统，新建消息通道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //用户可见的通道名称
            String channelName = "听书通知";
            //通道的重要程度
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Low-importance channel whose id must match the one given to the builder in
            // showForegroundNotification.
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 创建 RemoteViews
     */
    private RemoteViews createRemoteViews() {
        // Created once and reused; the normal and expanded content views share this instance.
        if (notificationViews == null) {
            notificationViews = new RemoteViews(
                    getPackageName(),
                    R.layout.listen_notification
            );
        }
        updateRemoteViews(notificationViews);
        return notificationViews;
    }

    /**
     * 显示通知栏
     */
    private void showForegroundNotification() {
        // Carries the bound intent's extras, so a notification built before onBind opens the
        // reader without them until pause, play or resume rebuilds it.
        Intent pendingIntent = new Intent(this, NotificationClickReceiver.class).putExtras(bookIntent);
        PendingIntent intent = PendingIntent.getBroadcast(this, 0, pendingIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "听书通知")
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(intent)
                .setCustomContentView(createRemoteViews())
                .setCustomBigContentView(createRemoteViews())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setChannelId("听书通知");
        String[] actions = {"PLAY_PRE", "PLAY_TOGGLE", "PLAY_NEXT", "STOP_SERVICE"};
        // The toggle title is read when the notification is built, which is why pause, play and
        // resume rebuild it.
        String[] titles = {"上一章", isPlaying() ? "暂停" : "播放", "下一章", "退出"};
        for (int i = 0; i < actions.length; i++) {
            // Each button gets a distinct action that onStartCommand matches, plus its own request
            // code from 1 to 4.
            Intent action = new Intent(this, PlaybackService.class).setAction("com.hk.xiaoshuo.music.ACTION." + actions[i]);
            builder.addAction(0, titles[i], PendingIntent.getService(this, i + 1, action, PendingIntent.FLAG_IMMUTABLE));
        }
        // Calling startForeground again with id 1 replaces the notification shown before.
        startForeground(1, builder.build());
    }

    //更新UI
    private void updateRemoteViews(RemoteViews remoteViews) {
        try {
            remoteViews.setTextViewText(R.id.listen_app_name, AppConfig.getInstance().getAppName());
            remoteViews.setTextViewText(R.id.listen_notification_text, "点击返回继续阅读");
            // The time text reflects when the notification was last built.
            remoteViews.setTextViewText(R.id.listen_notification_time, DateUtils.formatTimeAgo(new Date()));
            remoteViews.setImageViewResource(R.id.listen_notification_icon, R.drawable.ic_launcher_background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android 8.0 and above, the channel must exist before the notification below is
        // posted. The player does not exist yet, so the toggle shows the play title.
        createNotificationChannel2();
        showForegroundNotification();
        phoneListener = new PhoneCallListener();
        // The service is the player's first callback; the destroy call in onDestroy clears all
        // callbacks.
        player = new ListenPlayer();
        player.addCallback(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Kept so that a notification tap can reopen the reader with this intent's extras.
        bookIntent = intent;
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases the engine and clears callbacks before audio focus and the phone listener are
        // given up.
        destroy();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
        if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneListener = null;
        player = null;
        super.onDestroy();
    }

    /**
     * 需要处理点击事件的地方
     *
     * @param intent  intent
     * @param flags   flags
     * @param startId id
     * @return START_STICKY
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if ("com.hk.xiaoshuo.music.ACTION.PLAY_TOGGLE".equals(action)) {
                if (isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            } else if ("com.hk.xiaoshuo.music.ACTION.PLAY_PRE".equals(action)) {
                playPrevious();
            } else if ("com.hk.xiaoshuo.music.ACTION.PLAY_NEXT".equals(action)) {
                playNext();
            } else if ("com.hk.xiaoshuo.music.ACTION.STOP_SERVICE".equals(action)) {
                // Stop only pauses, drops the foreground notification and removes the service's
                // own callback; the service itself keeps running.
                if (isPlaying()) {
                    pause();
                }
                stopForeground(true);
                removeCallback(this);
            }
        }

        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        // Leaves the foreground state before delegating to the base class.
        stopForeground(true);
        removeCallback(this);
        return super.stopService(name);
    }

    @Override
    public void release() {
        if (player == null)
            return;

        // Releases the engine and clears marks but keeps the player, so start can initialize a new
        // engine later.
        player.release();
        player.clearCallbacks();
    }

    @Override
    public void removeCallback(PlayerCallback callback) {
        if (player == null)
            return;
        player.removeCallback(callback);
    }

    @Override
    public void cancelTimer() {
        if (player == null)
            return;

        player.cancelTimer();
    }

    @Override
    public void synthesize(TextPage page, boolean isPlay) {
        if (player == null)
            return;

        player.synthesize(page, isPlay);
    }

    @Override
    public boolean setSpeed(String speed) {
        if (player == null)
            return false;

        return player.setSpeed(speed);
    }

    @Override
    public boolean isPlaying() {
        if (player == null)
            return false;

        return player.isPlaying();
    }

    @Override
    public void destroy() {
        if (player == null)
            return;
        player.destroy();
    }

    @Override
    public void addCallback(PlayerCallback callback) {
        if (player == null)
            return;
        player.addCallback(callback);
    }

    @Override
    public void start() {
        // Relies on onCreate having created phoneListener; from here on, call-state changes pause
        // and resume through PhoneCallListener.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        //获取AudioManager引用
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //请求音频焦点
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
        // Builds the engine on the first call, or re-sends onContentReady when the engine already
        // exists.
        player.initEngine(this);
    }

    @Override
    public boolean setSpeaker(String style, String fmt) {
        if (player == null)
            return false;

        return player.setSpeaker(style, fmt);
    }

    @Override
    public boolean pause() {
        if (player == null)
            return false;

        boolean pause = player.pause();
        // Rebuilt so that the toggle button shows the new state.
        showForegroundNotification();
        return pause;
    }

    @Override
    public boolean play() {
        if (player == null)
            return false;

        boolean play = player.play();
        showForegroundNotification();
        return play;
    }

    @Override
    public void startTimer(int time) {
        if (player == null)
            return;
        player.startTimer(time);
    }

    @Override
    public boolean resume() {
        if (player == null)
            return false;
        boolean resume = player.resume();
        showForegroundNotification();
        return resume;
    }

    public boolean playNext() {
        if (player == null)
            return false;
        // Only the player's callbacks are notified, and the service's own onNextChapter does
        // nothing.
        return player.playNext();
    }

    public boolean playPrevious() {
        if (player == null)
            return false;

        return player.playPrevious();
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onNextChapter() {

    }

    @Override
    public void onPreviousChapter() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onTimerTick(String message, long seconds) {

    }

    @Override
    public void onTimerFinish() {

    }

    //焦点监听
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.logInfo("onCallStateChanged", "focusChange:" + focusChange);
            // Resumes only while the playing flag is still set, meaning the user had not paused;
            // focus losses pause without clearing that flag.
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                //获得音频焦点,播放
                if (isPlaying()) {
                    resumeOnFocusGain();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                //失去音频焦点，暂停播放
                pauseOnFocusLoss();
            }
        }
    };

    public boolean resumeOnFocusGain() {
        // Routes to the player's focus variant, which does not change the playing flag.
        if (player == null)
            return false;

        return player.resumeOnFocusGain();
    }

    public boolean pauseOnFocusLoss() {
        if (player == null)
            return false;

        return player.pauseOnFocusLoss();
    }

    /**
     * 내부 Binder 객체
     */
    public class LocalBinder extends Binder {
        /**
         * Lets a bound client in the same process call the service directly.
         */
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    class PhoneCallListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            Logger.logInfo("onCallStateChanged", "state:" + state);
            super.onCallStateChanged(state, incomingNumber);
            // Ringing and off-hook both pause, and idle calls resumeOnFocusGain.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //当有电话打进来的时候暂停播放
                pauseOnFocusLoss();
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                //接通拨出电话的时候
                pauseOnFocusLoss();
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                //挂断电话
                resumeOnFocusGain();
            }
        }
    }
}
