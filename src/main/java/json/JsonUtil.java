package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * JSON to and from the app's models (prefs values, server payloads), field by field.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseObject(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public static <T> ArrayList<T> parseArray(Class<T> type, String json) {
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, type));
        }
        return list;
    }

    public static <T> ArrayList<T> parseList(Class<T> type, String json) {
        return parseArray(type, json);
    }

    /** The bytes as lower-case hex, two digits each (an NFC tag's id). */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
