/*
 * Holds no state: each static method passes its arguments straight to one TextViewBindingAdapter
 * call, so methods that forward to the same call behave the same.
 */
package app.binding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * TextViewBindingAdapter under the names the bindings call it by: the setters are setText, the
 * getters getTextString, the listener setters setTextWatcher with only the inverse-binding
 * listener.
 */
public final class BindingAdapters {
    /**
     * The private constructor stops instances from being made; callers use only the static
     * methods.
     */
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextInputText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getText(TextView view) {
        // Reads the view's current text back as a String.
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        // The three nulls leave out the before, on and after text-change callbacks, so only
        // textAttrChanged hears of text edits.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static void bindInitialContactFormComplete(TextView view, InverseBindingListener textAttrChanged) {
        // Despite its name, this installs the same watcher as setTextWatcher.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
