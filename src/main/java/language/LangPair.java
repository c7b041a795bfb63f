package language;

import java.util.List;

import static language.LangItem.AUTO;
import static language.LangItem.DE;
import static language.LangItem.EN;
import static language.LangItem.ES;
import static language.LangItem.FR;
import static language.LangItem.JA;
import static language.LangItem.KO;
import static language.LangItem.RU;
import static language.LangItem.ZH;

/**
 * A source language and the targets it can be written or translated into; the first target is the
 * one chosen when the source changes.
 */
public enum LangPair {
    FROM_AUTO(AUTO, EN, ZH, JA, KO, FR, DE, ES, RU),
    FROM_ZH(ZH, EN, JA, KO, FR, DE, ES, RU),
    FROM_EN(EN, ZH, JA, KO, FR, DE, ES, RU),
    FROM_JA(JA, ZH, EN, KO),
    FROM_KO(KO, ZH, EN, JA),
    FROM_FR(FR, ZH, EN, DE, ES, RU),
    FROM_DE(DE, ZH, EN, FR, ES, RU),
    FROM_ES(ES, ZH, EN, FR, DE, RU),
    FROM_RU(RU, ZH, EN, FR, DE, ES);

    public static final List entries = List.of(values());

    public final LangItem from;
    public final LangItem[] targets;

    LangPair(LangItem from, LangItem... targets) {
        this.from = from;
        this.targets = targets;
    }
}
