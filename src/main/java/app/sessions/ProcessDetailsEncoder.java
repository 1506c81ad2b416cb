/*
 * Serialises a ProcessDetails with the Firebase encoders library, writing processName, pid,
 * importance and defaultProcess in that order. The descriptors and the single INSTANCE are static
 * because encoding keeps no state.
 */
package app.sessions;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.ProcessDetails;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {

    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final FieldDescriptor processNameDescriptor = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidDescriptor = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceDescriptor = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessDescriptor = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(processNameDescriptor, processDetails.processName);
        objectEncoderContext.add(pidDescriptor, processDetails.pid);
        objectEncoderContext.add(importanceDescriptor, processDetails.importance);
        // The output key is defaultProcess, not the Java field name isDefaultProcess, so renaming
        // the descriptor would change the encoded data.
        objectEncoderContext.add(defaultProcessDescriptor, processDetails.isDefaultProcess);
    }
}
