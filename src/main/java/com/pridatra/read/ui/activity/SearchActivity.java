/*
 * Drives a book search screen: typing in etSearch updates the keyword on c and asks it for
 * autofill suggestions. Submitting by the search button, the Enter key, an autofill row or a
 * history entry sets a keyword and calls c.refresh. Results come back through the SearchView
 * callbacks, which fill the book list, history, ranking and autofill lists and switch their
 * visibility. The ignoreTextChange flag is shared by the history click handler and
 * SearchTextWatcher, so text set from code does not start an autofill lookup. Pull-to-refresh and
 * load-more on ptrNovelList also go to c.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.j;
import com.pridatra.read.R;
import com.pridatra.read.contract.SearchView;
import com.pridatra.read.di.DaggerSearchComponent;
import com.pridatra.read.adapter.AutoFillAdapter;
import com.pridatra.read.adapter.HistoryAdapter;
import com.pridatra.read.adapter.SearchAdapter;
import com.pridatra.read.adapter.SearchRankAdapter;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.ToastUtil;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.History;
import com.pridatra.read.mvp.model.entity.Search;
import com.pridatra.read.mvp.presenter.SearchPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索页面
 * </pre>
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView,
        OnRefreshLoadMoreListener, j.a_2 {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycler_view_history)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.recycler_view_rank)
    RecyclerView recyclerViewRank;
    @BindView(R.id.recycler_auto)
    RecyclerView recyclerAuto;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;

    /**
     * Set just before etSearch.setText is called from code, so the next non-empty afterTextChanged
     * skips the autofill lookup and clears the flag again.
     */
    private boolean ignoreTextChange;
    /**
     * Adapters are created once in i and reused for the life of the screen; the show* callbacks
     * push new data into them.
     */
    private SearchAdapter bookAdapter;
    private HistoryAdapter historyAdapter;
    private SearchRankAdapter rankAdapter;
    private AutoFillAdapter autoFillAdapter;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Builds the search Dagger component on top of appComponent, passes this activity to module,
     * and injects this activity.
     */
    @Override
    public void x(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the lists, their tap handlers and the input listeners, asks c for history and hot
     * searches when c is set, and focuses etSearch.
     */
    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        // Flexbox lets history entries flow side by side and wrap onto new rows instead of
        // stacking in one column.
        FlexboxLayoutManager fm = new FlexboxLayoutManager(this);
        recyclerViewHistory.setLayoutManager(fm);
        ptrNovelList.setOnRefreshLoadMoreListener(this);

        autoFillAdapter = new AutoFillAdapter();
        // An autofill tap searches the suggested name directly: it sets the keyword, hides the
        // suggestions, saves history and refreshes, while the text in etSearch stays as typed.
        autoFillAdapter.k((holder, position, item, viewType) -> {
            AutoFill autoFill = (AutoFill) item;
            B1(etSearch);
            c.setKeyword(autoFill.getName());
            recyclerAuto.setVisibility(View.GONE);
            c.saveHistory();
            c.refresh();
        });
        recyclerAuto.setAdapter(autoFillAdapter);
        bookAdapter = new SearchAdapter();
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.k(this);


        historyAdapter = new HistoryAdapter();
        recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.k((holder, position, item, viewType) -> {
            History history = (History) item;
            // Must come before setText, because setText runs afterTextChanged synchronously and
            // would otherwise start an autofill lookup for the replayed name.
            ignoreTextChange = true;
            B1(etSearch);
            String name = history.getName();
            etSearch.setText(name);
            etSearch.setSelection(name.length());
            c.setKeyword(name);
            // Unlike the other search paths, a history tap also restores the author and does not
            // call saveHistory.
            c.setAuthor(history.getAuthor());
            recyclerAuto.setVisibility(View.GONE);
            c.refresh();
        });
        etSearch.addTextChangedListener(new SearchTextWatcher());
        etSearch.setOnKeyListener(new EnterKeyListener());

        // The initial loads are skipped when c is null, leaving history and hot searches empty.
        if (c != null) {
            c.loadHistory();
            c.loadHotSearch();
        }

        rankAdapter = new SearchRankAdapter();
        // A ranking entry opens the detail page of the tapped Book; the item is cast, so only Book
        // items may reach this adapter.
        rankAdapter.k((holder, position, item, viewType) -> {
            BookDetailActivity.start(SearchActivity.this, ((Book) item).getId());
        });
        recyclerViewRank.setAdapter(rankAdapter);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        H1(etSearch);
    }

    /**
     * Single handler for the four clickable views; the binding class attaches it to each of them.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_search, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;

            case R.id.iv_clear:
                // Clearing the text runs afterTextChanged's empty branch, which hides the lists
                // and resets the keyword on c.
                etSearch.setText("");
                H1(etSearch);
                break;

            case R.id.tv_search:
                String kw = etSearch.getText().toString();
                B1(etSearch);
                // An empty keyword only shows a tip. B1 has already run, and nothing is sent to c.
                if (TextUtils.isEmpty(kw)) {
                    ToastUtil.showShortToast(R.string.empty_search_tips);
                    break;
                }
                if (c != null) {
                    recyclerAuto.setVisibility(View.GONE);
                    // The keyword goes to c first, because the saveHistory and refresh calls that
                    // follow get no arguments.
                    c.setKeyword(kw);
                    c.saveHistory();
                    c.refresh();
                }
                break;

            case R.id.tv_clear_history:
                if (c != null) {
                    // Hides the suggestions before asking c to clear history; the history views
                    // change only when showHistory is called back.
                    recyclerAuto.setVisibility(View.GONE);
                    c.clearHistory();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the ranking list rather than the book results: the books in result go to rankAdapter,
     * and the update label shows the current time formatted by DateUtils.
     */
    @Override
    public void showSearchResult(Search result) {
        tvUpdateTime.setText(DateUtils.formatUpdateDate(new Date()));
        rankAdapter.j(result.getBooks());
    }

    /**
     * Callback for book rows, registered through bookAdapter.k(this) in i; data is cast to Book,
     * so any other type fails with ClassCastException.
     */
    @Override
    public void F0(@NonNull View view, int viewType, @NonNull Object data, int position) {
        Book book = (Book) data;
        BookDetailActivity.start(SearchActivity.this, book.getId());
    }

    /**
     * Pull-to-refresh re-enables load-more, passes null to bookAdapter.j and asks c to load again;
     * with c null it does nothing.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (c != null) {
            ptrNovelList.setEnableLoadMore(true);
            bookAdapter.j(null);
            c.refresh();
        }
    }

    /**
     * Paging is left to c; new rows arrive through showBooks.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (c != null) {
            c.loadMore();
        }
    }

    /**
     * A null or empty result hides the list and leaves bookAdapter as it was; otherwise the books
     * go to the adapter together with the current keyword from c. Both indicators are finished in
     * every case, e.g. hasMore=false gives setNoMoreData(true), which holds until a later call
     * passes hasMore=true.
     */
    @Override
    public void showBooks(List<Book> result, boolean hasMore) {
        if (result == null || result.isEmpty()) {
            ptrNovelList.setVisibility(View.GONE);
        } else {
            bookAdapter.setKeyword(c.getKeyword());
            bookAdapter.j(result);
            this.ptrNovelList.setVisibility(View.VISIBLE);
        }
        ptrNovelList.finishRefresh();
        ptrNovelList.finishLoadMore();
        ptrNovelList.setNoMoreData(!hasMore);
    }

    /**
     * The list and the clear-history button are shown or hidden together; the adapter is only
     * updated when there are entries.
     */
    @Override
    public void showHistory(List<History> list) {
        if (list == null || list.isEmpty()) {
            this.recyclerViewHistory.setVisibility(View.GONE);
            tvClearHistory.setVisibility(View.GONE);
        } else {
            this.recyclerViewHistory.setVisibility(View.VISIBLE);
            tvClearHistory.setVisibility(View.VISIBLE);
            historyAdapter.j(list);
        }
    }

    /**
     * The adapter gets the list and keyword even when the list is empty; only the visibility
     * depends on whether there are suggestions.
     */
    @Override
    public void showAutoFill(List<AutoFill> list, String kw) {
        autoFillAdapter.setDataWithKeyword(list, kw);
        if (list == null || list.isEmpty()) {
            this.recyclerAuto.setVisibility(View.GONE);
        } else {
            this.recyclerAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used by the back button.
     */
    public void closeActivity() {
        finish();
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger.logInfo("afterTextChanged", s.toString());
            String kw = s.toString();
            // Empty text resets the screen: it hides the suggestions, the clear icon and the
            // results, scrolls the result list to the top and clears the keyword on c.
            if (TextUtils.isEmpty(kw)) {
                if (recyclerAuto.getVisibility() == View.VISIBLE) {
                    recyclerAuto.setVisibility(View.GONE);
                }
                ivClear.setVisibility(View.GONE);
                ptrNovelList.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
                c.setKeyword("");
            } else {
                ivClear.setVisibility(View.VISIBLE);
                // The clear icon is shown before the flag check, so text set from code still shows
                // it; only the autofill lookup is skipped, and the flag covers just this one
                // change.
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                // Typing hides the current results and asks c for suggestions for the new keyword;
                // no full search starts here.
                ptrNovelList.setVisibility(View.GONE);
                c.setKeyword(kw);
                c.loadAutoFill();
            }
        }
    }

    /**
     * Lets the keyboard's Enter key run the same search as the search button.
     */
    public class EnterKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Only the key-down of Enter searches; key-up and every other key fall through to
            // return false.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //处理事件
                String kw = etSearch.getText().toString();
                // Empty input consumes the Enter press without searching, so the field does not
                // act on it either.
                if (TextUtils.isEmpty(kw)) {
                    return true;
                }
                B1(etSearch);
                c.setKeyword(kw);
                recyclerAuto.setVisibility(View.GONE);
                c.saveHistory();
                c.refresh();
            }
            // After a search, false leaves the event unconsumed, so the field's own Enter handling
            // still runs.
            return false;
        }
    }
}
