/*
 * Packs eleven unrelated two-argument bodies into one class, chosen by the $callCount given at
 * construction: ids 0 to 9 each select a case and any other id runs the default. The bodies cover
 * a template row key, a comparator on photo counts, and folds over context elements. Those folds
 * join the elements into a string, combine contexts, count elements or thread context elements,
 * find the first thread element, and save previous thread values.
 */
package app.collage.selection;

import app.template.TemplateItem;

import u6c0.u8b3;

public final class DispatchLambda implements uec3.u52e_2 {
    /**
     * Fixed when the instance is built, so one instance always runs the same body.
     */
    public final int $callCount;

    public DispatchLambda(int $callCount) {
        this.$callCount = $callCount;
    }

    // Each id selects its own two-argument lambda body
    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($callCount) {
            case 0:
                {
                    // Item key of a template row
                    ((Integer) o).intValue();
                    AspectProportion proportion = (AspectProportion) o1;
                    u796.u52a.ֈ(proportion, "a");
                    return CollectionSelectionKt.keyFor(proportion, "0", "1", "2").key;
                }
            case 1:
                {
                    TemplateItem left = (TemplateItem) o;
                    TemplateItem right = (TemplateItem) o1;
                    // Orders templates by photo count, ascending: sizes 2 and 5 give -3, so the
                    // left one sorts first.
                    return left.photoItemList.size() - right.photoItemList.size();
                }
            case 2:
                {
                    String acc = (String) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    u796.u52a.ֈ(acc, "acc");
                    u796.u52a.ֈ(element, "element");
                    // An empty accumulator yields the element alone, so folding A then B gives
                    // "A", then "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 3:
                {
                    // Adds an element to a context, keeping the interceptor last
                    u159.u5ef_2 acc = (u159.u5ef_2) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    u159.u5ef_2 result = element;
                    u796.u52a.ֈ(acc, "acc");
                    u796.u52a.ֈ(result, "element");
                    // Removing the element's key first keeps one entry per key, so adding an
                    // element whose key already exists replaces the old one.
                    u159.u5ef_2 removed = acc.minusKey(element.getKey());
                    u159.u620_2 empty = u159.u620_2.INSTANCE;
                    // If nothing else is left, the element alone is the result.
                    if (removed != empty) {
                        u159.u52e_2 interceptorKey = u159.u560_2.Key;
                        u159.u560_2 interceptor = (u159.u560_2) removed.get(interceptorKey);
                        if (interceptor == null) {
                            result = new u159.u52a(element, removed);
                        } else {
                            // A found interceptor is lifted out and placed outermost: with
                            // interceptor I, other entries X and element E, the result is u52a(I,
                            // u52a(E, X)).
                            u159.u5ef_2 rest = removed.minusKey(interceptorKey);
                            if (rest == empty) {
                                result = new u159.u52a(interceptor, result);
                            } else {
                                result = new u159.u52a(interceptor, new u159.u52a(element, rest));
                            }
                        }
                    }
                    return result;
                }
            case 4:
                return ((u159.u5ef_2) o).plus((u159.u588_2) o1);
            case 5:
                {
                    // The accumulator is returned unchanged, and the element is only cast.
                    boolean value = (Boolean) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    return value;
                }
            case 6:
                return u796.u52a.Ԫ(o, o1);
            case 7:
                {
                    int count = (Integer) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    // Counts every element whatever its type, so folding three elements from 0
                    // gives 3.
                    return count + 1;
                }
            case 8:
                {
                    // Counts thread context elements
                    u159.u588_2 element = (u159.u588_2) o1;
                    // Non-thread elements leave the accumulator as it is. Starting from 0, one
                    // thread element leaves that element itself; a second sees a non-Integer,
                    // counts it as 1 and gives 2; a third gives 3.
                    if (element instanceof u8b3) {
                        Integer count = o instanceof Integer ? (Integer) o : null;
                        int value = count != null ? count : 1;
                        if (value == 0) {
                            o = element;
                        } else {
                            o = value + 1;
                        }
                    }
                    return o;
                }
            case 9:
                {
                    // Finds the first thread context element
                    u8b3 found = (u8b3) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    // Once a match is held, later elements are ignored, so the earliest thread
                    // element wins.
                    if (found != null) {
                        return found;
                    }
                    if (element instanceof u8b3) {
                        return (u8b3) element;
                    }
                    return null;
                }
            default:
                {
                    // Updates each thread context element and stores its previous value
                    u1c0.u796_2 state = (u1c0.u796_2) o;
                    u159.u588_2 element = (u159.u588_2) o1;
                    if (element instanceof u8b3) {
                        u8b3 threadElement = (u8b3) element;
                        // The value returned by updateThreadContext is saved at the current index
                        // beside its element, then the index moves on by one. The two arrays of
                        // state need room for every thread element folded.
                        Object oldValue = threadElement.updateThreadContext(state.Ϳ);
                        int index = state.Ԫ;
                        state.Ԩ[index] = oldValue;
                        state.Ԫ = index + 1;
                        state.ԩ[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
