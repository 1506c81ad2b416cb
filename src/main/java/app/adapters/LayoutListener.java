/*
 * Callbacks from a layout card: select and long press with the position, and a request to build a
 * missing preview under a given cache name.
 */
package app.adapters;

import app.profile2.PresetProfile;

public interface LayoutListener {
    void onLayoutLongPressed(int position, PresetProfile presetProfile);

    void onLayoutPreviewNeeded(String id, PresetProfile profile, int position);

    void onLayoutSelected(int position, PresetProfile presetProfile);
}
