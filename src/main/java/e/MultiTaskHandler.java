package e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertController$RecycleListView;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.internal.auth_api.zbe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jb.bluetoothbuttons.ConnectionWizardActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each method gives target and kind its own meaning, so an instance serves one role: buildInfo
 * needs a String (or null) target, createDialog an h_2, hasNextItem a List, e a
 * BottomSheetBehavior, and onComplete the type its kind case casts to. A target of another type fails with
 * ClassCastException.
 */
public final class MultiTaskHandler implements n0.s_2, OnCompleteListener {
    public Object target;
    public int kind;

    /**
     * kind is stored unchecked; onComplete treats any value other than 0, 1 or 2 as the continuation case.
     */
    public MultiTaskHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public MultiTaskHandler(Context context) {
        // The first lookup's result is kept in kind, and createDialog passes it to the dialog
        // constructor. The wrapper context instead uses a second lookup that starts from that
        // result.
        final int resolveDialogTheme = m_2.s(context, 0);
        this.target = new h_2(new ContextThemeWrapper(context, m_2.s(context, resolveDialogTheme)));
        this.kind = resolveDialogTheme;
    }

    // Creates every table of the database schema and records the schema identity hash.
    public static void createTables(d2.c_2 db) {
        // IF NOT EXISTS leaves an existing table as it is, even if its columns differ from this
        // statement; validateTables is what catches such a table.
        db.t("CREATE TABLE IF NOT EXISTS `ShortcutData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cacheId` INTEGER, `layoutId` INTEGER, `relativeTop` REAL NOT NULL, `relativeLeft` REAL NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `caption` TEXT, `icon` TEXT, `color` INTEGER, `type` TEXT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `ButtonDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buttonId` INTEGER, `keyboardKey` TEXT, `keyboardFunction` TEXT, `keyboardModifier` INTEGER, `mouseButton` INTEGER, `mediaControlButton` INTEGER, `gameControlButton1` INTEGER, `gameControlButton2` INTEGER, `gameControlDpad` INTEGER, `gameControlAnalog` INTEGER, `isForWheelPos` INTEGER NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `MacroDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `shortcutId` INTEGER NOT NULL, `step` INTEGER NOT NULL, `keyboardKey` TEXT, `keyboardFunction` TEXT, `keyboardModifier` INTEGER, `mouseButton` INTEGER, `controlButton` INTEGER, `gameControlButton1` TEXT, `gameControlButton2` TEXT, `gameControlButton3` TEXT)");
        db.t("CREATE TABLE IF NOT EXISTS `BluetoothDeviceData` (`deviceAddress` TEXT NOT NULL, `deviceName` TEXT, `isExpanded` INTEGER, `requiresAction` INTEGER, `profileId` INTEGER, `deviceType` TEXT, `touchpadSensitivity` REAL, `analogSensitivity` REAL, PRIMARY KEY(`deviceAddress`))");
        db.t("CREATE TABLE IF NOT EXISTS `LayoutData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `referenceId` TEXT, `ownerId` TEXT, `syncId` TEXT, `timeStamp` INTEGER, `isReadOnly` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `ProfileData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `description` TEXT, `isDefault` INTEGER NOT NULL, `icon` TEXT)");
        db.t("CREATE TABLE IF NOT EXISTS `ProfileLayouts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `LayoutEditorCache` (`id` INTEGER NOT NULL, `shortcut_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `ChangeDetailCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recordId` INTEGER NOT NULL, `isAfter` INTEGER NOT NULL, `property` TEXT NOT NULL, `value` TEXT NOT NULL, `misc` TEXT)");
        db.t("CREATE TABLE IF NOT EXISTS `ChangeRecordCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `viewId` INTEGER NOT NULL, `step` INTEGER NOT NULL, `action` TEXT NOT NULL)");
        // The master row uses a fixed id, so INSERT OR REPLACE overwrites the single row instead
        // of adding one on each run.
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd04bc752c325b192142cb9674fec5703')");
    }

