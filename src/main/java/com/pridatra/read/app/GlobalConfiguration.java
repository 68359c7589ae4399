package com.pridatra.read.app;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.m.e_2;
import com.jess.arms.c.ConfigModule;
import com.jess.arms.c.GlobalConfigModule;
import com.pridatra.read.util.ObjectTypeAdapter;
import com.pridatra.read.util.SslUtils;

import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's framework configuration, named in the manifest with the meta-data value "ConfigModule".
 * The server address is the default preference "base_url", read when the first request is built.
 */
public class GlobalConfiguration implements ConfigModule {
    public static final String KEY_BASE_URL = "base_url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    @Override
    public void applyOptions(Context context, GlobalConfigModule options) {
        // A supplier is passed, so the preference is read when requests are built, not here. An
        // unset preference falls back to DEFAULT_BASE_URL.
        options.baseurl(() -> PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_BASE_URL, DEFAULT_BASE_URL))
                .globalHttpHandler(new SignInterceptor(context))
                .responseErrorListener(new ResponseErrorHandler())
                // Whole numbers in Object/Map values come back as Long instead of Double.
                .gsonConfiguration((ctx, builder) -> builder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new ObjectTypeAdapter()))
                .okhttpConfiguration((ctx, builder) -> {
                    // A null factory leaves OkHttp's own default TLS set-up in place.
                    SSLSocketFactory factory = SslUtils.createDefaultSocketFactory();
                    // OkHttp needs the trust manager alongside the factory, and it must be the one
                    // the factory verifies with.
                    if (factory != null) builder.sslSocketFactory(factory, defaultTrustManager());
                });
    }

    /** The platform's default trust manager, the one SslUtils' factory checks certificates with. */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            // Takes the first manager and casts it; a non-X509 first entry ends in the exception
            // below.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            // Rethrown unchecked, so building the OkHttp client fails instead of going on without
            // a trust manager.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void injectAppLifecycle(Context context, List<e_2> lifecycles) {
        // The framework calls this for every app lifecycle event.
        lifecycles.add(new AppLifecycle());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Added here, it is called for every fragment of the app.
        lifecycles.add(new FragmentLogger());
    }
}
