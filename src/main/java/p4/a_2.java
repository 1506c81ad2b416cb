package p4;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * TextViewBindingAdapter under its R8 name, as the bindings name it: H is setText, w is
 * getTextString, I is setTextWatcher with only the inverse-binding listener.
 */
public final class a_2 {
    private a_2() {
    }

    public static void H(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String w(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void I(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
