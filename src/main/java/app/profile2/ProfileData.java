/*
 * Holds one profile: its name, description, icon, default and selection flags, a change flag and a
 * list of layouts. Three constructors chain into one that sets every field except name and
 * layoutList to null or false. equals and hashCode include the list, so they compare layouts
 * element by element.
 */
package app.profile2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileData {
   public Long id;
   public String name;
   public String description;
   public boolean isDefault;
   public String icon;
   public ArrayList layoutList;
   public boolean hasChange;
   public boolean isSelected;

   public ProfileData() {
      // Uses an empty name to pass the non-null check, and leaves layoutList null rather than
      // empty.
      this("", (ArrayList)null);
   }

   public ProfileData(String name) {
      // Gives each new profile its own empty list.
      this(name, new ArrayList());
   }

   public ProfileData(String name, ArrayList layoutList) {
      // name must be non-null because hashCode calls name.hashCode without a guard; the field is
      // public, so later assignments must keep that rule too.
      Intrinsics.checkNotNull(name, "name");
      this.id = null;
      this.name = name;
      this.description = null;
      this.isDefault = false;
      this.icon = null;
      this.layoutList = layoutList;
      this.hasChange = false;
      this.isSelected = false;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ProfileData) {
            ProfileData other = (ProfileData)obj;
            if (Intrinsics.areEqual(this.id, other.id)
               && Intrinsics.areEqual(this.name, other.name)
               && Intrinsics.areEqual(this.description, other.description)
               && this.isDefault == other.isDefault
               && Intrinsics.areEqual(this.icon, other.icon)
               && Intrinsics.areEqual(this.layoutList, other.layoutList)
               && this.hasChange == other.hasChange
               && this.isSelected == other.isSelected) {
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
      result = (result + this.name.hashCode()) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.isDefault ? 1 : 0)) * 31;
      result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
      // ArrayList.hashCode is computed from its elements, so adding or removing a layout changes
      // this hash.
      result = (result + (this.layoutList != null ? this.layoutList.hashCode() : 0)) * 31;
      result = (result + (this.hasChange ? 1 : 0)) * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   public final String toString() {
      return "ProfileData(id="
         + this.id
         + ", name="
         + this.name
         + ", description="
         + this.description
         + ", isDefault="
         + this.isDefault
         + ", icon="
         + this.icon
         + ", layoutList="
         + this.layoutList
         + ", hasChange="
         + this.hasChange
         + ", isSelected="
         + this.isSelected
         + ")";
   }
}
