/*
 * Provides no requests of its own, so all behaviour comes from BaseModel through the constructor,
 * which receives repositoryManager, and through onDestroy, which calls super.
 */
package com.pridatra.read.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.pridatra.read.contract.CacheModel;

public class PrivacySettingModel extends BaseModel implements CacheModel {
    Gson gson;
    Application application;

    public PrivacySettingModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
