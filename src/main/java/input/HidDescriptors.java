package input;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Per the comments below, both gamepad descriptors use report id 3 and both consumer descriptors
 * use report id 4. A set must hold only one of each pair.
 */
public abstract class HidDescriptors {
    // HID report descriptor: keyboard, report id 1
    public static final byte[] keyboardDescriptor = {5, 1, 9, 6, -95, 1, -123, 1, 5, 7, -107, 8, 117, 1, 21, 0, 37, 1, 9, -32, 9, -31, 9, -30, 9, -29, 9, -28, 9, -27, 9, -26, 9, -25, -127, 2, 5, 7, 117, 8, -107, 6, 21, 0, 37, -33, 25, 0, 41, -33, -127, 0, -64};
    // HID report descriptor: mouse, report id 2
    public static final byte[] mouseDescriptor = {5, 1, 9, 2, -95, 1, -123, 2, 9, 1, -95, 0, -107, 3, 117, 1, 5, 9, 25, 1, 41, 3, 21, 0, 37, 1, -127, 2, -107, 1, 117, 5, -127, 1, 117, 8, -107, 3, 5, 1, 9, 48, 9, 49, 9, 56, 21, -127, 37, 127, -127, 6, -64, -64};
    // HID report descriptor: gamepad, report id 3
    public static final byte[] gamepadDescriptor = {5, 1, 9, 5, -95, 1, -123, 3, -95, 0, -107, 16, 117, 1, 5, 9, 25, 1, 41, 16, 21, 0, 37, 1, -127, 2, 5, 1, 9, 57, -107, 1, 117, 4, 21, 1, 37, 8, 53, 0, 70, 59, 1, 101, 20, -127, 2, 117, 4, -107, 1, -127, 1, 117, 8, -107, 4, 5, 1, 9, 48, 9, 49, 9, 50, 9, 53, 21, -127, 37, 127, -127, 2, -64, -64};
    // HID report descriptor: gamepad with brake and accelerator axes, report id 3
    public static final byte[] gamepadWithTriggersDescriptor = {5, 1, 9, 5, -95, 1, -123, 3, -95, 0, -107, 16, 117, 1, 5, 9, 9, 5, 9, 2, 9, 1, 9, 4, 9, 9, 9, 10, 9, 7, 9, 8, 9, 11, 9, 12, 9, 14, 9, 15, 9, 13, 9, 3, 9, 6, 9, 16, 21, 0, 37, 1, -127, 2, 5, 1, 9, 57, -107, 1, 117, 4, 21, 1, 37, 8, 53, 0, 70, 59, 1, 101, 20, -127, 2, 117, 4, -107, 1, -127, 1, 117, 8, -107, 4, 5, 1, 9, 48, 9, 49, 9, 50, 9, 53, 21, -127, 37, 127, -127, 2, 5, 2, 21, 0, 38, -1, 0, 9, -59, 9, -60, 117, 8, -107, 2, -127, 2, -64, -64};
    // HID report descriptor: consumer control usage array, report id 4
    public static final byte[] consumerControlDescriptor = {5, 12, 9, 1, -95, 1, -123, 4, 117, 16, -107, 1, 38, -1, 7, 25, 0, 42, -1, 7, -127, 0, -64};
    // HID report descriptor: eight media key bits, report id 4
    public static final byte[] mediaKeysDescriptor = {5, 12, 9, 1, -95, 1, -123, 4, 21, 0, 37, 1, 117, 1, -107, 8, 9, -75, 9, -74, 9, -78, 9, -73, 9, -51, 9, -30, 9, -23, 9, -22, -127, 2, -64};
    /**
     * primaryReport is built from SECONDARY, which gives keyboard, mouse, plain gamepad and media
     * keys. secondaryReport is built from PRIMARY, which gives the trigger gamepad and consumer
     * control. Swapping these constants swaps the reports.
     */
    public static final Lazy primaryReport = LazyKt.lazy(HidDescriptorProvider.SECONDARY);
    public static final Lazy secondaryReport = LazyKt.lazy(HidDescriptorProvider.PRIMARY);
    /**
     * Each set is concatenated when first requested through its lazy holder, not when the class
     * loads.
     */
    public static final Lazy tertiaryReport = LazyKt.lazy(HidDescriptorProvider.TERTIARY);
}
