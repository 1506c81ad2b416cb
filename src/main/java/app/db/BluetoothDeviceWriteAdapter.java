/*
 * Binds a BluetoothDeviceData for Room's delete-or-update adapter, as either a one-row DELETE or
 * an UPDATE of all eight columns, both matched on deviceAddress. variant is set once and selects
 * both the SQL in createQuery and the placeholder layout in bindEntity. Because of that, an
 * instance's query and its bound values always agree.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.profile2.BluetoothDeviceData;

/**
 * Delete (variant 0) or update (other variants) adapter for {@code BluetoothDeviceData}.
 */
public final class BluetoothDeviceWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * 0 selects delete. Every other value, negatives included, selects update.
     */
    public final int variant;

    public BluetoothDeviceWriteAdapter(RoomDatabase helper, int variant) {
        super(helper);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Room calls this once, when it compiles the shared statement, so the chosen SQL is fixed
        // for this instance's life.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `BluetoothDeviceData` WHERE `deviceAddress` = ?";
            default:
                // UPDATE OR ABORT makes a constraint conflict fail this statement with an error
                // instead of replacing another row.
                return "UPDATE OR ABORT `BluetoothDeviceData` SET `deviceAddress` = ?,`deviceName` = ?,`isExpanded` = ?,`requiresAction` = ?,`profileId` = ?,`deviceType` = ?,`touchpadSensitivity` = ?,`analogSensitivity` = ? WHERE `deviceAddress` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Both branches call bindEntity, which switches on variant again to choose how many
        // placeholders to fill.
        switch(this.variant) {
            case 0:
                this.bindEntity(statement, ((BluetoothDeviceData)entity));
                return;
            default:
                this.bindEntity(statement, ((BluetoothDeviceData)entity));
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, BluetoothDeviceData device) {
        String deviceAddress;
        switch(this.variant) {
            // Delete binds only the key, as placeholder 1. A null address binds NULL, which
            // matches no row, so nothing is deleted.
            case 0:
                deviceAddress = device.deviceAddress;
                if(deviceAddress == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, deviceAddress);
                return;
            // Update fills placeholders 1 to 8 in the SET order of the query, then binds the key
            // again as placeholder 9 for the WHERE clause.
            default:
                String newAddress = device.deviceAddress;
                if(newAddress == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, newAddress);
                }
                String deviceName = device.deviceName;
                if(deviceName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, deviceName);
                }
                Boolean isExpanded = device.isExpanded;
                // true becomes 1 and false becomes 0. A null Boolean binds NULL rather than 0, so
                // both flag columns keep three states, matching how findByAddress reads them back.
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
                // WHERE clause argument
                deviceAddress = device.deviceAddress;
                if(deviceAddress == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindString(9, deviceAddress);
        }
    }
}
