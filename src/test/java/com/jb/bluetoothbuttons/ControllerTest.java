/*
 * Drives the controller screen for a saved host with touches and checks the HID reports the host
 * shadow records. Each test saves a one-layout profile through openController, which waits until
 * the link is connected and controls are on screen. It then finds a control with control or
 * leftmost, sends touch events, and polls the recorded reports with waitFor or awaitReport.
 * Several tests note the report count before a gesture, so reports from connecting or earlier
 * gestures are never matched.
 */
package com.jb.bluetoothbuttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.bluetooth.ShadowBluetoothHidDevice;
import app.controls.BaseControlButton;
import app.profile2.PresetProfile;

import com.jb.bluetoothbuttons.buttons.Analog;
import com.jb.bluetoothbuttons.buttons.TouchPad;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The controller screen of a saved host: its layout on screen, connected to the host (the HID host shadow), and each
 * touch on a control reaching the host as a report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBluetoothHidDevice.class)
public class ControllerTest extends ControllerTestBase {
    /** Saves the host with a profile whose first layout is the given template and opens its controller. */
    private void openController(String template) {
        PresetProfile layout = new PresetProfile(template, true, false);
        layout.sortIndex = 1080;
        layout.position = 1920;
        // The layout's id, returned by insert, is what the base class's openController links into
        // a new profile for the host.
        openController(database.layoutDao.insert(layout));
    }

    /** The control furthest left on screen of those that match. */
    private BaseControlButton leftmost(Predicate<BaseControlButton> which) {
        // The search starts from the first match, so the method fails with an AssertionError when
        // nothing matches. Only a strictly smaller X replaces it, so of two controls at the same X
        // the earlier one in activity.controls wins.
        BaseControlButton found = control(which);
        for (Object view : activity.controls) {
            if (which.test((BaseControlButton) view) && ((View) view).getX() < found.getX()) {
                found = (BaseControlButton) view;
            }
        }
        return found;
    }

