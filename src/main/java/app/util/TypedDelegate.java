/*
 * Holds an integer kind and an untyped payload, and implements many callback interfaces; each
 * interface method casts the payload to the one type it expects. Constructors fix the kind and
 * payload; then, onFailure, checkAppForeground and toString branch on kind, while the other
 * methods assume the payload already matches, so a call on an instance built for another kind ends
 * in a ClassCastException. Kind 19 keeps an EnumMap from consent type to source, which toString
 * writes and parseStatusMap reads in the same '1'-prefixed format. Kind 6 grows a query string
 * through appendQueryParam, and the session methods work on an ArrowNumPadBinding payload,
 * startSession being reached from handleSessionState and checkAppForeground.
 */
package app.util;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import app.db.ProfileList;
import app.ui.viewtree.InsetsListener;
import app.ui.viewtree.ViewCompatState;
import app.ui.viewtree.ViewInsets;

import v4.ArrowNumPadBinding;
import v4.BaseTouchpadBinding;
import v4.BindingBase;
import v4.CircleButtonBinding;
import v4.ConsentState;
import v4.ConsentStates;
import v4.ConsentType;
import v4.LogChannel;
import v4.LogLevelSwitchMaps;
import v4.MainBinding;
import v4.MeasurementHost;
import v4.MeasurementService;

public final class TypedDelegate implements tasks.TaskFailureListener, tasks.TaskContinuation, client.BindingProgressCallbacks, api.RemoteCall, client.ClientConnectionCallbacks, client.ClientFailureCallbacks, client.ResultConverter, zzv, CircleButtonBinding, tasks.TaskSuccessListener, InsetsListener {
    /**
     * Set once by a constructor; it decides both what payload type the methods may cast to and
     * which branch the kind-dependent methods take.
     */
    public final int kind;
    /**
     * Not final and untyped: each method casts it on every use, so its runtime type must match the
     * methods that will be called on this instance.
     */
    public Object payload;

    public TypedDelegate() {
        // Kind 2 carries a null payload.
        this.kind = 2;
    }

    /**
     * Kind 26: onSuccess later calls onComplete on this callback.
     */
    public TypedDelegate(tasks.CompletionCallback callback) {
        this.kind = 26;
        this.payload = callback;
    }

    public TypedDelegate(SignInHubActivity signInHubActivity) {
        this.kind = 12;
        this.payload = signInHubActivity;
    }

