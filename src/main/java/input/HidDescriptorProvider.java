/*
 * Builds combined HID report descriptors by joining the per-device byte arrays from
 * HidDescriptors, and is the initializer for that class's lazy report fields. Each instance
 * chooses a layout by its variant. Variant 0 gives keyboard, mouse, gamepad with triggers and
 * consumer control. Variant 1 gives keyboard, mouse, plain gamepad and media keys. Any other value
 * gives keyboard, mouse and media keys. primaryReport is built from variant 1 and secondaryReport
 * from variant 0.
 */
package input;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HidDescriptorProvider extends Lambda implements Function0 {
    public static final HidDescriptorProvider PRIMARY = new HidDescriptorProvider(0);
    public static final HidDescriptorProvider SECONDARY = new HidDescriptorProvider(1);
    public static final HidDescriptorProvider TERTIARY = new HidDescriptorProvider(2);
    public final int variant;

    public HidDescriptorProvider(int i) {
        super(0);
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch calls buildDescriptor, which does the per-variant choice. invoke only
        // adapts it to Function0 so that lazy() can run it once, on first access.
        switch (this.variant) {
            case 0:
                return buildDescriptor();
            case 1:
                return buildDescriptor();
            default:
                return buildDescriptor();
        }
    }

    // Concatenates the report descriptors used by this variant
    public final byte[] buildDescriptor() {
        switch (this.variant) {
            case 0:
                byte[] keyboard = HidDescriptors.keyboardDescriptor;
                byte[] mouse = HidDescriptors.mouseDescriptor;
                byte[] gamepadWithTriggers = HidDescriptors.gamepadWithTriggersDescriptor;
                byte[] consumerControl = HidDescriptors.consumerControlDescriptor;
                // Each plus call returns a new array with the second array appended, so the shared
                // source arrays stay unchanged. The parts are joined in report-id order.
                return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(keyboard, mouse), gamepadWithTriggers), consumerControl);
            case 1:
                byte[] keyboardReport = HidDescriptors.keyboardDescriptor;
                byte[] mouseReport = HidDescriptors.mouseDescriptor;
                byte[] gamepad = HidDescriptors.gamepadDescriptor;
                byte[] mediaKeys = HidDescriptors.mediaKeysDescriptor;
                return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(keyboardReport, mouseReport), gamepad), mediaKeys);
            default:
                byte[] keyboardPart = HidDescriptors.keyboardDescriptor;
                byte[] mousePart = HidDescriptors.mouseDescriptor;
                byte[] mediaKeysPart = HidDescriptors.mediaKeysDescriptor;
                return ArraysKt.plus(ArraysKt.plus(keyboardPart, mousePart), mediaKeysPart);
        }
    }
}
