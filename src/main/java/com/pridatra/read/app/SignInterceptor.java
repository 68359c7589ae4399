/*
 * Pair of OkHttp hooks built around POST requests. b rewrites each outgoing POST to carry a
 * timestamp, a signature and, when known, the user id as query parameters, plus a "shield" header.
 * a parses its String argument as JSON to sync server time from "now" and to record API and CDN
 * domains. Other methods pass through as a rebuilt copy. The uid and device id come from
 * AppConfig.
 */
package com.pridatra.read.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.b.b_2;
import com.pridatra.read.mvp.model.network.DomainManager;
import com.pridatra.read.mvp.model.network.ServerTime;
import com.pridatra.read.util.DateUtils;
import com.pridatra.read.util.Logger;
import com.pridatra.read.util.Md5Utils;
import com.pridatra.read.util.ReaderUtils;

import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements b_2 {

    private static final String TAG = b_2.class.getSimpleName();
    private Context context;

    public SignInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response a(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Any exception here, such as malformed JSON from Gson, is only printed, and the original
        // response is returned either way.
        try {
            Request request = response.request();
            if ("post".equalsIgnoreCase(request.method())) {
                Gson gson = new Gson();
                // Gson returns null for a null or empty string, which leads to the error-log
                // branch below.
                JsonObject jsonObject = gson.fromJson(url, JsonObject.class);
                if (jsonObject != null) {
                    if (jsonObject.has("now")) {
                        String timestamp = jsonObject.get("now").getAsString();
                        Logger.logInfo(TAG, timestamp);
                        ServerTime.getInstance().syncTime(timestamp);
                    }
                    // Both keys must be present; a response carrying only one of them records
                    // nothing.
                    if (jsonObject.has("api_domains") && jsonObject.has("cdn_domains")) {
                        String api_domains = jsonObject.get("api_domains").getAsString();
                        String cdn_domains = jsonObject.get("cdn_domains").getAsString();
                        DomainManager.getInstance().logDomains(api_domains, cdn_domains);
                    }
                } else {
                    Logger.logError("Panda-Log", "===============================================");
                    Logger.logError("Panda-Log", "返回数据结构对象为空");
                    Logger.logError("Panda-Log", "===============================================");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @NonNull
    @Override
    public Request b(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Request.Builder builder = request.newBuilder();

        if ("post".equalsIgnoreCase(request.method())) {
            // time and time2 only measure how long signing takes, for the log line below.
            long time = System.currentTimeMillis();

            // The same timestamp string goes into the signature and the query parameter.
            String timestamp = String.valueOf(DateUtils.toUnixSeconds(new Date()));
            String uid = AppConfig.getInstance().getActiveUid();

            String sourceSign = ReaderUtils.getSign(request, timestamp, uid);
            String md5 = Md5Utils.md5(sourceSign);
            // The signature is MD5 applied twice: md5(md5(ReaderUtils.getSign(request, timestamp,
            // uid))).
            String sign = Md5Utils.md5(md5);

            HttpUrl.Builder httpBuilder = request.url().newBuilder();
            httpBuilder.addQueryParameter("timestamp", timestamp);
            httpBuilder.addQueryParameter("sign", sign);

            Logger.logInfo("Panda-Log", TAG + " sign： " + sign);

            // shield is md5(sign + device id), tying the signature to the device id that AppConfig
            // holds.
            String sign2 = Md5Utils.md5(sign + AppConfig.getInstance().getDeviceId());
            builder.addHeader("shield", sign2);

            // uid is added as a parameter only when non-empty, although it is passed into getSign
            // either way.
            if (!TextUtils.isEmpty(uid)) {
                httpBuilder.addQueryParameter("uid", uid);
            }
            String urlPath = httpBuilder.build().toString();
            long time2 = System.currentTimeMillis();

            Logger.logInfo("Panda-Log", TAG + " coast time ： " + (time2 - time));
            // The builder keeps the shield header added earlier while its URL is replaced with the
            // signed one.
            request = builder.url(urlPath).build();
        } else {
            request = builder.build();
        }

        return request;
    }


}
