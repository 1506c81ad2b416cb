package app.bluetooth.tasks;

import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import java.util.List;

/**
 * One preview to render: the layout (its height and width are sortIndex and position), its
 * buttons, the reference the preview is cached under (with the layout's shortcutId as the
 * version) and the adapter row to refresh once it is cached.
 */
public final class RenderItem {
    public final String reference;
    public final PresetProfile shortcut;
    public final List<ShortcutData> buttons;
    public final int index;

    public RenderItem(String reference, PresetProfile shortcut, List<ShortcutData> buttons, int index) {
        this.reference = reference;
        this.shortcut = shortcut;
        this.buttons = buttons;
        this.index = index;
    }
}
