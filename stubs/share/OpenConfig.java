package share;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stands in for the QQ open SDK's OpenConfig (one per app id), which the code also names
 * app.config.ConfigHolder: it holds the policy config last applied and answers lookups from it.
 * Nothing fetches a config from the QQ host (see http.BindingCommand), so lookups answer 0.
 */
public final class OpenConfig {
    private static final Map<String, OpenConfig> instances = new HashMap<>();

    public JSONObject config = new JSONObject();
    public int loadingState;

    public static synchronized OpenConfig getInstance(Context context, String appId) {
        OpenConfig config = instances.get(appId);
        if (config == null) {
            config = new OpenConfig();
            instances.put(appId, config);
        }
        return config;
    }

    public static void applyConfig(OpenConfig holder, JSONObject json) {
        if (json != null) {
            holder.config = json;
        }
    }

    public int getInt(String key) {
        return config.optInt(key);
    }
}
