/*
 * Pairs an id with a shortcut id and a mutable isActive flag, as a value object compared on all
 * three fields.
 */
package app.profile2;

public final class LayoutEditorCache {
   public final long id;
   public final long shortcutId;
   public boolean isActive;

   public LayoutEditorCache(long id, long shortcutId, boolean isActive) {
      this.id = id;
      this.shortcutId = shortcutId;
      this.isActive = isActive;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof LayoutEditorCache) {
            LayoutEditorCache other = (LayoutEditorCache)obj;
            if (this.id != other.id || this.shortcutId != other.shortcutId || this.isActive != other.isActive) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (Long.hashCode(this.shortcutId) + result) * 31;
      // isActive is mutable and hashed, so toggling it shifts the hash code by exactly 1.
      return result + (this.isActive ? 1 : 0);
   }

   public final String toString() {
      // The labels use underscore names, which differ from the field names.
      return "LayoutEditorCache(id=" + this.id + ", shortcut_id=" + this.shortcutId + ", is_active=" + this.isActive + ")";
   }
}
