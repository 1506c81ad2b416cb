package com.jb.bluetoothbuttons.fragments;

import app.ble.FirestoreUtils;
import app.database.DatabaseModule;
import app.profile2.ButtonDetails;
import app.profile2.PresetProfile;
import app.profile2.ShortcutData;

import com.google.firebase.firestore.DocumentReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test data: publishes a saved layout to the cloud store's layout library as the server holds them: the layout as a
 * new document of "layouts" under the keys the library reads back (with the words of its name, as written and in
 * lower case, as its search keywords), and each of its buttons (its key, a wheel's second
 * position's under the same name with "Pos") under that document's "buttons".
 */
final class LibraryPublishing {
    private LibraryPublishing() {
    }

    static void publishLayout(FirestoreUtils cloud, long layoutId) {
        DatabaseModule database = cloud.getDatabaseModule();
        PresetProfile layout = database.layoutDao.getById(layoutId);
        List<String> keywords = new ArrayList<>();
        for (String word : layout.name.split("\\s+")) {
            keywords.add(word);
            keywords.add(word.toLowerCase());
        }
        Map<String, Object> document = new HashMap<>();
        document.put("timestamp", layout.shortcutId);
        document.put("name", layout.name);
        document.put("ownerID", layout.icon);
        document.put("width", layout.position);
        document.put("height", layout.sortIndex);
        document.put("keywords", keywords);
        DocumentReference published = cloud.getFirestore().collection("layouts").document();
        published.set(document);
        for (ShortcutData button : database.shortcutDao.getByLayoutId(layoutId)) {
            Map<String, Object> data = new HashMap<>();
            data.put("button_height", button.height);
            data.put("button_width", button.width);
            data.put("button_top", button.relativeTop);
            data.put("button_left", button.relativeLeft);
            data.put("button_type", button.type);
            if (button.caption != null) {
                data.put("button_caption", button.caption);
            }
            ButtonDetails details = database.buttonDetailsDao.getButtonDetails(button.id);
            if (details != null && details.keyboardKey != null) {
                data.put("keyboardKey", details.keyboardKey);
            }
            ButtonDetails wheelDetails = database.buttonDetailsDao.getWheelButtonDetails(button.id);
            if (wheelDetails != null && wheelDetails.keyboardKey != null) {
                data.put("keyboardKeyPos", wheelDetails.keyboardKey);
            }
            published.collection("buttons").add(data);
        }
    }
}
