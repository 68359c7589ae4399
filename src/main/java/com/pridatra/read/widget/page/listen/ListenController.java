/*
 * Connects a reading page to a bound playback service for listen mode. It binds the service, uses
 * the service as its player, and registers itself as the player's callback. It then forwards
 * player and dialog events to the page, the host listener, the settings dialog and the callback
 * given at bind time. The player is null until the service connects and again after a disconnect
 * or destroy, so most methods that use it check it first and do nothing while it is null.
 */
package com.pridatra.read.widget.page.listen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pridatra.read.callback.ListenPlayerListener;
import com.pridatra.read.callback.PageActionListener;
import com.pridatra.read.ui.dialog.ListenSettingDialog;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.widget.page.PageController;
import com.pridatra.read.widget.page.listen.tts.ChapterItem;
import com.pridatra.read.widget.page.listen.tts.ProgressInfo;
import com.pridatra.read.widget.page.listen.tts.Segment;
import com.pridatra.read.widget.page.listen.tts.TtsCallback;
import com.pridatra.read.widget.read.layout.TextPage;

/**
 * Controller class for managing all components of listen mode.
 */
public class ListenController implements ListenPlayerListener, PlayerControl.PlayerCallback, DialogInterface.OnDismissListener {

    private Activity activity;
    /**
     * True from the bindService call until destroy unbinds, so repeated bindPlaybackService calls
     * bind only once.
     */
    private boolean bound;
    /**
     * Set together with player to the same service object on connect, and cleared on disconnect.
     */
    private PlaybackService service;
    private PlayerControl player;
    private PageActionListener host;
    /**
     * Set by bindPlaybackService and cleared by destroy. It is told when the player reports
     * content ready.
     */
    private TtsCallback listener;
    /**
     * Built on the first showSettingDialog and reused until onDismiss clears it, so the next show
     * builds a fresh dialog with the current playing state and speed.
     */
    private ListenSettingDialog settingDialog;
    private PageController page;
    /**
     * The last current value from onProgressChanged. It is passed to a newly built dialog and to
     * timer updates, and reset to 0 when the timer finishes.
     */
    private int speed = 0;

    public ListenController(Activity activity, PageController page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Does nothing before the service connects. It passes this controller as the dialog's
     * listener, so the dialog's choices come back through the callbacks below.
     */
    public void showSettingDialog() {
        if (player != null) {
            if (settingDialog == null) {
                settingDialog = new ListenSettingDialog(activity, page, player.isPlaying(), speed, this);
                settingDialog.setOnDismissListener(this);
            }
            settingDialog.show();
        }
    }

    /**
     * The autoPlay flag reaches synthesize only, and play is called either way.
     */
    public void startPlayback(TextPage textPage, boolean autoPlay) {
        if (player != null) {
            player.synthesize(textPage, autoPlay);
            player.play();
        }
    }

    @Override
    public void onSentenceClick(ChapterItem item, int index) {
        if (player != null) {
            player.setSpeaker(item.key, item.value);
            startPlayer();
        }
    }


    @Override
    public void onNextChapter() {
        page.turnToNextChapter();
    }

    @Override
    public void onPlay() {
        settingDialog = null;
    }

    @Override
    public void onPreviousChapter() {
        page.turnToPrevChapter();
    }

    @Override
    public void onSpeakerSelected(Segment segment, int speed) {
        if (player != null) {
            player.setSpeed(segment.text);
            startPlayer();
        }
    }

    /**
     * Relays the player's content-ready event to the bind-time callback, if one is set.
     */
    @Override
    public void onContentReady() {
        if (listener != null) {
            listener.onTtsComplete();
        }
    }

    @Override
    public void onTimerTick(String time, long total) {
        // Ticks that arrive while the dialog is hidden or not built are dropped.
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.updateTimer(speed, time, total);
        }
    }

