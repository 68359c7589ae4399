/*
 * Provides the reader's overlay menu: a FrameLayout that inflates view_reader_setting, binds its
 * views with ButterKnife, and shows a top bar, a bottom bar and two sub-panels (settings and
 * chapter progress), where opening one always closes the other. Clicks, page-mode choices, the
 * font-size bubble slider, the brightness slider, the theme list and the two toggles are turned
 * into calls on the ReadView callback. Every such call is skipped until setReaderMenuCallBack
 * installs that callback. Preferences are read from and written to the ReaderSettings and
 * PrefsStore singletons. applyThemeColors recolors from the theme ReaderSettings holds, so
 * setTheme stores the theme before recoloring.
 */
package com.pridatra.read.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatra.read.R;
import com.pridatra.read.adapter.ThemeAdapter;
import com.pridatra.read.callback.ReadView;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.BackgroundExecutor;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.anim.PageMode;
import com.pridatra.read.widget.seekbar.BubbleSeekBar;
import com.pridatra.read.widget.seekbar.ConfigBuilder;

/**
 * Acts as the listener for the page-mode RadioGroup, the font-size BubbleSeekBar and the
 * brightness SeekBar; the chapter SeekBar uses the separate chapterProgressListener instead.
 */
public class ReadMenu extends FrameLayout implements RadioGroup.OnCheckedChangeListener, BubbleSeekBar.OnProgressChangedListener, SeekBar.OnSeekBarChangeListener{


