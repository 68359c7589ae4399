/*
 * Exercises SignInterceptor directly on hand-built OkHttp requests and responses. A POST is
 * expected to come back with timestamp, sign and uid query parameters and a shield header, and a
 * GET without sign or shield. A body carrying "now" in seconds is expected to move ServerTime.
 */
package com.pridatra.read.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pridatra.read.mvp.model.network.ServerTime;
import com.pridatra.read.util.Md5Utils;
import com.pridatra.read.util.ReaderUtils;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest {
    private final SignInterceptor interceptor = new SignInterceptor(RuntimeEnvironment.getApplication());

    private static Request post(String url) {
        return new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"page\":1}")).build();
    }

    @Test
    public void postIsSignedAndCarriesTheUidAfterSigning() {
        // The uid is saved before the call so the returned request can carry it.
        AppConfig.getInstance().saveUid("u42");
        Request original = post("http://127.0.0.1/api/v1/store");
        Request signed = interceptor.b(null, original);

        String timestamp = signed.url().queryParameter("timestamp");
        String sign = signed.url().queryParameter("sign");
        // The expected sign is built from the original request, which has no uid parameter, with
        // the timestamp read back from the returned URL and MD5 applied twice; a sign taken after
        // uid was added would not match.
        assertEquals(Md5Utils.md5(Md5Utils.md5(ReaderUtils.getSign(original, timestamp, "u42"))), sign);
        // shield is the MD5 of the sign followed by the device id.
        assertEquals(Md5Utils.md5(sign + AppConfig.getInstance().getDeviceId()), signed.header("shield"));
        assertEquals("u42", signed.url().queryParameter("uid"));
    }

    @Test
    public void getPassesUnsigned() {
        Request signed = interceptor.b(null, new Request.Builder().url("http://127.0.0.1/img/a.png").build());
        assertNull(signed.url().queryParameter("sign"));
        assertNull(signed.header("shield"));
    }

    @Test
    public void postAnswerSetsTheServerClock() {
        Request request = post("http://127.0.0.1/api/v1/store");
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "")).build();
        // Server time is one hour ahead of the local clock, in seconds. The check allows 5000 ms
        // either way, so a clock left at local time (3,600,000 ms off) fails.
        long serverSeconds = System.currentTimeMillis() / 1000 + 3600;
        interceptor.a("{\"now\":\"" + serverSeconds + "\"}", null, response);
        long skew = ServerTime.getInstance().getTimeMillis() - serverSeconds * 1000;
        assertTrue("server clock is followed, skew " + skew, Math.abs(skew) < 5000);
    }
}
