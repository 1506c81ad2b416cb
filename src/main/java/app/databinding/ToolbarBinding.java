/*
 * Gives code direct field access to each view of the transformation guide, and leaves binding a
 * LayoutEditorViewModel to subclasses through setViewModel. The constructor only stores the views
 * it receives, with no lookup or checking, so the caller decides which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

/**
 * Base of the transformation guides drawn over the selected control in the layout editor
 * (transformation_guides): eight stretch handles, twelve size handles, the pan icon and area, the
 * highlight and the root layout.
 */
public abstract class ToolbarBinding extends androidx.databinding.j_2 {
    public final ConstraintLayout layoutTransformationGuide;
    public final View panArea;
    public final ImageView panIcon;
    public final View sizeHandle1;
    public final View sizeHandle2;
    public final View sizeHandle3;
    public final View sizeHandle4;
    public final View sizeHandle5;
    public final View sizeHandle6;
    public final View sizeHandle7;
    public final View sizeHandle8;
    public final View sizeHandle9;
    public final View sizeHandle10;
    public final View sizeHandle11;
    public final View sizeHandle12;
    public final View stretchHandle1;
    public final View stretchHandle2;
    public final View stretchHandle3;
    public final View stretchHandle4;
    public final View stretchHandle5;
    public final View stretchHandle6;
    public final View stretchHandle7;
    public final View stretchHandle8;
    /**
     * Unlike the other views, highlightLayout is not final and is not a constructor parameter, so
     * it is null until something assigns it.
     */
    public ImageView highlightLayout;
    /**
     * Nothing in this class sets mViewModel, so it starts as null.
     */
    public LayoutEditorViewModel mViewModel;

    /**
     * The handles arrive in an interleaved order: stretch 1 and 2, size 1 to 6, pan icon, pan
     * area, stretch 3 to 8, size 7 to 12, then the guide layout. Because all the handles are plain
     * Views, a caller that passes them in field order still compiles but wires the wrong view to
     * each name.
     */
    public ToolbarBinding(Object bindingComponent, View root,
            View stretchHandle1,
            View stretchHandle2,
            View sizeHandle1,
            View sizeHandle2,
            View sizeHandle3,
            View sizeHandle4,
            View sizeHandle5,
            View sizeHandle6,
            ImageView panIcon,
            View panArea,
            View stretchHandle3,
            View stretchHandle4,
            View stretchHandle5,
            View stretchHandle6,
            View stretchHandle7,
            View stretchHandle8,
            View sizeHandle7,
            View sizeHandle8,
            View sizeHandle9,
            View sizeHandle10,
            View sizeHandle11,
            View sizeHandle12,
            ConstraintLayout layoutTransformationGuide) {
        super(5, root, bindingComponent);
        this.stretchHandle1 = stretchHandle1;
        this.stretchHandle2 = stretchHandle2;
        this.sizeHandle1 = sizeHandle1;
        this.sizeHandle2 = sizeHandle2;
        this.sizeHandle3 = sizeHandle3;
        this.sizeHandle4 = sizeHandle4;
        this.sizeHandle5 = sizeHandle5;
        this.sizeHandle6 = sizeHandle6;
        this.panIcon = panIcon;
        this.panArea = panArea;
        this.stretchHandle3 = stretchHandle3;
        this.stretchHandle4 = stretchHandle4;
        this.stretchHandle5 = stretchHandle5;
        this.stretchHandle6 = stretchHandle6;
        this.stretchHandle7 = stretchHandle7;
        this.stretchHandle8 = stretchHandle8;
        this.sizeHandle7 = sizeHandle7;
        this.sizeHandle8 = sizeHandle8;
        this.sizeHandle9 = sizeHandle9;
        this.sizeHandle10 = sizeHandle10;
        this.sizeHandle11 = sizeHandle11;
        this.sizeHandle12 = sizeHandle12;
        this.layoutTransformationGuide = layoutTransformationGuide;
    }

    /**
     * Each concrete binding decides how the view model reaches its views, and this base class
     * gives it no behaviour.
     */
    public abstract void setViewModel(LayoutEditorViewModel viewModel);
}
