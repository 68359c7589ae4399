/*
 * Shows a Book passed in the launching Intent as a paged reader and keeps a chapter drawer, a
 * settings menu, text-to-speech playback, ads and chapter downloads in step with the page. The
 * method i reads the Book and builds everything in initView, and pageController is the centre that
 * nearly every handler below reads or drives. Background work reaches the screen in two ways:
 * download-state callbacks post message codes to the WeakHandler, which onMessage turns into
 * controller calls, and service callbacks are filtered by the label "ReadActivity" plus this
 * book's id. Three AdCallback fields share the same loading and failure handling and differ only
 * in what follows a finished ad.
 */
package com.pridatra.read.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.immersionbar.BarHide;
import com.pridatra.read.R;
import com.pridatra.read.di.DaggerReaderComponent;
import com.pridatra.read.ad.AdRewardManager;
import com.pridatra.read.ad.entity.RewardAdResult;
import com.pridatra.read.ad.listener.AdCallback;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.callback.PageActionListener;
import com.pridatra.read.callback.ChapterSelectListener;
import com.pridatra.read.callback.StatTrackListener;
import com.pridatra.read.callback.ReadView;
import com.pridatra.read.contract.ChapterDownloadView;
import com.pridatra.read.adapter.ChapterAdapter;
import com.pridatra.read.enums.ActionEnum;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.event.ActionEvent;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.ColorUtils;
import com.pridatra.read.util.ImageLoader;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.NetworkUtils;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.util.WeakHandler;
import com.pridatra.read.mvp.model.bookshelf.BookStore;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.mvp.presenter.ReaderPresenter;
import com.pridatra.read.service.DownloadCallback;
import com.pridatra.read.service.DownloadService;
import com.pridatra.read.ui.dialog.AdDownloadDialog;
import com.pridatra.read.ui.dialog.AdListenDialog;
import com.pridatra.read.ui.dialog.JoinBookshelfDialog;
import com.pridatra.read.ui.dialog.LoadingDialog;
import com.pridatra.read.ui.dialog.NoSpaceDialog;
import com.pridatra.read.widget.AdReaderView;
import com.pridatra.read.widget.ReadMenu;
import com.pridatra.read.widget.page.PageController;
import com.pridatra.read.widget.page.PageView;
import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.anim.PageMode;
import com.pridatra.read.widget.page.listen.ListenController;
import com.pridatra.read.widget.page.listen.tts.TtsCallback;
import com.pridatra.read.widget.read.layout.TextPage;

import io.reactivex.Single;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;

/**
 * 页面阅读界面
 */

