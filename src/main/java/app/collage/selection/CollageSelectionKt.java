/*
 * Draws a column holding a horizontally scrolling row of aspect-ratio choices, and converts a
 * chosen proportion into a crop ratio descriptor. AspectRatioSelector fills in defaults for each
 * parameter flagged in defaultMask and records per-parameter change flags so the composer can skip
 * the whole body when nothing changed. The row content is built from the ratio list, the initial
 * ratio and the change callback, and a pointer handler built around the current focus manager is
 * attached to the column. toCropAspectRatio stands apart: original and free choices get an
 * unspecified ratio, and every other proportion gets width divided by height.
 */
package app.collage.selection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import app.common.Intrinsics;
import app.crop.aspect.AspectRatio;
import app.crop.aspect.CropAspectRatio;
import app.functional.UnitValue;
import app.shape.ShapeHelper;
import fade.modifier.LazyListModifiers;
import functional.callback.Action;
import functional.callback.Callback1;
import functional.callback.Callback2;
import image.decode.NumberFormatter;

import java.util.List;

public abstract class CollageSelectionKt {
   public static final void AspectRatioSelector(Modifier modifier, AspectProportion initialRatio, PaddingValues contentPadding, boolean autoFocus, Callback1 onAspectRatioChange, List ratios, Composer composer, int changed, int defaultMask) {
      Intrinsics.checkNotNullParameter(onAspectRatioChange, "onAspectRatioChange");
      composer = composer.startRestartGroup(-1955431113);
      // Compose change flags: one 3-bit slot per parameter
      int dirty;
      // Bit 0 of defaultMask means the caller omitted modifier, so its slot is marked with 6, the
      // fixed value that the skip test below accepts, instead of asking the composer.
      int defaultModifier = defaultMask & 1;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The initial ratio occupies bits 4 to 6; 32 marks it different and 16 marks it the same,
      // and an omitted ratio always counts as the same.
      if ((changed & 48) == 0) {
         int ratioFlag;
         if ((defaultMask & 2) == 0) {
            ratioFlag = composer.changed(initialRatio) ? 32 : 16;
         } else {
            ratioFlag = 16;
         }

         dirty |= ratioFlag;
      }

      if ((changed & 384) == 0) {
         int paddingFlag;
         if ((defaultMask & 4) == 0) {
            paddingFlag = composer.changed(contentPadding) ? 256 : 128;
         } else {
            paddingFlag = 128;
         }

         dirty |= paddingFlag;
      }

      int defaultAutoFocus = defaultMask & 8;
      if (defaultAutoFocus != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.changed(autoFocus) ? 2048 : 1024;
      }

      if ((defaultMask & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         // The callback and the list are compared by instance identity, so a new lambda or list
         // object counts as a change even when its contents are equal.
         dirty |= composer.changedInstance(onAspectRatioChange) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         int ratiosFlag;
         if ((defaultMask & 32) == 0) {
            ratiosFlag = composer.changedInstance(ratios) ? 131072 : 65536;
         } else {
            ratiosFlag = 65536;
         }

         dirty |= ratiosFlag;
      }

      // 74899 checks the force bit 0 plus the low "same" bit of each parameter slot, so the body
      // is skipped only when no forced recomposition is pending and every parameter reported
      // unchanged.
      if ((dirty & 74899) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On a forced recomposition with valid defaults, the default values stored earlier stay
         // in the slot table, so only the change slots of defaulted parameters are cleared: -113,
         // -897 and -458753 clear bits 4 to 6, 7 to 9 and 16 to 18.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaultMask & 2) != 0) {
               dirty &= -113;
            }

            if ((defaultMask & 4) != 0) {
               dirty &= -897;
            }

            if ((defaultMask & 32) != 0) {
               dirty &= -458753;
            }
         } else {
            if (defaultModifier != 0) {
               modifier = Modifier.Companion;
            }

            if ((defaultMask & 2) != 0) {
               // A one-to-one proportion is the fallback starting choice when the caller gives
               // none.
               initialRatio = new NumericProportion(1.0F, 1.0F);
               dirty &= -113;
            }

            if ((defaultMask & 4) != 0) {
               // The end padding also clears the navigation bar
               float outer = 12;
               float inner = 4;
               // Padding is 12dp at the start, 4dp at top and bottom, and the navigation bar's end
               // inset plus 12dp at the end; for example an end inset of 48dp gives 60dp of end
               // padding.
               contentPadding = PaddingKt.PaddingValues_a9UjIt4(Dp.constructor_impl(outer), Dp.constructor_impl(inner), Dp.constructor_impl(PaddingKt.calculateEndPadding(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6), composer, 0), composer.consume(CompositionLocalsKt.getLocalLayoutDirection())) + Dp.constructor_impl(outer)), Dp.constructor_impl(inner));
               dirty &= -897;
            }

            if (defaultAutoFocus != 0) {
               autoFocus = true;
            }