    /** Waits for a report with this id and data after the first `from` reports. */
    private int awaitReport(int from, int id, byte[] data) {
        // A one-element array lets the lambda record the matching index. It stays -1 only if
        // waitFor times out, and waitFor has then already failed the test.
        int[] found = {-1};
        waitFor(() -> {
            // The scan restarts at `from` on each poll because the report list grows between
            // polls.
            for (int i = from; i < hostSide.reports.size(); i++) {
                ShadowBluetoothHidDevice.Report report = hostSide.reports.get(i);
                if (report.id == id && java.util.Arrays.equals(data, report.data)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertEquals(host, hostSide.reports.get(found[0]).device);
        // Returns the index after the match so the next search skips it: with from 5 and a match
        // at index 7, the next search starts at 8.
        return found[0] + 1;
    }

    @Test
    public void keyboardKeySendsKeyReportAndReleaseSendsEmptyReport() {
        openController("Keyboard*");
        BaseControlButton keyA = control(c -> "A".equals(c.getDetailString(false)));

        int from = hostSide.reports.size();
        touch(keyA, MotionEvent.ACTION_DOWN, 0, 0);
        // Keyboard report 1 is a modifier byte then key usages, and 4 is the HID usage for A.
        // Searching on from the press means the all-zero release below must come after it.
        from = awaitReport(from, 1, new byte[] {0, 4, 0, 0, 0, 0, 0});
        touch(keyA, MotionEvent.ACTION_UP, 0, 0);
        awaitReport(from, 1, new byte[] {0, 0, 0, 0, 0, 0, 0});
    }

    @Test
    @Config(qualifiers = "land")
    public void leftShiftSendsTheLeftShiftModifierInLandscape() {
        openController("Keyboard*");
        // Of the controls captioned Shift, the one furthest left on screen is picked.
        BaseControlButton shift = leftmost(c -> "Shift".equals(c.getCaption()));

        int from = hostSide.reports.size();
        touch(shift, MotionEvent.ACTION_DOWN, 0, 0);
        // Modifier byte 2 is the left Shift bit of an HID keyboard report.
        awaitReport(from, 1, new byte[] {2, 0, 0, 0, 0, 0, 0});
    }

    @Test
    public void touchpadDragMovesTheMouseAndTapClicks() {
        openController("Touchpad*");
        BaseControlButton pad = control(c -> c instanceof TouchPad);

        touch(pad, MotionEvent.ACTION_DOWN, 0, 0);
        touch(pad, MotionEvent.ACTION_MOVE, 0, 0);
        // Offsets are from the pad's centre, so this drags 20 px right and 10 px down. The wait
        // accepts any mouse report (id 2) with positive X and Y bytes.
        touch(pad, MotionEvent.ACTION_MOVE, 20, 10);
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 2 && r.data[1] > 0 && r.data[2] > 0));
        touch(pad, MotionEvent.ACTION_UP, 20, 10);
        // Advances the main looper's clock by 300 ms, putting time between the drag and the tap
        // that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        int from = hostSide.reports.size();
        touch(pad, MotionEvent.ACTION_DOWN, 0, 0);
        touch(pad, MotionEvent.ACTION_MOVE, 0, 0);
        touch(pad, MotionEvent.ACTION_UP, 0, 0);
        // A tap without movement gives a press of button byte 1 with no motion. The all-zero
        // release is awaited after a further 300 ms of looper time, and only among reports after
        // the press.
        from = awaitReport(from, 2, new byte[] {1, 0, 0, 0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitReport(from, 2, new byte[] {0, 0, 0, 0});
    }

    @Test
    public void analogStickSendsAxes() {
        openController("Game Pad*");
        BaseControlButton stick = control(c -> c instanceof Analog && c.getButtonDetails() != null
                && c.getButtonDetails().gameControlAnalog != null);

        touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        touch(stick, MotionEvent.ACTION_MOVE, 0, 0);
        // Half the width from the centre puts the finger at the stick's right edge.
        touch(stick, MotionEvent.ACTION_MOVE, stick.getWidth() / 2f, 0);
        // By the report layout noted in the landscape test, data[3] and data[5] are the X bytes of
        // the left and right sticks. Either stick satisfies this wait, since the matched control
        // may be either one.
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 3 && (r.data[3] != 0 || r.data[5] != 0)));
    }

    @Test
    @Config(qualifiers = "land")
    public void leftHandStickSendsTheLeftStickAxesInLandscape() {
        openController("Game Pad*");
        // This is the Analog control furthest left in landscape. The wait below requires
        // left-stick X to move while right-stick X stays 0.
        BaseControlButton left = leftmost(c -> c instanceof Analog);

        touch(left, MotionEvent.ACTION_DOWN, 0, 0);
        touch(left, MotionEvent.ACTION_MOVE, 0, 0);
        touch(left, MotionEvent.ACTION_MOVE, left.getWidth() / 2f, 0);
        // Report 3: buttons, hat, then the left stick's X and Y, then the right stick's.
        waitFor(() -> hostSide.reports.stream().anyMatch(r -> r.id == 3 && r.data[3] != 0 && r.data[5] == 0));
    }

    @Test
    public void sensitivityChangeIsStored() {
        openController("Touchpad*");
        UserTouch.tap(activity.findViewById(R.id.button_layout_selector));
        android.app.Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull(popUp);

        // What dragging the touchpad slider to 2 does, then closing the pop-up.
        activity.getViewModel().touchpadSensitivity.setValue(2f);
        // The assertions below rely on cancelling the pop-up, then idling the main looper, to have
        // saved the value.
        popUp.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Float.valueOf(2f), database.bluetoothDeviceDao.findByAddress(host.getAddress()).touchpadSensitivity);
        // A stored 2 gives 0.01 + 2 × 0.009 × 5 = 0.1 as the touchpad's sensitivity, compared
        // within 1e-6.
        assertEquals(0.01f + 2 * 0.009f * 5, ((TouchPad) control(c -> c instanceof TouchPad)).sensitivity, 1e-6f);
    }

    @Test
    public void controlTouchedWhileDisconnectedSendsNothing() throws InterruptedException {
        openController("Keyboard*");
        BaseControlButton keyA = control(c -> "A".equals(c.getDetailString(false)));
        proxy.disconnect(host);
        // State 0 is awaited here, whereas openController awaits 2 before any control is touched.
        waitFor(() -> Integer.valueOf(0).equals(controller.connectionState.getValue()));

        int before = hostSide.reports.size();
        touch(keyA, MotionEvent.ACTION_DOWN, 0, 0);
        touch(keyA, MotionEvent.ACTION_UP, 0, 0);
        // A real-time sleep followed by an idle gives reports sent from other threads time to land
        // before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, hostSide.reports.size());
    }
}
