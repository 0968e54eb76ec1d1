/*
 * Parses the map an authorization call returns into three strings that the getters expose. A null
 * map leaves all three null. An empty "result" string still keeps resultStatus but leaves
 * resultCode and authCode null.
 */
package com.fentador.qcdzhapp.login.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of Alipay's authorization (AuthTask.authV2): resultStatus and the "result" string
 * "k1=v1&k2=v2..." with result_code and auth_code (values in quotes or braces when removeBrackets).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='. A pair with no
        // '=' is skipped, other keys are ignored, and a repeated key keeps its last value.
        // Example: result_code=200&auth_code="ab" with removeBrackets gives resultCode 200 and
        // authCode ab.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = strip(value);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    /**
     * Removes one matching pair of outer quotes or braces. The length check stops a lone quote
     * character from counting as both ends, which would make substring(1, 0) throw.
     */
    private static String strip(String value) {
        if (value.length() >= 2 && (value.startsWith("\"") && value.endsWith("\"")
                || value.startsWith("{") && value.endsWith("}"))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
