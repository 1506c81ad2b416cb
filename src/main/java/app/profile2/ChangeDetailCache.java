/*
 * Holds one immutable detail row tied to a record id: the isAfter flag, a property, its value as
 * text and an optional misc string. All fields are final, so equals and hashCode stay stable once
 * the object is built.
 */
package app.profile2;

import app.bluetooth.tasks.PropertyName;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDetailCache {
   public final Long id;
   public final long recordId;
   public final boolean isAfter;
   public final PropertyName property;
   public final String value;
   public final String misc;

   public ChangeDetailCache(Long id, long recordId, boolean isAfter, PropertyName property, String value, String misc) {
      // Rejects a null property or value with an exception, which lets hashCode call their
      // hashCode without null checks; id and misc may still be null.
      Intrinsics.checkNotNull(property, "property");
      Intrinsics.checkNotNull(value, "value");
      this.id = id;
      this.recordId = recordId;
      this.isAfter = isAfter;
      this.property = property;
      this.value = value;
      this.misc = misc;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ChangeDetailCache) {
            ChangeDetailCache other = (ChangeDetailCache)obj;
            if (Intrinsics.areEqual(this.id, other.id) && this.recordId == other.recordId && this.isAfter == other.isAfter) {
               // property is compared by reference, not with equals, while value and misc use
               // null-safe equals.
               if (this.property == other.property && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.misc, other.misc)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (Long.hashCode(this.recordId) + result) * 31;
      result = (result + (this.isAfter ? 1 : 0)) * 31;
      result = (this.property.hashCode() + result) * 31;
      result = (result + this.value.hashCode()) * 31;
      return result + (this.misc != null ? this.misc.hashCode() : 0);
   }

   public final String toString() {
      return "ChangeDetailCache(id="
         + this.id
         + ", recordId="
         + this.recordId
         + ", isAfter="
         + this.isAfter
         + ", property="
         + this.property
         + ", value="
         + this.value
         + ", misc="
         + this.misc
         + ")";
   }
}
