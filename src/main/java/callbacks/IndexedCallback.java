/*
 * Turns a Firestore query result into one ButtonDetailsHolder per document, in the snapshot's
 * order. then() reads the layout fields through number(), which maps a missing value to 0. It
 * fills two ButtonDetails from the same document with details(), one from the plain keys and one
 * from the keys ending in Pos. Each is null when none of its keys is set.
 */
package callbacks;

import app.ble.ButtonDetailsHolder;
import app.ble.FirestoreUtils;
import app.profile2.ButtonDetails;
import app.profile2.ShortcutData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Map;

/**
 * Reads the button documents of a cloud layout back into buttons: the keys FirestoreUtils
 * .uploadButtons writes, the wheel-position details under the same names with a Pos suffix.
 * Kind 22 (a layout's buttons subcollection) is the only one the app creates.
 */
public final class IndexedCallback implements Continuation<QuerySnapshot, ArrayList<ButtonDetailsHolder>> {
    public final FirestoreUtils firestoreUtils;
    public final int kind;

    public IndexedCallback(FirestoreUtils firestoreUtils, int kind) {
        this.firestoreUtils = firestoreUtils;
        this.kind = kind;
    }

    @Override
    public final ArrayList<ButtonDetailsHolder> then(Task<QuerySnapshot> task) {
        // An empty snapshot returns this empty list.
        ArrayList<ButtonDetailsHolder> buttons = new ArrayList<>();
        // If the query failed, getResult() throws and no list is returned.
        for (QueryDocumentSnapshot document : task.getResult()) {
            Map<String, Object> data = document.getData();
            // Numbers may be stored as long or double, so each is narrowed: a stored height of
            // 120.0 gives 120. Colour is tested first so a missing one stays null, not 0.
            ShortcutData shortcut = new ShortcutData(null, null, null, number(data, "button_top").floatValue(),
                    number(data, "button_left").floatValue(), number(data, "button_height").intValue(),
                    number(data, "button_width").intValue(), (String) data.get("button_caption"), (String) data.get("button_icon"),
                    data.get("button_color") == null ? null : number(data, "button_color").intValue(), (String) data.get("button_type"));
            buttons.add(new ButtonDetailsHolder(shortcut, details(data, ""), details(data, "Pos")));
        }
        return buttons;
    }

    private static Number number(Map<String, Object> data, String key) {
        Object value = data.get(key);
        // A value that is not a Number throws ClassCastException.
        return value == null ? Integer.valueOf(0) : (Number) value;
    }

    private static Byte code(Map<String, Object> data, String key) {
        Object value = data.get(key);
        // byteValue keeps the low eight bits, so a stored 300 becomes 44.
        return value == null ? null : Byte.valueOf(((Number) value).byteValue());
    }

    /** The details under the keys with this suffix, or null when the document has none of them. */
    private static ButtonDetails details(Map<String, Object> data, String suffix) {
        ButtonDetails details = new ButtonDetails(null, null, (String) data.get("keyboardKey" + suffix), null,
                code(data, "keyboardModifier" + suffix), code(data, "mouseButton" + suffix), code(data, "mediaControlButton" + suffix),
                code(data, "gameControlButton1" + suffix), code(data, "gameControlButton2" + suffix), code(data, "gameControlDpad" + suffix),
                code(data, "gameControlAnalog" + suffix), false);
        // One present key, such as mouseButtonPos set to 1, keeps the whole object with its other
        // fields null.
        boolean empty = details.keyboardKey == null && details.keyboardModifier == null && details.mouseButton == null
                && details.mediaControlButton == null && details.gameControlButton1 == null && details.gameControlButton2 == null
                && details.gameControlDpad == null && details.gameControlAnalog == null;
        return empty ? null : details;
    }
}
