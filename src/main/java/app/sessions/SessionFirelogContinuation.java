/*
 * Continuation that carries state for SessionFirelogPublisherImpl.resumeLogging between
 * suspensions. On resumption it stores the result and sets the sign bit of state while keeping the
 * lower bits. It then re-enters resumeLogging with the same publisher and itself.
 */
package app.sessions;

import com.google.firebase.sessions.SessionFirelogPublisherImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionFirelogContinuation extends ContinuationImpl {
    public SessionFirelogPublisherImpl publisherRef;
    public Object result;
    public int state;
    public final SessionFirelogPublisherImpl publisher;

    public SessionFirelogContinuation(SessionFirelogPublisherImpl sessionFirelogPublisherImpl, Continuation continuation) {
        super(continuation);
        this.publisher = sessionFirelogPublisherImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return SessionFirelogPublisherImpl.resumeLogging(this.publisher, this);
    }
}
