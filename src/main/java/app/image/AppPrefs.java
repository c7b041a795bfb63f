/*
 * Wraps PreferencesStore with app-specific keys. Daily counters add the current formatted date to
 * a key prefix, so each new date starts again at 0. Chat messages, the login user and web history
 * are stored as JSON strings. App config is stored encoded and passes through
 * ResponseDecoder.decode before JSON parsing. shouldShowBanner reads a delay pair from that config
 * and compares it with the in-memory lastBannerShownAt timestamp.
 */
package app.image;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.model.AdSettings;
import app.data.model.HistoryItem;
import app.data.model.UserInfo;
import json.JsonUtil;
import app.model.ChatMessage;
import text.StrUtils;
import app.util.Logger;
import app.util.PreferencesStore;
import app.util.StringUtils;

public final class AppPrefs {
    public static final int $stable = 8;
    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Reads today's count and writes it back plus one. PreferencesStore.putInt2 takes the value
     * before the key.
     */
    public static final void incrementRunCount() {
        final String date2 = AppUtils.formatDate(new Date().getTime());
        final int newCount = getTodayRunCount() + 1;
        PreferencesStore.putInt2(newCount, "app_fun_run_count_".concat(date2));
    }

    public static final void clearLoginInfo() {
        // Empty strings count as absent, so getLoginUser then returns a fresh UserInfo.
        PreferencesStore.putString2("app_token_str_flag", "");
        PreferencesStore.putString2("login_user_info", "");
    }

    /**
     * Rewrites the whole stored list on each call, appending without checking for duplicates. An
     * empty value, or one that fails to parse to a list, starts a new list.
     */
    public static void saveChatMessage(ChatMessage msg) {
        final List<ChatMessage> chatList;
        final String value = PreferencesStore.getString("chat_message_list");
        if (StringUtils.isNullOrEmpty(value)) {
            chatList = new ArrayList<>();
        } else {
            final List<ChatMessage> parseArray = JsonUtil.parseArray(ChatMessage.class, value);
            chatList = (parseArray == null) ? new ArrayList<>() : parseArray;
        }
        chatList.add(msg);
        PreferencesStore.putString2("chat_message_list", JsonUtil.toJson(chatList));
    }

    public static final int getTodayRunCount() {
        final String date2 = AppUtils.formatDate(new Date().getTime());
        return PreferencesStore.getInt(0, "app_fun_run_count_".concat(date2));
    }

    public static int getTodayFreeWritingCount() {
        final String date2 = AppUtils.formatDate(new Date().getTime());
        return PreferencesStore.getInt(0, "config_msg_free_writing_count_".concat(date2));
    }

    public static final int getRunCount2() {
        Integer runCount = getAppConfig().getRunCount();
        // Falls back to 3 when the stored config has no run count.
        return runCount != null ? runCount : 3;
    }

    public static void incrementFreeWritingCount() {
        final String date2 = AppUtils.formatDate(new Date().getTime());
        final int newCount = getTodayFreeWritingCount() + 1;
        PreferencesStore.putInt2(newCount, "config_msg_free_writing_count_".concat(date2));
    }

    /**
     * An empty stored value, or an empty result from ResponseDecoder.decode, yields a default AdSettings rather
     * than null.
     */
    public static AdSettings getAppConfig() {
        final AdSettings config;
        final String value = PreferencesStore.getString("app_config_data_v3");
        if (StringUtils.isNullOrEmpty(value)) {
            return (new AdSettings());
        } else {
            final String decoded = com.bumptech.glide.ResponseDecoder.decode(value);
            if (StringUtils.isNullOrEmpty(decoded)) {
                return (new AdSettings());
            } else {
                config = (AdSettings) JsonUtil.parseObject(AdSettings.class, decoded);
                return config;
            }
        }
    }

    public static final UserInfo getLoginUser() {
        final String value = PreferencesStore.getString("login_user_info");
        if (StringUtils.isNullOrEmpty(value)) {
            return (new UserInfo());
        } else {
            return (UserInfo) JsonUtil.parseObject(UserInfo.class, value);
        }
    }

    /**
     * Returns a new list when nothing is stored; otherwise returns JsonUtil.parseArray's result
     * directly.
     */
    public static final ArrayList<HistoryItem> getWebHistory() {
        final String value = PreferencesStore.getString("web_history_list");
        if (StringUtils.isNullOrEmpty(value)) {
            return (new ArrayList<>());
        } else {
            return JsonUtil.parseArray(HistoryItem.class, value);
        }
    }

    /**
     * Holds a millisecond timestamp where 0 means unset. The shown methods only assign it when it
     * is still 0, and it is held in memory only.
     */
    public static long lastBannerShownAt;

    /**
     * showBannerTime holds "a,b": a is the delay in seconds for history screens, b for others.
     * With "5,10" and isHistory false, this returns true once more than 10,000 ms have passed
     * since the first timed call. A missing comma, a delay of 0 or less, or a parse or index error
     * all give true.
     */
    public static final boolean shouldShowBanner(boolean isHistory) {
        int delay;

        final AdSettings data = getAppConfig();
        if (!StringUtils.isNullOrEmpty(data.getShowBannerTime()) &&
                StrUtils.contains(data.getShowBannerTime(), ",")) {
            try {
                final List<String> list =
                        StrUtils.split(data.getShowBannerTime(), new String[]{","});
                delay = Integer.parseInt(isHistory ? list.get(0) : list.get(1));
            } catch (Exception e) {
                Logger.logError("number error");
                delay = 0;
            }
            if (delay <= 0) {
                return true;
            } else {
                final long now = System.currentTimeMillis();
                // Starts the timer on the first call that has a positive delay, so that call
                // itself returns false.
                if (lastBannerShownAt == 0) lastBannerShownAt = now;
                return (now - lastBannerShownAt) > (delay * 1000);
            }
        } else return true;
    }
}
