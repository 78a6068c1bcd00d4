// Stand-in for Huawei HMS UCS credential kit's NetworkRequest: URL, headers and body of a request.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.Map;

public class NetworkRequest {
    private final String url;
    private final Map<String, String> headers;
    private final String body;

    public NetworkRequest(String url, Map<String, String> headers, String body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() { return url; }

    public Map<String, String> getHeaders() { return headers; }

    public String getBody() { return body; }
}
