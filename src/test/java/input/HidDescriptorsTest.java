/*
 * Checks that each of the three report sets in HidDescriptors equals the byte-for-byte
 * concatenation of its per-report descriptors in a fixed order. Keyboard and mouse always come
 * first, followed by gamepad and media keys, gamepad with triggers and consumer control, or media
 * keys alone.
 */
package input;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class HidDescriptorsTest {
    /**
     * Concatenates in argument order; order matters, since assertArrayEquals compares byte by
     * byte.
     */
    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    @Test
    public void eachReportSetHoldsOneDescriptorPerReportId() {
        assertArrayEquals(join(HidDescriptors.keyboardDescriptor, HidDescriptors.mouseDescriptor,
                HidDescriptors.gamepadDescriptor, HidDescriptors.mediaKeysDescriptor),
                (byte[]) HidDescriptors.primaryReport.getValue());
        assertArrayEquals(join(HidDescriptors.keyboardDescriptor, HidDescriptors.mouseDescriptor,
                HidDescriptors.gamepadWithTriggersDescriptor, HidDescriptors.consumerControlDescriptor),
                (byte[]) HidDescriptors.secondaryReport.getValue());
        assertArrayEquals(join(HidDescriptors.keyboardDescriptor, HidDescriptors.mouseDescriptor,
                HidDescriptors.mediaKeysDescriptor), (byte[]) HidDescriptors.tertiaryReport.getValue());
    }
}
