/*
 * Keeps three callback lists, one for each mode bit, and files each registered callback into every
 * list whose bit is set in its mode.
 */
package unnamed;

import java.util.ArrayList;

public final class MeteringListeners {
   public final ArrayList modeOneListeners = new ArrayList();
   public final ArrayList modeTwoListeners = new ArrayList();
   public final ArrayList modeFourListeners = new ArrayList();

   public MeteringListeners(MeteringCallback callback) {
      super();
      // The callback given to the constructor goes only into modeOneListeners.
      this.register(callback, 1);
   }

   // The mode is a bit mask; each set bit adds the callback to the matching list.
   public final void register(MeteringCallback callback, int mode) {
      // Only 1 to 7 pass; mode 6 (binary 110) adds to modeTwoListeners and modeFourListeners, and
      // registering the same callback twice leaves two entries.
      boolean valid = mode >= 1 && mode <= 7;
      Preconditions.checkArgument("Invalid metering mode " + mode, valid);
      if ((mode & 1) != 0) {
         this.modeOneListeners.add(callback);
      }

      if ((mode & 2) != 0) {
         this.modeTwoListeners.add(callback);
      }

      if ((mode & 4) != 0) {
         this.modeFourListeners.add(callback);
      }

   }
}
