package language;

import java.util.List;

/**
 * A translation language: the code the translation service takes and the name shown.
 */
public enum LangItem {
    AUTO("auto", "自动检测"),
    ZH("zh", "中文"),
    EN("en", "英语"),
    JA("ja", "日语"),
    KO("ko", "韩语");

    public static final List<LangItem> entries = List.of(values());

    public final String code;
    public final String label;

    LangItem(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
