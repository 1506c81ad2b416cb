package app.ble;

import app.profile2.ButtonDetails;
import app.profile2.ShortcutData;

/** One button of a cloud layout: its shortcut row, its details and, for wheels, its wheel-position details. */
public final class ButtonDetailsHolder {
    public final ShortcutData shortcutData;
    public final ButtonDetails details;
    public final ButtonDetails wheelDetails;

    public ButtonDetailsHolder(ShortcutData shortcutData, ButtonDetails details, ButtonDetails wheelDetails) {
        this.shortcutData = shortcutData;
        this.details = details;
        this.wheelDetails = wheelDetails;
    }
}
