package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bluetooth.ShadowBluetoothHidDevice;
import app.controls.BaseControlButton;
import app.controls.WheelButtonView;
import app.profile2.PresetProfile;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import input.MediaKeyMaps;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Keys bound by touching the button properties panel's cells, and media keys, as the host receives them: each report
 * is read against the HID descriptor the app registered (report 1: modifier bits, then key usages; report 4 on a
 * Windows host: one bit per consumer usage listed in the descriptor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp", shadows = ShadowBluetoothHidDevice.class)
public class KeyBindingTest extends ControllerTestBase {
    @Test
    public void aLetterWithShiftAndAMediaKeyBoundByTouchingTheCellsAreSent() throws Exception {
        LayoutEditorActivity editor = newEditor();
        LayoutEditorViewModel layout = editor.getLayoutViewModel();
        BaseControlButton button = addSelectedWithItsProperties(editor, "button");
        tap(editor, editor.getString(R.string.properties_keyboard_prompt), "A", "L Shift", "Save",
                editor.getString(R.string.properties_media_prompt), "Play/Pause", "Save");
        assertEquals("A", button.getButtonDetails().keyboardKey);
        assertEquals(Byte.valueOf((byte) 2), button.getButtonDetails().keyboardModifier);
        assertNotNull(button.getButtonDetails().mediaControlButton);

        // The editor's save steps go through its view model too.
        layout.togglePropertiesPanel();
        // The new key lies on the layout selector at the top left: a finger on its selection outline drags it off.
        moveSelected(editor, 100);
        layout.saveLayout(false);
        idle(1000);
        layout.getNewLayoutName().setValue("Mine");
        layout.saveNewLayout();
        idle(2000);
        openController(layout.getCurrentLayout().getValue().id);
        BaseControlButton bound = control(c -> "A".equals(c.getDetailString(false)));

        int from = hostSide.reports.size();
        touch(bound, MotionEvent.ACTION_DOWN, 0, 0);
        // Left Shift is bit 1 of the modifier byte; A is usage 4. Play/Pause is consumer usage 0xCD.
        awaitReport(from, 1, new byte[] {2, 4, 0, 0, 0, 0, 0});
        assertEquals(Arrays.asList(0xCD), mediaUsages(awaitReport(from, 4, null)));
        from = hostSide.reports.size();
        touch(bound, MotionEvent.ACTION_UP, 0, 0);
        awaitReport(from, 1, new byte[] {0, 0, 0, 0, 0, 0, 0});
        awaitReport(from, 4, new byte[] {0});
    }

    @Test
    public void eachMediaControlsButtonSendsItsKeyPressAndRelease() {
        PresetProfile template = new PresetProfile("Media Controls*", true, false);
        template.sortIndex = 1080;
        template.position = 1920;
        openController(database.layoutDao.insert(template));

        List<Integer> sent = new ArrayList<>();
        for (Object view : activity.controls) {
            BaseControlButton button = (BaseControlButton) view;
            if (button instanceof WheelButtonView || button.getDetailMediaButton(false) == null) {
                continue;
            }
            int from = hostSide.reports.size();
            touch(button, MotionEvent.ACTION_DOWN, 0, 0);
            sent.addAll(mediaUsages(awaitReport(from, 4, null)));
            from = hostSide.reports.size();
            touch(button, MotionEvent.ACTION_UP, 0, 0);
            awaitReport(from, 4, new byte[] {0});
        }
        // Consumer usages: Record, Scan Next Track, Scan Previous Track, Stop, Play/Pause, Mute.
        Collections.sort(sent);
        assertEquals(Arrays.asList(0xB2, 0xB5, 0xB6, 0xB7, 0xCD, 0xE2), sent);
    }

    @Test
    public void aMediaKeyCancelledOnTheWheelsSecondPositionLeavesBothPositionsAsTheyWere() {
        LayoutEditorActivity editor = newEditor();
        BaseControlButton wheel = addSelectedWithItsProperties(editor, "vscroll");
        String media = editor.getString(R.string.properties_media_prompt);
        tap(editor, media, "Play/Pause", "Save", editor.getString(R.string.properties_wheel_second), media, "Mute", "Cancel");
        // The second position's summary shows no key, and a save without a change keeps both positions.
        assertNull(cell(editor.findViewById(R.id.button_properties_fragment), "Play/Pause"));
        tap(editor, media, "Save");
        assertEquals(MediaKeyMaps.mediaKeyNames.get("Play/Pause"), wheel.getButtonDetails().mediaControlButton);
        assertNull(wheel.getButtonDetailsForWheelPos().mediaControlButton);
    }

    /** A new layout in the editor, its size confirmed. */
    private static LayoutEditorActivity newEditor() {
        LayoutEditorActivity editor = Robolectric.buildActivity(LayoutEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LayoutEditorActivity.class)).setup().get();
        idle(1000);
        UserTouch.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return editor;
    }

    /**
     * A new control of this type, selected, with the properties panel open. The editor's own add, select and
     * properties steps (LayoutEditorTest touches their controls) go through its view model here.
     */
    private static BaseControlButton addSelectedWithItsProperties(LayoutEditorActivity editor, String type) {
        LayoutEditorViewModel layout = editor.getLayoutViewModel();
        Set<BaseControlButton> before = new HashSet<>(layout.activeViews.values());
        layout.startNewLayout(type);
        idle(1000);
        BaseControlButton button = layout.activeViews.values().stream().filter(b -> !before.contains(b)).findFirst().get();
        layout.getSelectedView().setValue(button);
        layout.togglePropertiesPanel();
        return button;
    }

    /** Touches the properties panel's cells with these words, one after the other, as a user does. */
    static void tap(LayoutEditorActivity editor, String... words) {
        View panel = editor.findViewById(R.id.button_properties_fragment);
        for (String word : words) {
            idle(500);
            View cell = cell(panel, word);
            assertNotNull("no cell " + word, cell);
            UserTouch.tap(cell);
        }
        idle(500);
    }

    /** The shown view with this word, or the picture its caption is drawn over. */
    private static View cell(View root, String word) {
        if (root.isShown() && root instanceof TextView && word.contentEquals(((TextView) root).getText())) {
            return root.isClickable() ? root : ((ViewGroup) root.getParent()).getChildAt(0);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = cell(((ViewGroup) root).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The consumer usages a one-byte media report names: its set bits' places among report 4's usages. */
    private List<Integer> mediaUsages(byte[] report) {
        byte[] descriptor = hostSide.sdp.getDescriptors();
        List<Integer> usages = new ArrayList<>();
        boolean media = false;
        for (int i = 0; i < descriptor.length; i += 1 + ((descriptor[i] & 3) == 3 ? 4 : descriptor[i] & 3)) {
            int item = descriptor[i] & 0xFC;
            int data = (descriptor[i] & 3) == 1 ? descriptor[i + 1] & 0xFF : -1;
            media = item == 0x84 ? data == 4 : media;
            if (media && item == 0x08) {
                usages.add(data);
            }
        }
        List<Integer> named = new ArrayList<>();
        for (int bit = 0; bit < 8; bit++) {
            if ((report[0] >> bit & 1) != 0) {
                named.add(usages.get(bit));
            }
        }
        return named;
    }

    /** A finger on the selected button's outline drags it by (d, d) through the editor's window. */
    static void moveSelected(LayoutEditorActivity editor, float d) throws InterruptedException {
        View move = editor.findViewById(R.id.guide_center2);
        drag(editor, move, MotionEvent.ACTION_DOWN, 0);
        Thread.sleep(150); // the guide takes one move per 100 ms
        drag(editor, move, MotionEvent.ACTION_MOVE, d);
        drag(editor, move, MotionEvent.ACTION_UP, d);
    }

    /** A finger on the view's centre moved by (d, d), through the editor's window. */
    private static void drag(LayoutEditorActivity editor, View view, int action, float d) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() / 2f + d;
        float y = at[1] + view.getHeight() / 2f + d;
        editor.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle(10);
    }

    /** The data of the first report with this id (and this data, if given) after the first `from` reports. */
    private byte[] awaitReport(int from, int id, byte[] data) {
        byte[][] found = {null};
        waitFor(() -> {
            for (ShadowBluetoothHidDevice.Report report : hostSide.reports.subList(from, hostSide.reports.size())) {
                if (report.id == id && (data == null || Arrays.equals(data, report.data)) && host.equals(report.device)) {
                    found[0] = report.data;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
