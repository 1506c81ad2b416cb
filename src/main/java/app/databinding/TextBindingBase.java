/*
 * Abstract binding that holds one text field and leaves setText to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

public abstract class TextBindingBase extends j_2 {
    public String text;

    public TextBindingBase(int i, View root, Object object) {
        super(i, root, object);
    }

    public abstract void setText(String text);
}
