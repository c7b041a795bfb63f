package language;

import java.util.List;

/**
 * The languages of AI writing and translation: the code the translation service and the saved
 * selection use, and the label shown and put into the writing prompt.
 */
public enum LangItem {
    AUTO("auto", "自动检测"),
    ZH("zh", "中文"),
    EN("en", "英文"),
    JA("ja", "日文"),
    KO("ko", "韩文"),
    FR("fr", "法文"),
    DE("de", "德文"),
    ES("es", "西班牙文"),
    RU("ru", "俄文");

    public static final List<LangItem> entries = List.of(values());

    public final String code;
    public final String label;

    LangItem(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
