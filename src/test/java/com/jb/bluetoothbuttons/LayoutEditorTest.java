package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.controls.BaseControlButton;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.jb.bluetoothbuttons.viewmodels.ButtonPropertiesViewModel;
import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The layout editor as a user drives it with taps on its tools: a new layout, a key added from the add bar, bound to
 * "A" in the properties panel and labelled in the label panel, moved with the guide, the move undone and redone, the
 * layout saved under a typed name and reopened; a removed button restored; leaving with unsaved changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class LayoutEditorTest {

    @Test
    public void aSavedLayoutKeepsTheKeyBoundToAWhereItWasMoved() throws Exception {
        LayoutEditorActivity editor = newLayout();
        LayoutEditorViewModel layout = editor.getLayoutViewModel();
        ButtonPropertiesViewModel properties = editor.getButtonViewModel();
        BaseControlButton key = addButton(editor, R.string.editor_add_key);
        UserTouch.tap(key);
        assertSame(key, layout.getSelectedView().getValue());

        // The properties panel: the keyboard section's edit button, the key "A", its save button.
        tap(editor, R.string.editor_properties);
        properties.restoreFlagDetails(properties.wheelEnabled);
        KeyBindingTest.tap(editor, "A", "L Shift");
        properties.restoreFlagDetails(properties.wheelEnabled);
        tap(editor, R.string.editor_properties);
        assertEquals("A", key.getButtonDetails().keyboardKey);
        // The label panel: the key's label typed in.
        tap(editor, R.string.editor_label_and_icon);
        type(editor.getBinding().labelInput, "Jump");
        assertEquals("Jump", key.getCaption());

        // A finger on the key's selection outline drags it by (60, 60) through the window; the editor records the move.
        float startX = key.getX();
        float startY = key.getY();
        KeyBindingTest.moveSelected(editor, 60);
        idle();
        assertEquals(startX + 60, key.getX(), 0.5f);
        assertEquals(startY + 60, key.getY(), 0.5f);
        // The X field cleared and confirmed with the keyboard's Done leaves the key where it is.
        type(editor.getBinding().xInput, "");
        editor.getBinding().xInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(startX + 60, key.getX(), 0.5f);

        tap(editor, R.string.editor_undo);
        assertEquals(startX, key.getX(), 0.5f);
        tap(editor, R.string.editor_redo);
        assertEquals(startX + 60, key.getX(), 0.5f);

        long id = save(editor, "Mine");
        editor.onBackPressed();
        idle();
        assertTrue(editor.isFinishing());

        LayoutEditorActivity reopened = open(new Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity.class)
                .putExtra("layoutID", (long) id));
        BaseControlButton saved = null;
        for (BaseControlButton button : reopened.getLayoutViewModel().activeViews.values()) {
            if ("Jump".equals(button.getShortcutData().caption)) {
                saved = button;
            }
        }
        assertNotNull(saved);
        assertEquals("A", saved.getButtonDetails().keyboardKey);
        assertEquals(startX + 60, saved.getShortcutData().relativeLeft, 0.5f);
        assertEquals(startY + 60, saved.getShortcutData().relativeTop, 0.5f);
    }

    @Test
    public void aRemovedButtonIsRestored() {
        LayoutEditorActivity editor = newLayout();
        LayoutEditorViewModel layout = editor.getLayoutViewModel();
        BaseControlButton key = addButton(editor, R.string.editor_add_key);
        UserTouch.tap(key);

        tap(editor, R.string.editor_remove);
        assertNull(key.getParent());
        assertFalse(layout.activeViews.containsValue(key));

        tap(editor, R.string.editor_undo);
        assertSame(editor.editorSpace, key.getParent());
        assertTrue(layout.activeViews.containsValue(key));
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        LayoutEditorActivity editor = newLayout();
        addButton(editor, R.string.editor_add_key);

        editor.onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals(editor.getString(R.string.dialog_exit_unsaved_message), shadowOf(ask).getTitle().toString());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aNewLandscapeLayoutIsSavedAfterTheTurnAndOpensFromAPhoneHeldUpright() {
        ActivityController<LayoutEditorActivity> controller = Robolectric.buildActivity(LayoutEditorActivity.class);
        controller.setup();
        idle();
        UserTouch.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        LayoutEditorActivity editor = turn(controller, "+land");
        addButton(editor, R.string.editor_add_key);
        long id = save(editor, "Wide");
        editor.onBackPressed();
        idle();
        PresetProfile stored = editor.getLayoutViewModel().databaseModule.layoutDao.findById(id);
        assertTrue(stored.position > stored.sortIndex);

        RuntimeEnvironment.setQualifiers("+port");
        controller = Robolectric.buildActivity(LayoutEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity.class).putExtra("layoutID", id));
        controller.setup();
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, controller.get().getRequestedOrientation());
        // The selector and the key.
        assertEquals(2, turn(controller, "+land").getLayoutViewModel().activeViews.size());
    }

    @Test
    public void anEditorReclaimedByAndroidComesBackWithItsButtonsWhereTheyWere() throws Exception {
        ActivityController<LayoutEditorActivity> controller = Robolectric.buildActivity(LayoutEditorActivity.class);
        controller.setup();
        idle();
        UserTouch.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        LayoutEditorActivity editor = controller.get();
        // Each new key starts on the selector at the top left; it is dragged off by its selection outline.
        for (int d : new int[]{60, 150}) {
            UserTouch.tap(addButton(editor, R.string.editor_add_key));
            // Another app in front for a moment: the editor writes its buttons out, then is back before the drag.
            controller.pause().resume();
            KeyBindingTest.moveSelected(editor, d);
            idle();
        }
        Set<String> spots = spots(editor.getLayoutViewModel().activeViews.values());
        assertEquals(3, spots.size());

        // Reclaimed while the user is away: destroyed without finishing, its view model cleared; opened again.
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        controller = Robolectric.buildActivity(LayoutEditorActivity.class);
        controller.setup(state);
        idle();
        editor = controller.get();
        ArrayList<BaseControlButton> shown = new ArrayList<>(editor.getLayoutViewModel().activeViews.values());
        assertEquals(spots, spots(shown));
        for (BaseControlButton button : shown) {
            assertTrue(button.getWidth() < editor.editorSpace.getWidth());
        }

        long id = save(editor, "Back again");
        ArrayList<String> stored = new ArrayList<>();
        for (ShortcutData shortcut : editor.getLayoutViewModel().databaseModule.iconStore.shortcutsForLayout(id)) {
            stored.add(Math.round(shortcut.relativeLeft) + "," + Math.round(shortcut.relativeTop));
        }
        assertEquals(spots, new HashSet<>(stored));
        assertEquals(3, stored.size());
    }

    /** Where these buttons are drawn in the editor, as "x,y". */
    private static Set<String> spots(Collection<BaseControlButton> buttons) {
        Set<String> spots = new HashSet<>();
        for (BaseControlButton button : buttons) {
            spots.add(Math.round(button.getX()) + "," + Math.round(button.getY()));
        }
        return spots;
    }

    /** The phone turned: Android creates the editor again in the new orientation. */
    private static LayoutEditorActivity turn(ActivityController<LayoutEditorActivity> controller, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        controller.recreate();
        idle();
        return controller.get();
    }

    /** Saves the layout: a new layout asks for its name first; the save task takes a second. */
    private static long save(LayoutEditorActivity editor, String name) {
        tap(editor, R.string.editor_save);
        type(editor.getBinding().nameInput, name);
        UserTouch.tap(editor.getBinding().applyButton);
        idle();
        Long id = editor.getLayoutViewModel().getCurrentLayout().getValue().id;
        assertNotNull(id);
        return id;
    }

    /** Opens the editor for a new layout and answers its orientation question (portrait). */
    private static LayoutEditorActivity newLayout() {
        LayoutEditorActivity editor = open(new Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity.class));
        AlertDialog orientation = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        UserTouch.tap(orientation.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        return editor;
    }

    private static LayoutEditorActivity open(Intent intent) {
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /** Opens the add bar, taps one of its controls and returns the button it added. */
    private static BaseControlButton addButton(LayoutEditorActivity editor, int control) {
        LayoutEditorViewModel layout = editor.getLayoutViewModel();
        Set<Integer> before = new HashSet<>(layout.activeViews.keySet());
        tap(editor, R.string.editor_add);
        tap(editor, control);
        for (Map.Entry<Integer, BaseControlButton> entry : layout.activeViews.entrySet()) {
            if (!before.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        throw new AssertionError("no button was added");
    }

    /** Taps the editor's tool that a user knows by its picture (named by its content description). */
    private static void tap(LayoutEditorActivity editor, int name) {
        ArrayList<View> found = new ArrayList<>();
        String word = editor.getString(name);
        editor.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(view -> !word.contentEquals(view.getContentDescription()));
        UserTouch.tap(found.get(0));
        idle();
    }

    private static void type(EditText field, String text) {
        UserTouch.tap(field);
        field.setText(text);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
