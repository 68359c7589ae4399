// Stand-in for MVPArms' AppComponent (shrunk name a.a.a_2): the app-wide objects every Dagger component reads.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.e.b_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class a_2 {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler errorHandler;
    /**
     * This stub creates the image loader and app manager itself, rather than taking them from the
     * constructor.
     */
    private final b_2 imageLoader = new b_2();
    private final g appManager = new g();
    private final l repositoryManager;

    public a_2(Application application, Gson gson, RxErrorHandler errorHandler, l repositoryManager) {
        this.application = application;
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.repositoryManager = repositoryManager;
    }

    public Application a() { return application; }

    public Gson b() { return gson; }

    public RxErrorHandler c() { return errorHandler; }

    public b_2 d() { return imageLoader; }

    public g f() { return appManager; }

    public l h() { return repositoryManager; }
}
