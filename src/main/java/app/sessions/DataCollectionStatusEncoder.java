/*
 * Serialises a DataCollectionStatus with the Firebase encoders library by writing its performance,
 * crashlytics and sessionSamplingRate values under those field names, in that order. The
 * descriptors are built once as static fields, and the one INSTANCE can be shared because encode
 * keeps no state.
 */
package app.sessions;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.sessions.DataCollectionStatus;

import java.io.IOException;

public final class DataCollectionStatusEncoder implements ObjectEncoder {

    public static final DataCollectionStatusEncoder INSTANCE = new DataCollectionStatusEncoder();
    public static final FieldDescriptor performanceDescriptor = FieldDescriptor.of("performance");
    public static final FieldDescriptor crashlyticsDescriptor = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor samplingRateDescriptor = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext.add(performanceDescriptor, dataCollectionStatus.performance);
        objectEncoderContext.add(crashlyticsDescriptor, dataCollectionStatus.crashlytics);
        objectEncoderContext.add(samplingRateDescriptor, dataCollectionStatus.sessionSamplingRate);
    }
}
