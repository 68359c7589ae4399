// Stand-in for MVPArms' BaseModel: keeps the repository manager (field a) that hands out Retrofit services.
package com.jess.arms.mvp;

import com.jess.arms.c.l;

public class BaseModel implements IModel {
    protected l a;

    public BaseModel(l repositoryManager) {
        this.a = repositoryManager;
    }

    @Override
    public void onDestroy() {
        a = null;
    }
}