public class ReaderActivity extends BaseActivity<ReaderPresenter> implements
        ChapterDownloadView, DrawerLayout.DrawerListener, ChapterSelectListener, TtsCallback,
        PageController.PageControllerCallback, PageView.PageTouchListener, WeakHandler.MessageListener,
        PageActionListener, StatTrackListener, ReadView {

    /**
     * Log tag. Its text "ReadActivity" differs from the class name and from the download label
     * used below.
     */
    private static final String TAG = "ReadActivity";

    /**
     * Message codes for the WeakHandler. onMessage maps each one to a single action, and onDestroy
     * removes all five so none is delivered after teardown.
     */
    private static final int MSG_CHAPTERS_CATEGORY = 1;
    private static final int MSG_DOWNLOAD_DONE = 2;
    private static final int MSG_DOWNLOAD_PAUSED = 3;
    private static final int MSG_DOWNLOADING = 8;
    private static final int MSG_NETWORK_ERROR = 9;
    //读书封面
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    //封面书名
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    //作者
    @BindView(R.id.tv_book_author)
    TextView tvBookAuthor;
    //简介总章节数
    @BindView(R.id.tv_chapter_count)
    TextView tvChapterCount;

    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.read_pv_page)
    PageView readPvPage;

    @BindView(R.id.read_ic_menu)
    ReadMenu readerMenu;

    @BindView(R.id.read_iv_category)
    ListView readIvCategory;

    @BindView(R.id.read_dl_slide)
    DrawerLayout readDlSlide;

    @BindView(R.id.tv_novel_name)
    TextView tvNovelName;

    @BindView(R.id.tv_novel_author)
    TextView tvNovelAuthor;

    @BindView(R.id.iv_cover_slide)
    ImageView ivCoverSlide;

    @BindView(R.id.rl_chapter)
    RelativeLayout llChapter;

    @BindView(R.id.tv_chapter_title)
    TextView tvChapterTitle;

    @BindView(R.id.cb_sort)
    CheckBox cbSort;

    @BindView(R.id.ll_network)
    LinearLayout llNetwork;

    @BindView(R.id.tv_network)
    TextView tvNetwork;

    @BindView(R.id.ll_chapter_list)
    LinearLayout llChapterList;

    @BindView(R.id.bv_page)
    AdReaderView adReaderView;

    /**
     * 当前书籍封装数据
     */
    private Book book;
    /**
     * 目录数据
     */
    private ChapterAdapter chapterAdapter;
    /**
     * Cached copy of the theme from ReaderSettings. applyTheme reloads it, and the night checks in
     * setAutoBrightness and toggleNightMode read it.
     */
    private ReadTheme readTheme;
    /**
     * Only one no-space dialog exists at a time. Its dismiss listener clears this field so the
     * next low-space check builds a fresh one.
     */
    private NoSpaceDialog noSpaceDialog;
    private LoadingDialog loadingDialog;
    /**
     * Created in initView from pageController, so it is null if initView never ran.
     */
    private ListenController listenController;
    /**
     * Passes this activity as the listener, so every message sent here arrives in onMessage.
     */
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * Set from the preLoad flag of onChapterChanged and read by onPageReady to skip paid pages
     * during playback.
     */
    private boolean isListening;
    /**
     * Set in initView and set to null at the end of onDestroy, which is why several callbacks
     * check it for null before use.
     */
    private PageController pageController;
    private AdDownloadDialog adDownloadDialog;
    private AdListenDialog adListenDialog;

    /**
     * Kept so onDestroy can unbind. It stays null if bindDownloadService never ran, and onDestroy
     * checks for that.
     */
    private ServiceConnection serviceConnection;
    /**
     * Null until the service connects and again after it disconnects. mergeDownloads submits
     * nothing while it is null.
     */
    private DownloadCallback downloadBinder;

    /**
     * Binds with BIND_AUTO_CREATE, so the service is created if it is not running. The binder
     * arrives asynchronously, so downloadBinder is still null right after this returns.
     */
    private void bindDownloadService() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                downloadBinder = (DownloadCallback) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                downloadBinder = null;
            }
        };

        Intent serviceIntent = new Intent(this, DownloadService.class);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The extra key "extra_coll_book" must match the key that i reads with getParcelableExtra. The
     * Book travels as a Parcelable.
     */
    public static void launch(Context context, Book collBook) {
        context.startActivity(new Intent(context, ReaderActivity.class)
                .putExtra("extra_coll_book", collBook)
        );
    }

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reader;
    }

    /**
     * Builds the generated Dagger component with this activity as the module argument, then
     * injects this activity.
     */
    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerReaderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * If the menu is visible, closes it and returns false. Otherwise returns true and leaves the
     * menu alone.
     */
    @Override
    public boolean onBackIntercept() {
        return !closeMenuIfOpen();
    }

    /**
     * A missing book shows a toast and returns before initView, so the views, controllers,
     * receiver and service binding are never set up. c gets the book before initView, and
     * updateBookshelfState runs only after initView, because it needs readerMenu and
     * pageController. Any exception on the way is caught and shown as the same toast.
     */
    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        try {
            book = getIntent().getParcelableExtra("extra_coll_book");
            if (book == null) {
                ToastUtil.showLongToastText("书籍打开异常，请重新打开");
                return;
            }
            if (c != null) {
                c.setBook(book);
            }
            initView();
            updateBookshelfState();
            registerBatteryReceiver();
        } catch (Exception e) {
            ToastUtil.showLongToastText("书籍打开异常，请重新打开");
            e.printStackTrace();
        }
    }

    /**
     * Listens for battery changes and for the system time tick, which is sent once a minute. Both
     * go to batteryReceiver, and onDestroy unregisters it.
     */
    private void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(batteryReceiver, filter);
    }

    /**
     * The order matters. pageController must exist before ListenController is built from it and
     * before applyTheme, which calls pageController.applyTheme. chapterAdapter must exist before
     * applyTheme sets its theme. The listen entry is hidden in teenager mode or when
     * BookFileUtils.isValidBook is true for the book.
     */
    protected void initView(){
        boolean isTeenager = AppConfig.getInstance().isTeenagerMode();

        //青少年模式或本地书籍时隐藏语音朗读
        readerMenu.setListenVisibility(isTeenager || BookFileUtils.isValidBook(book) ? View.GONE : View.VISIBLE);
        readerMenu.setReaderMenuCallBack(this);
        adReaderView.setReaderMenuCallBack(this);
        chapterAdapter = new ChapterAdapter(this, book, this);
        readIvCategory.setAdapter(chapterAdapter);
        bindBookInfo();
        pageController = readPvPage.createController(book);
        readDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        readDlSlide.setFocusableInTouchMode(false);
        readDlSlide.addDrawerListener(this);

        listenController = new ListenController(this, pageController);
        listenController.bindPlaybackService(this);
        listenController.setHost(this);
        readPvPage.setTouchListener(this);
        pageController.setCallback(this);
        readTheme = ReaderSettings.getInstance().getReadTheme();
        tvNovelName.setText(book.getName());
        cbSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbSort.setText(isChecked ? R.string.menu_chapter_sort_down : R.string.menu_chapter_sort_up);
            if (chapterAdapter != null) {
                chapterAdapter.toggleOrder();
                //默认第一页
                if (isChecked) {
                    readIvCategory.setSelection(0);
                } else {
                    readIvCategory.setSelectionFromTop(pageController.getChapterIndex(), 10);
                }
            }
        });
        applyTheme();
        resumeDownload();
        bindDownloadService();
        if (ReaderSettings.getInstance().isKeepScreenOn()) {
            c.keepScreenOn(this);
        } else {
            c.allowScreenOff(this);
        }
        adReaderView.refreshAds();//刷新广告显示
    }

    /**
     * 检测磁盘空间是否允许下载
     */
    @Override
    public void resumeDownload() {
        // Integer division gives whole mebibytes free on external storage. For example,
        // 104,857,599 bytes gives 99. Only more than 100 returns early, so exactly 100 still shows
        // the dialog.
        long size = Environment.getExternalStorageDirectory().getFreeSpace() / (1024 * 1024);
        Logger.logInfo(TAG, "Free Space " + size + " M");
        if (size > 100) {
            return;
        }

        if (noSpaceDialog == null) {
            noSpaceDialog = new NoSpaceDialog(this);
            noSpaceDialog.setOnDismissListener(dialog -> noSpaceDialog = null);
        }

        noSpaceDialog.show();
    }

    /**
     * readerMenu enables "join bookshelf" only when BookStore does not already hold the book.
     * Books that pass isValidBook are paged directly by the controller. Any other book waits for c
     * to load its chapters, and those chapters return through showDownloadQueue, showChapterStatus
     * or setChapters.
     */
    protected void updateBookshelfState() {
        boolean isJoined = BookStore.getInstance().isLocalOrBookshelf(book.getId());
        readerMenu.setJoinBookshelfEnabled(!isJoined);

        if (BookFileUtils.isValidBook(book)) {
            pageController.prepareBook();
        } else {
            if (c != null) {
                c.loadLocalChapters();
            }
        }
    }

    /**
     * Fills both the cover page and the drawer header from the same book fields. The ad listener
     * lets PageView ask adReaderView, at draw time, where ads start, whether one may show and how
     * often, and hands it the cover and ad views to place between pages.
     */
    private void bindBookInfo() {
        ImageLoader.loadThumbnail(ivCover, book.getCover_url());
        ImageLoader.loadThumbnail(ivCoverSlide, book.getCover_url());
        tvNovelName.setText(book.getName());
        tvBookName.setText(book.getName());
        tvBookAuthor.setText("作者  " + book.getAuthor());
        tvNovelAuthor.setText(book.getAuthor());
        tvChapterCount.setText("共" + book.getChapter_count() + "章");
        readPvPage.setReaderAdListener(new PageView.PageAdListener() {
            @Override
            public int getStartChapter() {
                return adReaderView.getStartChapter();
            }

            @Override
            public boolean canShowAd() {
                return adReaderView.canShowAd();
            }

            @Override
            public int getAdFrequency() {
                return adReaderView.getAdFrequencyPage();
            }

            @Override
            public View getCoverView() {
                return rlCover;
            }

            @Override
            public AdReaderView getAdView() {
                return adReaderView;
            }
        });
    }

    /**
     * Restarts the reading timer each time the screen resumes. The null check covers a book that
     * failed to open and the time after onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pageController != null){
            pageController.startReadTimer();
        }
    }

    /**
     * 如果正常显示设置菜单,则隐藏菜单
     */
    private boolean closeMenuIfOpen() {
        if (readerMenu.isMenuVisible()) {
            readerMenu.hideMenu();
            return true;
        }
        return false;
    }

    /**
     * The add and network-retry views share one path. Without a network it only shows a toast.
     * Otherwise it resets the read state and reruns updateBookshelfState, which reloads either the
     * local file or the chapters.
     */
    @OnClick({R.id.tv_novel_add, R.id.tv_network, R.id.ll_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_novel_add:
            case R.id.tv_network:
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtil.showShortToast(R.string.network_unavailable);
                    return;
                }
                if (book != null && c != null && pageController != null) {
                    pageController.resetReadState();
                    updateBookshelfState();
                }
                break;
            case R.id.ll_network:
                readerMenu.showMenu();
                break;
        }
    }

    /**
     * Reads bookshelf membership before closing the menu. A book that is not on the shelf gets the
     * join dialog instead of closing the screen.
     */
    @Override
    public void onExitClick() {
        boolean isJoined = BookStore.getInstance().isLocalOrBookshelf(book.getId());
        closeMenuIfOpen();

        if (isJoined) {
            finish();
        } else {
            JoinBookshelfDialog dialog = new JoinBookshelfDialog(this, book);
            dialog.show();
        }
    }

    /**
     * Same immersion-bar sequence as hideMenu and showMenu. Only the BarHide flag differs.
     */
    public void hideStatusBar() {
        com.jess.arms.immersionbar.f_2 immersionBar = com.jess.arms.immersionbar.f_2.k0(this);
        immersionBar.B(BarHide.FLAG_HIDE_STATUS_BAR);
        immersionBar.D();
    }

    @Override
    public void showSettings() {
    }

    @Override
    public void onPageCountChanged(int index) {
    }

    /**
     * Jumps when the target differs from the current chapter. Jumps to 0 even when already at 0,
     * for example to reload the first chapter.
     */
    @Override
    public void onChapterSeek(int progress) {
        if (pageController == null) {
            return;
        }
        int lastPos = pageController.getChapterIndex();
        if (progress != lastPos || progress == 0) {
            pageController.jumpToChapter(progress);
        }
    }

    @Override
    public int getChapterCount() {
        return pageController == null ? 0 : pageController.getChapterCount();
    }

    /**
     * Applies the new brightness at once, either computed auto brightness or the stored level for
     * the current day or night theme. It then saves the auto flag in the slot applyTheme reads for
     * that theme.
     */
    @Override
    public void setAutoBrightness(boolean auto) {
        boolean night = readTheme == ReadTheme.THEME_NIGHT;
        if (auto) {
            ScreenUtils.setScreenBrightness(this, ColorUtils.getAutoBrightness(this));
        } else {
            ReaderSettings settings = ReaderSettings.getInstance();
            ScreenUtils.setScreenBrightness(this, night ? settings.getNightBrightness() : settings.getBrightness());
        }
        if (night) {
            ReaderSettings.getInstance().setNightAutoBrightness(auto);
        } else {
            ReaderSettings.getInstance().setAutoBrightness(auto);
        }
    }

    @Override
    public void setBrightness(int brightness) {
        ScreenUtils.setScreenBrightness(this, brightness);
    }

    /**
     * Changes the layout first, then saves the size so later sessions reuse it.
     */
    @Override
    public void setFontSize(int size) {
        pageController.setFontSize(size);
        ReaderSettings.getInstance().setTextSize(size);
    }

    @Override
    public void setPageMode(PageMode mode) {
        pageController.setPageMode(mode);
    }

    /**
     * applyTheme rereads the theme from ReaderSettings, not from the argument.
     */
    @Override
    public void setTheme(ReadTheme theme) {
        pageController.setTheme(theme);
        applyTheme();
    }

    /**
     * Posts the network-error message only when getPageState() returns 1. In any other state
     * nothing is shown.
     */
    @Override
    public void pauseDownload() {
        if (pageController.getPageState() == 1) {
            handler.sendEmptyMessage(MSG_DOWNLOAD_PAUSED);
        }
    }

    @Override
    public int getChapterPos() {
        return pageController == null ? 0 : pageController.getChapterIndex();
    }

    @Override
    public String getChapterTitle() {
        return pageController == null ? "再阅读一会吧" : pageController.getReadTimeHint();
    }

    /**
     * The local readTheme in the night branch shadows the field. The field is refreshed only by
     * applyTheme, which reads the theme from ReaderSettings. readerMenu gets the theme through
     * applyThemeSilently.
     */
    @Override
    public void toggleNightMode() {
        if (readTheme == ReadTheme.THEME_NIGHT) {
            ReadTheme readTheme = ReaderSettings.getInstance().getDayTheme();
            pageController.setTheme(readTheme);
            readerMenu.applyThemeSilently(readTheme);
        } else {
            pageController.setTheme(ReadTheme.THEME_NIGHT);
            readerMenu.applyThemeSilently(ReadTheme.THEME_NIGHT);
        }
        applyTheme();
    }

    /**
     * Both actions go only to pageController. Events that arrive before it exists, or after
     * onDestroy clears it, are dropped. The battery level extra is passed on as-is, and 0 is used
     * when the extra is missing.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (pageController == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.equals(action, Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                pageController.setReadPercent(level);
            } else if (TextUtils.equals(action, Intent.ACTION_TIME_TICK)) {
                pageController.refreshReadTimeIfDue();
            }
        }
    };

    /**
     * The sidebar's status, text and highlight colours all come from resources named by the theme.
     * After this, brightness is set again, so every theme switch also restores the brightness
     * saved for that theme.
     */
    private void applyTheme() {
        readTheme = ReaderSettings.getInstance().getReadTheme();
        if (chapterAdapter != null) {
            chapterAdapter.setTheme(readTheme);
        }

        llNetwork.setBackgroundColor(ContextCompat.getColor(this, readTheme.getStatusColor()));
        tvNetwork.setTextColor(ContextCompat.getColor(this, readTheme.getSelectorColor()));
        tvChapterTitle.setTextColor(ContextCompat.getColor(this, readTheme.getSelectorColor()));
        cbSort.setTextColor(ContextCompat.getColor(this, readTheme.getSelectorColor()));
        tvNovelName.setTextColor(ContextCompat.getColor(this, readTheme.getSelectorColor()));
        cbSort.setButtonDrawable(R.drawable.ic_category_check);

        llChapter.setBackgroundColor(ContextCompat.getColor(this, readTheme.getHighlightColor()));

        // The brightness settings of the current theme are used here: the night settings in
        // night theme and the day settings otherwise.
        boolean night = readTheme == ReadTheme.THEME_NIGHT;
        // Example: in night theme with night auto brightness off, the level from
        // getNightBrightness is applied, even if the day setting is auto.
        ReaderSettings settings = ReaderSettings.getInstance();
        if (night ? settings.isNightAutoBrightness() : settings.isAutoBrightness()) {
            ScreenUtils.setScreenBrightness(this, ColorUtils.getAutoBrightness(this));
        } else {
            ScreenUtils.setScreenBrightness(this, night ? settings.getNightBrightness() : settings.getBrightness());
        }

        pageController.applyTheme(readTheme);
        readerMenu.applyThemeColors();
    }

    /**
     * Redraws the current page, so a changed ad state (see interstitialAdCallback) shows without
     * turning a page.
     */
    public void refreshPage() {
        pageController.reloadCurrentPage();
    }

    /**
     * Delegates to c when it is present. Otherwise nothing is saved.
     */
    @Override
    public void saveBook() {
        if(c != null){
            c.saveBook();
        }
    }

    /**
     * Checks in a fixed order: playback goes to the next item, then an open drawer closes, then a
     * missing book finishes, then a book not on the shelf gets the join dialog. Any exception in
     * these steps still finishes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (readPvPage.isListen()) {
                listenController.onNext();
                return;
            }
            if (readDlSlide.isDrawerOpen(Gravity.START)) {
                readDlSlide.closeDrawer(Gravity.START);
                return;
            }
            if (book == null) {
                finishWithResult();
                return;
            }
            if (!BookStore.getInstance().isLocalOrBookshelf(book.getId())) {
                JoinBookshelfDialog dialog = new JoinBookshelfDialog(this, book);
                dialog.show();
            } else {
                finishWithResult();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finishWithResult();
        }
    }

    /**
     * Reports RESULT_OK with an empty Intent before the default back handling closes the screen.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    /**
     * Saves preLoad for onPageReady. Index and name are only logged.
     */
    @Override
    public void onChapterChanged(int index, String name, boolean pay, boolean preLoad) {
        isListening = preLoad;
        Logger.logInfo(TAG, "the current chapter is :" + index + " isFree " + pay);
    }

    /**
     * Refreshes ads when a paid page is near the ad start. For example, chapter 5 with start
     * chapter 7 refreshes, because 7 < 8, while start chapter 8 does not.
     */
    @Override
    public void onPageSelected(int chapter, int page, boolean pay, boolean isLoading) {
        if (pay && adReaderView.getStartChapter() < chapter + 3) {
            adReaderView.refreshAds();
        }
    }

    /**
     * Same rule as onPageSelected, applied to progress changes.
     */
    @Override
    public void onProgressChanged(int chapter, int page, boolean pay, boolean isLoading) {
        if (pay && adReaderView.getStartChapter() < chapter + 3) {
            adReaderView.refreshAds();
        }
    }

    /**
     * A false return from the controller means there is no earlier chapter, which is reported with
     * a toast.
     */
    @Override
    public void prevChapter() {
        if (pageController != null && !pageController.turnToPrevChapter()) {
            ToastUtil.showLongToastText("已经是第一页");
        }
    }

    /**
     * The result of this ad goes to interstitialAdCallback.
     */
    @Override
    public void watchRewardAd() {
        AdRewardManager.getInstance().startRewardAd(this, interstitialAdCallback);
    }

    /**
     * Turns off the join-bookshelf entry and shows a toast.
     */
    @Override
    public void clearDownloads() {
        readerMenu.setJoinBookshelfEnabled(false);
        ToastUtil.showShortToast(R.string.download_alread);
    }

    @Override
    public void hideMenu() {
        com.jess.arms.immersionbar.f_2 immersionBar = com.jess.arms.immersionbar.f_2.k0(this);
        immersionBar.B(BarHide.FLAG_HIDE_BAR);
        immersionBar.D();
    }

    /**
     * Posted to the UI thread because the caller may be on another thread. The null check covers a
     * call that arrives after onDestroy.
     */
    @Override
    public void onRefresh() {
        runOnUiThread(() -> {
            if (pageController != null) {
                pageController.nextPage(true);
            }
        });
    }

    /**
     * Mirrors prevChapter, and warns when the controller returns false.
     */
    @Override
    public void nextChapter() {
        if (pageController != null && !pageController.turnToNextChapter()) {
            ToastUtil.showLongToastText("已经是最后一页");
        }
    }

    public void reloadChapter() {
        pageController.reloadCurrentPage();
    }

    /**
     * Reached from onListenClick and from a finished listen ad. It only forwards to
     * listenController.onStop2 and does nothing before initView.
     */
    private void startListening() {
        if (listenController == null) {
            return;
        }
        listenController.onStop2();
    }

    /**
     * Each call builds a new dialog. Its dismiss callback clears the field, and watching an ad
     * routes the result to downloadAdCallback.
     */
    @Override
    public void showDownloadAdDialog() {
        adDownloadDialog = new AdDownloadDialog(this, new AdDownloadDialog.Callback() {
            @Override
            public void onWatchAd() {
                AdRewardManager.getInstance().startRewardAd(ReaderActivity.this, downloadAdCallback);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void dismiss() {
                adDownloadDialog = null;
            }
        });
        adDownloadDialog.show();
    }

    /**
     * Same sequence as hideMenu, with the show flag.
     */
    @Override
    public void showMenu() {
        com.jess.arms.immersionbar.f_2 immersionBar = com.jess.arms.immersionbar.f_2.k0(this);
        immersionBar.B(BarHide.FLAG_SHOW_BAR);
        immersionBar.D();
    }

    /**
     * The download bar becomes visible even when the service is not yet bound, in which case no
     * job is submitted. The label "ReadActivity" and this listener are what onEventWithValue,
     * onReport and onEvent later filter on.
     */
    @Override
    public void mergeDownloads(String submitter, List<Single<List<ContentInfo>>> singles, ArrayDeque<String> localStack) {
        readerMenu.setDownloadBarVisibility(View.VISIBLE);
        if (downloadBinder != null) {
            downloadBinder.submit(submitter, "ReadActivity", singles, localStack, this);
        }
    }

    /**
     * Acts only on events whose label is "ReadActivity" and whose submitter is this book's id, so
     * jobs for other books are ignored. The UI work is posted to the UI thread.
     */
    @Override
    public void onEventWithValue(String submitter, String label, int value) {
        if (isFinishing()) {
            return;
        }

        if (TextUtils.equals("ReadActivity", label)
                && TextUtils.equals(submitter, book.getId())) {
            runOnUiThread(() -> {
                readerMenu.setDownloadBarVisibility(View.GONE);
                ToastUtil.showLongToast(R.string.all_download_finish);
            });
        }
    }

    /**
     * Uses the same label and book-id filter as onEventWithValue. It updates the bar maximum and
     * current progress on the calling thread.
     */
    @Override
    public void onReport(String submitter, String label, String category, int max, int progress) {
        if (isFinishing()) {
            return;
        }

        if (TextUtils.equals("ReadActivity", label)
                && TextUtils.equals(submitter, book.getId())) {
            readerMenu.setDownloadMax(max);
            readerMenu.setDownloadProgress(progress);
        }
    }

    @Override
    public void onEvent(String category, String event) {
        // A batch the service could not fetch ends this book's download: the bar goes and the
        // user is told.
        if (TextUtils.equals("ReadActivity", event) && TextUtils.equals(category, book.getId())) {
            runOnUiThread(() -> {
                readerMenu.setDownloadBarVisibility(View.GONE);
                ToastUtil.showShortToast(R.string.download_failed);
            });
        }
    }

    public void showErrorToast() {
        ToastUtil.showLongToast(R.string.open_book_error);
    }

    /**
     * Messages that arrive while the screen is finishing are dropped. The actions, as coded:
     * MSG_DOWNLOADING shows the load error, MSG_DOWNLOAD_DONE builds the pages,
     * MSG_DOWNLOAD_PAUSED shows the network error, MSG_CHAPTERS_CATEGORY selects the current
     * chapter and MSG_NETWORK_ERROR shows a toast.
     */
    @Override
    public void onMessage(Message msg) {
        if (isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_DOWNLOADING:
                pageController.showLoadError();
                break;
            case MSG_DOWNLOAD_DONE:
                pageController.initPages();
                break;
            case MSG_DOWNLOAD_PAUSED:
                pageController.showNetworkError();
                break;
            case MSG_CHAPTERS_CATEGORY:
                readIvCategory.setSelection(pageController.getChapterIndex());
                break;
            case MSG_NETWORK_ERROR:
                ToastUtil.showShortToast(R.string.download_empty);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each teardown step sits in one try block, so the first step to throw skips all the steps
        // after it. For example, a failure in listenController.destroy() leaves the receiver
        // registered and the service bound. super.onDestroy() is outside the block and always
        // runs.
        try {
            dismissLoadingDialog();
            handler.removeMessages(MSG_CHAPTERS_CATEGORY);
            handler.removeMessages(MSG_DOWNLOAD_DONE);
            handler.removeMessages(MSG_DOWNLOAD_PAUSED);
            handler.removeMessages(MSG_DOWNLOADING);
            handler.removeMessages(MSG_NETWORK_ERROR);
            listenController.destroy();
            pageController.release();
            if (c != null) {
                c.allowScreenOff(this);
            }
            unregisterReceiver(batteryReceiver);
            if (serviceConnection != null) {
                unbindService(serviceConnection);
            }
            RxBus.getInstance().post(new ActionEvent(ActionEnum.UPDATE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failed teardown, so the null checks in onResume, onRefresh,
        // batteryReceiver and the key handlers return early from now on.
        pageController = null;
        super.onDestroy();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    /**
     * With an empty list nothing changes. Otherwise it highlights the current chapter and scrolls
     * it to 10 pixels below the list top.
     */
    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        if (chapterAdapter.getCount() > 0) {
            final int index = pageController.getChapterIndex();
            chapterAdapter.setCurrentIndex(index);
            readIvCategory.setSelectionFromTop(index, 10);
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onRetry() {
        readPvPage.setListen(false);
    }

    public void onListenPausedEvent() {
    }

    @Override
    public void onCenterTap(boolean isListen) {
        if (!isListen) {
            Logger.logInfo(TAG, "===============center===============");
            readerMenu.showMenu();
        } else if (listenController != null) {
            listenController.showSettingDialog();
        }
    }

    @Override
    public void onTrack(String category) {
    }

    /**
     * useVolume is false during playback, so the volume keys then keep their normal role. If
     * volume up is not handled it falls into the volume-down case, which needs the same
     * conditions, so it still reaches super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final boolean useVolume = ReaderSettings.getInstance().isVolumeTurnPage()
                && readPvPage != null && !readPvPage.isListen();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (useVolume && pageController != null) {
                    pageController.prevPage(false);
                    return true;
                }
                // fall through
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (useVolume && pageController != null) {
                    pageController.nextPage(false);
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Consumes both volume key-ups whenever the setting is on, without the playback check that
     * onKeyDown applies.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Logger.logInfo(TAG, "keyCode:" + keyCode);
        boolean useVolume = ReaderSettings.getInstance().isVolumeTurnPage();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (useVolume) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Like pauseDownload, this posts only when getPageState() returns 1.
     */
    @Override
    public void showDownloadStart() {
        if (pageController.getPageState() == 1) {
            handler.sendEmptyMessage(MSG_DOWNLOADING);
        }
    }

    @Override
    public void showDownloadDone() {
        if (pageController.getPageState() == 1) {
            handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
        }
    }

    /**
     * Gives the chapters to the controller's book and prepares it. It then replaces the stored
     * chapter list, deleting by book id before saving.
     */
    @Override
    public void showDownloadQueue(List<Chapter> chapters) {
        pageController.getBook().setBookChapters(chapters);
        pageController.prepareBook();
        BookStore.getInstance().deleteChaptersByBookId(book.getId());
        BookStore.getInstance().saveChapters(chapters);
    }

    /**
     * A null list leaves the adapter as it was, but the read state is saved in either case.
     */
    @Override
    public void setChapters(List<Chapter> cacheChapters) {
        if (cacheChapters != null) {
            chapterAdapter.setChapters(cacheChapters);
        }
        saveBookState();
    }

    /**
     * Passes the book id, or null when no book is set.
     */
    @Override
    public void addChapters(List<Chapter> bookChapters) {
        if (c != null) {
            c.loadChapterContent(bookChapters, book != null ? book.getId() : null);
        }
    }

    /**
     * Unlike the other download callbacks, this posts without checking the page state.
     */
    @Override
    public void showDownloadError() {
        handler.sendEmptyMessage(MSG_NETWORK_ERROR);
    }

    /**
     * Shows the network bar, whose retry view runs onViewClicked.
     */
    @Override
    public void onLoadFailed() {
        dismissLoadingDialog();
        llNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the network bar while loading. showLoadingDialog does not show a second dialog over
     * one already visible.
     */
    @Override
    public void onLoading() {
        llNetwork.setVisibility(View.GONE);
        showLoadingDialog();
    }

    @Override
    public void onDrawStart() {
        dismissLoadingDialog();
    }

    @Override
    public void showDownloadCancel() {
        dismissLoadingDialog();
    }

    @Override
    public void onNoNextPage() {
        ToastUtil.showShortToastText("已经是最后一页");
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSettingsClosed() {
    }

    /**
     * While isListening is set, paid pages are skipped rather than spoken. A reset clears the
     * speech state before the page is queued for playback.
     */
    @Override
    public void onPageReady(TextPage page, boolean speak, boolean paid, boolean preCache, boolean reset) {
        Logger.logInfo("ReaderListen", "合成章节：" + page.chapterName);
        if (isListening && paid) {
            listenController.onNext();
            return;
        }
        if (reset) {
            listenController.resetSpeak();
        }
        if (listenController != null) {
            listenController.startPlayback(page, preCache);
        }
    }

    /**
     * Posted to the UI thread. It turns on listen mode in the page view, redraws the page and
     * opens the listen settings. Any exception is only printed.
     */
    @Override
    public void onTtsComplete() {
        runOnUiThread(() -> {
            try {
                readPvPage.setListen(true);
                pageController.reloadCurrentPage();
                if (listenController != null) {
                    listenController.showSettingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Saves the choice first, so it holds even when c is null.
     */
    @Override
    public void setKeepScreenOn(boolean keepOn) {
        ReaderSettings.getInstance().setKeepScreenOn(keepOn);
        if (c != null) {
            if (keepOn) {
                c.keepScreenOn(this);
            } else {
                c.allowScreenOff(this);
            }
        }
    }

    /**
     * Unlike showDownloadQueue, this does not rewrite the stored chapter list.
     */
    @Override
    public void showChapterStatus(List<Chapter> chapters) {
        pageController.getBook().setBookChapters(chapters);
        pageController.prepareBook();
    }

    /**
     * Closes the drawer before jumping.
     */
    @Override
    public void onChapterSelected(Chapter chapter, int index) {
        readDlSlide.closeDrawer(Gravity.START);
        pageController.jumpToChapter(index);
    }

    /**
     * Refreshes the list before opening the drawer, so chapters or a theme set since the last
     * refresh are shown.
     */
    @Override
    public void openCategory() {
        chapterAdapter.notifyDataSetChanged();
        readDlSlide.openDrawer(Gravity.START);
    }

    /**
     * Falls back to a fixed label when no controller exists.
     */
    @Override
    public String getReadProgress() {
        return pageController == null ? "阅读进度" : pageController.getReadDuration();
    }

    /**
     * Updates two records. The stored copy, when BookStore has one, is marked read, typed as local
     * or bookshelf by isValidBook, and has its update flag cleared. The in-memory book is always
     * marked read and saved as browsing history. The local book shadows the field. Exceptions are
     * only printed.
     */
    private void saveBookState() {
        try {
            Book book = BookStore.getInstance().getBook(this.book.getId());
            if (book != null) {
                book.setModify_time(new Date());
                book.setIsRead(true);
                if (BookFileUtils.isValidBook(this.book)) {
                    book.setBook_type(BookTypeEnum.LOCAL.getValue());
                } else {
                    book.setBook_type(BookTypeEnum.BOOKSHELF.getValue());
                }
                book.setUpdate(false);
                book.setMode(AppConfig.getInstance().getCurrentMode());
                BookStore.getInstance().saveBook(book);
            }
            this.book.setModify_time(new Date());
            this.book.setIsRead(true);
            this.book.setMode(AppConfig.getInstance().getCurrentMode());
            BookStore.getInstance().saveBrowser(this.book);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading dialog but keeps the instance, so showLoadingDialog can show it again.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the dialog once and reuses it after that.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The three ad callbacks handle loading, ready, failure and verification failure the same way,
     * and differ only in onAdFinish, which runs whatever reward and isClosed hold. This one
     * updates the ad-free time and redraws the page.
     */
    AdCallback interstitialAdCallback = new AdCallback() {
        @Override
        public void onAdLoading() {
            showLoadingDialog();
        }

        @Override
        public void onAdReady(RewardAdResult ad) {
            dismissLoadingDialog();
        }

        @Override
        public void onAdFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onVerifyFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onAdFinish(boolean reward, boolean isClosed) {
            dismissLoadingDialog();
            adReaderView.updateFreeTime();
            refreshPage();
        }
    };

    /**
     * Once the ad finishes, it records the ad time through c, when present, and starts playback.
     */
    AdCallback listenAdCallback = new AdCallback() {
        @Override
        public void onAdLoading() {
            showLoadingDialog();
        }

        @Override
        public void onAdReady(RewardAdResult ad) {
            dismissLoadingDialog();
        }

        @Override
        public void onAdFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onVerifyFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onAdFinish(boolean reward, boolean isClosed) {
            if (c != null) {
                c.recordAdTime();
            }
            dismissLoadingDialog();
            startListening();
        }
    };

    /**
     * Once the ad finishes, it asks c to download 200 chapters starting from the current chapter
     * index.
     */
    AdCallback downloadAdCallback = new AdCallback() {

        @Override
        public void onAdLoading() {
            showLoadingDialog();
        }

        @Override
        public void onAdReady(RewardAdResult ad) {
            dismissLoadingDialog();
        }

        @Override
        public void onAdFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onVerifyFailed() {
            dismissLoadingDialog();
            ToastUtil.showShortToast(R.string.ad_reward_result_error);
        }

        @Override
        public void onAdFinish(boolean reward, boolean isClosed) {
            dismissLoadingDialog();
            if (c != null) {
                int index = pageController.getChapterIndex();
                c.downloadChapters(index, 200);
            }
        }
    };

    /**
     * Asks for an ad first only when a reward timer exists and c.shouldShowAd() is true.
     * shouldShowAd defaults to true when c is null. Otherwise playback starts directly. The dialog
     * clears its field when dismissed.
     */
    @Override
    public void onListenClick() {
        closeMenuIfOpen();
        if (pageController == null) {
            ToastUtil.showLongToastText("正文加载器异常");
            return;
        }

        boolean isShow = true;
        if(c != null){
            isShow = c.shouldShowAd();
        }
        //开启语音播报
        if (AdRewardManager.getInstance().hasRewardTimer() && isShow) {
            adListenDialog = new AdListenDialog(this, new AdListenDialog.Callback() {
                @Override
                public void onWatchAd() {
                    AdRewardManager.getInstance().startRewardAd(ReaderActivity.this, listenAdCallback);
                }

                @Override
                public void onCancel() {
                }
            });
            adListenDialog.setOnDismissListener(dialog -> adListenDialog = null);
            adListenDialog.show();
        } else {
            startListening();
        }
    }
}
