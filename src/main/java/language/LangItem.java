package language;

import java.util.List;

/**
<<<<<<< HEAD
 * A translation language: the code the translation service takes and the name shown.
=======
 * The languages of AI writing and translation: the code the translation service and the saved
 * selection use, and the label shown and put into the writing prompt.
>>>>>>> area-camera
 */
public enum LangItem {
    AUTO("auto", "自动检测"),
    ZH("zh", "中文"),
<<<<<<< HEAD
    EN("en", "英语"),
    JA("ja", "日语"),
    KO("ko", "韩语");

    public static final List<LangItem> entries = List.of(values());
=======
    EN("en", "英文"),
    JA("ja", "日文"),
    KO("ko", "韩文"),
    FR("fr", "法文"),
    DE("de", "德文"),
    ES("es", "西班牙文"),
    RU("ru", "俄文");

    public static final List entries = List.of(values());
>>>>>>> area-camera

    public final String code;
    public final String label;

    LangItem(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
