/*
 * Describes one shortcut placed on a layout: ids, a position as relative top and left floats, a
 * size in integers, an optional caption, icon and color, and a required type string. cacheId and
 * type are final, while the other nine fields stay mutable. equals and hashCode cover all eleven
 * fields.
 */
package app.profile2;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutData {
   public Long id;
   public final Long cacheId;
   public Long layoutId;
   public float relativeTop;
   public float relativeLeft;
   /**
    * height and width are plain ints with no range check in either constructor.
    */
   public int height;
   public int width;
   public String caption;
   public String icon;
   public Integer color;
   public final String type;

   public ShortcutData(Long id, Long cacheId, Long layoutId, float relativeTop, float relativeLeft, int height, int width, String caption, String icon, Integer color, String type) {
      // type must be non-null; hashCode relies on this to call type.hashCode without a guard.
      Intrinsics.checkNotNull(type, "type");
      this.id = id;
      this.cacheId = cacheId;
      this.layoutId = layoutId;
      this.relativeTop = relativeTop;
      this.relativeLeft = relativeLeft;
      this.height = height;
      this.width = width;
      this.caption = caption;
      this.icon = icon;
      this.color = color;
      this.type = type;
   }

   /**
    * Argument order differs from the full constructor, with type first here and last there; the
    * shortcut starts at relative position 0, 0 with no ids, caption, icon or color.
    */
   public ShortcutData(String type, Long layoutId, int height, int width) {
      this((Long)null, (Long)null, layoutId, 0.0F, 0.0F, height, width, (String)null, (String)null, (Integer)null, type);
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ShortcutData) {
            ShortcutData other = (ShortcutData)obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Float.hashCode below, so equal objects hash alike.
            if (Intrinsics.areEqual(this.id, other.id)
               && Intrinsics.areEqual(this.cacheId, other.cacheId)
               && Intrinsics.areEqual(this.layoutId, other.layoutId)
               && Float.compare(this.relativeTop, other.relativeTop) == 0
               && Float.compare(this.relativeLeft, other.relativeLeft) == 0
               && this.height == other.height
               && this.width == other.width
               && Intrinsics.areEqual(this.caption, other.caption)
               && Intrinsics.areEqual(this.icon, other.icon)
               && Intrinsics.areEqual(this.color, other.color)
               && Intrinsics.areEqual(this.type, other.type)) {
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
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.cacheId == null ? 0 : this.cacheId.hashCode())) * 31;
      result = (result + (this.layoutId == null ? 0 : this.layoutId.hashCode())) * 31;
      result = (Float.hashCode(this.relativeTop) + result) * 31;
      result = (Float.hashCode(this.relativeLeft) + result) * 31;
      result = (Integer.hashCode(this.height) + result) * 31;
      result = (Integer.hashCode(this.width) + result) * 31;
      result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
      result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
      result = (result + (this.color != null ? this.color.hashCode() : 0)) * 31;
      // type is added last without a further multiply, after the other ten fields have been folded
      // in.
      return this.type.hashCode() + result;
   }

   public final String toString() {
      return "ShortcutData(id="
         + this.id
         + ", cacheId="
         + this.cacheId
         + ", layoutId="
         + this.layoutId
         + ", relativeTop="
         + this.relativeTop
         + ", relativeLeft="
         + this.relativeLeft
         + ", height="
         + this.height
         + ", width="
         + this.width
         + ", caption="
         + this.caption
         + ", icon="
         + this.icon
         + ", color="
         + this.color
         + ", type="
         + this.type
         + ")";
   }
}
