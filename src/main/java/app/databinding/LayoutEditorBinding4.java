/*
 * Abstract binding holder for a layout-editor entry: it keeps the ImageView and LinearLayout
 * container passed to its constructor, plus enabled-flag, title, position and view-model fields
 * that start null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

public abstract class LayoutEditorBinding4 extends androidx.databinding.j_2 {
    public final ImageView imageView;
    public final LinearLayout container;
    public Boolean enabledFlag;
    public String title;
    public Integer position;
    public LayoutEditorViewModel viewModel;

    public LayoutEditorBinding4(Object obj, View view, ImageView imageView, LinearLayout linearLayout) {
        super(0, view, obj);
        this.imageView = imageView;
        this.container = linearLayout;
    }
}
