/*
 * Pairs an object with a width and a height to form a composite key, and hands out key instances
 * from one shared recycling deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyPool<A, B> {
   public final KeyCache helper = new KeyCache();

   public static final class PoolKey<A> {
      /**
       * All callers share this deque, so obtain polls it only inside synchronized; an empty deque
       * returns null, which leads to a freshly allocated key.
       */
      public static final ArrayDeque pool = new ArrayDeque(0);
      public A key;
      public int width;
      public int height;

      // Reuses a pooled key when one is available, resetting its size to zero.
      public static PoolKey obtain(Object value) {
         PoolKey result;
         synchronized (pool) {
            result = (PoolKey) pool.poll();
         }

         if (result == null) {
            result = new PoolKey();
         }

         result.key = value;
         result.height = 0;
         result.width = 0;
         return result;
      }

      @Override
      public final boolean equals(Object other) {
         if (other instanceof PoolKey) {
            PoolKey that = (PoolKey) other;
            // The key field must be non-null or this throws NullPointerException; two keys are
            // equal only when width, height and key all match.
            if (this.height == that.height && this.width == that.width && this.key.equals(that.key)) {
               return true;
            }
         }

         return false;
      }

      @Override
      public final int hashCode() {
         // Example: width 2, height 3 and a key hash of 5 give (2*31+3)*31+5 = 2020.
         return (this.width * 31 + this.height) * 31 + this.key.hashCode();
      }
   }
}
