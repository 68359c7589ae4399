/*
 * Shows rank entries from the "child" argument beside a paged list of books for the selected rank.
 * Selecting a rank stores its id in d and calls autoRefresh on the pull layout, whose refresh
 * callback runs d.refresh(). The footer's load-more runs d.loadMore(). Results arrive through
 * showPageBooks, and showEmpty stops both loading indicators.
 */
package com.pridatra.read.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;
import com.pridatra.read.R;
import com.pridatra.read.contract.BookPageView;
import com.pridatra.read.adapter.RankAdapter;
import com.pridatra.read.adapter.RankBookAdapter;
import com.pridatra.read.di.DaggerRankItemComponent;
import com.pridatra.read.di.RankItemComponent;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.presenter.RankItemPresenter;
import com.pridatra.read.ui.activity.BookDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends e_2<RankItemPresenter> implements BookPageView, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view_rank)
    RecyclerView recyclerViewRank;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_novel_list)
    SmartRefreshLayout ptrNovelList;
    /**
     * Read from the "child" argument in i; it may be null or empty.
     */
    private ArrayList<Rank> ranks;
    private RankAdapter rankAdapter;
    private RankBookAdapter bookAdapter;

    /**
     * Builds the RankItemComponent from the app component, with this fragment as its module, and
     * injects the fragment.
     */
    @Override
    public void g(@NonNull a_2 appComponent) {
        RankItemComponent.Builder builder = DaggerRankItemComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    /**
     * i reads getArguments() without a null check, so the fragment has to be built through this
     * factory.
     */
    public static RankFragment newInstance(int parentId, String nodeName, ArrayList<Rank> children) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("child", children);
        bundle.putInt("rankId", parentId);
        bundle.putString("rankName", nodeName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View m(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }


    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Throws NullPointerException if there are no arguments.
        ranks = (ArrayList<Rank>) bundle.getSerializable("child");

        rankAdapter = new RankAdapter();
        rankAdapter.setData(ranks);
        // Highlights index 0 before any click, matching the rank that is loaded first below.
        rankAdapter.selectRank(0);
        // Registered before any autoRefresh call, because autoRefresh reaches d only through
        // onRefresh on this listener.
        ptrNovelList.setOnRefreshLoadMoreListener(this);
        recyclerViewRank.setAdapter(rankAdapter);

        bookAdapter = new RankBookAdapter();
        recyclerView.setAdapter(bookAdapter);
        // Moves the highlight to the tapped rank, sets its id on d and starts a refresh that leads
        // to d.refresh().
        rankAdapter.setOnItemClickListener((v, pos, item, checkedPos) -> {
            Rank rank = (Rank) item;
            rankAdapter.selectRank(checkedPos);
            rank.setChecked(true);
            if (this.d != null) {
                this.d.setRankId(rank.getRankId());
                ptrNovelList.autoRefresh();
            }
        });
        // Tapping a book opens BookDetailActivity with the book's id as "book_id".
        bookAdapter.setOnItemClickListener((v, pos, item, viewType) -> {
            Book book = (Book) item;
            Intent intent = new Intent(getActivity(), BookDetailActivity.class);
            intent.putExtra("book_id", book.getId());
            startIntent(intent);
        });
        // The first load runs only with at least one rank and a non-null d; otherwise no request
        // is made and the list stays empty.
        if (ranks != null && !ranks.isEmpty() && this.d != null) {
            Rank rank = ranks.get(0);
            this.d.setRankId(rank.getRankId());
            ptrNovelList.autoRefresh();
        }
    }

    public void startIntent(@NonNull Intent intent) {
        com.jess.arms.d.f_2.a(intent);
        com.jess.arms.d.a_2.d(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (this.d != null) {
            this.d.loadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (this.d != null) {
            this.d.refresh();
        }
    }

    @Override
    public void showPageBooks(List<Book> books, boolean hasMore) {
        bookAdapter.setData(books);
        ptrNovelList.setNoMoreData(!hasMore);
    }

    @Override
    public void showEmpty() {
        ptrNovelList.finishLoadMore();
        ptrNovelList.finishRefresh();
    }


}
