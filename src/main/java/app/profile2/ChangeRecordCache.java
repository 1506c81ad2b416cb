/*
 * Holds an immutable record of one action tied to a view id and a step number, with an optional
 * id; equals, hashCode and toString cover all four fields.
 */
package app.profile2;

import app.bluetooth.tasks.ActionType;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeRecordCache {
   public final Long id;
   public final int viewId;
   public final int step;
   public final ActionType action;

   public ChangeRecordCache(Long id, int viewId, int step, ActionType action) {
      // A null action fails here, so hashCode can call action.hashCode directly; only id may be
      // null.
      Intrinsics.checkNotNull(action, "action");
      this.id = id;
      this.viewId = viewId;
      this.step = step;
      this.action = action;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ChangeRecordCache) {
            ChangeRecordCache other = (ChangeRecordCache)obj;
            // action is matched by reference, and any one differing field makes the objects
            // unequal.
            if (!Intrinsics.areEqual(this.id, other.id)
               || this.viewId != other.viewId
               || this.step != other.step
               || this.action != other.action) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (Integer.hashCode(this.viewId) + result) * 31;
      result = (Integer.hashCode(this.step) + result) * 31;
      return this.action.hashCode() + result;
   }

   public final String toString() {
      return "ChangeRecordCache(id=" + this.id + ", viewId=" + this.viewId + ", step=" + this.step + ", action=" + this.action + ")";
   }
}
