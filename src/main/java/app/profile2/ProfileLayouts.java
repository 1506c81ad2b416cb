/*
 * Links a profile id to a layout id at a given order as an immutable value object; equality and
 * hashing use only those three numbers.
 */
package app.profile2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLayouts {
   public final long profileId;
   public final long layoutId;
   public final int order;

   public ProfileLayouts(long profileId, long layoutId, int order) {
      this.profileId = profileId;
      this.layoutId = layoutId;
      this.order = order;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ProfileLayouts) {
            ProfileLayouts other = (ProfileLayouts)obj;
            other.getClass();
            // the id is always null, so this comparison always holds
            if (Intrinsics.areEqual((Object)null, (Object)null)
               && this.profileId == other.profileId
               && this.layoutId == other.layoutId
               && this.order == other.order) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // For profileId 1, layoutId 2 and order 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
      return (Long.hashCode(this.profileId) * 31 + Long.hashCode(this.layoutId)) * 31 + Integer.hashCode(this.order);
   }

   public final String toString() {
      // The id label always prints the fixed text null.
      return "ProfileLayouts(id=null, profileId=" + this.profileId + ", layoutId=" + this.layoutId + ", order=" + this.order + ")";
   }
}
