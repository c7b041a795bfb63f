/*
 * Holds every argument of one CollectionSelectionKt.TemplateListContent call so that a Composer
 * can rerun it. invoke receives the Composer and an int that is only unboxed, then calls the
 * function again with the stored modifier, proportion, padding, enabled flag, click action and
 * template list.
 */
package app.collage.selection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class TemplateListContent implements uec3.u52e_2 {
    public final Modifier modifier;
    public final AspectProportion proportion;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final uec3.u52a onItemClick;
    public final List templates;
    public final int changed;
    public final int defaults;

    public TemplateListContent(Modifier modifier, AspectProportion proportion, PaddingValues contentPadding, boolean enabled, uec3.u52a onItemClick, List list, int changed, int defaults) {
        this.modifier = modifier;
        this.proportion = proportion;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.templates = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags derives the flags for this
        // call, while defaults is passed through unchanged.
        CollectionSelectionKt.TemplateListContent(this.modifier, this.proportion, this.contentPadding, this.enabled, this.onItemClick, this.templates, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return u930.u788_2.INSTANCE;
    }
}
