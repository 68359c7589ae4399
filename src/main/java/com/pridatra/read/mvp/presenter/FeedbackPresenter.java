/*
 * Submits user feedback and can attach an image uploaded beforehand. uploadFile sends the file as
 * a multipart part. On success it stores the returned URL in imageUrl and reports it to the view.
 * submitFeedback reads imageUrl when it builds its request, so the upload must complete before
 * submitting for the image to be included. A successful submit calls onContentLoaded; unsuccessful
 * replies return without notifying the view.
 */
package com.pridatra.read.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;
import com.pridatra.read.contract.FeedbackModel2;
import com.pridatra.read.contract.ReadContentView;
import com.pridatra.read.mvp.model.remote.req.FeedbackReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：<问题反馈>
 */
public class FeedbackPresenter extends BasePresenter<FeedbackModel2, ReadContentView> {
    RxErrorHandler errorHandler;
    Application application;
    g appManager;
    b_2 dataCache;
    /**
     * Null until an upload succeeds. Each later successful upload replaces it, and it stays set
     * for every later submission from this presenter.
     */
    private String imageUrl;

    public FeedbackPresenter(FeedbackModel2 model, ReadContentView rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String content, String contact, int problemId, String type, String source, String bookId) {
        FeedbackReq request = new FeedbackReq(contact, content, problemId, type, source, bookId);
        // Extras are set only after an image upload has succeeded.
        if (imageUrl != null) request.setExtras(imageUrl);
        mModel.submitFeedback(request)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp response) {
                        // An unsuccessful reply ends here without any view callback.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        mRootView.onContentLoaded();
                    }
                });
    }

    public void uploadFile(String path) {

        // File and RequestBody do not read the file here. Its contents are read when the request
        // body is written.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name "file", with the file's own name as its
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mModel.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.d.g.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> response) {
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        imageUrl = response.getData();
                        mRootView.onImageUploaded(imageUrl);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }
}
