/*
 * String helpers for empty checks, URL decoding, locale-fixed formatting and a blank test that
 * trims both ends. Logger uses decodeUrl on error messages.
 */
package app.util;

import app.common.u52a;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public final class StringUtils {

    public static final StringUtils INSTANCE = new StringUtils();

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }

    /**
     * Both null and "" count as empty; a string of only whitespace does not.
     */
    public static final boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static final boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    /**
     * Empty input returns "". Otherwise percent escapes are decoded as UTF-8 and '+' becomes a
     * space, so "a%20b+c" becomes "a b c". A malformed escape leaves the input unchanged.
     */
    public static final String decodeUrl(String value) {
        u52a.ֈ(value, "value");
        if(isNullOrEmpty(value)) {
            value = "";
        } else {
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
                // Keep the undecoded value
            }
            u52a.ՠ(value, "try {\n            URLDec…          value\n        }");
        }

        return value;
    }

    /**
     * Formats with Locale.CHINA whatever the device locale is. args is copied into a new array
     * before being passed as varargs.
     */
    public static final String format2(String format, String... args) {
        u52a.ֈ(args, "args");
        Locale locale = Locale.CHINA;
        u52a.Ԯ(format);
        Object[] copy = Arrays.copyOf(args, args.length);
        String result = String.format(locale, format, Arrays.copyOf(copy, copy.length));
        u52a.ՠ(result, "format(locale, format, *args)");
        return result;
    }

    /**
     * Returns false for null. The loop first moves startIndex forward while the isSpace test
     * holds, then moves endIndex back the same way. The result is true only if something remains
     * between them.
     */
    public static final boolean isNotBlank(String value) {
        boolean notBlank = false;
        if(value != null) {
            int endIndex = value.length() - 1;
            int startIndex = 0;
            boolean startFound = false;
            // Trim characters <= ' ' from both ends
            while(startIndex <= endIndex) {
                // One character is tested per pass: from the front until startFound, then from the
                // back.
                boolean isSpace = u52a.ހ(value.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
                if(!startFound) {
                    if(!isSpace) {
                        startFound = true;
                        continue;
                    }
                    ++startIndex;
                    continue;
                }
                if(!isSpace) {
                    break;
                }
                --endIndex;
            }

            // Example: for a length-5 value whose first two characters and last character pass
            // isSpace, startIndex stops at 2 and endIndex at 3, leaving two characters, so the
            // result is true. If every character passes, startIndex passes endIndex and the range
            // is empty.
            if(value.subSequence(startIndex, endIndex + 1).toString().length() > 0) {
                notBlank = true;
            }
            return notBlank;
        }

        return notBlank;
    }

}
