package language;

import java.util.List;

/**
 * A source language of AI writing and the languages it can be written in; the first target is the
 * one chosen when the source changes.
 */
public enum LangPair {
    FROM_AUTO(LangItem.AUTO, new LangItem[]{LangItem.EN, LangItem.ZH, LangItem.JA, LangItem.KO}),
    FROM_ZH(LangItem.ZH, new LangItem[]{LangItem.EN, LangItem.JA, LangItem.KO}),
    FROM_EN(LangItem.EN, new LangItem[]{LangItem.ZH, LangItem.JA, LangItem.KO}),
    FROM_JA(LangItem.JA, new LangItem[]{LangItem.ZH, LangItem.EN, LangItem.KO}),
    FROM_KO(LangItem.KO, new LangItem[]{LangItem.ZH, LangItem.EN, LangItem.JA});

    public static final List<LangPair> entries = List.of(values());

    public final LangItem from;
    public final LangItem[] targets;

    LangPair(LangItem from, LangItem[] targets) {
        this.from = from;
        this.targets = targets;
    }
}
