/*
 * Sends the logout request: report forwards a BaseReq to ReadApiService.logout and returns the
 * Observable of a raw BaseResp.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.LogModel;
import com.pridatra.read.mvp.model.api.ReadApiService;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public class LogoutModel extends BaseModel implements LogModel {
    Gson gson;
    Application application;

    public LogoutModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The method named report is the one that logs out, so search the service for logout when
     * following this call.
     */
    @Override
    public Observable<BaseResp> report(BaseReq data) {
        return a.a(ReadApiService.class).logout(data);
    }
}