    @BindView(R.id.cardBrightness)
    CardView cardBrightness;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.read_tv_category)
    TextView readTvCategory;
    @BindView(R.id.tv_read_progress)
    TextView tvReadProgress;
    @BindView(R.id.read_tv_nightMode)
    TextView readTvNightMode;
    @BindView(R.id.read_tv_setting)
    TextView readTvSetting;
    @BindView(R.id.read_ll_bottom_menu)
    RelativeLayout readLlBottomMenu;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.btn_listen)
    ImageButton btnListen;
    @BindView(R.id.llDownload)
    LinearLayout llDownload;
    @BindView(R.id.rl_reader_menu)
    RelativeLayout rlReaderMenu;
    @BindView(R.id.pbDownload)
    ProgressBar pbDownload;
    @BindView(R.id.gvTheme)
    RecyclerView gvTheme;
    @BindView(R.id.tv_join_bookshelf)
    TextView tvJoinBookshelf;
    @BindView(R.id.sbBrightness)
    SeekBar sbBrightness;
    @BindView(R.id.llReaderSetting)
    LinearLayout llReaderSetting;
    @BindView(R.id.rgFlip)
    RadioGroup rgFlip;
    @BindView(R.id.curr_tv_font)
    TextView currTvFont;
    @BindView(R.id.chapterProgress)
    SeekBar chapterProgress;
    @BindView(R.id.bubbleFontSize)
    BubbleSeekBar bubbleFontSize;
    @BindView(R.id.llBottomMenu)
    LinearLayout llBottomMenu;

    @BindView(R.id.tvFlip)
    TextView tvFlip;
    @BindView(R.id.tvFont)
    TextView tvFont;
    @BindView(R.id.tvBright)
    TextView tvBright;
    @BindView(R.id.tvBg)
    TextView tvBg;

    @BindView(R.id.ivPreChapter)
    ImageView ivPreChapter;
    @BindView(R.id.ivNextChapter)
    ImageView ivNextChapter;

    @BindView(R.id.llReaderProgress)
    LinearLayout llReaderProgress;
    @BindView(R.id.tvReadTime)
    TextView tvReadTime;
    @BindView(R.id.tvReadTimeEnd)
    TextView tvReadTimeEnd;

    @BindView(R.id.read_abl_top_menu)
    RelativeLayout readAblTopMenu;
    @BindView(R.id.tbLockScreen)
    ToggleButton tbLockScreen;
    @BindView(R.id.tbFollowSystem)
    ToggleButton tbFollowSystem;

    @BindView(R.id.rv_simulation)
    RadioButton rvSimulation;
    @BindView(R.id.rv_cover)
    RadioButton rvCover;
    @BindView(R.id.rv_translation)
    RadioButton rvTranslation;
    @BindView(R.id.rv_none)
    RadioButton rvNone;

    @BindView(R.id.viewLine6)
    View viewLine6;

    @BindView(R.id.menuLine1)
    View menuLine1;
    @BindView(R.id.menuLine2)
    View menuLine2;
    @BindView(R.id.menuLine3)
    View menuLine3;
    @BindView(R.id.menuLine5)
    View menuLine5;
    @BindView(R.id.menuLine6)
    View menuLine6;

    /**
     * Receiver of every user action; null until setReaderMenuCallBack is called, and each use
     * checks for null.
     */
    private ReadView callback;
    /**
     * Theme last set through init, setTheme or applyThemeSilently; only the brightness handler
     * reads it, to decide between night and day brightness.
     */
    private ReadTheme theme;

    /**
     * Holds the constructor context cast to Activity, so this view can only be created with an
     * Activity context; any other context throws ClassCastException in init.
     */
    private Activity activity;
    private ThemeAdapter themeAdapter;

    public ReadMenu(@NonNull Context context) {
        this(context, null);
    }

    public ReadMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_setting, this);
        // Views must be inflated into this layout before ButterKnife.bind, or the @BindView fields
        // could not be resolved.
        activity = (Activity) context;
        ButterKnife.bind(this);

        // 主题颜色
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        gvTheme.setLayoutManager(linearLayoutManager);
        gvTheme.setHasFixedSize(true);
        gvTheme.setNestedScrollingEnabled(false);

        // Brightness slider range is 0 to 255.
        sbBrightness.setMax(255);
        sbBrightness.setOnSeekBarChangeListener(this);

        // chapterProgressListener is already non-null here because Java runs field initializers
        // after super() and before the constructor body that calls init.
        chapterProgress.setOnSeekBarChangeListener(chapterProgressListener);

        // theme
        theme = ReaderSettings.getInstance().getReadTheme();

        themeAdapter = new ThemeAdapter(activity, theme);
        // A tap on a theme item ignores the item passed in and looks the theme up again by
        // position in onThemeSelected.
        themeAdapter.setOnThemeClickListener((theme1, position) -> onThemeSelected(position));
        gvTheme.setAdapter(themeAdapter);

        // The listener is attached before updatePageModeChecks checks a button, so it fires once
        // during init; callback is still null at that point, so no page mode is pushed.
        rgFlip.setOnCheckedChangeListener(this);
        updatePageModeChecks();

        currTvFont.setText(ReaderSettings.getInstance().getFontName());
        // Stored slider position from 0 to 7, default 4, which fontSizeFromProgress turns into
        // 24sp.
        int bubbleProgress = PrefsStore.getInstance().getInt("param_font_progress",4);
        bubbleFontSize.setOnProgressChangedListener(this);
        // If setProgress notifies the listener, callback is still null, so only the stored
        // progress is written back.
        bubbleFontSize.setProgress(bubbleProgress);


        sbBrightness.setMax(255);

        // Both toggles also fire when toggleSettingPanel calls setChecked with a different state,
        // so loading saved values re-applies them through the callback.
        tbLockScreen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callback != null) {
                callback.setKeepScreenOn(isChecked);
            }
        });
        tbFollowSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callback != null) {
                callback.setAutoBrightness(isChecked);
            }
        });
    }

    /**
     * Maps chapters onto the seek bar: max is chapter count minus one, so 10 chapters give a range
     * of 0 to 9 and the current chapter index becomes the thumb position. Without a callback both
     * values stay 0.
     */
    private void updateChapterProgress() {
        int currentChapter = 0, currentPage = 0;

        if (callback != null) {
            currentChapter = callback.getChapterCount();
        }

        if (callback != null) {
            currentPage = callback.getChapterPos();
        }

        chapterProgress.setMax(currentChapter - 1);
        chapterProgress.setProgress(currentPage);
    }


    /**
     * Disabled state shows the check-update text at half opacity; enabled shows add-to-shelf at
     * full opacity.
     */
    public void setJoinBookshelfEnabled(boolean isEEnabled) {
        tvJoinBookshelf.setEnabled(isEEnabled);
        tvJoinBookshelf.setText(isEEnabled ? R.string.add_to_shelf : R.string.check_update);
        tvJoinBookshelf.setAlpha(isEEnabled ? 1.0f : 0.5f);
    }

    /** Shows or hides the read-aloud button. */
    public void setListenVisibility(int visibility) {
        btnListen.setVisibility(visibility);
    }

    /**
     * Unlike toggleMenu, this only shows the view and does not tell the callback.
     */
    public void showMenu() {
        setVisibility(VISIBLE);
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
     */
    public boolean isMenuVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Also collapses both sub-panels, so the next show starts with only the top and bottom bars.
     */
    public void hideMenu() {
        setVisibility(GONE);
        notifyCallbackHide();
        if (llReaderSetting.getVisibility() == VISIBLE) {
            llReaderSetting.setVisibility(GONE);
        }

        if (llReaderProgress.getVisibility() == VISIBLE) {
            llReaderProgress.setVisibility(GONE);
        }

    }

    private void notifyCallbackShow() {
        if (callback != null) {
            callback.showMenu();
        }
    }

    private void notifyCallbackHide() {
        if (callback != null) {
            callback.hideMenu();
        }
    }


    /**
     * The show branch is the one path that calls callback.showMenu; the hide branch goes through
     * hideMenu, which already notifies the callback.
     */
    public void toggleMenu() {
        if (getVisibility() == VISIBLE) {
            hideMenu();
            notifyCallbackHide();
        } else {
            showMenu();
            notifyCallbackShow();
        }
    }

    /**
     * 切换设置面板的显示状态
     */
    public void toggleSettingPanel() {
        // Closes the progress panel first so the two sub-panels are never open together.
        if (llReaderProgress.getVisibility() == VISIBLE) {
            llReaderProgress.setVisibility(GONE);
        }

        if (llReaderSetting.getVisibility() == View.VISIBLE) {
            llReaderSetting.setVisibility(View.GONE);
        } else {
            llReaderSetting.setVisibility(VISIBLE);
        }

        // The block below refreshes the brightness controls every time, even when the toggle has
        // just closed the panel.
        boolean isAuto, isLock;
        int brightness;

        // 读取当前主题
        ReadTheme currentTheme = ReaderSettings.getInstance().getReadTheme();
        // Night theme keeps its own brightness and auto flag, apart from the day values, matching
        // how onProgressChanged saves them.
        if (currentTheme == ReadTheme.THEME_NIGHT) {
            // 读取夜间模块亮度
            brightness = ReaderSettings.getInstance().getReadNightBrightness();
            isAuto = ReaderSettings.getInstance().isAutoNightBrightness();
        } else {
            // 读取日间模块亮度
            brightness = ReaderSettings.getInstance().getReadLightness();
            isAuto = ReaderSettings.getInstance().isAutoBrightness();

        }
        isLock = ReaderSettings.getInstance().isLockScreen();

        // These set* calls can fire the toggle listeners and the brightness listener; the
        // brightness one passes fromUser false, so onProgressChanged neither clamps nor saves the
        // value.
        tbFollowSystem.setChecked(isAuto);
        sbBrightness.setProgress(brightness);
        tbLockScreen.setChecked(isLock);
    }


    /**
     * 进入进度设置面板时需要更新页码和进度
     */
    public void showProgressPanel() {
        // Closes the settings panel first so only one sub-panel is open.
        if (llReaderSetting.getVisibility() == VISIBLE) {
            llReaderSetting.setVisibility(GONE);
        }


        if (llReaderProgress.getVisibility() == VISIBLE) {
            llReaderProgress.setVisibility(GONE);
        } else {
            llReaderProgress.setVisibility(VISIBLE);
        }

        // The seek bar and both labels are refreshed on each call, including when the call closes
        // the panel.
        updateChapterProgress();

        // Fixed placeholder text is used when no callback can supply the read progress or the
        // chapter title.
        String TitileName = "阅读进度";
        if (callback != null) {
            TitileName = callback.getReadProgress();
        }
        tvReadTime.setText(TitileName);

        String TitileReturn = "请再阅读读一会";
        if (callback != null) {
            TitileReturn = callback.getChapterTitle();
        }
        tvReadTimeEnd.setText(TitileReturn);
    }

    public void setReaderMenuCallBack(ReadView callBack) {
        this.callback = callBack;
    }

    /***************************阅读设置******************************/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports the newly checked id; each case returns early unless that button is
        // really checked. An unknown id leaves pageMode null, and that null is what reaches the
        // callback.
        PageMode pageMode = null;
        switch (checkedId) {
            case R.id.rv_simulation:
                if (!rvSimulation.isChecked()) {
                    return;
                }
                pageMode = PageMode.SIMULATION;
                break;
            case R.id.rv_cover:
                if (!rvCover.isChecked()) {
                    return;
                }
                pageMode = PageMode.COVER;
                break;
            case R.id.rv_translation:
                if (!rvTranslation.isChecked()) {
                    return;
                }
                pageMode = PageMode.SLIDE;
                break;
            case R.id.rv_none:
                if (!rvNone.isChecked()) {
                    return;
                }
                pageMode = PageMode.NONE;
                break;
            default:
                break;
        }
        if (callback != null) {
            callback.setPageMode(pageMode);
        }
    }

    public void setTheme(ReadTheme readTheme) {
        // The field, the adapter selection, the stored setting and the callback are all updated
        // before applyThemeColors, which reads the theme back from ReaderSettings; storing it
        // after recoloring would paint the old theme.
        theme = readTheme;
        if (themeAdapter != null) {
            themeAdapter.setTheme(readTheme);
        }

        ReaderSettings.getInstance().setReadTheme(readTheme);
        if (callback != null) {
            callback.setTheme(readTheme);
        }

        applyThemeColors();
    }

    /**
     * 选中主题列表中指定位置的主题
     */
    public void onThemeSelected(int type) {
        // Any exception from the position lookup or from setTheme is printed and swallowed; steps
        // setTheme had already finished stay in effect.
        try {
            ReadTheme readTheme = themeAdapter.getItem(type);
            setTheme(readTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 只更新当前主题和适配器的选中状态，不保存设置也不刷新视图
     */
    public void applyThemeSilently(ReadTheme readTheme) {
        // Unlike setTheme, this leaves the stored setting, the callback and the view colors
        // untouched.
        this.theme = readTheme;
        if (themeAdapter != null) {
            themeAdapter.setTheme(readTheme);
        }
    }

    public void applyThemeColors() {
        // This local reads the stored theme and shadows the field, so the field plays no part
        // here.
        ReadTheme theme = ReaderSettings.getInstance().getReadTheme();

        readTvNightMode.setText(theme == ReadTheme.THEME_NIGHT ? R.string.sun_mode : R.string.night_mode);
        // The ReadTheme getters return resource ids whose kind depends on the call: drawables for
        // setImageResource and getDrawable, colors for getColor, color state lists for
        // getColorStateList, and backgrounds for setBackgroundResource.
        ivBack.setImageResource(theme.getTextColor());

        Drawable txtCategory = ContextCompat.getDrawable(activity,theme.getDividerColor());
        Drawable txtNightMode = ContextCompat.getDrawable(activity,theme.getBorderColor());
        Drawable txtProgress = ContextCompat.getDrawable(activity,theme.getIconColor());
        Drawable txtSetting = ContextCompat.getDrawable(activity,theme.getTintColor());


        // Icons sit above the text of the four bottom-bar entries, using each drawable's intrinsic
        // size.
        readTvCategory.setCompoundDrawablesWithIntrinsicBounds(null,txtCategory,null,null);
        tvReadProgress.setCompoundDrawablesWithIntrinsicBounds(null,txtProgress,null,null);
        readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null,txtNightMode,null,null);
        readTvSetting.setCompoundDrawablesWithIntrinsicBounds(null,txtSetting,null,null);

        readTvCategory.setTextColor(ContextCompat.getColor(activity, theme.getSliderColor()));
        tvReadProgress.setTextColor(ContextCompat.getColor(activity, theme.getSliderColor()));
        readTvNightMode.setTextColor(ContextCompat.getColor(activity, theme.getSliderColor()));
        readTvSetting.setTextColor(ContextCompat.getColor(activity, theme.getSliderColor()));

        tvDownload.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvBright.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvJoinBookshelf.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));

        tvDownload.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvFont.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvBg.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvFlip.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));

        tvReadTimeEnd.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tvReadTime.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));

        menuLine1.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));
        menuLine2.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));
        menuLine3.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));
        menuLine5.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));
        menuLine6.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));

        readAblTopMenu.setBackgroundColor(ContextCompat.getColor(activity, theme.getHighlightColor()));
        llBottomMenu.setBackgroundColor(ContextCompat.getColor(activity, theme.getHighlightColor()));

        llReaderProgress.setBackgroundColor(ContextCompat.getColor(activity, theme.getHighlightColor()));
        llReaderSetting.setBackgroundColor(ContextCompat.getColor(activity, theme.getHighlightColor()));

        tbLockScreen.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        tbFollowSystem.setTextColor(ContextCompat.getColor(activity, theme.getStatusColor()));
        viewLine6.setBackgroundColor(ContextCompat.getColor(activity, theme.getNavColor()));

        rvSimulation.setBackgroundResource(theme.getDimColor());
        // A ColorStateList lets each page-mode button's text color follow its checked state.
        rvSimulation.setTextColor(ContextCompat.getColorStateList(activity, theme.getAccentColor()));
        rvCover.setBackgroundResource(theme.getDimColor());
        rvCover.setTextColor(ContextCompat.getColorStateList(activity, theme.getAccentColor()));
        rvTranslation.setBackgroundResource(theme.getDimColor());
        rvTranslation.setTextColor(ContextCompat.getColorStateList(activity, theme.getAccentColor()));
        rvNone.setBackgroundResource(theme.getDimColor());
        rvNone.setTextColor(ContextCompat.getColorStateList(activity, theme.getAccentColor()));

        // The font button uses a fixed selector, text color and arrow icon regardless of theme.
        currTvFont.setBackgroundResource(R.drawable.btn_default_selector1);
        currTvFont.setTextColor(ContextCompat.getColor(activity, R.color.background));

        Drawable right = ContextCompat.getDrawable(activity, R.mipmap.arrow);
        currTvFont.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);

        // Slider colors follow the theme while the track stays white; apply pushes the builder's
        // values to the bubble seek bar.
        ConfigBuilder builder = bubbleFontSize.getConfigBuilder();
        builder.setThemeColor(ContextCompat.getColor(activity, theme.getSliderColor()));
        builder.setTrackColor(Color.parseColor("#ffffff"));
        builder.setBubbleColor(ContextCompat.getColor(activity, theme.getSliderColor()));
        builder.apply();
    }


    /**
     * Checks the radio button for the stored page mode. Because the group listener is attached,
     * this also runs onCheckedChanged, which pushes the mode to any installed callback.
     */
    void updatePageModeChecks() {
        PageMode mode = ReaderSettings.getInstance().getReadMode();
        switch (mode) {
            case SIMULATION:
                rvSimulation.setChecked(true);
                break;
            case COVER:
                rvCover.setChecked(true);
                break;
            case NONE:
                rvNone.setChecked(true);
                break;
            case SLIDE:
                rvTranslation.setChecked(true);
                break;
            default:
                break;
        }
    }


    /**
     * 弹出和隐藏下载进度
     *
     * @param visibility
     */
    public void setDownloadBarVisibility(int visibility) {
        // Visibility is changed only when it differs, skipping a redundant set.
        if (pbDownload.getVisibility() != visibility) {
            pbDownload.setVisibility(visibility);
        }
    }

    /**
     * 设置下载的总章节数
     *
     * @param max
     */
    public void setDownloadMax(int max) {
        // Sets the total number of chapters to download, which is the progress bar's maximum.
        pbDownload.setMax(max);
    }

    /**
     * 设置下载进度
     *
     * @param progress
     */
    public void setDownloadProgress(int progress) {
        // Progress is in the same units as the maximum from setDownloadMax.
        pbDownload.setProgress(progress);
    }

    /**
     * 弹出和隐藏下载进度文字
     *
     * @param visibility
     */
    public void setDownloadTextVisibility(int visibility) {
        // As with the progress bar, visibility is only set when it changes.
        if (tvDownload.getVisibility() != visibility) {
            tvDownload.setVisibility(visibility);
        }
    }

    @Override
    public void onBubbleProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Maps the slider position to a size in sp, stores the raw position, and hands the
        // callback pixels. Example: position 4 gives 24sp, which spToPx converts for the screen
        // density.
        int fontSize = fontSizeFromProgress(progress);
        PrefsStore.getInstance().putInt("param_font_progress",progress);
        if (callback != null) {
            callback.setFontSize(ScreenUtils.spToPx(fontSize));
        }
    }

    @Override
    public void onBubbleActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void onBubbleFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags on the brightness slider count; programmatic setProgress calls from
        // toggleSettingPanel pass fromUser false and are ignored.
        if (seekBar.getId() == sbBrightness.getId() && fromUser) {
            boolean isNight = theme == ReadTheme.THEME_NIGHT;
            // At night the brightness never goes below 10; a drag to 4 is applied and saved as 10.
            if (isNight && progress <= 10) {
                progress = 10;
            }

            if (callback != null) {
                callback.setBrightness(progress);
            }

            // Copies into new locals because the lambda needs effectively final variables and
            // progress may have been reassigned above.
            boolean finalIsNight = isNight;
            int finalProgress = progress;

            // The value goes to whichever slot matches the theme seen at drag time: night
            // brightness or day lightness.
            BackgroundExecutor.execute(() -> {
                if (finalIsNight) {
                    ReaderSettings.getInstance().setReadNightBrightness(finalProgress);
                } else {
                    ReaderSettings.getInstance().setReadLightness(finalProgress);
                }
            });
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @OnClick({R.id.iv_back, R.id.tv_download, R.id.tv_join_bookshelf, R.id.read_tv_category, R.id.tv_read_progress, R.id.read_tv_night_mode, R.id.read_tv_setting, R.id.btn_listen, R.id.iv_pre_chapter, R.id.iv_next_chapter})
    public void onViewClicked(View view) {
        // Handles the menu's clickable views by id and forwards each to the callback.
        switch (view.getId()) {
            case R.id.iv_pre_chapter:
                if (callback != null) {
                    callback.prevChapter();
                }

                // Reads the chapter position right after the callback returns, so the seek bar
                // matches the new chapter only if the callback updates its position before
                // returning.
                updateChapterProgress();
                break;
            case R.id.iv_next_chapter:
                if (callback != null) {
                    callback.nextChapter();
                }

                updateChapterProgress();
                break;
            case R.id.btn_listen:
                if (callback != null) {
                    callback.onListenClick();
                }
                break;
            case R.id.read_tv_category:
                // The menu is hidden before the table of contents opens.
                hideMenu();
                if (callback != null) {
                    callback.openCategory();
                }
                break;
            case R.id.tv_read_progress:
                showProgressPanel();
                if (callback != null) {
                    callback.onSettingsClosed();
                }
                break;
            case R.id.read_tv_night_mode:
                if (callback != null) {
                    callback.toggleNightMode();
                }
                break;
            case R.id.read_tv_setting:
                // The setting button toggles the panel, then always calls showSettings, even when
                // the toggle has just closed it.
                toggleSettingPanel();
                if (callback != null) {
                    callback.showSettings();
                }
                break;
            case R.id.iv_back:
                if (callback != null) {
                    callback.onExitClick();
                }
                break;
            case R.id.tv_download:
                if (callback != null) {
                    callback.showDownloadAdDialog();
                }
                break;
            case R.id.tv_join_bookshelf:
                if (callback != null) {
                    callback.saveBook();
                }
                break;
        }
    }

    /**
     * Stays a field so init can attach it to chapterProgress; it only reacts when the drag ends.
     */
    SeekBar.OnSeekBarChangeListener chapterProgressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Chapter jumps happen once on release rather than on every step of a drag; the
            // progress is a chapter index from 0 to count minus one.
            int progress = seekBar.getProgress();
            if (callback != null) {
                callback.onChapterSeek(progress);
            }
        }
    };

    /**
     * Converts a font slider position into a size in sp: 0 to 7 give 14, 18, 20, 22, 24, 26, 28
     * and 34, and any other value falls back to 14.
     */
    private int fontSizeFromProgress(int progress) {
        int fontSize = 14;
        if (progress == 0) {
            fontSize = 14;
        } else if (progress == 1) {
            fontSize = 18;
        } else if (progress == 2) {
            fontSize = 20;
        } else if (progress == 3) {
            fontSize = 22;
        } else if (progress == 4) {
            fontSize = 24;
        } else if (progress == 5) {
            fontSize = 26;
        } else if (progress == 6) {
            fontSize = 28;
        } else if (progress == 7) {
            fontSize = 34;
        }
        return fontSize;
    }

}
