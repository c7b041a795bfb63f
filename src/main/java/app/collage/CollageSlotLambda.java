/*
 * Action with two modes over a captured target and count. Variant 0 writes count into a
 * CollageState's count state and returns UnitValue.INSTANCE. Any other variant filters a list of
 * templates held in a state and returns the new list, so callers must know which variant they
 * built before they use the result.
 */
package app.collage;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import functional.callback.Action;
import app.functional.UnitValue;
import app.template.TemplateItem;

public final class CollageSlotLambda implements Action {
    public final int variant;
    public final Object target;
    public final int count;

    public CollageSlotLambda(Object target, int count, int variant) {
        this.variant = variant;
        this.target = target;
        this.count = count;
    }

    @Override
    public Object invoke() {
        int variant = this.variant;
        int count = this.count;
        Object target = this.target;
        switch (variant) {
            case 0:
                // store the selected slot count
                CollageState collageState = (CollageState) target;
                MutableState<Integer> mutableState = collageState.count;
                mutableState.getValue().intValue();
                mutableState.setValue(Integer.valueOf(count));
                return UnitValue.INSTANCE;
            default:
                // keep only templates with exactly `count` photos
                Iterable allTemplates = (List) ((MutableState) target).getValue();
                ArrayList<Object> result = new ArrayList<>();
                for (Object element : allTemplates) {
                    TemplateItem template = (TemplateItem) element;
                    // Order is kept and the source list is left unchanged. For example, templates
                    // with 2, 3 and 2 photos and a count of 2 yield the first and third, and an
                    // empty source yields an empty list.
                    if (template.photoItemList.size() == count) {
                        result.add(element);
                    }
                }
                return result;
        }
    }
}
