// Stand-in for com.lzy.okgo.model.HttpHeaders (the OkGo HTTP library, not served here): header names and
// values that a request sends.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
