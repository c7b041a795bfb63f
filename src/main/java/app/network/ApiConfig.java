/*
 * Holds static network settings: a base URL read from the app's string resources when the class
 * loads, and a lazy value built from an ApiInitializer in synchronized mode.
 */
package app.network;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import app.action.ApiInitializer;
import app.functional.LazyThreadSafetyMode;
import app.functional.Lazy;

public final class ApiConfig {
    public static final ApiConfigCompanion Companion = new ApiConfigCompanion();
    public static final int $stable = 0;
    public static final String baseUrl = App.Companion.getString(R.string.base_url);
    public static final Lazy lazyRetrofit = com.bumptech.glide.u52a.ޢ(LazyThreadSafetyMode.SYNCHRONIZED, new ApiInitializer(9));
}
