/*
 * Drives the help and feedback screens through the MineTest helpers, with help() opening the help
 * list from the mine tab and waiting for its six entries before the vote and feedback tests go on.
 * The vote test reads the answer's count back from the server over plain HTTP, so it checks the
 * server's side and not only the disabled button. The paging test skips the screens: it gives
 * ProblemPresenter a stub model that reports more pages on every call and records each page index
 * asked for. The feedback test answers the image picker with a registered content stream, then
 * checks the body the test server received.
 */
package com.pridatra.read.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.read.R;
import com.pridatra.read.contract.ProblemModel2;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.remote.req.PageReq;
import com.pridatra.read.mvp.model.remote.resp.PageResp;
import com.pridatra.read.mvp.presenter.ProblemPresenter;
import com.pridatra.read.ui.activity.FeedbackActivity;
import com.pridatra.read.ui.activity.ProblemActivity;
import com.pridatra.read.ui.activity.ProblemDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Help and feedback from the mine tab: the help list, an answer with its vote, the feedback form with an image. */
public class HelpTest extends MineTest {

    /**
     * Shared start of two tests; the wait is needed because the list fills only once the server's
     * answer arrives, and six is the count the later assertions rely on.
     */
    private ProblemActivity help() throws Exception {
        ProblemActivity help = open(ProblemActivity.class, clickMine(R.id.tv_feedback));
        RecyclerView list = help.findViewById(R.id.recyclerView);
        settle(() -> list.getAdapter().getItemCount() == 6);
        return help;
    }

    @Test
    public void helpListOpensAnAnswerWhoseVoteReachesTheServer() throws Exception {
        ProblemActivity help = help();
        // The six entries fit one page of ten: no next page is offered.
        assertFalse(((SmartRefreshLayout) help.findViewById(R.id.ptr_problem)).autoLoadMore());
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Position 1 is the second entry; the started intent is caught below instead of being
        // launched by the click.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ProblemDetailActivity detail = open(ProblemDetailActivity.class, started(help, ProblemDetailActivity.class));
        settle(() -> "章节加载失败怎么办？".equals(text(detail, R.id.tv_title)));
        click(detail, R.id.tv_resolved);
        // The vote goes out asynchronously, so the test waits for the button to be disabled before
        // asking the server.
        settle(() -> !detail.findViewById(R.id.tv_resolved).isEnabled());
        HttpURLConnection http = (HttpURLConnection) new URL(base + "api/v1/feedback/detail").openConnection();
        // Without setDoOutput(true), HttpURLConnection refuses getOutputStream; with it the
        // request is sent as a POST carrying the JSON body.
        http.setDoOutput(true);
        http.getOutputStream().write("{\"problem_id\":2}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            // A plain substring match on the raw JSON, so it depends on the server writing no
            // space around the colon.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"resolved_count\":115"));
        }
    }

    @Test
    public void helpListAsksForTheNextPageWhileMoreRemain() throws Exception {
        List<Integer> asked = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        // The stub answers every page with one problem and has_more set, so the presenter should
        // keep moving to the next page.
        ProblemPresenter presenter = new ProblemPresenter(new ProblemModel2() {
            @Override
            public Observable<PageResp<List<Problem>>> fetchProblems(PageReq req) {
                // Records the page index of each request, so the order of pages asked for can be
                // checked.
                asked.add(req.getPage_index());
                PageResp<List<Problem>> page = new PageResp<>();
                page.setCode(200);
                page.setData(List.of(new Problem()));
                page.setHas_more(true);
                return Observable.just(page);
            }

            // The stub holds nothing to release.
            @Override
            public void onDestroy() {
            }
        }, (problems, hasMore) -> shown.add(problems.size()));
        // Each load waits for its answer before the next, so the second request can only be made
        // after has_more from the first was seen.
        presenter.loadProblems();
        settle(() -> shown.size() == 1);
        presenter.loadProblems();
        settle(() -> shown.size() == 2);
        // Pages are counted from 1: the first load asks for page 1, the second for page 2.
        assertEquals(List.of(1, 2), asked);
        // The view is handed 1 and then 2 problems, so the second page is added to the first
        // rather than replacing it.
        assertEquals(List.of(1, 2), shown);
    }

    @Test
    public void feedbackRefusesEmptyTextThenSendsTextContactAndUploadedImage() throws Exception {
        ProblemActivity help = help();
        FeedbackActivity form = next(help, R.id.btn_feedback, FeedbackActivity.class);
        // With the content empty, submit only shows the tip toast; nothing is sent yet.
        click(form, R.id.btn_submit);
        assertTrue(ShadowToast.showedToast(form.getString(R.string.tip_feedback_content)));

        click(form, R.id.iv_image);
        // Robolectric records the picker request instead of starting it, so its action and type
        // can be checked.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // A picker answers with a content Uri.
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Registers three bytes behind the Uri, so the form can open it through its content
        // resolver as it would a real picked image.
        shadowOf(form.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // Delivers the picker's result to the form as onActivityResult with the Uri as data.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        // A drawable on the image view shows the form read the picked content.
        settle(() -> ((ImageView) form.findViewById(R.id.iv_image)).getDrawable() != null);

        ((EditText) form.findViewById(R.id.et_feedback_content)).setText("章节打不开");
        ((EditText) form.findViewById(R.id.et_contact)).setText("qq 10001");
        click(form, R.id.btn_submit);
        // The form finishes only after sending succeeds, so waiting for it also waits for the
        // upload and the post.
        settle(form::isFinishing);
        JsonObject sent = server.getFeedbacks().get(0);
        assertEquals("章节打不开", sent.get("content").getAsString());
        assertEquals("qq 10001", sent.get("contact").getAsString());
        // Extras carries the address the upload returned, which shows the image was uploaded
        // before the feedback was posted.
        assertEquals(base + "upload/1", sent.get("extras").getAsString());
    }
}