    @Override
    public void onExit() {
        if (player != null) {
            player.release();
            player.addCallback(this);
        }
        if (host != null) {
            host.onRetry();
        }
        stopPlayback();
    }

    @Override
    public void onPause() {
        resumePlayer();
    }

    @Override
    public void onStop() {
        pausePlayer();
    }

    @Override
    public void onTimerFinish() {
        if (player != null) {
            player.release();
            player.addCallback(this);
        }
        if (host != null) {
            host.onRetry();
        }
        stopPlayback();
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.resetTimer();
        }
        // Zeroed so that a dialog built after the timer ends starts from the initial value.
        speed = 0;
    }

    @Override
    public void onNext() {
        if (player != null) {
            player.release();
            player.addCallback(this);
        }
        if (host != null) {
            host.onRetry();
        }
        if (settingDialog != null) {
            settingDialog.resetTimer();
        }
        stopPlayback();
        ToastUtil.showLongToastText("已退出语音朗读");
    }

    /**
     * The parameter named speed is the progress info, not the field, and the field takes current.
     * A null info only records current. Index -1 cancels the timer, and any other index starts it,
     * so index 3 leads to startTimer(3).
     */
    @Override
    public void onProgressChanged(int current, ProgressInfo speed) {
        this.speed = current;
        if (speed != null) {
            int id = speed.index;
            if (id == -1) {
                stopPlayback();
            } else {
                seekTo(id);
            }
        }
    }

    private void seekTo(int index) {
        if (player != null) {
            player.startTimer(index);
        }
    }

    private void stopPlayback() {
        if (player != null) {
            player.cancelTimer();
        }
    }

    @Override
    public void onComplete() {
        if (host != null) {
            host.onRefresh();
        }
    }

    @Override
    public void onSpeechMarked() {
        page.redrawPage();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the reference makes the next showSettingDialog build a new dialog instead of
        // reusing this one.
        settingDialog = null;
        if (host != null) {
            host.onDismiss();
        }
    }

    /**
     * Drops what is queued for speaking, before a new page is spoken from its start.
     */
    public void resetSpeak() {
        if (player != null) {
            player.pause();
        }
    }

    public void dismissSettingDialog() {
        if (settingDialog != null) {
            settingDialog.resetTimer();
        }
    }


    /**
     * Skipped entirely while the activity is finishing. The callback is replaced on every call,
     * but binding happens once, and bound is set without waiting for the connection. The player
     * therefore stays null until onServiceConnected runs. The intent carries the page's book under
     * the "extra_coll_book" key.
     */
    public void bindPlaybackService(TtsCallback callback) {
        if (activity.isFinishing()) return;
        listener = callback;
        if (!bound) {
            activity.bindService(new Intent(activity, PlaybackService.class).putExtra("extra_coll_book", page.getBook()), connection, Context.BIND_AUTO_CREATE);
            bound = true;
        }
    }

    public void onStop2() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Destroys and drops the player before unbinding. The activity reference is then cleared, so
     * this controller must not be used again afterwards.
     */
    public void destroy() {
        if (player != null) {
            player.destroy();
        }
        player = null;
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
        stopPlayback();
        listener = null;
        activity = null;
    }

    /**
     * Pauses the player if available.
     */
    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Starts the player if available.
     */
    public void startPlayer() {
        if (player != null) {
            player.play();
        }
    }

    public void resumePlayer() {
        if (player != null) {
            player.resume();
        }
    }


    /**
     * The binder cast to the service's local binder only holds for an in-process bind. On connect
     * the service becomes the player and this controller registers as its callback. On disconnect
     * the callback is removed and both references are cleared.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            PlaybackService.LocalBinder mLocalBinder = (PlaybackService.LocalBinder) binder;
            service = mLocalBinder.getService();
            player = service;
            player.addCallback(ListenController.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            player.removeCallback(ListenController.this);
            player = null;
        }
    };

    public void setHost(PageActionListener page) {
        host = page;
    }

}
