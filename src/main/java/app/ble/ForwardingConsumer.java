package app.ble;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success listener that hands the result on to the listener it wraps; the kind only tells the call sites apart. */
public final class ForwardingConsumer implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((OnSuccessListener) this.target).onSuccess(result);
    }
}
