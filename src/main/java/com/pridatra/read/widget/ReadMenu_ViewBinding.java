/*
 * Connects ReadMenu's view fields to views found by id under source, and sends clicks on ten of
 * those views to target.onViewClicked. The constructor performs every lookup and installs the
 * listeners. unbind undoes both steps and can run only once per binding. The ten extra View fields
 * keep the views that received listeners, so unbind can still reach them after it has cleared
 * ReadMenu's own fields.
 */
package com.pridatra.read.widget;

import android.view.View;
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.seekbar.BubbleSeekBar;

public class ReadMenu_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs, and null afterwards marks the binding as cleared.
   */
  private ReadMenu target;

  /**
   * Each of these fields holds a view that received a click listener. unbind uses them to remove
   * the listeners because the matching ReadMenu fields are already nulled by then.
   */
  private View ivBackView;
  private View tvJoinBookshelfView;
  private View tvDownloadView;
  private View readTvCategoryView;
  private View tvReadProgressView;
  private View readTvNightModeView;
  private View readTvSettingView;
  private View btnListenView;
  private View ivPreChapterView;
  private View ivNextChapterView;

  /**
   * Must run on the main thread because it sets listeners on views. Every id must exist under
   * source: findRequiredView throws IllegalStateException when a view is missing, and castView
   * throws it when the type is wrong, with the description string naming the field.
   */
  @UiThread
  public ReadMenu_ViewBinding(ReadMenu target, View source) {
    this.target = target;

    // Reused for each clickable lookup, which is then cast and stored separately.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this single handler, so ReadMenu has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_bookshelf, "field 'tvJoinBookshelf' and method 'onViewClicked'");
    target.tvJoinBookshelf = Utils.castView(view, R.id.tv_join_bookshelf, "field 'tvJoinBookshelf'", TextView.class);
    tvJoinBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call, and they get no extra field
    // because there is no listener to remove later.
    target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    target.readAblTopMenu = Utils.findRequiredViewAsType(source, R.id.read_abl_top_menu, "field 'readAblTopMenu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.read_tv_category, "field 'readTvCategory' and method 'onViewClicked'");
    target.readTvCategory = Utils.castView(view, R.id.read_tv_category, "field 'readTvCategory'", TextView.class);
    readTvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_progress, "field 'tvReadProgress' and method 'onViewClicked'");
    target.tvReadProgress = Utils.castView(view, R.id.tv_read_progress, "field 'tvReadProgress'", TextView.class);
    tvReadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_tv_night_mode, "field 'readTvNightMode' and method 'onViewClicked'");
    target.readTvNightMode = Utils.castView(view, R.id.read_tv_night_mode, "field 'readTvNightMode'", TextView.class);
    readTvNightModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_tv_setting, "field 'readTvSetting' and method 'onViewClicked'");
    target.readTvSetting = Utils.castView(view, R.id.read_tv_setting, "field 'readTvSetting'", TextView.class);
    readTvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    // btnListen is bound as an ImageButton, unlike the TextView and ImageView click targets around
    // it.
    view = Utils.findRequiredView(source, R.id.btn_listen, "field 'btnListen' and method 'onViewClicked'");
    target.btnListen = Utils.castView(view, R.id.btn_listen, "field 'btnListen'", ImageButton.class);
    btnListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBright = Utils.findRequiredViewAsType(source, R.id.tv_bright, "field 'tvBright'", TextView.class);
    target.sbBrightness = Utils.findRequiredViewAsType(source, R.id.sb_brightness, "field 'sbBrightness'", SeekBar.class);
    target.cardBrightness = Utils.findRequiredViewAsType(source, R.id.card_brightness, "field 'cardBrightness'", CardView.class);
    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
    target.bubbleFontSize = Utils.findRequiredViewAsType(source, R.id.bubble_font_size, "field 'bubbleFontSize'", BubbleSeekBar.class);
    target.currTvFont = Utils.findRequiredViewAsType(source, R.id.curr_tv_font, "field 'currTvFont'", TextView.class);
    target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    target.gvTheme = Utils.findRequiredViewAsType(source, R.id.gv_theme, "field 'gvTheme'", RecyclerView.class);
    target.tvFlip = Utils.findRequiredViewAsType(source, R.id.tv_flip, "field 'tvFlip'", TextView.class);
    // These four RadioButtons are bound one by one, and their RadioGroup is bound separately at
    // rgFlip.
    target.rvSimulation = Utils.findRequiredViewAsType(source, R.id.rv_simulation, "field 'rvSimulation'", RadioButton.class);
    target.rvCover = Utils.findRequiredViewAsType(source, R.id.rv_cover, "field 'rvCover'", RadioButton.class);
    target.rvTranslation = Utils.findRequiredViewAsType(source, R.id.rv_translation, "field 'rvTranslation'", RadioButton.class);
    target.rvNone = Utils.findRequiredViewAsType(source, R.id.rv_none, "field 'rvNone'", RadioButton.class);
    target.rgFlip = Utils.findRequiredViewAsType(source, R.id.rg_flip, "field 'rgFlip'", RadioGroup.class);
    target.llReaderSetting = Utils.findRequiredViewAsType(source, R.id.ll_reader_setting, "field 'llReaderSetting'", LinearLayout.class);
    target.readLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.read_ll_bottom_menu, "field 'readLlBottomMenu'", RelativeLayout.class);
    target.rlReaderMenu = Utils.findRequiredViewAsType(source, R.id.rl_reader_menu, "field 'rlReaderMenu'", RelativeLayout.class);
    // The previous and next chapter buttons sit on either side of chapterProgress, and both are
    // wired to the same handler as the menu items.
    view = Utils.findRequiredView(source, R.id.iv_pre_chapter, "field 'ivPreChapter' and method 'onViewClicked'");
    target.ivPreChapter = Utils.castView(view, R.id.iv_pre_chapter, "field 'ivPreChapter'", ImageView.class);
    ivPreChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'chapterProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_next_chapter, "field 'ivNextChapter' and method 'onViewClicked'");
    target.ivNextChapter = Utils.castView(view, R.id.iv_next_chapter, "field 'ivNextChapter'", ImageView.class);
    ivNextChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReaderProgress = Utils.findRequiredViewAsType(source, R.id.ll_reader_progress, "field 'llReaderProgress'", LinearLayout.class);
    target.tvReadTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_read_time_end, "field 'tvReadTimeEnd'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    // These divider views are bound as plain View, so no cast is done and no type check can fail.
    target.menuLine1 = Utils.findRequiredView(source, R.id.menu_line_1, "field 'menuLine1'");
    target.menuLine2 = Utils.findRequiredView(source, R.id.menu_line_2, "field 'menuLine2'");
    target.menuLine3 = Utils.findRequiredView(source, R.id.menu_line_3, "field 'menuLine3'");
    target.menuLine5 = Utils.findRequiredView(source, R.id.menu_line_5, "field 'menuLine5'");
    target.menuLine6 = Utils.findRequiredView(source, R.id.menu_line_6, "field 'menuLine6'");
    // The two ToggleButtons get no listener here, so any toggle handling has to be attached by
    // ReadMenu itself.
    target.tbLockScreen = Utils.findRequiredViewAsType(source, R.id.tb_lock_screen, "field 'tbLockScreen'", ToggleButton.class);
    target.viewLine6 = Utils.findRequiredView(source, R.id.view_line_6, "field 'viewLine6'");
    target.tbFollowSystem = Utils.findRequiredViewAsType(source, R.id.tb_follow_system, "field 'tbFollowSystem'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the binding clear its own field before it nulls the target's fields.
    ReadMenu target = this.target;
    // A second unbind call fails here because the field was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any ReadMenu code that reads these fields gets null, so it must not touch
    // them once unbinding has happened.
    target.ivBack = null;
    target.tvJoinBookshelf = null;
    target.tvDownload = null;
    target.pbDownload = null;
    target.llDownload = null;
    target.readAblTopMenu = null;
    target.readTvCategory = null;
    target.tvReadProgress = null;
    target.readTvNightMode = null;
    target.readTvSetting = null;
    target.llBottomMenu = null;
    target.btnListen = null;
    target.tvBright = null;
    target.sbBrightness = null;
    target.cardBrightness = null;
    target.tvFont = null;
    target.bubbleFontSize = null;
    target.currTvFont = null;
    target.tvBg = null;
    target.gvTheme = null;
    target.tvFlip = null;
    target.rvSimulation = null;
    target.rvCover = null;
    target.rvTranslation = null;
    target.rvNone = null;
    target.rgFlip = null;
    target.llReaderSetting = null;
    target.readLlBottomMenu = null;
    target.rlReaderMenu = null;
    target.ivPreChapter = null;
    target.chapterProgress = null;
    target.ivNextChapter = null;
    target.llReaderProgress = null;
    target.tvReadTimeEnd = null;
    target.tvReadTime = null;
    target.menuLine1 = null;
    target.menuLine2 = null;
    target.menuLine3 = null;
    target.menuLine5 = null;
    target.menuLine6 = null;
    target.tbLockScreen = null;
    target.viewLine6 = null;
    target.tbFollowSystem = null;

    // Each anonymous listener captured target, so removing it breaks the reference from the view
    // back to ReadMenu. The saved View fields are used because the target fields were nulled
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvJoinBookshelfView.setOnClickListener(null);
    tvJoinBookshelfView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    readTvCategoryView.setOnClickListener(null);
    readTvCategoryView = null;
    tvReadProgressView.setOnClickListener(null);
    tvReadProgressView = null;
    readTvNightModeView.setOnClickListener(null);
    readTvNightModeView = null;
    readTvSettingView.setOnClickListener(null);
    readTvSettingView = null;
    btnListenView.setOnClickListener(null);
    btnListenView = null;
    ivPreChapterView.setOnClickListener(null);
    ivPreChapterView = null;
    ivNextChapterView.setOnClickListener(null);
    ivNextChapterView = null;
  }
}
