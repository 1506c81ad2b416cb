package app.ble;

import app.profile2.PresetProfile;

import java.util.ArrayList;

/**
 * A layout of the cloud store: its document id, the layout row it reads as, whether the local
 * database already holds it, and its buttons once they are loaded.
 */
public final class LayoutItem {
    public final String id;
    public final PresetProfile profile;
    /** Set once the layout was added to the local database (the library then shows it as added). */
    public boolean downloaded;
    public final ArrayList<ButtonDetailsHolder> buttons;

    public LayoutItem(String id, PresetProfile profile, boolean downloaded, ArrayList<ButtonDetailsHolder> buttons) {
        this.id = id;
        this.profile = profile;
        this.downloaded = downloaded;
        this.buttons = buttons;
        // The layout row keeps the document it comes from as its referenceId (description), so a
        // layout added from the library is found again by LayoutDao.getByDocumentId and shows as added.
        if (profile != null) {
            profile.description = id;
        }
    }
}
