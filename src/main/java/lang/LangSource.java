package lang;

import java.util.List;

import language.LangItem;

/**
 * The languages image translation offers: IMAGE_SOURCE lists the languages a picture can be in,
 * and each other entry lists the languages a picture in its lang can be translated to.
 */
public enum LangSource {
    IMAGE_SOURCE(null, new LangItem[]{LangItem.ZH, LangItem.EN, LangItem.JA, LangItem.KO}),
    FROM_ZH(LangItem.ZH, new LangItem[]{LangItem.EN, LangItem.JA, LangItem.KO}),
    FROM_EN(LangItem.EN, new LangItem[]{LangItem.ZH, LangItem.JA, LangItem.KO}),
    FROM_JA(LangItem.JA, new LangItem[]{LangItem.ZH, LangItem.EN, LangItem.KO}),
    FROM_KO(LangItem.KO, new LangItem[]{LangItem.ZH, LangItem.EN, LangItem.JA});

    public static final List<LangSource> entries = List.of(values());

    public final LangItem lang;
    public final LangItem[] items;

    LangSource(LangItem lang, LangItem[] items) {
        this.lang = lang;
        this.items = items;
    }
}
