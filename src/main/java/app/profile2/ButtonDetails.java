/*
 * Holds one button's input assignment as a mutable value object. It carries a record id, the
 * button it belongs to, keyboard key and function text, and byte codes for a modifier, mouse
 * button, media control and four game-control slots, plus a wheel-position flag. The no-argument
 * constructor builds an all-null entry that callers fill in field by field. equals, hashCode and
 * toString each cover all twelve fields in declaration order.
 */
package app.profile2;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonDetails {
   /**
    * Mutable and part of equals and hashCode, like every field here; change fields only while the
    * object is not held as a key in a hash-based collection.
    */
   public Long id;
   public Long buttonId;
   public String keyboardKey;
   public String keyboardFunction;
   public Byte keyboardModifier;
   public Byte mouseButton;
   public Byte mediaControlButton;
   public Byte gameControlButton1;
   public Byte gameControlButton2;
   public Byte gameControlDpad;
   public Byte gameControlAnalog;
   public boolean isForWheelPos;

   public ButtonDetails() {
      // Every reference field starts as null and isForWheelPos as false; the hash of this empty
      // entry is 0, since each null adds 0 and multiplying 0 by 31 keeps it 0.
      this((Long)null, (Long)null, (String)null, (String)null, (Byte)null, (Byte)null, (Byte)null, (Byte)null, (Byte)null, (Byte)null, (Byte)null, false);
   }

   /**
    * Stores the arguments as given with no checks, so any field, including id and buttonId, may be
    * null.
    */
   public ButtonDetails(Long id, Long buttonId, String keyboardKey, String keyboardFunction, Byte keyboardModifier, Byte mouseButton, Byte mediaControlButton, Byte gameControlButton1, Byte gameControlButton2, Byte gameControlDpad, Byte gameControlAnalog, boolean isForWheelPos) {
      this.id = id;
      this.buttonId = buttonId;
      this.keyboardKey = keyboardKey;
      this.keyboardFunction = keyboardFunction;
      this.keyboardModifier = keyboardModifier;
      this.mouseButton = mouseButton;
      this.mediaControlButton = mediaControlButton;
      this.gameControlButton1 = gameControlButton1;
      this.gameControlButton2 = gameControlButton2;
      this.gameControlDpad = gameControlDpad;
      this.gameControlAnalog = gameControlAnalog;
      this.isForWheelPos = isForWheelPos;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ButtonDetails) {
            ButtonDetails other = (ButtonDetails)obj;
            // Byte fields compare by value through Byte.equals, so two separately boxed codes with
            // the same number match; a null code matches only another null.
            if (Intrinsics.areEqual(this.id, other.id)
               && Intrinsics.areEqual(this.buttonId, other.buttonId)
               && Intrinsics.areEqual(this.keyboardKey, other.keyboardKey)
               && Intrinsics.areEqual(this.keyboardFunction, other.keyboardFunction)
               && Intrinsics.areEqual(this.keyboardModifier, other.keyboardModifier)
               && Intrinsics.areEqual(this.mouseButton, other.mouseButton)
               && Intrinsics.areEqual(this.mediaControlButton, other.mediaControlButton)
               && Intrinsics.areEqual(this.gameControlButton1, other.gameControlButton1)
               && Intrinsics.areEqual(this.gameControlButton2, other.gameControlButton2)
               && Intrinsics.areEqual(this.gameControlDpad, other.gameControlDpad)
               && Intrinsics.areEqual(this.gameControlAnalog, other.gameControlAnalog)
               && this.isForWheelPos == other.isForWheelPos) {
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
      // Each nullable field is guarded, so hashCode never throws even when every field is null.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.buttonId == null ? 0 : this.buttonId.hashCode())) * 31;
      result = (result + (this.keyboardKey == null ? 0 : this.keyboardKey.hashCode())) * 31;
      result = (result + (this.keyboardFunction == null ? 0 : this.keyboardFunction.hashCode())) * 31;
      result = (result + (this.keyboardModifier == null ? 0 : this.keyboardModifier.hashCode())) * 31;
      result = (result + (this.mouseButton == null ? 0 : this.mouseButton.hashCode())) * 31;
      result = (result + (this.mediaControlButton == null ? 0 : this.mediaControlButton.hashCode())) * 31;
      result = (result + (this.gameControlButton1 == null ? 0 : this.gameControlButton1.hashCode())) * 31;
      result = (result + (this.gameControlButton2 == null ? 0 : this.gameControlButton2.hashCode())) * 31;
      result = (result + (this.gameControlDpad == null ? 0 : this.gameControlDpad.hashCode())) * 31;
      result = (result + (this.gameControlAnalog == null ? 0 : this.gameControlAnalog.hashCode())) * 31;
      // isForWheelPos is added last with no multiply, so two entries that differ only in this flag
      // have hash codes exactly 1 apart.
      return result + (this.isForWheelPos ? 1 : 0);
   }

   public final String toString() {
      return "ButtonDetails(id="
         + this.id
         + ", buttonId="
         + this.buttonId
         + ", keyboardKey="
         + this.keyboardKey
         + ", keyboardFunction="
         + this.keyboardFunction
         + ", keyboardModifier="
         + this.keyboardModifier
         + ", mouseButton="
         + this.mouseButton
         + ", mediaControlButton="
         + this.mediaControlButton
         + ", gameControlButton1="
         + this.gameControlButton1
         + ", gameControlButton2="
         + this.gameControlButton2
         + ", gameControlDpad="
         + this.gameControlDpad
         + ", gameControlAnalog="
         + this.gameControlAnalog
         + ", isForWheelPos="
         + this.isForWheelPos
         + ")";
   }
}
