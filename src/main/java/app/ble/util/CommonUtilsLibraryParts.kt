// Out of the build (see README): the members of app/ble/util/CommonUtils.kt that are merged library internals (Play
// services dynamite loader, uid and signature checks, status wrappers, Hilt entry points, okhttp header checks, coroutine
// and parcel helpers); they need unserved R8-renamed library classes and nothing in the app calls them.
@file:JvmName("CommonUtilsLibraryParts")
package app.ble.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.common.api.Status
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Set by getDynamiteClassLoader; once it is non-null, later calls return it without searching for
 * the loader thread again.
 */
@JvmField
var dynamiteClassLoader: ClassLoader? = null

/**
 * The loader thread found or started on first use, kept so that later calls skip the thread-group
 * search; it is stored even when the search found nothing.
 */
@JvmField
var dynamiteLoaderThread: Thread? = null


@JvmField
var cachedValue: k2.s_2? = null

/** Checks through app ops that the given uid owns the package. */
fun uidHasPackageName(uid: Int, context: Context, packageName: String): Boolean {
    val wrapper = p4.b_2.a(context)
    var owns = false
    try {
        val appOps = wrapper.a.getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        // AppOpsManager.checkPackage throws SecurityException when the uid does not own the
        // package, so owns stays false; reaching the next line means the check passed.
        appOps.checkPackage(uid, packageName)
        owns = true
    } catch (e: SecurityException) {
    }
    return owns
}

@Throws(IOException::class)
fun writeElement(element: i8.p_2, writer: q8.c_2) {
    l8.u_2.z.h(writer, element)
}

/**
 * Returns the context class loader of the "GmsDynamite" thread, finding or starting
 * that thread in the "dynamiteLoader" thread group on first use.
 */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    // Calls are serialized by @Synchronized, so only one caller at a time runs the search; while
    // the loader is still null, each call repeats it.
    if (dynamiteClassLoader == null) {
        var thread = dynamiteLoaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The search starts from the main looper thread's group; when that group is null, no
            // thread is found and the loader stays null.
            val mainGroup = Looper.getMainLooper().thread.threadGroup
            if (mainGroup != null) {
                synchronized(Void::class.java) {
                    try {
                        // Group and thread arrays are sized from the active counts, and the search
                        // then matches by name, stopping at the first match.
                        val groupCount = mainGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainGroup.enumerate(groups)
                        var loaderGroup: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            val group = groups[index]!!
                            if ("dynamiteLoader" == group.name) {
                                loaderGroup = group
                                break
                            }
                        }
                        // A missing "dynamiteLoader" group is created under the main group so that
                        // the next search finds it by name.
                        if (loaderGroup == null) {
                            loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                        }
                        val threadCount = loaderGroup.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        loaderGroup.enumerate(threads)
                        for (index in 0 until threadCount) {
                            val candidate = threads[index]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        // No "GmsDynamite" thread exists yet, so one is started in the loader
                        // group with its context class loader set to null before start.
                        if (thread == null) {
                            val created = r4.f_2(loaderGroup)
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                }
            }
            dynamiteLoaderThread = thread
        }
        val lockThread = thread
        if (lockThread != null) {
            // The context class loader is read while holding the thread's own monitor.
            synchronized(lockThread) {
                try {
                    loader = dynamiteLoaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        // If the loader is still null, the cache stays empty and the next call runs the whole
        // search again.
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

fun checkHeaderName(name: String) {
    // A name must be non-empty and use only printable ASCII from '!' to '~', so space, tab and
    // non-ASCII fail; "Content Type" fails at index 7 with 0x20.
    require(name.isNotEmpty()) { "name is empty" }
    for (index in 0 until name.length) {
        val char = name[index]
        require(char in '!'..'~') {
            mb.c_2.h("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
        }
    }
}

fun checkHeaderValue(value: String, name: String) {
    for (index in 0 until value.length) {
        val char = value[index]
        // Values also allow space and tab, so "text/html; charset=utf-8" passes while a newline
        // (0x0a) is rejected.
        require(char == '\t' || char in ' '..'~') {
            mb.c_2.h("Unexpected char %#04x at %d in %s value: %s", char.code, index, name, value)
        }
    }
}

/** Creates a coroutine for this suspending block without dispatching it through an interceptor. */
fun Function2<Any?, Continuation<Any?>, Any?>.createUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<*> {
    // A block of the first checked type builds the continuation with its own create; any other
    // block is wrapped in one of two ways, chosen by whether the completion's context is
    // EmptyCoroutineContext.
    return if (this is ma.a_2) {
        create(receiver, completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            la.b_2(receiver, completion, this)
        } else {
            la.c_2(completion, context, this, receiver)
        }
    }
}

fun <T : i4.c_2> deserializeFromBytes(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
    j3.m_2.n(creator)
    // After unmarshall the parcel's position is at the end of the data, so setDataPosition(0) is
    // needed for createFromParcel to read from the start.
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    val value = creator.createFromParcel(parcel)
    parcel.recycle()
    return value
}

fun fromStatus(status: Status): f4.d_2 {
    // A status with a resolution gets the first wrapper type; every other status gets the second.
    if (status.resolution != null) {
        return f4.l_2(status)
    }
    return f4.d_2(status)
}

/** Casts a generated component, or the component of a component manager, to the entry point. */
fun <T> getEntryPoint(component: Any, entryPoint: Class<T>): T {
    // A component manager is unwrapped through g() recursively until a component is reached; any
    // other object throws IllegalStateException.
    if (component is s9.a_2) {
        return entryPoint.cast(component)
    }
    if (component !is s9.b_2) {
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                component.javaClass, s9.a_2::class.java, s9.b_2::class.java
            )
        )
    }
    return getEntryPoint(component.g(), entryPoint)
}

fun Continuation<*>.interceptContinuation(): Continuation<*> {
    // Only continuations of the checked type are replaced by their intercepted form; any other is
    // returned as it is.
    val impl = this as? ma.c_2
    return impl?.intercepted() ?: this
}

/** True when the uid belongs to a Google Play services package with a trusted signature. */
fun isGooglePlayServicesUid(context: Context, uid: Int): Boolean {
    // Ownership is checked first; a uid that does not own the package returns false without
    // reading package info.
    val ownsPackage = uidHasPackageName(uid, context, "com.google.android.gms")
    var verified = false
    if (ownsPackage) {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
        } catch (e: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
            }
            return false
        }
        val verifier = e4.k_2.a(context)
        // A null package info leaves verified false.
        if (packageInfo != null) {
            // The signature is checked twice with different flags; passing only the second check
            // also requires the build check below, otherwise the result is false.
            if (!e4.k_2.f(packageInfo, false)) {
                if (!e4.k_2.f(packageInfo, true)) {
                    return verified
                }
                if (!e4.j_2.a(verifier.a as Context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                    return verified
                }
            }
            verified = true
        }
        return verified
    }
    return false
}

fun headersOf(vararg namesAndValues: String): lb.q_2 {
    // Names and values alternate, so the count must be even; ("Accept", "text/plain", "X-Id", " 7
    // ") gives the header X-Id with the value "7" after trimming.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val values = namesAndValues.clone() as Array<String>
    for (index in values.indices) {
        // Java callers can pass null elements despite the non-null type, so each element is
        // checked before it is trimmed.
        require(values[index] != null) { "Headers cannot be null" }
        values[index] = values[index].trim()
    }
    // Walks the pairs, checking index i as a name and index i+1 as that name's value.
    for (index in 0 until values.size step 2) {
        val name = values[index]
        val value = values[index + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }
    return lb.q_2(values)
}