    // Compares each table found in the database with the expected schema; the first mismatch is reported.
    public static y1.y_2 validateTables(d2.c_2 db) {
        // Each column entry here must match its CREATE TABLE statement in createTables, and each
        // map's capacity equals its column count (11 here). The third argument follows NOT NULL
        // and the fourth marks the primary key. For example, id is false/1 because INTEGER PRIMARY
        // KEY AUTOINCREMENT is declared without NOT NULL, while LayoutEditorCache.id is true/1.
        HashMap<String, a2.a_2> shortcutColumns = new HashMap<String, a2.a_2>(11);
        shortcutColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
        shortcutColumns.put("cacheId", new a2.a_2("cacheId", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("layoutId", new a2.a_2("layoutId", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("relativeTop", new a2.a_2("relativeTop", "REAL", true, 0, null, 1));
        shortcutColumns.put("relativeLeft", new a2.a_2("relativeLeft", "REAL", true, 0, null, 1));
        shortcutColumns.put("height", new a2.a_2("height", "INTEGER", true, 0, null, 1));
        shortcutColumns.put("width", new a2.a_2("width", "INTEGER", true, 0, null, 1));
        shortcutColumns.put("caption", new a2.a_2("caption", "TEXT", false, 0, null, 1));
        shortcutColumns.put("icon", new a2.a_2("icon", "TEXT", false, 0, null, 1));
        shortcutColumns.put("color", new a2.a_2("color", "INTEGER", false, 0, null, 1));
        shortcutColumns.put("type", new a2.a_2("type", "TEXT", true, 0, null, 1));
        a2.e_2 expectedShortcut = new a2.e_2("ShortcutData", shortcutColumns, new HashSet<>(0), new HashSet<>(0));
        a2.e_2 foundShortcut = a2.e_2.a(db, "ShortcutData");
        // Tables are checked in a fixed order and the method returns at the first mismatch, so
        // later tables are not examined. The message shows both the expected and the found
        // description.
        if (!expectedShortcut.equals(foundShortcut)) {
            return new y1.y_2(false, "ShortcutData(com.jb.bluetoothbuttons.data.ShortcutData).\n Expected:\n" + expectedShortcut + "\n Found:\n" + foundShortcut);
        }
        final HashMap<String, a2.a_2> buttonColumns = new HashMap<String, a2.a_2>(12);
        buttonColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
        buttonColumns.put("buttonId", new a2.a_2("buttonId", "INTEGER", false, 0, null, 1));
        buttonColumns.put("keyboardKey", new a2.a_2("keyboardKey", "TEXT", false, 0, null, 1));
        buttonColumns.put("keyboardFunction", new a2.a_2("keyboardFunction", "TEXT", false, 0, null, 1));
        buttonColumns.put("keyboardModifier", new a2.a_2("keyboardModifier", "INTEGER", false, 0, null, 1));
        buttonColumns.put("mouseButton", new a2.a_2("mouseButton", "INTEGER", false, 0, null, 1));
        buttonColumns.put("mediaControlButton", new a2.a_2("mediaControlButton", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlButton1", new a2.a_2("gameControlButton1", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlButton2", new a2.a_2("gameControlButton2", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlDpad", new a2.a_2("gameControlDpad", "INTEGER", false, 0, null, 1));
        buttonColumns.put("gameControlAnalog", new a2.a_2("gameControlAnalog", "INTEGER", false, 0, null, 1));
        buttonColumns.put("isForWheelPos", new a2.a_2("isForWheelPos", "INTEGER", true, 0, null, 1));
        a2.e_2 expectedButton = new a2.e_2("ButtonDetails", buttonColumns, new HashSet<>(0), new HashSet<>(0));
        a2.e_2 foundButton = a2.e_2.a(db, "ButtonDetails");
        if (expectedButton.equals(foundButton)) {
            final HashMap<String, a2.a_2> macroColumns = new HashMap<String, a2.a_2>(11);
            macroColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
            macroColumns.put("shortcutId", new a2.a_2("shortcutId", "INTEGER", true, 0, null, 1));
            macroColumns.put("step", new a2.a_2("step", "INTEGER", true, 0, null, 1));
            macroColumns.put("keyboardKey", new a2.a_2("keyboardKey", "TEXT", false, 0, null, 1));
            macroColumns.put("keyboardFunction", new a2.a_2("keyboardFunction", "TEXT", false, 0, null, 1));
            macroColumns.put("keyboardModifier", new a2.a_2("keyboardModifier", "INTEGER", false, 0, null, 1));
            macroColumns.put("mouseButton", new a2.a_2("mouseButton", "INTEGER", false, 0, null, 1));
            macroColumns.put("controlButton", new a2.a_2("controlButton", "INTEGER", false, 0, null, 1));
            macroColumns.put("gameControlButton1", new a2.a_2("gameControlButton1", "TEXT", false, 0, null, 1));
            macroColumns.put("gameControlButton2", new a2.a_2("gameControlButton2", "TEXT", false, 0, null, 1));
            macroColumns.put("gameControlButton3", new a2.a_2("gameControlButton3", "TEXT", false, 0, null, 1));
            final a2.e_2 expectedMacro = new a2.e_2("MacroDetails", macroColumns, new HashSet<>(0), new HashSet<>(0));
            final a2.e_2 foundMacro = a2.e_2.a(db, "MacroDetails");
            if (expectedMacro.equals(foundMacro)) {
                final HashMap<String, a2.a_2> deviceColumns = new HashMap<String, a2.a_2>(8);
                // The primary key here is TEXT NOT NULL, so both flags are set, unlike the integer
                // ids of the other tables.
                deviceColumns.put("deviceAddress", new a2.a_2("deviceAddress", "TEXT", true, 1, null, 1));
                deviceColumns.put("deviceName", new a2.a_2("deviceName", "TEXT", false, 0, null, 1));
                deviceColumns.put("isExpanded", new a2.a_2("isExpanded", "INTEGER", false, 0, null, 1));
                deviceColumns.put("requiresAction", new a2.a_2("requiresAction", "INTEGER", false, 0, null, 1));
                deviceColumns.put("profileId", new a2.a_2("profileId", "INTEGER", false, 0, null, 1));
                deviceColumns.put("deviceType", new a2.a_2("deviceType", "TEXT", false, 0, null, 1));
                deviceColumns.put("touchpadSensitivity", new a2.a_2("touchpadSensitivity", "REAL", false, 0, null, 1));
                deviceColumns.put("analogSensitivity", new a2.a_2("analogSensitivity", "REAL", false, 0, null, 1));
                final a2.e_2 expectedDevice = new a2.e_2("BluetoothDeviceData", deviceColumns, new HashSet<>(0), new HashSet<>(0));
                final a2.e_2 foundDevice = a2.e_2.a(db, "BluetoothDeviceData");
                if (expectedDevice.equals(foundDevice)) {
                    final HashMap<String, a2.a_2> layoutColumns = new HashMap<String, a2.a_2>(9);
                    layoutColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
                    layoutColumns.put("name", new a2.a_2("name", "TEXT", false, 0, null, 1));
                    layoutColumns.put("referenceId", new a2.a_2("referenceId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("ownerId", new a2.a_2("ownerId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("syncId", new a2.a_2("syncId", "TEXT", false, 0, null, 1));
                    layoutColumns.put("timeStamp", new a2.a_2("timeStamp", "INTEGER", false, 0, null, 1));
                    layoutColumns.put("isReadOnly", new a2.a_2("isReadOnly", "INTEGER", true, 0, null, 1));
                    layoutColumns.put("height", new a2.a_2("height", "INTEGER", true, 0, null, 1));
                    layoutColumns.put("width", new a2.a_2("width", "INTEGER", true, 0, null, 1));
                    final a2.e_2 expectedLayout = new a2.e_2("LayoutData", layoutColumns, new HashSet<>(0), new HashSet<>(0));
                    final a2.e_2 foundLayout = a2.e_2.a(db, "LayoutData");
                    if (expectedLayout.equals(foundLayout)) {
                        final HashMap<String, a2.a_2> profileColumns = new HashMap<String, a2.a_2>(5);
                        profileColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
                        profileColumns.put("name", new a2.a_2("name", "TEXT", true, 0, null, 1));
                        profileColumns.put("description", new a2.a_2("description", "TEXT", false, 0, null, 1));
                        profileColumns.put("isDefault", new a2.a_2("isDefault", "INTEGER", true, 0, null, 1));
                        profileColumns.put("icon", new a2.a_2("icon", "TEXT", false, 0, null, 1));
                        final a2.e_2 expectedProfile = new a2.e_2("ProfileData", profileColumns, new HashSet<>(0), new HashSet<>(0));
                        final a2.e_2 foundProfile = a2.e_2.a(db, "ProfileData");
                        if (expectedProfile.equals(foundProfile)) {
                            final HashMap<String, a2.a_2> profileLayoutColumns = new HashMap<String, a2.a_2>(4);
                            profileLayoutColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
                            profileLayoutColumns.put("profileId", new a2.a_2("profileId", "INTEGER", true, 0, null, 1));
                            profileLayoutColumns.put("layoutId", new a2.a_2("layoutId", "INTEGER", true, 0, null, 1));
                            profileLayoutColumns.put("order", new a2.a_2("order", "INTEGER", true, 0, null, 1));
                            final a2.e_2 expectedProfileLayouts = new a2.e_2("ProfileLayouts", profileLayoutColumns, new HashSet<>(0), new HashSet<>(0));
                            final a2.e_2 foundProfileLayouts = a2.e_2.a(db, "ProfileLayouts");
                            if (expectedProfileLayouts.equals(foundProfileLayouts)) {
                                final HashMap<String, a2.a_2> editorCacheColumns = new HashMap<String, a2.a_2>(3);
                                editorCacheColumns.put("id", new a2.a_2("id", "INTEGER", true, 1, null, 1));
                                editorCacheColumns.put("shortcut_id", new a2.a_2("shortcut_id", "INTEGER", true, 0, null, 1));
                                editorCacheColumns.put("is_active", new a2.a_2("is_active", "INTEGER", true, 0, null, 1));
                                final a2.e_2 expectedEditorCache = new a2.e_2("LayoutEditorCache", editorCacheColumns, new HashSet<>(0), new HashSet<>(0));
                                final a2.e_2 foundEditorCache = a2.e_2.a(db, "LayoutEditorCache");
                                if (expectedEditorCache.equals(foundEditorCache)) {
                                    final HashMap<String, a2.a_2> changeDetailColumns = new HashMap<String, a2.a_2>(6);
                                    changeDetailColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
                                    changeDetailColumns.put("recordId", new a2.a_2("recordId", "INTEGER", true, 0, null, 1));
                                    changeDetailColumns.put("isAfter", new a2.a_2("isAfter", "INTEGER", true, 0, null, 1));
                                    changeDetailColumns.put("property", new a2.a_2("property", "TEXT", true, 0, null, 1));
                                    changeDetailColumns.put("value", new a2.a_2("value", "TEXT", true, 0, null, 1));
                                    changeDetailColumns.put("misc", new a2.a_2("misc", "TEXT", false, 0, null, 1));
                                    final a2.e_2 expectedChangeDetail = new a2.e_2("ChangeDetailCache", changeDetailColumns, new HashSet<>(0), new HashSet<>(0));
                                    final a2.e_2 foundChangeDetail = a2.e_2.a(db, "ChangeDetailCache");
                                    if (expectedChangeDetail.equals(foundChangeDetail)) {
                                        final HashMap<String, a2.a_2> changeRecordColumns = new HashMap<String, a2.a_2>(4);
                                        changeRecordColumns.put("id", new a2.a_2("id", "INTEGER", false, 1, null, 1));
                                        changeRecordColumns.put("viewId", new a2.a_2("viewId", "INTEGER", true, 0, null, 1));
                                        changeRecordColumns.put("step", new a2.a_2("step", "INTEGER", true, 0, null, 1));
                                        changeRecordColumns.put("action", new a2.a_2("action", "TEXT", true, 0, null, 1));
                                        final a2.e_2 expectedChangeRecord = new a2.e_2("ChangeRecordCache", changeRecordColumns, new HashSet<>(0), new HashSet<>(0));
                                        final a2.e_2 foundChangeRecord = a2.e_2.a(db, "ChangeRecordCache");
                                        if (expectedChangeRecord.equals(foundChangeRecord)) {
                                            // Success is returned only when all ten tables match.
                                            return new y1.y_2(true, null);
                                        }
                                        return new y1.y_2(false, "ChangeRecordCache(com.jb.bluetoothbuttons.data.ChangeRecordCache).\n Expected:\n" + expectedChangeRecord + "\n Found:\n" + foundChangeRecord);
                                    }
                                    return new y1.y_2(false, "ChangeDetailCache(com.jb.bluetoothbuttons.data.ChangeDetailCache).\n Expected:\n" + expectedChangeDetail + "\n Found:\n" + foundChangeDetail);
                                }
                                return new y1.y_2(false, "LayoutEditorCache(com.jb.bluetoothbuttons.data.LayoutEditorCache).\n Expected:\n" + expectedEditorCache + "\n Found:\n" + foundEditorCache);
                            }
                            return new y1.y_2(false, "ProfileLayouts(com.jb.bluetoothbuttons.data.ProfileLayouts).\n Expected:\n" + expectedProfileLayouts + "\n Found:\n" + foundProfileLayouts);
                        }
                        return new y1.y_2(false, "ProfileData(com.jb.bluetoothbuttons.data.ProfileData).\n Expected:\n" + expectedProfile + "\n Found:\n" + foundProfile);
                    }
                    return new y1.y_2(false, "LayoutData(com.jb.bluetoothbuttons.data.LayoutData).\n Expected:\n" + expectedLayout + "\n Found:\n" + foundLayout);
                }
                return new y1.y_2(false, "BluetoothDeviceData(com.jb.bluetoothbuttons.data.BluetoothDeviceData).\n Expected:\n" + expectedDevice + "\n Found:\n" + foundDevice);
            }
            return new y1.y_2(false, "MacroDetails(com.jb.bluetoothbuttons.data.MacroDetails).\n Expected:\n" + expectedMacro + "\n Found:\n" + foundMacro);
        }
        return new y1.y_2(false, "ButtonDetails(com.jb.bluetoothbuttons.data.ButtonDetails).\n Expected:\n" + expectedButton + "\n Found:\n" + foundButton);
    }

    /**
     * target must be a String or null here; kind is copied as is.
     */
    public BillingResult buildInfo() {
        final BillingResult info = BillingResult.newBuilder().setResponseCode(this.kind).setDebugMessage((String) this.target).build();
        return info;
    }

    /**
     * The result depends entirely on the h_2 held in target, and kind supplies the theme value.
     */
    public m_2 createDialog() {
        final Context context = ((h_2) this.target).a;
        final int kind = this.kind;
        final m_2 alertDialog = new m_2(context, kind);
        final h_2 alertParams = (h_2) this.target;
        final View customTitleView = alertParams.e;
        final k_2 alert = alertDialog.s;
        // A custom title view replaces both the title text and the icon; neither is applied when
        // it is set.
        if (customTitleView != null) {
            alert.C = customTitleView;
        }
        else {
            final CharSequence title = alertParams.d;
            if (title != null) {
                // The value is stored in the field as well as in the view, so it is kept even when
                // the view does not exist yet.
                alert.e = title;
                final TextView titleView = alert.A;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            final Drawable icon = alertParams.c;
            if (icon != null) {
                alert.y = icon;
                alert.x = 0;
                final ImageView iconView = alert.z;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    alert.z.setImageDrawable(icon);
                }
            }
        }
        final CharSequence message = alertParams.f;
        if (message != null) {
            alert.f = message;
            final TextView messageView = alert.B;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        final CharSequence positiveButtonText = alertParams.g;
        if (positiveButtonText != null) {
            // -1 and -2 are the platform's positive and negative button ids. Each button is added
            // only when its text is non-null.
            alert.d(-1, positiveButtonText, alertParams.h);
        }
        final CharSequence negativeButtonText = alertParams.i;
        if (negativeButtonText != null) {
            alert.d(-2, negativeButtonText, alertParams.j);
        }
        // The list view is built only when items or an adapter is supplied; otherwise alert.g is
        // left untouched.
        if (alertParams.m != null || alertParams.n != null) {
            final AlertController$RecycleListView listView = (AlertController$RecycleListView) alertParams.b.inflate(alert.G, null);
            ListAdapter adapter;
            // With r set, the adapter is built from the item array, and any adapter in n is
            // ignored.
            if (alertParams.r) {
                adapter = new e_2(alertParams, alertParams.a, alert.H, alertParams.m, listView);
            }
            else {
                int listItemLayout = alert.J;
                if (alertParams.s) {
                    listItemLayout = alert.I;
                }
                // An adapter supplied in n takes precedence over the item array.
                if ((adapter = alertParams.n) == null) {
                    final CharSequence[] items = alertParams.m;
                    final Context context2 = alertParams.a;
                    adapter = new j_2(context2, listItemLayout, android.R.id.text1, items);
                }
            }
            alert.D = adapter;
            alert.E = alertParams.t;
            // Only one click listener is attached: o takes precedence over u.
            if (alertParams.o != null) {
                listView.setOnItemClickListener(new f_2(0, alertParams, alert));
            }
            else if (alertParams.u != null) {
                listView.setOnItemClickListener(new g_2(alertParams, listView, alert));
            }
            // 1 and 2 are the single- and multiple-choice modes of ListView; s is checked first,
            // so it wins when both flags are set.
            if (alertParams.s) {
                listView.setChoiceMode(1);
            }
            else if (alertParams.r) {
                listView.setChoiceMode(2);
            }
            alert.g = listView;
        }
        final View view = alertParams.p;
        if (view != null) {
            alert.h = view;
            alert.i = 0;
            alert.j = false;
        }
        // The dialog is always cancelable, also by touching outside, and any cancel listener is
        // cleared.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(null);
        // The dismiss listener is applied even when it is null; the key listener below is set only
        // when present.
        alertDialog.setOnDismissListener(((h_2) this.target).k);
        final DialogInterface.OnKeyListener onKeyListener = ((h_2) this.target).l;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    /**
     * kind is used as the next index: true while it is below the list size, and always false for
     * an empty list.
     */
    public boolean hasNextItem() {
        return this.kind < ((List) this.target).size();
    }

    @Override
    public boolean e(View view) {
        ((BottomSheetBehavior) this.target).A(this.kind);
        return true;
    }

    // kind selects which task completion handler this instance acts as.
    @Override
    public void onComplete(Task task) {
        // Cases 0 and 1 report to a view model, case 2 to an activity, and the default case
        // resumes a continuation.
        switch (kind) {
            case 0:
                try {
                    // m either returns the result or throws f4.d_2, the exception class passed to
                    // it.
                    final zbe result = (zbe) (f4.m_2) ((y3.b_2) task.m(f4.d_2.class)).o;
                    ((r2.o_2) target).x(result.p);
                }
                catch (f4.l_2 resolvableException) {
                    Status status = resolvableException.o;
                    // Only status 6 is forwarded with its pending intent (q), under error code
                    // 101; every other status leads to z().
                    if (status.o == 6) {
                        ((r2.o_2) target).u(q2.h_2.a(new q2.e_2(101, status.q)));
                    }
                    else {
                        ((r2.o_2) target).z();
                    }
                }
                catch (f4.d_2 apiException) {
                    ((r2.o_2) target).z();
                }
                return;

            case 1:
                // Success is checked first; a failed task is then split by whether its exception
                // is f4.l_2.
                if (task.p()) {
                    f3.a_2 viewModel = (f3.a_2) target;
                    viewModel.u(q2.h_2.c(viewModel.j));
                }
                else if (task.k() instanceof f4.l_2) {
                    f4.d_2 resolvableException = (f4.l_2) task.k();
                    ((f3.a_2) target).u(q2.h_2.a(new q2.e_2(100, resolvableException.o.q)));
                }
                else {
                    // Any other failure is logged and reported with code 0. The raw exception is
                    // kept as the cause.
                    Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.k());
                    ((f3.a_2) target).u(q2.h_2.a(new p2.g_2(0, "Error when saving credential.", task.k())));
                }
                return;

            case 2:
                try {
                    // The result is discarded; only a failure changes anything.
                    task.getResult(ApiException.class);
                }
                catch (ApiException apiException) {
                    // Status code 6 means the failure can be resolved by the user
                    if (apiException.getStatusCode() == 6) {
                        try {
                            ResolvableApiException resolvableException = (ResolvableApiException) apiException;
                            ComponentActivity activity = (ConnectionWizardActivity) target;
                            PendingIntent pendingIntent = resolvableException.getResolution();
                            // A null pending intent means nothing is launched.
                            if (pendingIntent != null) {
                                // Request code 102 identifies this result when it returns to the
                                // activity, and no fill-in intent or flags are passed.
                                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 102, null, 0, 0, 0);
                            }
                        }
                        catch (IntentSender.SendIntentException | ClassCastException ignored) {
                        }
                    }
                }
                return;

            default: {
                final Exception exception = task.getException();
                // The exception is checked before cancellation, so a task with an exception always
                // resumes with that failure. Each call resumes the continuation exactly once.
                if (exception == null) {
                    boolean canceled = task.isCanceled();
                    cb.g_2 continuation = (cb.g_2) target;
                    if (canceled) {
                        // A canceled task with no exception reaches g(null) instead of resumeWith.
                        continuation.g(null);
                    }
                    else {
                        continuation.resumeWith(task.getResult());
                    }
                }
                else {
                    ((cb.g_2) target).resumeWith(ka.h_2.o(exception));
                }
                return;
            }
        }
    }

    /**
     * This leaves target null and kind 0, so every method that dereferences target fails until
     * target is assigned.
     */
    public MultiTaskHandler() {}
}
