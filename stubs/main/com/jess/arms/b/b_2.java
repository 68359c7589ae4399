// Stand-in for MVPArms' GlobalHttpHandler (shrunk name b.b_2): sees every request before it is sent and every response.
package com.jess.arms.b;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b_2 {
    /** onHttpResultResponse: httpResult is the response body as text (null when there is none). */
    Response a(String httpResult, Interceptor.Chain chain, Response response);

    /** onHttpRequestBefore */
    Request b(Interceptor.Chain chain, Request request);
}
