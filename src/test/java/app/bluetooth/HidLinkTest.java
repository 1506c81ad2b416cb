/*
 * Drives the app's HID controller and report pipeline end to end under Robolectric, with
 * ShadowBluetoothHidDevice playing the host side of the HID device profile. setUp enables the
 * adapter, installs the shadow's proxy, takes the controller and report manager from the app's
 * singleton component, and starts the input and report coroutines on a scope of the report
 * manager's dispatcher. Each test stores a saved host and binds the controller through connectTo,
 * feeds inputs, and then uses assertReports to compare the recorded reports, in order, with the
 * expected bytes. tearDown cancels both coroutine scopes.
 */
package app.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import app.ble.BluetoothCommandThread;
import app.ble.HidReportCoroutine;
import app.ble.InputEventCollector;
import app.ble.KeyPressSendCoroutine;
import app.ble.MediaPressSender;
import app.ble.ModifierPressSender;
import app.ble.MouseMoveSender;
import app.ui.SingletonComponent;
import app.profile2.BluetoothDeviceData;

import com.jb.bluetoothbuttons.base.CoreApplication;

import input.BindingKeys;
import input.GamepadButtonMaps;
import input.HidDescriptors;
import input.MediaKeyMaps;
import input.MouseButtonMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The HID link end to end: the app registers with the host and connects to the saved host, and each control input
 * reaches the host as the report its descriptor defines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBluetoothHidDevice.class)
public class HidLinkTest {
    private BluetoothDevice host;
    private ShadowBluetoothHidDevice hostSide;
    private BluetoothHidController controller;
    private BluetoothCommandThread reportManager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // Bluetooth is switched on so the controller finds an enabled adapter.
        shadowOf(adapter).setEnabled(true);
        BluetoothHidDevice proxy = ShadowBluetoothHidDevice.newProxy(app, adapter);
        hostSide = Shadow.extract(proxy);
        // getProfileProxy for HID_DEVICE then hands out this proxy, so every profile call the app
        // makes lands in hostSide.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        host = adapter.getRemoteDevice("00:11:22:AA:BB:CC");

