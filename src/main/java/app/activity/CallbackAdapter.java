package app.activity;

/**
 * Wraps callback as an observer. Equality and hash come from callback alone, so type plays no part
 * in them. Two adapters around the same callback compare equal.
 */
public final class CallbackAdapter implements androidx.lifecycle.e0_2, ta.g_2 {
    public final int type;
    public final sa.l_2 callback;



    public CallbackAdapter(int type, sa.l_2 l_2Var) {
        this.type = type;
        this.callback = l_2Var;
    }

    @Override
    public final ga.a_2 a() {
        return this.callback;
    }

    @Override // androidx.lifecycle.e0_2
    public final void d(Object obj) {
        // Every value the observer receives is forwarded to callback.
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
            sa.l_2 function;
            if (!(object instanceof androidx.lifecycle.e0_2) || !(object instanceof ta.g_2)) {
                return false;
            }
            function = this.callback;
            return qa.a_2.c(function, ((ta.g_2) object).a());
    }

    @Override
    public final int hashCode() {
            return this.callback.hashCode();
    }
}
