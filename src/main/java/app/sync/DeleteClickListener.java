/*
 * Confirm-button handler for a dialog. It captures a list fragment, an item position and a profile
 * when it is built, and on click passes that position and profile to the fragment's refreshItem.
 */
package app.sync;

import android.content.DialogInterface;

import app.profile2.PresetProfile;

import com.jb.bluetoothbuttons.fragments.layoutlist.LayoutListFragment;

public final class DeleteClickListener
        implements DialogInterface.OnClickListener {

    public final LayoutListFragment fragment;

    public final int position;

    public final PresetProfile layoutData;


    public DeleteClickListener(LayoutListFragment fragment, int position,
                               PresetProfile layoutData) {
        this.fragment = fragment;
        this.position = position;
        this.layoutData = layoutData;
    }

    /**
     * The dialog and the button index are ignored, so any button wired to this listener has the
     * same effect.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LayoutListFragment fragment = this.fragment;
        PresetProfile layoutData = this.layoutData;
        fragment.refreshItem(position, layoutData);
    }
}
