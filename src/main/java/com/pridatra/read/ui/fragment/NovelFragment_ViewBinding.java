/*
 * Connects the seventeen @BindView fields of NovelFragment to views found under a given root, and
 * clears them again. The constructor looks up each id in source and assigns the view to the
 * target's field. unbind nulls the stored target first and then every field, so each binding can
 * be cleared only once.
 */
package com.pridatra.read.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridatra.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NovelFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private NovelFragment target;

  @UiThread
  public NovelFragment_ViewBinding(NovelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from source or the view has another type. The layout must therefore contain every id
    // below with a matching type.
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ptrNovelList = Utils.findRequiredViewAsType(source, R.id.ptr_novel_list, "field 'ptrNovelList'", SmartRefreshLayout.class);
    target.radioFilter = Utils.findRequiredViewAsType(source, R.id.radio_filter, "field 'radioFilter'", RadioGroup.class);
    target.tvTagAll = Utils.findRequiredViewAsType(source, R.id.tv_tag_all, "field 'tvTagAll'", TextView.class);
    target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvWordCountAll = Utils.findRequiredViewAsType(source, R.id.tv_word_count_all, "field 'tvWordCountAll'", TextView.class);
    target.recyclerViewWord = Utils.findRequiredViewAsType(source, R.id.recycler_view_word, "field 'recyclerViewWord'", RecyclerView.class);
    target.llWordCount = Utils.findRequiredViewAsType(source, R.id.ll_word_count, "field 'llWordCount'", LinearLayout.class);
    target.radioCompleted = Utils.findRequiredViewAsType(source, R.id.radio_completed, "field 'radioCompleted'", RadioGroup.class);
    target.tvCategoryAll = Utils.findRequiredViewAsType(source, R.id.tv_category_all, "field 'tvCategoryAll'", TextView.class);
    // radio_filter_repel and radio_book_all get no field; NovelFragment only compares their ids
    // inside the radio listeners.
    target.radioFilterPopularity = Utils.findRequiredViewAsType(source, R.id.radio_filter_popularity, "field 'radioFilterPopularity'", RadioButton.class);
    target.radioFilterNew = Utils.findRequiredViewAsType(source, R.id.radio_filter_new, "field 'radioFilterNew'", RadioButton.class);
    target.radioFilterScore = Utils.findRequiredViewAsType(source, R.id.radio_filter_score, "field 'radioFilterScore'", RadioButton.class);
    target.radioBookEnd = Utils.findRequiredViewAsType(source, R.id.radio_book_end, "field 'radioBookEnd'", RadioButton.class);
    target.radioBookSerial = Utils.findRequiredViewAsType(source, R.id.radio_book_serial, "field 'radioBookSerial'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    NovelFragment target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment keeps no reference to the old view tree.
    target.recyclerViewFilter = null;
    target.recyclerView = null;
    target.ptrNovelList = null;
    target.radioFilter = null;
    target.tvTagAll = null;
    target.recyclerViewTags = null;
    target.llTag = null;
    target.tvWordCountAll = null;
    target.recyclerViewWord = null;
    target.llWordCount = null;
    target.radioCompleted = null;
    target.tvCategoryAll = null;
    target.radioFilterPopularity = null;
    target.radioFilterNew = null;
    target.radioFilterScore = null;
    target.radioBookEnd = null;
    target.radioBookSerial = null;
  }
}
