/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. onChanged hands each value to
 * callback. equals and hashCode are based on that function alone, so two adapters wrapping the
 * same function are equal.
 */
package app.activity;

public final class CallbackAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int type;
    public final kotlin.jvm.functions.Function1 callback;



    public CallbackAdapter(int type, kotlin.jvm.functions.Function1 l_2Var) {
        this.type = type;
        this.callback = l_2Var;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
            kotlin.jvm.functions.Function1 function;
            // Any object that is both an Observer and a FunctionAdapter can be equal to this one,
            // not only a CallbackAdapter, as long as its function delegate matches.
            if (!(object instanceof androidx.lifecycle.Observer) || !(object instanceof kotlin.jvm.internal.FunctionAdapter)) {
                return false;
            }
            function = this.callback;
            return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
            return this.callback.hashCode();
    }
}
