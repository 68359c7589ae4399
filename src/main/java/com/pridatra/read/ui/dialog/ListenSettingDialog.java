/*
 * Runs the listening control sheet: play/pause, previous and next chapter, voice choice,
 * sleep-timer choice and a six-step speed slider. Each control reports to a ListenPlayerListener
 * or to the PageController. Voice and speed positions are saved in PrefsStore under
 * param_speaker_pos and param_speed_pos and read back when the sheet is built. The timer selection
 * comes from the caller as timerPosition, and later countdown text arrives through updateTimer.
 * The play icon follows the playing flag, which the constructor sets and the play button toggles.
 * Every dismiss, including the one from the quit row, calls listener.onPlay.
 */
package com.pridatra.read.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.immersionbar.f_2;
import com.pridatra.read.R;
import com.pridatra.read.callback.ListenPlayerListener;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.adapter.ListenChapterAdapter;
import com.pridatra.read.adapter.TimerAdapter;
import com.pridatra.read.widget.page.PageController;
import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.listen.tts.ChapterItem;
import com.pridatra.read.widget.page.listen.tts.ProgressInfo;
import com.pridatra.read.widget.page.listen.tts.Segment;
import com.pridatra.read.widget.seekbar.BubbleSeekBar;
import com.pridatra.read.widget.seekbar.ConfigBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all three click interfaces itself, so the control views and both adapters report
 * straight back into this instance.
 */
