package app.activity;

import app.context.ContextUtils;
import app.context.Continuation;

import com.jb.bluetoothbuttons.LayoutEditorActivity;

import common.Unit;
import functions.TwoArgFunction;
import lambda.SuspendBlock;
import scope.Scope;

/**
 * Two-argument suspend block whose only work is saveLayout(true) on the activity's layout view
 * model.
 */
public final class LayoutEditorResetContinuation extends SuspendBlock implements TwoArgFunction {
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
        // Builds a fresh copy bound to the given continuation and runs it at once, then returns
        // Unit.
        LayoutEditorResetContinuation continuation = (LayoutEditorResetContinuation) create((Scope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown here, so the layout is not saved.
        ContextUtils.throwOnFailure(obj);
        int i = LayoutEditorActivity.initialFlag;
        this.activity.getLayoutViewModel().saveLayout(true);
        return Unit.INSTANCE;
    }
}
