/*
 * Serialises a SessionEvent with the Firebase encoders library, writing eventType, sessionData and
 * applicationInfo under those names in that order. The nested values are passed as objects, so the
 * context encodes each one with the encoder registered for its type.
 */
package app.sessions;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.SessionEvent;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor eventTypeDescriptor = FieldDescriptor.of("eventType");
    public static final FieldDescriptor sessionDataDescriptor = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor applicationInfoDescriptor = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(eventTypeDescriptor, sessionEvent.eventType);
        objectEncoderContext.add(sessionDataDescriptor, sessionEvent.sessionData);
        objectEncoderContext.add(applicationInfoDescriptor, sessionEvent.applicationInfo);
    }
}
