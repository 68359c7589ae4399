// Stand-in for MVPArms' IRepositoryManager (shrunk name c.l): hands out Retrofit services.
package com.jess.arms.c;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public class l {
    private final Callable<Retrofit> factory;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    /** The Retrofit instance is built by factory at the first service request, then kept. */
    public l(Callable<Retrofit> factory) {
        this.factory = factory;
    }

    /** obtainRetrofitService: one cached service per interface. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T a(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            try {
                if (retrofit == null) retrofit = factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
