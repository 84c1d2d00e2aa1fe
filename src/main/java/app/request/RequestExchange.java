/*
 * Pairs an OkHttp request with its response in final public fields. It also nests TimedRequest,
 * which keeps only a request that is passed in alongside a time value.
 */
package app.request;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestExchange {
    public final Request request;
    public final Response response;

    public RequestExchange(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public static final class TimedRequest {
        public final Request request;
        public TimedRequest(long requestTime, Request request) {
            this.request = request;
        }
    }
}