    /**
     * No check ties payload to kind here; callers must pass a payload whose type fits every method
     * that will be invoked for that kind.
     */
    public TypedDelegate(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public TypedDelegate(MainBinding mainBinding) {
        this.kind = 21;
        base.Preconditions2.checkNotNull(mainBinding);
        this.payload = mainBinding;
    }

    /**
     * Kind 6: the builder starts out ending in '?', which is what lets the first appendQueryParam
     * call skip the '&' separator.
     */
    public TypedDelegate(String prefix) {
        this.kind = 6;
        base.Preconditions2.checkNotEmpty(prefix);
        this.payload = new StringBuilder(messages.BindingMessages.concat(prefix, "?"));
    }

    /**
     * Kind 19: the entries are copied into a new EnumMap, so later putStatus or setConsentFromCode
     * calls change only this copy and not the caller's map.
     */
    public TypedDelegate(EnumMap statuses) {
        this.kind = 19;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.payload = copy;
        copy.putAll(statuses);
    }

    /**
     * Derives the payload from the kind: 19 gets an empty consent map, 28 a new TaskImpl, 25 a
     * nested kind-28 TypedDelegate (and so a TaskImpl one level down), and any other code a null
     * payload.
     */
    public TypedDelegate(int kindCode) {
        this.kind = kindCode;
        int kind = this.kind;
        if (kind == 19) {
            this.payload = new EnumMap(ConsentType.class);
        } else if (kind != 25) {
            if (kind != 28) {
                this.payload = null;
            } else {
                this.payload = new tasks.TaskImpl();
            }
        } else {
            this.payload = new TypedDelegate(28);
        }
    }

    /**
     * Moves an existing item to the front or the back; an absent item leaves the list untouched,
     * and only the first equal entry is moved. Example: [a, password, b] with toFront true becomes
     * [password, a, b].
     */
    public static void reposition(ArrayList list, String item, boolean toFront) {
        if (list.remove(item)) {
            if (toFront) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
    }

    // Encoded as '1' followed by one source code per consent type.
    public static TypedDelegate parseStatusMap(String encoded) {
        EnumMap statuses = new EnumMap(ConsentType.class);
        // The string must start with '1' and be longer than the number of consent types, so there
        // is one code per type after the prefix; with N types the minimum length is N+1, and extra
        // trailing characters are ignored. Anything else, null aside, yields an empty kind-19 map.
        if (encoded.length() > ConsentType.values().length && encoded.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int length = types.length;
            int typeIndex = 0;
            int charIndex = 1;
            while (typeIndex < length) {
                ConsentType type = types[typeIndex];
                int nextCharIndex = charIndex + 1;
                char code = encoded.charAt(charIndex);
                v4.ConsentSource[] sources = v4.ConsentSource.values();
                int sourceCount = sources.length;
                // A code matching no source leaves that type at UNSET instead of failing the
                // parse.
                v4.ConsentSource source = v4.ConsentSource.UNSET;
                for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++) {
                    if (sources[sourceIndex].code == code) {
                        source = sources[sourceIndex];
                        break;
                    }
                }
                statuses.put(type, source);
                typeIndex++;
                charIndex = nextCharIndex;
            }
            return new TypedDelegate(statuses);
        }
        return new TypedDelegate(19);
    }

    public static TypedDelegate forFirstChar(String value) {
        ConsentState state;
        // Only a string of exactly one character is decoded; null, empty or longer input gives
        // UNINITIALIZED, and the result is a kind-20 delegate holding the state.
        if (!TextUtils.isEmpty(value) && value.length() <= 1) {
            state = ConsentStates.fromChar(value.charAt(0));
        } else {
            state = ConsentState.UNINITIALIZED;
        }
        return new TypedDelegate(state, 20);
    }

    @Override
    public final void onBindingResult(common.ConnectionOutcome outcome) {
        // Error code 0 counts as success, and the client then asks for its service with its own
        // scopes; any other code goes to the client's failure callbacks, and is dropped when none
        // are set.
        if (outcome.errorCode == 0) {
            client.ServiceClient serviceClient = (client.ServiceClient) this.payload;
            serviceClient.requestService(null, serviceClient.getScopes());
            return;
        }
        client.ClientFailureCallbacks callbacks = ((client.ServiceClient) this.payload).failureCallbacks;
        if (callbacks != null) {
            callbacks.onConnectionFailed(outcome);
        }
    }

    @Override
    public final Object then(tasks.DocumentReference2 task) {
        int currentKind = this.kind;
        // For any kind except 7 the task is ignored and the result is a completed task holding a
        // shallow copy of the payload collection.
        if (currentKind != 7) {
            ArrayList copy = new ArrayList();
            copy.addAll((Collection) this.payload);
            return base.Preconditions2.completedTask(copy);
        }
        List signInMethods = ((SignInMethodQueryResult) task.getResult()).a();
        // A null result list is treated as no sign-in methods.
        if (signInMethods == null) {
            signInMethods = new ArrayList();
        }
        ArrayList enabledProviderIds = new ArrayList(((flows.FlowConfig) this.payload).providers.size());
        for (providers.ProviderConfig config : (List<providers.ProviderConfig>) ((flows.FlowConfig) this.payload).providers) {
            enabledProviderIds.add(config.providerId);
        }
        ArrayList orderedProviders = new ArrayList(signInMethods.size());
        // Each method is mapped to a provider id and kept only when that provider is enabled;
        // inserting at index 0 reverses the input order, so methods [password, google.com], both
        // enabled, give [google.com, password].
        for (String method : (List<String>) signInMethods) {
            String providerId = helpers.AppUtils.toProviderId(method);
            if (enabledProviderIds.contains(providerId)) {
                orderedProviders.add(0, providerId);
            }
        }
        // When emailLink is enabled and the methods include password but not emailLink, the
        // emailLink provider id is put at the front as well.
        if (enabledProviderIds.contains("emailLink") && signInMethods.contains("password") && !signInMethods.contains("emailLink")) {
            orderedProviders.add(0, helpers.AppUtils.toProviderId("emailLink"));
        }
        // A SignInError(3) task results only when the lookup succeeded, returned at least one
        // method, and none of them matched an enabled provider; every other case returns the
        // ordered list, including a failed task.
        if (!task.isSuccessful() || !orderedProviders.isEmpty() || signInMethods.isEmpty()) {
            // Order matters: password goes to the front, then google.com goes in front of it, then
            // emailLink goes to the back. Example: [emailLink, google.com, password] → [password,
            // emailLink, google.com] → [google.com, password, emailLink] → unchanged.
            reposition(orderedProviders, "password", true);
            reposition(orderedProviders, "google.com", true);
            reposition(orderedProviders, "emailLink", false);
            return base.Preconditions2.completedTask(orderedProviders);
        }
        return base.Preconditions2.failedTask(new providers.SignInError(3));
    }

    @Override
    public final Object convert(results.ApiResult result) {
        ((response.ResultResponse) this.payload).result = result;
        return (response.ResultResponse) this.payload;
    }

    @Override
    public final void onSuccess(Object value) {
        // The value is cast to Void, so only null passes; any other object throws before the
        // callback is called.
        Void unused = (Void) value;
        ((tasks.CompletionCallback) this.payload).onComplete();
    }

    @Override
    public final void e(zzs level, String message, List args, boolean fromService, boolean fromClient) {
        LogChannel channel;
        // Chooses the log channel from the level's ordinal through the switch map: case 1 debug, 2
        // error, 3 warning, 4 verbose, anything else info.
        switch (LogLevelSwitchMaps.$SwitchMap$com$google$android$gms$internal$measurement$zzs[level.ordinal()]) {
            case 1:
                channel = ((MeasurementService) this.payload).getLogger().debugLog;
                break;
            case 2:
                // For cases 2 and 3 fromService wins over fromClient; when neither is set, the
                // internal channel is used.
                if (fromService) {
                    channel = ((MeasurementService) this.payload).getLogger().serviceErrorLog;
                    break;
                } else if (!fromClient) {
                    channel = ((MeasurementService) this.payload).getLogger().internalErrorLog;
                    break;
                } else {
                    channel = ((MeasurementService) this.payload).getLogger().errorLog;
                    break;
                }
            case 3:
                if (fromService) {
                    channel = ((MeasurementService) this.payload).getLogger().serviceWarningLog;
                    break;
                } else if (!fromClient) {
                    channel = ((MeasurementService) this.payload).getLogger().internalWarningLog;
                    break;
                } else {
                    channel = ((MeasurementService) this.payload).getLogger().warningLog;
                    break;
                }
            case 4:
                channel = ((MeasurementService) this.payload).getLogger().verboseLog;
                break;
            default:
                channel = ((MeasurementService) this.payload).getLogger().infoLog;
                break;
        }
        // Arguments are passed only when there are one to three of them; zero or more than three
        // logs the message alone and drops every argument. Each overload takes its arguments in
        // its own order.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logThree(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            } else {
                channel.logTwo(args.get(0), args.get(1), message);
                return;
            }
        } else {
            channel.logOne(args.get(0), message);
            return;
        }
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        try {
            client.ServiceClient serviceClient = (telemetry.TelemetryClient) clientObject;
            tasks.TaskSource source = (tasks.TaskSource) sourceObject;
            zaa service = (telemetry.TelemetryService) serviceClient.getService();
            Parcelable request = (client.ParcelableRequest) this.payload;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.e);
            // Reads a static of zac so that class is initialized.
            int zacMarker = zac.a;
            // A leading int marks whether a request body follows: 0 for a null request, or 1
            // followed by the request's own parcel data.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Sends transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply
                // parcel is passed; the finally block recycles the request parcel even when
                // transact throws.
                service.d.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The source is completed with null only after the one-way send has returned normally.
            source.setResult(null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((api.ApiConnectionCallbacks) this.payload).onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        ((api.ApiConnectionCallbacks) this.payload).onConnected();
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // A non-empty origin always ends in IllegalStateException; the getClass call before it
        // only makes a null host fail with NullPointerException.
        if (!TextUtils.isEmpty(origin)) {
            ((MeasurementHost) ((BindingBase) this.payload).host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        BindingBase bindingBase = (BindingBase) this.payload;
        ((clock.DefaultClock) bindingBase.getClock()).getClass();
        // A null or empty origin is logged as an "auto" event stamped with the current wall-clock
        // time.
        bindingBase.logEventInternal("auto", name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onConnectionFailed(common.ConnectionOutcome outcome) {
        ((api.ApiFailureListener) this.payload).onConnectionFailed(outcome);
    }

    /**
     * Null or empty values are skipped entirely. The separator comes from the builder's last
     * character: "q?" becomes "q?a=1", then "q?a=1&b=2".
     */
    public final void appendQueryParam(String key, String value) {
        String separator;
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder builder = (StringBuilder) this.payload;
        if (builder.charAt(builder.length() - 1) == '?') {
            separator = "";
        } else {
            separator = "&";
        }
        ((StringBuilder) this.payload).append(String.format("%s%s=%s", separator, key, value));
    }

    public final void completeWith(loading.LoadResult result) {
        async.PendingValue pending = (async.PendingValue) this.payload;
        // The pending value and the result are both checked before the pending value is completed
        // with the result.
        checks.Checks.requireParameter(pending, "$deferred");
        checks.Checks.requireValue(result);
        ((async.PendingValueImpl) pending).complete(result);
    }

    public final void setConsentFromCode(ConsentType type, int code) {
        // Maps the integer code to a source: -30 TCF, -20 and 0 API, -10 MANIFEST, 30
        // INITIALIZATION, any other code UNSET. The entry for the type is replaced whatever its
        // earlier value.
        v4.ConsentSource source = v4.ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = v4.ConsentSource.MANIFEST;
                } else if (code == 0) {
                    source = v4.ConsentSource.API;
                } else if (code == 30) {
                    source = v4.ConsentSource.INITIALIZATION;
                }
            } else {
                source = v4.ConsentSource.API;
            }
        } else {
            source = v4.ConsentSource.TCF;
        }
        ((EnumMap) this.payload).put(type, source);
    }

    public final void putStatus(ConsentType type, v4.ConsentSource source) {
        ((EnumMap) this.payload).put(type, source);
    }

    /**
     * Must run on the worker thread after initialization, as the two asserts require; the boolean
     * argument is not read.
     */
    public final void handleSessionState(boolean unusedFlag, long timestampMillis) {
        ((ArrowNumPadBinding) this.payload).assertOnWorker();
        ((ArrowNumPadBinding) this.payload).assertInitialized();
        // An expired session is only flagged here, with the tracker reset when the feature flag is
        // on; the actual start waits for the pending check below.
        if (((ArrowNumPadBinding) this.payload).getStore().isSessionExpired(timestampMillis)) {
            ((ArrowNumPadBinding) this.payload).getStore().sessionPending.set(true);
            zzql.a();
            if (((ArrowNumPadBinding) this.payload).getConfig().isEnabled(null, v4.FeatureFlags.sessionFlag)) {
                ((ArrowNumPadBinding) this.payload).getTracker().reset();
            }
        }
        ((ArrowNumPadBinding) this.payload).getStore().lastActivity.set(timestampMillis);
        // This also starts a session left pending by an earlier call, such as checkAppForeground
        // finding the app not in the foreground.
        if (((ArrowNumPadBinding) this.payload).getStore().sessionPending.get()) {
            startSession(timestampMillis);
        }
    }

    public final void checkAppForeground() {
        // Any kind other than 24 treats the payload as a TaskImpl and just completes it with null.
        if (this.kind != 24) {
            ((tasks.TaskImpl) this.payload).setResult(null);
            return;
        }
        ((ArrowNumPadBinding) this.payload).assertOnWorker();
        BaseTouchpadBinding store = ((ArrowNumPadBinding) this.payload).getStore();
        ((clock.DefaultClock) ((ArrowNumPadBinding) this.payload).getClock()).getClass();
        // When the session has expired it is marked pending, and it starts at once only if the
        // process importance is 100, IMPORTANCE_FOREGROUND; otherwise the pending flag waits for
        // handleSessionState.
        if (store.isSessionExpired(System.currentTimeMillis())) {
            ((ArrowNumPadBinding) this.payload).getStore().sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == 100) {
                ((ArrowNumPadBinding) this.payload).getLogger().verboseLog.log("Detected application was in foreground");
                ((clock.DefaultClock) ((ArrowNumPadBinding) this.payload).getClock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kinds 3, 4, 8 and 9 each report the failure to their own payload type; every other kind
        // falls to default and must hold a CollisionViewModel.
        switch (this.kind) {
            case 3:
                // Kind 3 wraps the exception in a SignInError with code 2 and that code's message
                // before passing the response to the activity.
                providers.SignInResponse failureResponse = providers.SignInResponse.fromError(new providers.SignInError(2, helpers.AppUtils.errorMessage(2), exception));
                ((KickoffActivity) this.payload).D(failureResponse, 0);
                return;
            case 4:
                ((signin.SignInViewModel) this.payload).setOutcome(flows.Outcome.failure(exception));
                return;
            case 8:
                ((email.EmailViewModel) ((ProfileList) this.payload).handler).setOutcome(flows.Outcome.failure(exception));
                return;
            case 9:
                ((linking.LinkingViewModel) this.payload).setOutcome(flows.Outcome.failure(exception));
                return;
            default:
                // A user-collision exception is sent to onCollision; any other exception becomes a
                // failure outcome.
                if (exception instanceof FirebaseAuthUserCollisionException) {
                    ((collision.CollisionViewModel) this.payload).onCollision(((FirebaseAuthUserCollisionException) exception).p);
                    return;
                } else {
                    ((collision.CollisionViewModel) this.payload).setOutcome(flows.Outcome.failure(exception));
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                // Writes "1" and then one code per consent type in enum order, with missing
                // entries written as UNSET, so the length is always types + 1 and the string
                // passes parseStatusMap's length check.
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    v4.ConsentSource source = (v4.ConsentSource) ((EnumMap) this.payload).get(type);
                    if (source == null) {
                        source = v4.ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final void startSession(long timestampMillis) {
        ((ArrowNumPadBinding) this.payload).assertOnWorker();
        // Does nothing unless the host is enabled, so a pending flag then stays set.
        if (((MeasurementHost) ((ArrowNumPadBinding) this.payload).host).isEnabled()) {
            ((ArrowNumPadBinding) this.payload).getStore().lastActivity.set(timestampMillis);
            ((clock.DefaultClock) ((ArrowNumPadBinding) this.payload).getClock()).getClass();
            // Elapsed realtime is only logged; the session id comes from the wall-clock timestamp
            // argument.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            v4.MeasurementLog log = ((ArrowNumPadBinding) this.payload).getLogger();
            Long elapsed = elapsedRealtime;
            log.verboseLog.logOne(elapsed, "Session started, time");
            // Integer division truncates to whole seconds: a timestamp of 12345678 ms gives
            // session id 12345.
            Long sessionId = timestampMillis / 1000L;
            ((ArrowNumPadBinding) this.payload).getEventLogger().setUserProperty("auto", "_sid", sessionId, timestampMillis);
            BaseTouchpadBinding store = ((ArrowNumPadBinding) this.payload).getStore();
            long longValue = sessionId;
            store.sessionId.set(longValue);
            ((ArrowNumPadBinding) this.payload).getStore().sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            ((ArrowNumPadBinding) this.payload).getEventLogger().logEvent(timestampMillis, bundle, "auto", "_s");
            String referrer = ((ArrowNumPadBinding) this.payload).getStore().referrer.get();
            // A "_ssr" event with the stored referrer under "_ffr" follows only when that referrer
            // is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                ((ArrowNumPadBinding) this.payload).getEventLogger().logEvent(timestampMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final ViewInsets onApplyInsets(View view, ViewInsets insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.payload;
        // getClass only forces a NullPointerException when the payload is null.
        appBarLayout.getClass();
        // Reads the view map so its holder class is initialized.
        WeakHashMap viewMap = ViewCompatState.viewMap;
        ViewInsets appliedInsets = null;
        // Insets count only when the bar fits system windows; otherwise null is compared and
        // stored, and the bar is redrawn and laid out again only when the compared value changed.
        if (appBarLayout.getFitsSystemWindows()) {
            appliedInsets = insets;
        }
        if (!Objects.equals(appBarLayout.u, appliedInsets)) {
            appBarLayout.u = appliedInsets;
            appBarLayout.setWillNotDraw(appBarLayout.E == null || appBarLayout.getTopInset() <= 0);
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned as they are, so children see them unconsumed whichever
        // branch ran.
        return insets;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
