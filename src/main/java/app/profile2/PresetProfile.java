/*
 * Describes a selectable preset profile entry with display text, icon, ordering positions and
 * selection state, and keeps a shared list of eight preset names. Instances are mutable value
 * objects compared on every instance field. toString gives just the name.
 */
package app.profile2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PresetProfile {
   /**
    * Shared by all instances and left out of equals and hashCode; each name ends with an asterisk.
    */
   public static final List presetNames = CollectionsKt.listOf(new String[]{"Keyboard / Touchpad*", "Keyboard*", "Num Pad*", "Keyboard Complete*", "Touchpad*", "Game Pad*", "Media Controls*", "Presentation Remote*"});
   public Long id = null;
   public String name;
   public String description;
   public String icon;
   public String caption;
   public Long shortcutId = null;
   public boolean isSelected;
   public int sortIndex;
   public int position;
   public Boolean color;

   public PresetProfile() {
      // Yields a null name, an unselected state and color false rather than null.
      this((String)null, false, false);
   }

   public PresetProfile(String name, boolean isSelected, Boolean color) {
      this.name = name;
      this.description = null;
      this.icon = null;
      this.caption = null;
      this.isSelected = isSelected;
      // sortIndex and position start at -1, not 0, on every instance.
      this.sortIndex = -1;
      this.position = -1;
      this.color = color;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof PresetProfile) {
            PresetProfile other = (PresetProfile)obj;
            // Compares all ten instance fields; color is a Boolean compared null-safely, so null
            // and false count as different.
            if (Intrinsics.areEqual(this.id, other.id)
               && Intrinsics.areEqual(this.name, other.name)
               && Intrinsics.areEqual(this.description, other.description)
               && Intrinsics.areEqual(this.icon, other.icon)
               && Intrinsics.areEqual(this.caption, other.caption)
               && Intrinsics.areEqual(this.shortcutId, other.shortcutId)
               && this.isSelected == other.isSelected
               && this.sortIndex == other.sortIndex
               && this.position == other.position
               && Intrinsics.areEqual(this.color, other.color)) {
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
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
      result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
      result = (result + (this.shortcutId == null ? 0 : this.shortcutId.hashCode())) * 31;
      result = (result + (this.isSelected ? 1 : 0)) * 31;
      result = (Integer.hashCode(this.sortIndex) + result) * 31;
      result = (Integer.hashCode(this.position) + result) * 31;
      return result + (this.color != null ? this.color.hashCode() : 0);
   }

   public final String toString() {
      // String.valueOf turns a null name into the text null instead of throwing.
      return String.valueOf(this.name);
   }
}
