package app.activity;

import androidx.activity.i_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.e1_2;

import functions.NoArgFunction;
import lambdas.LambdaBase;
import util.Checks;

/**
 * Supplies the activity's default ViewModel factory for even kinds up to 12,
 * and its ViewModel store for every other kind.
 */
public final class ActivityViewModelSource extends LambdaBase implements NoArgFunction {

    public final int kind;

    public final i_2 activity;

    /**
     * The 0 passed up matches the zero-argument NoArgFunction this class implements; the
     * one-argument classes in this package pass 1.
     */
    public ActivityViewModelSource(i_2 activity, int id) {
        this.kind = id;
        this.activity = activity;
        super(0);
    }

    /**
     * Every branch makes the same call, so the result does not depend on kind. The check throws if
     * the activity returns no factory, so callers never receive null.
     */
    public final b1_2 getDefaultViewModelFactory() {
        switch (this.kind) {
            case 0:
                b1_2 m = this.activity.m();
                Checks.checkNotNullExpressionValue(m, "defaultViewModelProviderFactory");
                return m;
            case 2:
                b1_2 m2 = this.activity.m();
                Checks.checkNotNullExpressionValue(m2, "defaultViewModelProviderFactory");
                return m2;
            case 4:
                b1_2 m3 = this.activity.m();
                Checks.checkNotNullExpressionValue(m3, "defaultViewModelProviderFactory");
                return m3;
            case 6:
                b1_2 m4 = this.activity.m();
                Checks.checkNotNullExpressionValue(m4, "defaultViewModelProviderFactory");
                return m4;
            case 8:
                b1_2 m5 = this.activity.m();
                Checks.checkNotNullExpressionValue(m5, "defaultViewModelProviderFactory");
                return m5;
            case 10:
                b1_2 m6 = this.activity.m();
                Checks.checkNotNullExpressionValue(m6, "defaultViewModelProviderFactory");
                return m6;
            default:
                b1_2 m7 = this.activity.m();
                Checks.checkNotNullExpressionValue(m7, "defaultViewModelProviderFactory");
                return m7;
        }
    }

    /**
     * As with the factory, every branch is identical and kind does not change the result. A
     * missing store throws instead of returning null.
     */
    public final e1_2 getViewModelStore() {
        switch (this.kind) {
            case 1:
                e1_2 p = this.activity.p();
                Checks.checkNotNullExpressionValue(p, "viewModelStore");
                return p;
            case 3:
                e1_2 p2 = this.activity.p();
                Checks.checkNotNullExpressionValue(p2, "viewModelStore");
                return p2;
            case 5:
                e1_2 p3 = this.activity.p();
                Checks.checkNotNullExpressionValue(p3, "viewModelStore");
                return p3;
            case 7:
                e1_2 p4 = this.activity.p();
                Checks.checkNotNullExpressionValue(p4, "viewModelStore");
                return p4;
            case 9:
                e1_2 p5 = this.activity.p();
                Checks.checkNotNullExpressionValue(p5, "viewModelStore");
                return p5;
            case 11:
                e1_2 p6 = this.activity.p();
                Checks.checkNotNullExpressionValue(p6, "viewModelStore");
                return p6;
            default:
                e1_2 p7 = this.activity.p();
                Checks.checkNotNullExpressionValue(p7, "viewModelStore");
                return p7;
        }
    }

    @Override
    public final Object invoke() {
        // Only kind decides which object comes back. Even kinds 0 to 12 give the factory. Odd
        // kinds, negatives and anything above 12 give the store. For example, kind 12 gives the
        // factory, while 13, 14 and -2 give the store.
        switch (this.kind) {
            case 0:
                return getDefaultViewModelFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getDefaultViewModelFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getDefaultViewModelFactory();
            case 5:
                return getViewModelStore();
            case 6:
                return getDefaultViewModelFactory();
            case 7:
                return getViewModelStore();
            case 8:
                return getDefaultViewModelFactory();
            case 9:
                return getViewModelStore();
            case 10:
                return getDefaultViewModelFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getDefaultViewModelFactory();
            default:
                return getViewModelStore();
        }
    }
}
