// Stand-in for MVPArms' GlobalConfigModule: the options a ConfigModule sets for the app-wide objects.
package com.jess.arms.c;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.b_2;

import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalConfigModule {
    public interface BaseUrl {
        /** Read when the first Retrofit service is built. */
        String url();
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    BaseUrl baseUrl;
    b_2 handler;
    ResponseErrorListener errorListener;
    GsonConfiguration gsonConfiguration;
    OkhttpConfiguration okhttpConfiguration;

    public GlobalConfigModule baseurl(BaseUrl baseUrl) { this.baseUrl = baseUrl; return this; }

    public GlobalConfigModule globalHttpHandler(b_2 handler) { this.handler = handler; return this; }

    public GlobalConfigModule responseErrorListener(ResponseErrorListener listener) { this.errorListener = listener; return this; }

    public GlobalConfigModule gsonConfiguration(GsonConfiguration configuration) { this.gsonConfiguration = configuration; return this; }

    public GlobalConfigModule okhttpConfiguration(OkhttpConfiguration configuration) { this.okhttpConfiguration = configuration; return this; }

    /** Builds the AppComponent; the HTTP client and Retrofit are made when the first service is asked for. */
    public a_2 build(Application app) {
        // Starts from a plain GsonBuilder, while MVPArms first turns on serializeNulls and complex
        // map key serialization before configGson runs.
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (gsonConfiguration != null) gsonConfiguration.configGson(app, gsonBuilder);
        Gson gson = gsonBuilder.create();
        l repositoryManager = new l(() -> {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (handler != null) client.addInterceptor(chain -> intercept(chain));
            if (okhttpConfiguration != null) okhttpConfiguration.configOkhttp(app, client);
            // A null baseUrl throws NullPointerException here, which reaches the caller of l.a as
            // IllegalStateException; MVPArms instead falls back to a default base URL.
            return new Retrofit.Builder().baseUrl(baseUrl.url()).client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        });
        return new a_2(app, gson, new RxErrorHandler(app, errorListener), repositoryManager);
    }

    private Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = handler.b(chain, chain.request());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String text = body == null ? null : response.peekBody(Long.MAX_VALUE).string();
        return handler.a(text, chain, response);
    }
}
