/*
 * Holds one Bluetooth device entry plus optional profile settings as a mutable value object. Its
 * equals, hashCode and toString cover all eleven fields. Three constructors feed one primary
 * constructor: an empty entry, an entry read from a BluetoothDevice, or explicit values. No
 * constructor sets the six profile fields, which start as null or false.
 */
package app.profile2;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDeviceData {
   public String deviceAddress;
   public BluetoothDevice bluetoothDevice;
   public String deviceName;
   public Boolean isExpanded;
   public Boolean requiresAction;
   public Long profileId = null;
   public String deviceType = null;
   public Float touchpadSensitivity = null;
   public Float analogSensitivity = null;
   public String profileName = null;
   public boolean isDefault = false;

   public BluetoothDeviceData() {
      // Uses an empty address rather than null, which keeps hashCode from failing on a default
      // instance; the two flags stay null here, not false.
      this("", (BluetoothDevice)null, (String)null, (Boolean)null, (Boolean)null);
   }

   public BluetoothDeviceData(BluetoothDevice bluetoothDevice) {
      // Reads address and name from the device, so a null device throws NullPointerException
      // before the primary constructor runs; both flags start as false.
      this(bluetoothDevice.getAddress(), bluetoothDevice, bluetoothDevice.getName(), false, false);
   }

   public BluetoothDeviceData(String deviceAddress, BluetoothDevice bluetoothDevice, String deviceName, Boolean isExpanded, Boolean requiresAction) {
      this.deviceAddress = deviceAddress;
      this.bluetoothDevice = bluetoothDevice;
      this.deviceName = deviceName;
      this.isExpanded = isExpanded;
      this.requiresAction = requiresAction;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof BluetoothDeviceData) {
            BluetoothDeviceData other = (BluetoothDeviceData)obj;
            // Each areEqual is a null-safe equals, so two null fields match; the Float fields use
            // Float.equals, under which NaN equals NaN but 0.0 and -0.0 differ.
            if (Intrinsics.areEqual(this.deviceAddress, other.deviceAddress)
               && Intrinsics.areEqual(this.bluetoothDevice, other.bluetoothDevice)
               && Intrinsics.areEqual(this.deviceName, other.deviceName)
               && Intrinsics.areEqual(this.isExpanded, other.isExpanded)
               && Intrinsics.areEqual(this.requiresAction, other.requiresAction)
               && Intrinsics.areEqual(this.profileId, other.profileId)
               && Intrinsics.areEqual(this.deviceType, other.deviceType)
               && Intrinsics.areEqual(this.touchpadSensitivity, other.touchpadSensitivity)
               && Intrinsics.areEqual(this.analogSensitivity, other.analogSensitivity)
               && Intrinsics.areEqual(this.profileName, other.profileName)
               && this.isDefault == other.isDefault) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Every field is public, mutable and hashed, so change fields only while the object is not held
    * as a key in a hash-based collection, or it can no longer be found there.
    */
   public final int hashCode() {
      // Calls hashCode on deviceAddress without a null check, so the address must stay non-null;
      // every other nullable field adds 0 when null.
      int result = this.deviceAddress.hashCode() * 31;
      result = (result + (this.bluetoothDevice == null ? 0 : this.bluetoothDevice.hashCode())) * 31;
      result = (result + (this.deviceName == null ? 0 : this.deviceName.hashCode())) * 31;
      result = (result + (this.isExpanded == null ? 0 : this.isExpanded.hashCode())) * 31;
      result = (result + (this.requiresAction == null ? 0 : this.requiresAction.hashCode())) * 31;
      result = (result + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
      result = (result + (this.deviceType == null ? 0 : this.deviceType.hashCode())) * 31;
      result = (result + (this.touchpadSensitivity == null ? 0 : this.touchpadSensitivity.hashCode())) * 31;
      result = (result + (this.analogSensitivity == null ? 0 : this.analogSensitivity.hashCode())) * 31;
      result = (result + (this.profileName == null ? 0 : this.profileName.hashCode())) * 31;
      // isDefault is added last with no further multiply, so two entries that differ only in this
      // flag have hash codes exactly 1 apart.
      return result + (this.isDefault ? 1 : 0);
   }

   public final String toString() {
      return "BluetoothDeviceData(deviceAddress="
         + this.deviceAddress
         + ", bluetoothDevice="
         + this.bluetoothDevice
         + ", deviceName="
         + this.deviceName
         + ", isExpanded="
         + this.isExpanded
         + ", requiresAction="
         + this.requiresAction
         + ", profileId="
         + this.profileId
         + ", deviceType="
         + this.deviceType
         + ", touchpadSensitivity="
         + this.touchpadSensitivity
         + ", analogSensitivity="
         + this.analogSensitivity
         + ", profileName="
         + this.profileName
         + ", isDefault="
         + this.isDefault
         + ")";
   }
}
