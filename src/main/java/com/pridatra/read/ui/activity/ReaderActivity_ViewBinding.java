/*
 * Binds 19 views of the reader screen into ReaderActivity's fields and routes clicks on three
 * views to onViewClicked(View), which gets the clicked view so the activity can tell them apart.
 * ll_network and tv_network are both fields and click targets; tv_novel_add is only a click
 * target. Each clickable view is also kept here so unbind can detach its listener, and unbind
 * clears every field and listener so nothing bound here still points at the activity.
 */
package com.pridatra.read.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.pridatra.read.widget.AdReaderView;
import com.pridatra.read.widget.ReadMenu;
import com.pridatra.read.widget.page.PageView;

/**
 * Binds the views of activity_reader to ReaderActivity's fields and routes the clicks of
 * tv_novel_add, tv_network and ll_network to target.onViewClicked. Call unbind exactly once.
 */
public class ReaderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ReaderActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity has no field for
   * tv_novel_add.
   */
  private View tvNovelAddView;
  private View tvNetworkView;
  private View llNetworkView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public ReaderActivity_ViewBinding(ReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderActivity_ViewBinding(final ReaderActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: looked up once, cast into the
    // field, then given the listener.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
    target.tvChapterCount = Utils.findRequiredViewAsType(source, R.id.tv_chapter_count, "field 'tvChapterCount'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.readPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'readPvPage'", PageView.class);
    // Field names do not always match their ids: readerMenu comes from read_ic_menu,
    // readIvCategory is a ListView, llChapter is the rl_chapter RelativeLayout and adReaderView is
    // bv_page; go by the ids when changing the layout.
    target.readerMenu = Utils.findRequiredViewAsType(source, R.id.read_ic_menu, "field 'readerMenu'", ReadMenu.class);
    target.readIvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'readIvCategory'", ListView.class);
    target.readDlSlide = Utils.findRequiredViewAsType(source, R.id.read_dl_slide, "field 'readDlSlide'", DrawerLayout.class);
    target.tvNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'tvNovelName'", TextView.class);
    target.tvNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'tvNovelAuthor'", TextView.class);
    target.ivCoverSlide = Utils.findRequiredViewAsType(source, R.id.iv_cover_slide, "field 'ivCoverSlide'", ImageView.class);
    target.llChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'llChapter'", RelativeLayout.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
    target.cbSort = Utils.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    // The description names both uses of the view and appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_network, "field 'llNetwork' and method 'onViewClicked'");
    target.llNetwork = Utils.castView(view, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    llNetworkView = view;
    // Debounced so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network, "field 'tvNetwork' and method 'onViewClicked'");
    target.tvNetwork = Utils.castView(view, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    tvNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChapterList = Utils.findRequiredViewAsType(source, R.id.ll_chapter_list, "field 'llChapterList'", LinearLayout.class);
    target.adReaderView = Utils.findRequiredViewAsType(source, R.id.bv_page, "field 'adReaderView'", AdReaderView.class);
    // Only the view and its listener are kept; nothing is written into the activity for this id.
    view = Utils.findRequiredView(source, R.id.tv_novel_add, "method 'onViewClicked'");
    tvNovelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeated call throws at the check
    // below instead of clearing twice.
    ReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvBookName = null;
    target.tvBookAuthor = null;
    target.tvChapterCount = null;
    target.rlCover = null;
    target.readPvPage = null;
    target.readerMenu = null;
    target.readIvCategory = null;
    target.readDlSlide = null;
    target.tvNovelName = null;
    target.tvNovelAuthor = null;
    target.ivCoverSlide = null;
    target.llChapter = null;
    target.tvChapterTitle = null;
    target.cbSort = null;
    target.llNetwork = null;
    target.tvNetwork = null;
    target.llChapterList = null;
    target.adReaderView = null;

    // The listeners are removed because each anonymous listener holds a reference to the activity.
    tvNetworkView.setOnClickListener(null);
    tvNetworkView = null;
    llNetworkView.setOnClickListener(null);
    llNetworkView = null;
    tvNovelAddView.setOnClickListener(null);
    tvNovelAddView = null;
  }
}
