/*
 * Binds a card that shows a PresetProfile: its name goes in the title, its color flag controls a
 * render image, and two icons appear only under a selection condition. N copies and clears
 * dirtyFlags under the lock and recomputes two groups, 0x49 for icon visibility and 0x41 for the
 * name and image, with 0x40 as the first-pass bit set by S. Three click handlers share onClick,
 * which uses sourceId to call the LayoutListener with the card index and model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jb.bluetoothbuttons.R;

import app.adapters.LayoutListener;
import app.ble.util.CommonUtils;
import app.profile2.PresetProfile;
import app.binding.BindingAdapters;
import app.databinding.ClickHandler;

public final class RenderCardBinding extends CardBaseBinding implements ClickHandler {

    public static final SparseIntArray viewIdIndex;
    static {
        // mapBindings allocates 8 slots, and slots 6 and 7 hold views with no field of their own.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.layout_display, 6);
        viewIdIndex.put(R.id.image_layout_render, 7);
    }

    public final com.google.android.material.datepicker.w_2 nextClickHandler;
    public final com.google.android.material.datepicker.w_2 playClickHandler;
    public final com.google.android.material.datepicker.w_2 toggleClickHandler;
    public final ImageView renderImage;
    public long dirtyFlags;

    private RenderCardBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.iconCenter.setTag(null);
        this.iconRight.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.renderImage = (ImageView) bindings[2];
        this.renderImage.setTag(null);
        this.cardTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 2, 3 and 1 are the cases onClick switches on, and they belong to the card,
        // the right icon and the center icon respectively.
        this.playClickHandler = new com.google.android.material.datepicker.w_2(this, 2, 1);
        this.nextClickHandler = new com.google.android.material.datepicker.w_2(this, 3, 1);
        this.toggleClickHandler = new com.google.android.material.datepicker.w_2(this, 1, 1);
        S();
    }

    public RenderCardBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIdIndex));
    }

    @Override
    public final void N() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PresetProfile cardModel_1 = cardModel;
        final Boolean cardSelected_1 = cardSelected;
        String cardModelName = null;
        Boolean isTuple = null;
        boolean selected = false;
        boolean cardSelGetNot = false;
        // 0x49 gates the values that read both the model's isSelected and cardSelected, while 0x41
        // below gates the values that read only the model.
        if(((dirtyFlags & 0x49) != 0)){
            // A null model counts as not selected, and a null cardSelected unboxes to false. For
            // example, cardSelected true with isSelected false gives true, and either isSelected
            // true or cardSelected false gives false.
            final boolean cardSelGetNotB1 = cardModel_1 != null ? cardModel_1.isSelected : false;
            // Icons are shown only while the card is selected and the model itself is not.
            cardSelGetNot = safeUnbox(safeUnbox(cardSelected_1) & !cardSelGetNotB1);
            if(((dirtyFlags & 0x41) != 0)){
                // A null model leaves the name and color null, so the title is cleared and the
                // render image gets false.
                if(cardModel_1 !=null){
                    cardModelName = cardModel_1.name;
                    isTuple = cardModel_1.color;
                }
                selected = safeUnbox(isTuple);
            }
        }
        // Listeners are attached only on the first pass, and the handler fields are final, so one
        // attachment is enough.
        if (((0x40 & dirtyFlags) != 0)) {
            this.cardView.setOnClickListener(this.playClickHandler);
            this.iconCenter.setOnClickListener(this.toggleClickHandler);
            this.iconRight.setOnClickListener(this.nextClickHandler);
        }
        if (((0x49 & dirtyFlags) != 0)) {
            CommonUtils.setVisibleAndFocus(this.iconCenter, cardSelGetNot);
            CommonUtils.setVisibleAndFocus(this.iconRight, cardSelGetNot);
        }
        if (((0x41 & dirtyFlags) != 0)) {
            CommonUtils.setVisibleAndFocus(this.renderImage, selected);
            BindingAdapters.setText(this.cardTitle, cardModelName);
        }

    }

    @Override
    public final boolean Q() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized(this) {
            this.dirtyFlags = 64;
        }
        X();
    }

    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        // This binding observes no fields, so every change notification is declined.
        return false;
    }


    @Override
    public final void onClick(int sourceId) {
        // Each case reads the fields at click time, so it reports the current index and model, and
        // a null cardHandler drops the click. Id 1 calls onLayoutLongPressed, while ids 2 and 3
        // both call onLayoutSelected.
        switch (sourceId) {
            case 1: {
                PresetProfile cardModel = this.cardModel;
                Integer cardIndex = this.cardIndex;
                LayoutListener cardHandler = this.cardHandler;
                if(cardHandler != null)
                {
                    cardHandler.onLayoutLongPressed(cardIndex, cardModel);
                }
                break;
            }
            case 2: {
                PresetProfile cardModel = this.cardModel;
                Integer cardIndex = this.cardIndex;
                LayoutListener cardHandler = this.cardHandler;
                if(cardHandler != null)
                {
                    cardHandler.onLayoutSelected(cardIndex, cardModel);
                }
                break;
            }
            case 3: {
                PresetProfile cardModel = this.cardModel;
                Integer cardIndex = this.cardIndex;
                LayoutListener cardHandler = this.cardHandler;
                if(cardHandler != null)
                {
                    cardHandler.onLayoutSelected(cardIndex, cardModel);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so none of the card fields can be supplied through setVariable.
        return false;
    }
}