public class ListenSettingDialog extends BaseDialog implements View.OnClickListener, ListenChapterAdapter.ItemClickListener, TimerAdapter.TimerClickListener {
    private ListenPlayerListener listener;
    private ListenChapterAdapter speakerAdapter;
    /**
     * Null until initData creates it; resetTimer and updateTimer check for that, so calls made
     * earlier skip the adapter work.
     */
    private TimerAdapter timerAdapter;
    /**
     * Filled in a fixed order; each entry's list position is the value saved as param_speaker_pos.
     */
    private List<ChapterItem> speakers = new ArrayList<>();
    /**
     * Five entries; the first carries index -1, which onTimerClick treats differently from the
     * others.
     */
    private List<ProgressInfo> timers = new ArrayList<>();
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.recycler_view_speaker)
    RecyclerView recyclerViewSpeaker;
    @BindView(R.id.recycler_view_timer)
    RecyclerView recyclerViewTimer;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.ll_quit)
    LinearLayout llQuit;
    @BindView(R.id.bubble_speed)
    BubbleSeekBar bubbleSpeed;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.ll_reader_listen)
    LinearLayout llReaderListen;
    @BindView(R.id.btn_reader_video)
    LinearLayout btnReaderVideo;
    /**
     * Resource ids of the play and pause icons.
     */
    private int playResId = R.mipmap.ic_listen_play;
    private int pauseResId = R.mipmap.ic_listen_pause;
    /**
     * Only the play button flips this flag; the speed, voice and next-chapter actions change the
     * icon without touching it.
     */
    private boolean playing;
    private PageController pageController;
    /**
     * Index into timers of the entry to show as selected, from 0 to 4; any other value leaves no
     * entry selected.
     */
    private int timerPosition;

    public ListenSettingDialog(@NonNull Activity context, PageController pageController, boolean playing,
                               int timerPosition, ListenPlayerListener listener) {
        super(context, R.style.read_theme_dialog);
        this.listener = listener;
        this.playing = playing;
        this.timerPosition = timerPosition;
        this.pageController = pageController;
    }

    /**
     * Marks the saved voice as selected: a stored param_speaker_pos of 2 selects the third item,
     * and a value outside 0 to 3 selects none. speakers is not cleared first, so this must run
     * only once per dialog.
     */
    private void initSpeakers() {
        int speakerPos = PrefsStore.getInstance().getInt("param_speaker_pos", 0);
        ChapterItem item1 = new ChapterItem("温柔淑女", "0", "F", speakerPos == 0 ? true : false);
        speakers.add(item1);
        ChapterItem item2 = new ChapterItem("成熟大叔", "2", "M", speakerPos == 1 ? true : false);
        speakers.add(item2);
        ChapterItem item3 = new ChapterItem("甜美少女", "4", "Y", speakerPos == 2 ? true : false);
        speakers.add(item3);
        ChapterItem item4 = new ChapterItem("清亮大叔", "3", "X", speakerPos == 3 ? true : false);
        speakers.add(item4);
    }

    private void initTimers() {
        // The second argument becomes the entry's index, the minute count or -1. For example, a
        // timerPosition of 3 selects the 60-minute entry.
        ProgressInfo item1 = new ProgressInfo("无", -1, timerPosition == 0 ? true : false);
        timers.add(item1);
        ProgressInfo item2 = new ProgressInfo("15分钟", 15, timerPosition == 1 ? true : false);
        timers.add(item2);
        ProgressInfo item3 = new ProgressInfo("30分钟", 30, timerPosition == 2 ? true : false);
        timers.add(item3);
        ProgressInfo item4 = new ProgressInfo("60分钟", 60, timerPosition == 3 ? true : false);
        timers.add(item4);
        ProgressInfo item5 = new ProgressInfo("90分钟", 90, timerPosition == 4 ? true : false);
        timers.add(item5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_listen_setting;
    }

    @Override
    protected void initData() {
        // The lists are filled before the adapters are built, so each adapter starts with every
        // entry.
        initSpeakers();
        initTimers();
        speakerAdapter = new ListenChapterAdapter(context, speakers, this);
        recyclerViewSpeaker.setAdapter(speakerAdapter);
        timerAdapter = new TimerAdapter(context, timers, this);
        recyclerViewTimer.setAdapter(timerAdapter);
        ReadTheme readTheme = ReaderSettings.getInstance().getReadTheme();
        llReaderListen.setBackgroundColor(ContextCompat.getColor(context, readTheme.getHighlightColor()));
        // Uses step 1 when nothing is stored. setProgress runs before the listener is attached, so
        // restoring the saved step does not call the listener.
        int speed = PrefsStore.getInstance().getInt("param_speed_pos", 1);
        bubbleSpeed.setProgress(speed);
        bubbleSpeed.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onBubbleProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // 刻度位置对应的语速
                Segment speedSegment;
                // Maps the slider step to a Segment holding a label and a code for the listener.
                // For example, progress 3 gives 1.5X with code 8, and any step outside 0 to 5
                // falls back to the step-1 values.
                switch (progress) {
                    case 0:
                        speedSegment = new Segment("0.7X", "3");
                        break;
                    case 1:
                        speedSegment = new Segment("1.0X", "5");
                        break;
                    case 2:
                        speedSegment = new Segment("1.25X", "7");
                        break;
                    case 3:
                        speedSegment = new Segment("1.5X", "8");
                        break;
                    case 4:
                        speedSegment = new Segment("1.75X", "11");
                        break;
                    case 5:
                        speedSegment = new Segment("2.0X", "15");
                        break;
                    default:
                        speedSegment = new Segment("1.0X", "5");
                        break;
                }
                // Saves the raw step rather than the Segment, because initData reads the step
                // back.
                PrefsStore.getInstance().putInt("param_speed_pos", progress);
                if (listener != null) {
                    listener.onSpeakerSelected(speedSegment, progress);
                    // The icon switches to pause only when a listener has received the change.
                    ivPlay.setImageResource(pauseResId);
                }
            }

            @Override
            public void onBubbleActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                Logger.logInfo("bubbleSpeed", "ActionUp bubbleSpeed:" + progress);
            }

            @Override
            public void onBubbleFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                Logger.logInfo("bubbleSpeed", "bubbleSpeed:" + progress);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Only these four views use this class's onClick; the list items and the slider report
        // through their own callbacks.
        ivPrevious.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        llQuit.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //获得窗口属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口的宽度为全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口的高度为自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口属性
        window.setAttributes(params);
        // A touch outside cancels the dialog, which goes through the overridden dismiss and so
        // also calls onPlay.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            f_2.C(getWindow());
        }
        //左右滚动
        LinearLayoutManager speakerManager = new LinearLayoutManager(context);
        // Both lists scroll sideways; fixed size and disabled nested scrolling suit the short
        // lists built in initData.
        speakerManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向
        speakerManager.setSmoothScrollbarEnabled(true);//平滑滚动
        recyclerViewSpeaker.setLayoutManager(speakerManager);
        recyclerViewSpeaker.setHasFixedSize(true);
        recyclerViewSpeaker.setNestedScrollingEnabled(false);
        //左右滚动
        LinearLayoutManager timerManager = new LinearLayoutManager(context);
        timerManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向
        timerManager.setSmoothScrollbarEnabled(true);//平滑滚动
        recyclerViewTimer.setLayoutManager(timerManager);
        recyclerViewTimer.setHasFixedSize(true);
        recyclerViewTimer.setNestedScrollingEnabled(false);
        ReadTheme readTheme = ReaderSettings.getInstance().getReadTheme();
        tvSpeaker.setTextColor(ContextCompat.getColor(context, readTheme.getStatusColor()));
        tvTimer.setTextColor(ContextCompat.getColor(context, readTheme.getStatusColor()));
        tvSpeed.setTextColor(ContextCompat.getColor(context, readTheme.getStatusColor()));
        // The slider's theme and bubble colours follow the current read theme's slider colour, and
        // apply pushes the new config onto the bar.
        ConfigBuilder configBuilder = bubbleSpeed.getConfigBuilder();
        configBuilder.setThemeColor(ContextCompat.getColor(context, readTheme.getSliderColor()));
        configBuilder.setTrackColor(Color.parseColor("#ffffff"));
        configBuilder.setBubbleColor(ContextCompat.getColor(context, readTheme.getSliderColor()));
        configBuilder.apply();
        // 刻度文字
        bubbleSpeed.setCustomSectionTextArray((sectionCount, array) -> {
            array.clear();
            array.put(0, "0.75X");
            array.put(1, "1.0X");
            array.put(2, "1.25X");
            array.put(3, "1.5X");
            array.put(4, "1.75X");
            array.put(5, "2.0X");
            return array;
        });
        llReaderListen.setBackgroundColor(ContextCompat.getColor(context, readTheme.getHighlightColor()));
        viewLine.setBackgroundColor(ContextCompat.getColor(context, readTheme.getNavColor()));
        viewLine1.setBackgroundColor(ContextCompat.getColor(context, readTheme.getNavColor()));
        // Sets the starting icon from the flag passed in: pauseResId while playing, playResId
        // otherwise.
        if (playing) {
            ivPlay.setImageResource(pauseResId);
        } else {
            ivPlay.setImageResource(playResId);
        }
    }

    /**
     * Clears the timer selection, then closes the sheet, which calls listener.onPlay through
     * dismiss.
     */
    public void resetTimer() {
        if (timerAdapter != null) {
            timerAdapter.resetAll();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_previous:
                if (pageController != null) {
                    pageController.turnToPrevChapter();
                }
                break;
            case R.id.iv_play:
                // While playing, a tap calls onStop and shows the play icon; otherwise it calls
                // onPause and shows pause. If the listener throws, the exception is printed and
                // neither the icon nor the flag changes.
                try {
                    if (listener != null) {
                        if (playing) {
                            listener.onStop();
                            ivPlay.setImageResource(playResId);
                            playing = false;
                        } else {
                            listener.onPause();
                            ivPlay.setImageResource(pauseResId);
                            playing = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_next:
                // Sets the pause icon before asking the controller for the next chapter.
                ivPlay.setImageResource(pauseResId);
                pageController.turnToNextChapter();
                break;
            case R.id.ll_quit:
                // onNext fires first, and the dismiss that follows adds onPlay, so the listener
                // sees those two calls in that order.
                if (listener != null) {
                    listener.onNext();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(ChapterItem speaker, int position) {
        // The position is saved and highlighted before the listener hears of it.
        PrefsStore.getInstance().putInt("param_speaker_pos", position);
        speakerAdapter.selectPosition(position);
        if (listener != null) {
            listener.onSentenceClick(speaker, position);
            ivPlay.setImageResource(pauseResId);
        }
    }


    @Override
    protected void onStart() {
        // Runs each time the sheet is shown, so the immersive flags are applied again whenever it
        // reopens.
        super.onStart();
        if (getWindow() != null) {
            View decorView = getWindow().getDecorView();

            // 沉浸式全屏，隐藏状态栏和导航栏
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onTimerClick(ProgressInfo timer, int position) {
        // Selects the tapped entry and reports it. For the entry whose index is -1, the adapter
        // then resets that item after the listener has been told.
        timerAdapter.selectPosition(position);
        if (listener != null) {
            listener.onProgressChanged(position, timer);
        }
        if (timer.index == -1) {
            timerAdapter.resetItem(position);
        }
    }

    @Override
    public void dismiss() {
        // Fires onPlay after every close: outside taps, the quit row, resetTimer and direct calls
        // alike.
        super.dismiss();
        if (listener != null) {
            listener.onPlay();
        }
    }

    /**
     * Passes countdown text and the total for the timer entry at index; does nothing before
     * initData has created the adapter.
     */
    public void updateTimer(int index, String remain, long total) {
        if (timerAdapter != null) {
            timerAdapter.startItem(index, remain, total);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