        // The app's own singletons, as its component builds them.
        SingletonComponent graph = (SingletonComponent) ((CoreApplication) app).generatedComponent();
        controller = (BluetoothHidController) graph.bluetoothProvider.get();
        reportManager = (BluetoothCommandThread) graph.viewModelFactoryProvider.get();
        // As ControllerViewModel starts them, on the app's own dispatcher (without the keep-alive's blank reports).
        reportManager.coroutineScope = CoroutineScopeKt.CoroutineScope(reportManager.inOrder);
        launch(new InputEventCollector(reportManager, null));
        launch(new HidReportCoroutine(reportManager, null));
    }

    @After
    public void tearDown() {
        // Cancelling both scopes stops the coroutines the test and the controller started, so none
        // keeps running into the next test.
        CoroutineScopeKt.cancel(reportManager.coroutineScope, null);
        CoroutineScopeKt.cancel(controller.scope, null);
    }

    private void launch(Function2 block) {
        BuildersKt.launch(reportManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The saved host of the given OS; binding the HID service registers the app and connects to it. */
    private void connectTo(String os) {
        BluetoothDeviceData saved = new BluetoothDeviceData(host);
        saved.deviceType = os;
        controller.hostDevice = saved;
        controller.bind(Robolectric.buildActivity(Activity.class).setup().get());
        // 2 is the value of BluetoothProfile.STATE_CONNECTED, so the wait ends only after the
        // shadow's connect callbacks have reached the controller.
        waitFor(() -> Integer.valueOf(2).equals(controller.connectionState.getValue()));
    }

    private void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each pass runs the work queued on the main looper, then sleeps 10 ms so the
            // coroutine threads can move on; after 5 s the assertion fails with "timed out".
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void assertReports(int id, byte[]... expected) {
        // Waiting for at least the expected count and then asserting it exactly makes an extra
        // report recorded by then fail the test, just as a missing one does.
        waitFor(() -> hostSide.reports.size() >= expected.length);
        assertEquals(expected.length, hostSide.reports.size());
        for (int i = 0; i < expected.length; i++) {
            ShadowBluetoothHidDevice.Report report = hostSide.reports.get(i);
            assertSame(host, report.device);
            assertEquals(id, report.id);
            assertArrayEquals("report " + i, expected[i], report.data);
        }
    }

    @Test
    public void registersAndConnectsToTheSavedHost() {
        connectTo("wnds");

        assertEquals(Boolean.TRUE, controller.registeredFlag.getValue());
        assertSame(host, hostSide.connectedDevice);
        // A Windows host ("wnds") gets the primary descriptor under the combo subclass.
        assertArrayEquals((byte[]) HidDescriptors.primaryReport.getValue(), hostSide.sdp.getDescriptors());
        assertEquals(BluetoothHidDevice.SUBCLASS1_COMBO, hostSide.sdp.getSubclass());
    }

    @Test
    public void keyPressAndReleaseWithModifierSendKeyboardReports() {
        connectTo("wnds");
        byte shift = BindingKeys.modifierKeys.get("L Shift");

        launch(new ModifierPressSender(reportManager, shift, null));
        reportManager.sendText(BindingKeys.KEY_A);
        reportManager.sendName(BindingKeys.KEY_A);
        reportManager.sendByte(shift);

        // Byte 0 holds the modifier bits (2 for left shift) and byte 1 the first key slot (4, the
        // HID usage of A). The four reports follow the calls: shift down, A down, A up, shift up.
        assertReports(1,
                new byte[] {2, 0, 0, 0, 0, 0, 0},
                new byte[] {2, 4, 0, 0, 0, 0, 0},
                new byte[] {2, 0, 0, 0, 0, 0, 0},
                new byte[] {0, 0, 0, 0, 0, 0, 0});
    }

    @Test
    public void mouseButtonAndMoveSendMouseReports() {
        connectTo("wnds");
        byte left = MouseButtonMap.mouseButtonNames.get("Left");

        reportManager.sendMode(left);
        reportManager.sendFlags(left);
        launch(new MouseMoveSender(reportManager, 10, -5, null));

        // Byte 0 carries the button bits (1 for left) and bytes 1 and 2 the signed x and y
        // movement. The press and release come before the 10, −5 move.
        assertReports(2,
                new byte[] {1, 0, 0, 0},
                new byte[] {0, 0, 0, 0},
                new byte[] {0, 10, -5, 0});
    }

    @Test
    public void gamepadButtonAndDpadSendGamepadReports() {
        connectTo("wnds");
        byte[] buttonA = {GamepadButtonMaps.faceButtons.get("A"), 0, 0};
        byte[] dpadRight = {0, 0, GamepadButtonMaps.dpadDirections.get("Right")};

        // Each launched press followed by sendRaw yields the pressed report and then an all-zero
        // one.
        launch(new KeyPressSendCoroutine(reportManager, buttonA, null));
        reportManager.sendRaw(buttonA);
        launch(new KeyPressSendCoroutine(reportManager, dpadRight, null));
        reportManager.sendRaw(dpadRight);

        // Buttons 1-8, 9-16, hat switch (3 = right), then the two sticks.
        assertReports(3,
                new byte[] {4, 0, 0, 0, 0, 0, 0},
                new byte[] {0, 0, 0, 0, 0, 0, 0},
                new byte[] {0, 0, 3, 0, 0, 0, 0},
                new byte[] {0, 0, 0, 0, 0, 0, 0});
    }

    @Test
    public void mediaKeySendsConsumerUsageToAndroidHost() {
        // An Android host ("andr") is registered with the secondary descriptor instead of the
        // primary one.
        connectTo("andr");
        assertArrayEquals((byte[]) HidDescriptors.secondaryReport.getValue(), hostSide.sdp.getDescriptors());

        launch(new MediaPressSender(reportManager, MediaKeyMaps.mediaKeyNames.get("Vol +"), null));
        // Report 4 holds the usage low byte first, so 0x00E9 is sent as E9 then 0, followed by the
        // all-zero release.
        reportManager.sendPing();

        // A 16-bit consumer usage: 0x00E9 is Volume Increment.
        assertReports(4,
                new byte[] {(byte) 0xE9, 0},
                new byte[] {0, 0});
    }

    @Test
    public void nothingIsSentWhileTheHostIsNotConnected() throws InterruptedException {
        BluetoothDeviceData saved = new BluetoothDeviceData(host);
        saved.deviceType = "wnds";
        controller.hostDevice = saved;

        // The shadow records every sendReport, even to a host that is not connected, so zero
        // reports here shows the app sends nothing before the link is up.
        reportManager.sendText(BindingKeys.KEY_B);
        reportManager.sendName(BindingKeys.KEY_B);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, hostSide.reports.size());

        connectTo("wnds");
        // Exactly two reports after connecting shows that the earlier B press was dropped, not
        // held and sent once the host came up.
        reportManager.sendText(BindingKeys.KEY_A);
        reportManager.sendName(BindingKeys.KEY_A);
        assertReports(1,
                new byte[] {0, 4, 0, 0, 0, 0, 0},
                new byte[] {0, 0, 0, 0, 0, 0, 0});
    }
}