            if ((defaultMask & 32) != 0) {
               composer.startReplaceGroup(-1747570359);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1747570359, 0, -1, "com.dratefen.toolbox.mvvm.compose.collages.selection.aspectRatios (AspectRatios.kt:23)");
               }

               // The default ratio list is remembered once per call site, so later recompositions
               // reuse the same list object and the instance comparison at the row content does
               // not see a change.
               composer.startReplaceGroup(1849434622);
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (List)AspectProportion.defaultRatios.getValue();
                  composer.updateRememberedValue(remembered);
               }

               ratios = (List)remembered;
               composer.endReplaceGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               composer.endReplaceGroup();
               dirty &= -458753;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1955431113, dirty, -1, "com.dratefen.toolbox.mvvm.compose.collages.selection.AspectRatioSelector (AspectRatioSelector.kt:71)");
         }

         FocusManager focusManager = (FocusManager)composer.consume(CompositionLocalsKt.getLocalFocusManager());
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
         UnitValue unit = UnitValue.INSTANCE;
         composer.startReplaceGroup(5004770);
         // The tap handler is rebuilt only when the focus manager instance changes; otherwise the
         // remembered one is reused.
         boolean focusChanged = composer.changedInstance(focusManager);
         Object tapHandler = composer.rememberedValue();
         if (focusChanged || tapHandler == Composer.Companion.getEmpty()) {
            tapHandler = new FocusClearTapHandler(focusManager, null);
            composer.updateRememberedValue(tapHandler);
         }

         Callback2 onTap = (Callback2)tapHandler;
         composer.endReplaceGroup();
         // The incoming modifier is extended with the pointer handler, and this combined modifier
         // is the one applied to the column node below.
         Modifier clearFocusOnTap = SuspendingPointerInputFilterKt.pointerInput(modifier, unit, onTap);
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier mcsRatioSelector = ComposedModifierKt.materializeModifier(composer, clearFocusOnTap);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Action factory = node.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // The column node is created on first composition and reused afterwards; its measure
         // policy, composition locals, key hash and modifier are then written through the updater.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.constructor_impl(composer);
         Callback2 setCompositeKeyHash = androidx.collection.u37f.ކ(node, updater, columnMeasurePolicy, updater, localMap);
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            androidx.collection.u37f.ވ(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
         }

         Updater.set_impl_2(updater, mcsRatioSelector, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The scroll state is remembered at index 0 with offset 0 and, together with autoFocus,
         // feeds the row's modifier.
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
         Arrangement.Horizontal horizontalArrangement = arrangement.spacedBy_D5KLDUw(Dp.constructor_impl(4), alignment.getCenterHorizontally());
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         Modifier rowModifier = LazyListModifiers.create(Modifier.Companion, listState, autoFocus, 222);
         composer.startReplaceGroup(-1746271574);
         // For the initial ratio, the composer is asked only when its slot is uncertain; otherwise
         // a slot value of 32 counts as a change. For the callback, 57344 masks bits 13 to 15 and
         // 16384 means different.
         boolean invalid = composer.changedInstance(ratios)
               | (((dirty & 112) ^ 48) > 32 && composer.changed(initialRatio) || (dirty & 48) == 32)
               | (dirty & 57344) == 16384;
         Object content = composer.rememberedValue();
         if (invalid || content == Composer.Companion.getEmpty()) {
            // The third constructor argument is a fixed 0 passed through unchanged.
            content = new ScoreboardLambda(ratios, initialRatio, 0, onAspectRatioChange);
            composer.updateRememberedValue(content);
         }

         Callback1 rowContent = (Callback1)content;
         composer.endReplaceGroup();
         // dirty & 896 forwards the content padding's change flags unchanged, because it sits in
         // the same slot position as LazyRow's padding parameter.
         LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, horizontalArrangement, centerVertically, null, false, rowContent, composer, dirty & 896 | 221184, 200);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A non-null scope means the body read observable state; the registered update replays the
      // call with the original arguments and masks when that state changes.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AspectRatioSelectorUpdate(modifier, initialRatio, contentPadding, autoFocus, onAspectRatioChange, ratios, changed, defaultMask));
      }

   }

   /**
    * Builds a crop descriptor whose label, preview shape and crop ratio all come from one
    * proportion; original and free choices take the supplied label strings instead of a computed
    * one.
    */
   public static final CropAspectRatio toCropAspectRatio(AspectProportion ratio, String original, String free, String custom) {
      Intrinsics.checkNotNullParameter(ratio, "<this>");
      Intrinsics.checkNotNullParameter(original, "original");
      Intrinsics.checkNotNullParameter(free, "free");
      Intrinsics.checkNotNullParameter(custom, "custom");
      if (ratio instanceof OriginalProportion) {
         AspectRatio unspecified = AspectRatio.Unspecified;
         return new CropAspectRatio(original, ShapeHelper.createShape(unspecified), unspecified);
      } else if (ratio instanceof FreeProportion) {
         AspectRatio unspecified = AspectRatio.Unspecified;
         return new CropAspectRatio(free, ShapeHelper.createShape(unspecified), unspecified);
      } else {
         // The label is assembled from the width and height proportions, each passed through
         // NumberFormatter as a string, separated by ":".
         String label = androidx.activity.u37f.ޏ(NumberFormatter.format(String.valueOf(ratio.getWidthProportion())), ":", NumberFormatter.format(String.valueOf(ratio.getHeightProportion())));
         // The shape and the crop ratio use the same quotient, such as 16 over 9 giving about
         // 1.778; a zero height gives an infinite or NaN float rather than an exception.
         float shapeRatio = ratio.getWidthProportion() / ratio.getHeightProportion();
         AspectRatio aspectRatio = new AspectRatio(shapeRatio);
         float cropRatio = ratio.getWidthProportion() / ratio.getHeightProportion();
         return new CropAspectRatio(label, ShapeHelper.createShape(aspectRatio), new AspectRatio(cropRatio));
      }
   }
}
