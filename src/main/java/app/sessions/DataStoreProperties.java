/*
 * Holds a one-element array of Kotlin property references, built once when the class loads;
 * PROPERTIES[0] is its only entry and refers to this class.
 */
package app.sessions;

import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataStoreProperties {
    public static final KProperty[] PROPERTIES;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference2Impl propertyReference = new PropertyReference2Impl(DataStoreProperties.class);
        Reflection.factory.getClass();
        kPropertyArr[0] = propertyReference;
        PROPERTIES = kPropertyArr;
    }
}
