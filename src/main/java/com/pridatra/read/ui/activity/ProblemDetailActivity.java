/*
 * Shows one help entry's title and answer and lets the reader vote on whether it helped. i hands c
 * the "problem_id" extra (0 when absent) before calling c.loadProblem(), so the id is set when
 * loading starts; the entry arrives in showProblemDetail. A vote goes through c.updateProblem, and
 * onSubmitSuccess then locks both vote buttons and shows a thank-you toast.
 */
package com.pridatra.read.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.read.R;
import com.pridatra.read.contract.ProblemDetailView;
import com.pridatra.read.di.DaggerProblemDetailComponent;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.presenter.ProblemDetailPresenter;
import com.pridatra.read.util.ToastUtil;

/**
 * One help entry ("problem_id") with its answer and the resolved / unsettled vote.
 */
public class ProblemDetailActivity extends BaseActivity<ProblemDetailPresenter> implements ProblemDetailView {

    @Override
    public int F(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_problem_detail;
    }

    @Override
    public void x(@NonNull a_2 appComponent) {
        DaggerProblemDetailComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void i(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Resolved sends 1 and unsettled sends 0 to c.updateProblem.
        findViewById(R.id.tv_resolved).setOnClickListener(v -> c.updateProblem(1));
        findViewById(R.id.tv_unsettled).setOnClickListener(v -> c.updateProblem(0));
        c.setProblemId(getIntent().getIntExtra("problem_id", 0));
        c.loadProblem();
    }

    @Override
    public void showProblemDetail(Problem problem) {
        ((TextView) findViewById(R.id.tv_title)).setText(problem.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(problem.getContent());
    }

    @Override
    public void onSubmitSuccess() {
        // The buttons are disabled only after a successful submit, so a vote that succeeded cannot
        // be sent a second time from this screen.
        findViewById(R.id.tv_resolved).setEnabled(false);
        findViewById(R.id.tv_unsettled).setEnabled(false);
        ToastUtil.showShortToast(R.string.thanks_feedback);
    }
}
