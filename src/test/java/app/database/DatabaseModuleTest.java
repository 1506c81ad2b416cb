/*
 * Writes a saved host, a layout with one button and its key details, and a profile linked to that
 * layout through one DatabaseModule, then closes its database. It then builds a second module on
 * the same Application and checks that each value is read back. It ends by clearing every table
 * and checking that the host lookup finds nothing.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.ble.MyPreference;
import app.profile2.BluetoothDeviceData;
import app.profile2.ButtonDetails;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;
import app.profile2.ShortcutData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseModuleTest {
    @Test
    public void savedHostLayoutAndProfileAreReadBackAfterReopening() {
        Application app = RuntimeEnvironment.getApplication();
        MyPreference preference = new MyPreference(app);
        DatabaseModule module = new DatabaseModule(app, preference);
        BluetoothDeviceData host = new BluetoothDeviceData();
        host.deviceAddress = "00:11:22:33:44:55";
        host.deviceName = "Laptop";
        host.touchpadSensitivity = 1.5f;
        module.bluetoothDeviceDao.upsert(host);
        PresetProfile layout = new PresetProfile("Keys", false, false);
        layout.sortIndex = 1920;
        // The layout's generated id ties the button and the profile link to it.
        long layoutId = module.layoutDao.insert(layout);
        ShortcutData button = new ShortcutData("button", layoutId, 100, 120);
        button.caption = "Enter";
        // The button's id in turn ties its details to it.
        long buttonId = module.iconStore.saveButton(button);
        ButtonDetails details = new ButtonDetails();
        details.buttonId = buttonId;
        details.keyboardKey = "KEY_ENTER";
        details.keyboardModifier = (byte) 2;
        module.buttonDetailsDao.insertAndReturnId(details);
        long profileId = module.profileList.insert(new ProfileData("Work"));
        module.profileLookup.insert(new ProfileLayouts(profileId, layoutId, 0));
        // Closing the first database before the second module is built makes the checks below read
        // what was stored through a new connection.
        module.appDatabase.close();

        DatabaseModule reopened = new DatabaseModule(app, preference);
        BluetoothDeviceData savedHost = reopened.bluetoothDeviceDao.findByAddress("00:11:22:33:44:55");
        assertEquals("Laptop", savedHost.deviceName);
        // A zero tolerance means the float must come back exactly as written.
        assertEquals(1.5f, savedHost.touchpadSensitivity, 0f);
        assertEquals(1920, reopened.layoutDao.getById(layoutId).sortIndex);
        List<ShortcutData> buttons = reopened.iconStore.shortcutsForLayout(layoutId);
        assertEquals(1, buttons.size());
        assertEquals("Enter", buttons.get(0).caption);
        ButtonDetails savedDetails = reopened.buttonDetailsDao.getButtonDetails(buttonId);
        assertEquals("KEY_ENTER", savedDetails.keyboardKey);
        // The modifier is read back boxed, as a Byte.
        assertEquals(Byte.valueOf((byte) 2), savedDetails.keyboardModifier);
        // The default profile of the built-in layouts is made with the database, not again on reopening it.
        assertEquals(2, reopened.profileList.getAll().size());
        // Work comes after the default profile, at index 1.
        assertEquals("Work", reopened.profileList.getAll().get(1).name);
        assertEquals("Keys", reopened.profileLookup.getLayouts(profileId).get(0).name);
        // clearAllTables empties every table, and the null host lookup below is the check.
        reopened.appDatabase.clearAllTables();
        assertNull(reopened.bluetoothDeviceDao.findByAddress("00:11:22:33:44:55"));
        reopened.appDatabase.close();
    }
}
