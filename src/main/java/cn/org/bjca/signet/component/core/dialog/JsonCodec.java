package cn.org.bjca.signet.component.core.dialog;

import com.google.gson.Gson;

/**
 * JSON for the CA protocol's requests and responses.
 */
public class JsonCodec {
    /**
     * One shared instance is used, since Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
