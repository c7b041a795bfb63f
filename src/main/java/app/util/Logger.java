/*
 * Debug-gated wrapper over android.util.Log. Each method writes only while the static debugEnabled
 * flag is true, and that flag starts false, so nothing is logged until some caller sets it.
 * Messages longer than 3000 characters are split, and each piece is logged under the tag plus the
 * piece's start offset. The error path also runs every piece through StringUtils.decodeUrl.
 */
package app.util;

import android.util.Log;

import app.common.u52a;

public final class Logger {
    public static String tag;
    /**
     * Static boolean with no initializer, so it stays false until assigned.
     */
    public static boolean debugEnabled;
    public static final Logger INSTANCE;

    static {
        // Shared tag for logDebug, logInfo and logError; changing it affects every later call.
        tag = "mvvm_power";
        INSTANCE = new Logger();
    }

    /**
     * A message of exactly 3000 characters still goes out in one call, because only lengths above
     * 3000 are split.
     */
    public static final void logDebug(String msg) {
        u52a.ֈ(msg, "msg");
        if(!debugEnabled) {
            ;
        } else {
            String logTag = tag;
            if(debugEnabled) {
                // Long messages are logged in chunks of 3000 characters
                if(msg.length() > 3000) {
                    int end;
                    // Worked example: a 7000-character message yields chunks 0–3000, 3000–6000 and
                    // 6000–7000, logged under "mvvm_power0", "mvvm_power3000" and
                    // "mvvm_power6000".
                    for(int start = 0; start < msg.length(); start = end) {
                        end = start + 3000;
                        String chunkTag;
                        // The last piece, where start + 3000 reaches or passes the length, takes
                        // the remainder, so substring never runs past the end.
                        if(end < msg.length()) {
                            chunkTag = logTag + start;
                            String substring = msg.substring(start, end);
                            u52a.ՠ(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            Log.d(chunkTag, substring);
                        } else {
                            chunkTag = logTag + start;
                            String substring = msg.substring(start);
                            u52a.ՠ(substring, "this as java.lang.String).substring(startIndex)");
                            Log.d(chunkTag, substring);
                        }

                    }
                } else {
                    Log.d(logTag, msg);
                }
            }

        }
    }

    /**
     * Sends the message through logErrorTagged with the shared tag.
     */
    public static final void logError(String msg) {
        u52a.ֈ(msg, "msg");
        if(!debugEnabled) {
            ;
        } else {
            logErrorTagged(tag, msg);
        }
    }

    /**
     * The tag parameter hides the static field, so chunk tags are built from the caller's tag.
     * This is the only entry point that takes a caller-supplied tag.
     */
    public static final void logErrorTagged(String tag, String msg) {
        u52a.ֈ(msg, "msg");
        if(!debugEnabled) {
            ;
        } else {
            if(msg.length() > 3000) {
                int end;
                for(int start = 0; start < msg.length(); start = end) {
                    end = start + 3000;
                    String chunkTag;
                    if(end < msg.length()) {
                        chunkTag = tag + start;
                        String substring = msg.substring(start, end);
                        u52a.ՠ(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        // Each chunk is decoded on its own. A percent escape cut at a chunk
                        // boundary makes URLDecoder throw, and decodeUrl then logs that chunk
                        // undecoded. A '+' in the message is logged as a space.
                        Log.e(chunkTag, StringUtils.decodeUrl(substring));
                    } else {
                        chunkTag = tag + start;
                        String substring = msg.substring(start);
                        u52a.ՠ(substring, "this as java.lang.String).substring(startIndex)");
                        Log.e(chunkTag, StringUtils.decodeUrl(substring));
                    }

                }
            } else {
                Log.e(tag, StringUtils.decodeUrl(msg));
            }

        }
    }

    /**
     * Same chunking as logDebug, at info level.
     */
    public static final void logInfo(String msg) {
        u52a.ֈ(msg, "msg");
        if(!debugEnabled) {
            ;
        } else {
            String logTag = tag;
            if(debugEnabled) {
                if(msg.length() > 3000) {
                    int end;
                    for(int start = 0; start < msg.length(); start = end) {
                        end = start + 3000;
                        String chunkTag;
                        if(end < msg.length()) {
                            chunkTag = logTag + start;
                            String substring = msg.substring(start, end);
                            u52a.ՠ(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            Log.i(chunkTag, substring);
                        } else {
                            chunkTag = logTag + start;
                            String substring = msg.substring(start);
                            u52a.ՠ(substring, "this as java.lang.String).substring(startIndex)");
                            Log.i(chunkTag, substring);
                        }

                    }
                } else {
                    Log.i(logTag, msg);
                }
            }

        }
    }

    /**
     * Alias of logDebug, as is log below.
     */
    public static final void debug(String msg) {
        logDebug(msg);
    }

    public static final void log(String msg) {
        logDebug(msg);
    }

    /**
     * Uses the fixed tag "ui_life" at warn level and never splits long messages.
     */
    public static final void logUiLife(String msg) {
        if(!debugEnabled) {
            ;
        } else {
            Log.w("ui_life", msg);
        }
    }
}
