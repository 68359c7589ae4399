/*
 * Makes a Single subscribe on the io scheduler and deliver on the Android main thread; fits
 * compose as a method reference.
 */
package com.pridatra.read.app.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {
    public static <T> SingleSource<T> applySchedulers(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
