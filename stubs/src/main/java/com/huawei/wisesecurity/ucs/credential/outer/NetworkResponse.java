// Stand-in for Huawei HMS UCS credential kit's NetworkResponse: status code, headers and body of a response.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.List;
import java.util.Map;

public class NetworkResponse {
    private int code;
    private Map<String, List<String>> headers;
    private String body;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public void setHeaders(Map<String, List<String>> headers) { this.headers = headers; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }
}
