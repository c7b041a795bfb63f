/*
 * Iterator over chars from first toward last in steps of step. It tracks the next value as an int
 * and returns it boxed as a Character; removal is unsupported.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.common.u52a;
import ue32.u37f;

public final class CharProgressionIterator implements Iterator, u37f {
   public boolean hasNextValue;
   public final int finalElement;
   public int nextValue;
   public final int step;

   /**
    * If step points away from last, the iterator starts exhausted with nextValue set to last. The
    * first nextChar call then meets finalElement with hasNextValue false and throws.
    */
   public CharProgressionIterator(char first, char last, int step) {
      super();
      this.step = step;
      this.finalElement = last;
      boolean hasNext = true;
      if (step > 0 ? u52a.ހ(first, last) > 0 : u52a.ހ(first, last) < 0) {
         hasNext = false;
      }

      this.hasNextValue = hasNext;
      this.nextValue = this.hasNextValue ? first : last;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   public final Object nextChar() {
      int value = this.nextValue;
      // Iteration stops only on exact equality with finalElement, so last must be reachable from
      // first in whole steps. For example, 'a' to 'e' with step 2 yields 'a', 'c', 'e'.
      if (value == this.finalElement) {
         if (!this.hasNextValue) {
            throw new NoSuchElementException();
         }

         this.hasNextValue = false;
      } else {
         this.nextValue += this.step;
      }

      return (char)value;
   }

   @Override
   public void remove() {
      this.throwRemoveUnsupported();
   }

   public final void throwRemoveUnsupported() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object next() {
      return this.nextChar();
   }
}
