package controls;

import android.view.View;

import com.jb.bluetoothbuttons.R;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambda; kind says which. The default size of a horizontal scroll control: 0 its height, 1 its width.
 */
public final class HorizontalDefaultSize implements Function0<Object> {
    public final View view;
    public final int kind;

    public HorizontalDefaultSize(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.getResources().getDimension(R.dimen.default_hscroll_height);
            case 1:
                return this.view.getResources().getDimension(R.dimen.default_hscroll_width);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
