/*
 * Primitive-int counterpart of CharProgressionIterator. It steps from first toward last and stops
 * once the returned value equals last; if step points away from last, it starts exhausted.
 */
package ranges;

import java.util.NoSuchElementException;

import u3a4.u793_2;

public final class IntProgressionIterator extends u793_2 {
   public boolean hasNextValue;
   public final int finalElement;
   public int nextValue;
   public final int step;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean hasNext = true;
      if (step > 0 ? first > last : first < last) {
         hasNext = false;
      }

      this.hasNextValue = hasNext;
      this.nextValue = hasNext ? first : last;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public int nextInt() {
      int value = this.nextValue;
      if (value == this.finalElement) {
         if (!this.hasNextValue) {
            throw new NoSuchElementException();
         }

         this.hasNextValue = false;
      } else {
         this.nextValue += this.step;
      }

      return value;
   }
}
