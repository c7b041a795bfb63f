/*
 * Composable content that draws preview thumbnails from a list of drawable resource ids. Each id
 * becomes a painter drawn with Crop scaling. Short lists are drawn in full, while longer lists
 * draw their first three ids followed by a Box that centres a count label. The id list is the only
 * captured state; the Composer and the changed flags arrive as the two arguments. Each branch
 * opens its own replace group, so Compose does not mix the slots of the two layouts when the list
 * size crosses the threshold.
 */
package app.crop.aspect;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Iterator;
import java.util.List;

import app.common.Intrinsics;

import app.functional.UnitValue;

import functional.callback.Action;
import functional.callback.Callback2;

public final class AspectRatioSelectorLambda implements Callback2 {
    /**
     * Drawable resource ids held as Numbers; the list is read on every composition and never
     * changed here.
     */
    public final List $imageIds;

    public AspectRatioSelectorLambda(List list) {
        this.$imageIds = list;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // If the low two bits equal 2 and the composer allows skipping, nothing read here has
        // changed, so the whole group is skipped and nothing is drawn again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running, and the end event further
            // down is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2079580665, i, -1, "com.dratefen.toolbox.mvvm.compose.collages.selection.aspect.GridImageLayout.<anonymous> (GridImageLayout.kt:48)");
            }
            // The size is read once and serves both the branch test and the count in the label.
            int size = this.$imageIds.size();
            // Fewer than five images are all drawn; otherwise three are drawn followed by a "+N" label.
            if (size < 5) {
                composer.startReplaceGroup(2115730233);
                Iterator it = this.$imageIds.iterator();
                while (it.hasNext()) {
                    // Each element is cast to Number and used as a resource id, so a non-numeric
                    // element fails here; every thumbnail gets the fixed content description
                    // "Icon".
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Number) it.next()).intValue(), composer, 0), "Icon", null, null, ContentScale.Companion_2.getCrop(), 0.0f, null, composer, 24624, 108);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2116030902);
                // An inner group wraps just the three-thumbnail loop, nested inside the group for
                // this branch.
                composer.startReplaceGroup(-1317213345);
                // subList(0, 3) stays in range because this branch runs only with at least five
                // ids; with seven ids, ids at positions 0 to 2 are drawn.
                Iterator it2 = this.$imageIds.subList(0, 3).iterator();
                while (it2.hasNext()) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(((Number) it2.next()).intValue(), composer, 0), "Icon", null, null, ContentScale.Companion_2.getCrop(), 0.0f, null, composer, 24624, 108);
                }
                composer.endReplaceGroup();
                Alignment center = Alignment.Companion_2.getCenter();
                Modifier.Companion companion = Modifier.Companion_2;
                // A Box is built by hand from here on: a centred measure policy without propagated
                // minimum constraints, then a node, then its policy, locals, key hash and
                // modifier, and finally the child text.
                MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion_2;
                Action constructor = companion2.getConstructor();
                // The node calls below need a UI applier, so any other applier is reported first.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new layout node is created only on first insertion; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer composerConstructor_impl = Updater.constructor_impl(composer);
                Callback2 callback2SetCompositeKeyHash = androidx.collection.u37f.ކ(companion2, composerConstructor_impl, measurePolicyMaybeCachedBoxMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
                // The composite key hash is written only when inserting or when the remembered
                // value differs from the current hash.
                if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    androidx.collection.u37f.ވ(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, callback2SetCompositeKeyHash);
                }
                Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // The number given with the "+" is size minus 3, the count of undrawn ids: five
                // ids give 2 and nine give 6. The text is set at 20 sp.
                TextKt.Text__4IGK_g_2(androidx.activity.u37f.Ԯ("+", size - 3), null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                // The Box node is closed before the branch's replace group, matching the order in
                // which they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
