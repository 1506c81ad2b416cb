/*
 * Builds and binds INSERT OR REPLACE statements for seven entity tables through one Room insertion
 * adapter class. Each instance serves one table, chosen by variant: createQuery returns that
 * table's column list, and bind casts the entity to the matching type and fills the placeholders
 * in the same order. Room compiles the query once per instance and calls bind once for each
 * inserted entity, so an instance takes one entity type only. Null wrapper fields become SQL NULL
 * and booleans become 1 or 0. REPLACE removes any row that conflicts on a unique key before the
 * new row is written.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.profile2.BluetoothDeviceData;
import app.profile2.ButtonDetails;
import app.profile2.LayoutEditorCache;
import app.profile2.PresetProfile;
import app.profile2.ProfileData;
import app.profile2.ProfileLayouts;
import app.profile2.ShortcutData;

/**
 * Insert-or-replace adapter shared by several entity tables; {@code variant} selects the table.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction. createQuery() and bind() switch on the same value, so the chosen table and the
     * entity cast always agree. 0 to 5 pick a named case, and any other value falls to the
     * ShortcutData branch.
     */
    public final int variant;
    public final Object source;

    /**
     * The variant must match the type of entity later passed to bind(), or the cast there throws
     * ClassCastException.
     */
    public MultiEntityInsertAdapter(Object source, RoomDatabase helper, int variant) {
        // The statement Room compiles from createQuery is cached against this database.
        super(helper);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final String createQuery() {
        // Each case has exactly as many placeholders as the matching bind case fills: 8, 12, 9, 3,
        // 5 and 4 for variants 0 to 5, and 11 for the default.
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `BluetoothDeviceData` (`deviceAddress`,`deviceName`,`isExpanded`,`requiresAction`,`profileId`,`deviceType`,`touchpadSensitivity`,`analogSensitivity`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `ButtonDetails` (`id`,`buttonId`,`keyboardKey`,`keyboardFunction`,`keyboardModifier`,`mouseButton`,`mediaControlButton`,`gameControlButton1`,`gameControlButton2`,`gameControlDpad`,`gameControlAnalog`,`isForWheelPos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `LayoutData` (`id`,`name`,`referenceId`,`ownerId`,`syncId`,`timeStamp`,`isReadOnly`,`height`,`width`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `LayoutEditorCache` (`id`,`shortcut_id`,`is_active`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `ProfileData` (`id`,`name`,`description`,`isDefault`,`icon`) VALUES (?,?,?,?,?)";
            case 5:
                // `order` is quoted because ORDER is an SQL keyword and would not parse bare.
                return "INSERT OR REPLACE INTO `ProfileLayouts` (`id`,`profileId`,`layoutId`,`order`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ShortcutData` (`id`,`cacheId`,`layoutId`,`relativeTop`,`relativeLeft`,`height`,`width`,`caption`,`icon`,`color`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Room calls this for each entity before running the cached statement. An entity of the wrong
     * type for this variant fails at the cast, before any placeholder is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Placeholders are numbered from 1 in the column order of the matching SQL from createQuery().
        // Adding or reordering a column there means renumbering every index below.
        switch(this.variant) {
            // Uses the same column order as placeholders 1 to 8 of the BluetoothDeviceData update
            // adapter. Each nullable field binds NULL when it is null.
            case 0: {
                BluetoothDeviceData device = (BluetoothDeviceData)entity;
                String deviceAddress = device.deviceAddress;
                if(deviceAddress == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, deviceAddress);
                }
                String deviceName = device.deviceName;
                if(deviceName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, deviceName);
                }
                Boolean isExpanded = device.isExpanded;
                // true becomes 1 and false becomes 0. A null flag stays NULL, which findByAddress
                // reads back as null rather than false.
                Integer requiresActionValue = null;
                Integer isExpandedValue;
                if(isExpanded == null) {
                    isExpandedValue = null;
                }
                else {
                    isExpandedValue = isExpanded.booleanValue() ? 1 : 0;
                }
                if(isExpandedValue == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, isExpandedValue.intValue());
                }
                Boolean requiresAction = device.requiresAction;
                if(requiresAction != null) {
                    requiresActionValue = requiresAction.booleanValue() ? 1 : 0;
                }
                if(requiresActionValue == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindLong(4, requiresActionValue.intValue());
                }
                Long profileId = device.profileId;
                if(profileId == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindLong(5, profileId);
                }
                String deviceType = device.deviceType;
                if(deviceType == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, deviceType);
                }
                Float touchpadSensitivity = device.touchpadSensitivity;
                if(touchpadSensitivity == null) {
                    statement.bindNull(7);
                }
                else {
                    // The float widens exactly to double, so 0.5f is stored as 0.5 but 0.1f is
                    // stored as 0.10000000149011612.
                    statement.bindDouble(7, touchpadSensitivity.floatValue());
                }
                Float analogSensitivity = device.analogSensitivity;
                if(analogSensitivity == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindDouble(8, analogSensitivity.floatValue());
                }
                return;
            }
            // Eleven nullable fields are bound in column order. isForWheelPos follows with no null
            // branch, so its column always gets 1 or 0.
            case 1: {
                ButtonDetails buttonDetails = (ButtonDetails)entity;
                Long id = buttonDetails.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id);
                }
                Long buttonId = buttonDetails.buttonId;
                if(buttonId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, buttonId);
                }
                String keyboardKey = buttonDetails.keyboardKey;
                if(keyboardKey == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, keyboardKey);
                }
                String keyboardFunction = buttonDetails.keyboardFunction;
                if(keyboardFunction == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, keyboardFunction);
                }
                Byte keyboardModifier = buttonDetails.keyboardModifier;
                if(keyboardModifier == null) {
                    statement.bindNull(5);
                }
                else {
                    // byteValue sign-extends into the long, so a byte of -128 is stored as -128.
                    // The Byte fields after this one behave the same way.
                    statement.bindLong(5, keyboardModifier.byteValue());
                }
                Byte mouseButton = buttonDetails.mouseButton;
                if(mouseButton == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindLong(6, mouseButton.byteValue());
                }
                Byte mediaControlButton = buttonDetails.mediaControlButton;
                if(mediaControlButton == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindLong(7, mediaControlButton.byteValue());
                }
                Byte gameControlButton1 = buttonDetails.gameControlButton1;
                if(gameControlButton1 == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindLong(8, gameControlButton1.byteValue());
                }
                Byte gameControlButton2 = buttonDetails.gameControlButton2;
                if(gameControlButton2 == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindLong(9, gameControlButton2.byteValue());
                }
                Byte gameControlDpad = buttonDetails.gameControlDpad;
                if(gameControlDpad == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindLong(10, gameControlDpad.byteValue());
                }
                Byte gameControlAnalog = buttonDetails.gameControlAnalog;
                if(gameControlAnalog == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindLong(11, gameControlAnalog.byteValue());
                }
                statement.bindLong(12, buttonDetails.isForWheelPos ? 1 : 0);
                return;
            }
            // Casts to PresetProfile and binds nine values strictly by position. Six nullable
            // values come first, then isSelected as 1 or 0, then sortIndex and position, which are
            // bound directly.
            case 2: {
                PresetProfile presetProfile = (PresetProfile)entity;
                Long id = presetProfile.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id);
                }
                String name = presetProfile.name;
                if(name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, name);
                }
                String description = presetProfile.description;
                if(description == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, description);
                }
                String icon = presetProfile.icon;
                if(icon == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, icon);
                }
                String caption = presetProfile.caption;
                if(caption == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, caption);
                }
                Long shortcutId = presetProfile.shortcutId;
                if(shortcutId == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindLong(6, shortcutId);
                }
                statement.bindLong(7, presetProfile.isSelected ? 1 : 0);
                statement.bindLong(8, presetProfile.sortIndex);
                statement.bindLong(9, presetProfile.position);
                return;
            }
            // All three values are bound with no null checks. isActive is written as 1 or 0.
            case 3: {
                LayoutEditorCache layoutEditorCache = (LayoutEditorCache)entity;
                statement.bindLong(1, layoutEditorCache.id);
                statement.bindLong(2, layoutEditorCache.shortcutId);
                statement.bindLong(3, layoutEditorCache.isActive ? 1 : 0);
                return;
            }
            // Binds five values: isDefault is written as 1 or 0, between the nullable description
            // and icon.
            case 4: {
                ProfileData profileData = (ProfileData)entity;
                Long id = profileData.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id);
                }
                String name = profileData.name;
                if(name == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, name);
                }
                String description = profileData.description;
                if(description == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, description);
                }
                statement.bindLong(4, profileData.isDefault ? 1 : 0);
                String icon = profileData.icon;
                if(icon == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, icon);
                }
                return;
            }
            case 5: {
                ProfileLayouts profileLayouts = (ProfileLayouts)entity;
                // Dereferences the entity, so a null argument throws NullPointerException here,
                // before any placeholder is bound.
                profileLayouts.getClass();
                // The id column is always bound as null so the database assigns it.
                statement.bindNull(1);
                // profileId, layoutId and order are bound directly, with no null branch.
                statement.bindLong(2, profileLayouts.profileId);
                statement.bindLong(3, profileLayouts.layoutId);
                statement.bindLong(4, profileLayouts.order);
                return;
            }
            default: {
                // Three nullable ids come first, then the two relative positions as doubles and
                // the size as integers, then the nullable text and color fields.
                ShortcutData shortcutData = (ShortcutData)entity;
                Long id = shortcutData.id;
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, id);
                }
                Long cacheId = shortcutData.cacheId;
                if(cacheId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, cacheId);
                }
                Long layoutId = shortcutData.layoutId;
                if(layoutId == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindLong(3, layoutId);
                }
                // relativeTop and relativeLeft go through bindDouble, which keeps fractions.
                // height and width go through bindLong.
                statement.bindDouble(4, shortcutData.relativeTop);
                statement.bindDouble(5, shortcutData.relativeLeft);
                statement.bindLong(6, shortcutData.height);
                statement.bindLong(7, shortcutData.width);
                String caption = shortcutData.caption;
                if(caption == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, caption);
                }
                String icon = shortcutData.icon;
                if(icon == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, icon);
                }
                Integer color = shortcutData.color;
                if(color == null) {
                    statement.bindNull(10);
                }
                else {
                    // intValue widens with its sign, so a color of -1 is stored as -1, not as an
                    // unsigned value.
                    statement.bindLong(10, color.intValue());
                }
                String type = shortcutData.type;
                if(type == null) {
                    statement.bindNull(11);
                    // The early return only skips the non-null bind. Placeholder 11 is the last
                    // one, so nothing else is left to fill.
                    return;
                }
                statement.bindString(11, type);
            }
        }
    }
}
