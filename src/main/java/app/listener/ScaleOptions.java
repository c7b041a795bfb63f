/*
 * Lists the nine scale choices, 2 through 10, in ascending order.
 */
package app.listener;

public abstract class ScaleOptions {
   public static final Integer[] scales = new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10};
}
