/*
 * Shows a paged list of help entries in a RecyclerView inside a SmartRefreshLayout that can only
 * load more. i wires the list, the back and feedback buttons and the load-more listener, then
 * calls c.loadProblems() for the first page. Each result comes back through showProblems, which
 * fills the adapter and decides whether another page may be pulled. Tapping an entry starts
 * ProblemDetailActivity with that entry's id.
 */
package com.pridatra.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.adapter.ProblemAdapter;
import com.pridatra.read.contract.ProblemView;
import com.pridatra.read.di.DaggerProblemComponent;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.presenter.ProblemPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Help list, loaded a page at a time; an entry opens its answer, the button below opens the
 * feedback form.
 */
public class ProblemActivity extends BaseActivity<ProblemPresenter> implements ProblemView {
    private final ProblemAdapter adapter = new ProblemAdapter();
    private SmartRefreshLayout ptrProblem;

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_problem;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        // Builds this screen's Dagger component from the given appComponent, passes the activity
        // itself to module, and injects into it.
        DaggerProblemComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The id travels as the "problem_id" int extra; ProblemDetailActivity reads it back with a
        // default of 0.
        adapter.setOnItemClickListener((view, viewType, problem, position) -> startActivity(
                new Intent(this, ProblemDetailActivity.class).putExtra("problem_id", problem.getFaqId())));
        ptrProblem = findViewById(R.id.ptr_problem);
        // Pull-to-refresh stays off, so new data only arrives through load-more at the bottom.
        ptrProblem.setEnableRefresh(false);
        ptrProblem.setOnLoadMoreListener(layout -> c.loadProblems());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        // Requests the first page; later pages come from the load-more listener above.
        c.loadProblems();
    }

    @Override
    public void showProblems(List<Problem> list, boolean hasMore) {
        adapter.setData(list);
        // The load-more spinner is ended first; with hasMore false the footer then stops offering
        // further loads.
        ptrProblem.finishLoadMore();
        ptrProblem.setEnableLoadMore(hasMore);
    }
}
