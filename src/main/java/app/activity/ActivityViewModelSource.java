/*
 * Acts as a zero-argument Kotlin function bound to one ComponentActivity. It returns either that
 * activity's default ViewModelProvider.Factory or its ViewModelStore. invoke switches on the int
 * given at construction and delegates to one of two getters. Each getter reads the activity afresh
 * and throws if the platform call yields null. Neither getter's own switch changes its result, so
 * the choice between factory and store is made only in invoke.
 */
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the activity's default ViewModel factory for even kinds up to 12,
 * and its ViewModel store for every other kind.
 */
public final class ActivityViewModelSource extends Lambda implements Function0 {

    /**
     * Selector read by invoke. Even values from 0 to 12 give the factory. Every other value gives
     * the store, including negative numbers and anything above 12. For example, kind 7 or kind 14
     * yields the store, and kind 12 yields the factory.
     */
    public final int kind;

    /**
     * Activity whose ViewModel owner data is returned. It is read on every call rather than
     * cached, so each call sees its current factory or store.
     */
    public final ComponentActivity activity;

    /**
     * The id is stored unchecked, so any int is accepted. super(0) records an arity of zero for
     * the Kotlin Lambda base.
     */
    public ActivityViewModelSource(ComponentActivity activity, int id) {
        super(0);
        this.kind = id;
        this.activity = activity;
    }

    /**
     * Every branch, the default included, makes the same call, so the kind never changes the
     * result. The switch only mirrors the case labels used in invoke.
     */
    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        switch (this.kind) {
            case 0:
                ViewModelProvider.Factory m = this.activity.getDefaultViewModelProviderFactory();
                // Throws with the quoted expression name if the activity returns null, instead of
                // passing null to Kotlin callers that treat the factory as non-null.
                Intrinsics.checkNotNullExpressionValue(m, "defaultViewModelProviderFactory");
                return m;
            case 2:
                ViewModelProvider.Factory m2 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m2, "defaultViewModelProviderFactory");
                return m2;
            case 4:
                ViewModelProvider.Factory m3 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m3, "defaultViewModelProviderFactory");
                return m3;
            case 6:
                ViewModelProvider.Factory m4 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m4, "defaultViewModelProviderFactory");
                return m4;
            case 8:
                ViewModelProvider.Factory m5 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m5, "defaultViewModelProviderFactory");
                return m5;
            case 10:
                ViewModelProvider.Factory m6 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m6, "defaultViewModelProviderFactory");
                return m6;
            default:
                ViewModelProvider.Factory m7 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(m7, "defaultViewModelProviderFactory");
                return m7;
        }
    }

    /**
     * As with the factory getter, all branches are identical, so any kind returns the activity's
     * store. Through invoke, this getter is never reached for an even kind from 0 to 12.
     */
    public final ViewModelStore getViewModelStore() {
        switch (this.kind) {
            case 1:
                ViewModelStore p = this.activity.getViewModelStore();
                // Same null guard as the factory path: a null store throws here rather than being
                // returned.
                Intrinsics.checkNotNullExpressionValue(p, "viewModelStore");
                return p;
            case 3:
                ViewModelStore p2 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p2, "viewModelStore");
                return p2;
            case 5:
                ViewModelStore p3 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p3, "viewModelStore");
                return p3;
            case 7:
                ViewModelStore p4 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p4, "viewModelStore");
                return p4;
            case 9:
                ViewModelStore p5 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p5, "viewModelStore");
                return p5;
            case 11:
                ViewModelStore p6 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p6, "viewModelStore");
                return p6;
            default:
                ViewModelStore p7 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(p7, "viewModelStore");
                return p7;
        }
    }

    /**
     * The cases alternate by parity. For example, kind 3 goes to getViewModelStore and kind 4 goes
     * to getDefaultViewModelFactory. The default branch covers every value outside 0 to 12 as a
     * store.
     */
    @Override
    public final Object invoke() {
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
