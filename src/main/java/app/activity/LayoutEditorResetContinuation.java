/*
 * Coroutine body that saves the layout editor's current layout with saveLayout(true), launched
 * from the dialog listener's save action.
 */
package app.activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import com.jb.bluetoothbuttons.LayoutEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutEditorResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutEditorActivity activity;

    public LayoutEditorResetContinuation(LayoutEditorActivity layoutEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = layoutEditorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutEditorResetContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body directly; the body
        // never suspends, so Unit is returned.
        LayoutEditorResetContinuation continuation = (LayoutEditorResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, so saveLayout is never reached in that
        // case.
        ResultKt.throwOnFailure(obj);
        int i = LayoutEditorActivity.initialFlag;
        this.activity.getLayoutViewModel().saveLayout(true);
        return Unit.INSTANCE;
    }
}
