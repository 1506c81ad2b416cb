/*
 * Binds a ButtonDetails for Room's delete-or-update adapter, as either a DELETE of one row or an
 * UPDATE of all twelve columns, both matched on id. variant is fixed at construction and selects
 * both the SQL in createQuery and the placeholder layout in bindEntity, so the two stay in step.
 * Null wrapper fields become SQL NULL and the boolean becomes 1 or 0.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.profile2.ButtonDetails;

/**
 * Delete (variant 0) or update (other variants) adapter for {@code ButtonDetails}.
 */
public final class ButtonDetailsWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * 0 picks delete. Any other value picks update.
     */
    public final int variant;

    public ButtonDetailsWriteAdapter(RoomDatabase helper, int variant) {
        super(helper);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Read once, when Room first compiles the statement, so the choice holds for this
        // instance's life.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ButtonDetails` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement with an error instead
                // of replacing data.
                return "UPDATE OR ABORT `ButtonDetails` SET `id` = ?,`buttonId` = ?,`keyboardKey` = ?,`keyboardFunction` = ?,`keyboardModifier` = ?,`mouseButton` = ?,`mediaControlButton` = ?,`gameControlButton1` = ?,`gameControlButton2` = ?,`gameControlDpad` = ?,`gameControlAnalog` = ?,`isForWheelPos` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Both branches delegate; bindEntity switches on variant again.
        switch(this.variant) {
            case 0:
                this.bindEntity(statement, ((ButtonDetails)entity));
                return;
            default:
                this.bindEntity(statement, ((ButtonDetails)entity));
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, ButtonDetails buttonDetails) {
        Long id;
        switch(this.variant) {
            // Delete binds only id, as placeholder 1. A null id binds NULL, and `id = NULL`
            // matches no row, so nothing is deleted.
            case 0:
                id = buttonDetails.id;
                if(id == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindLong(1, id);
                return;
            // Update fills placeholders 1 to 12 in the SET order of the query, then repeats id as
            // placeholder 13 for the WHERE clause.
            default:
                id = buttonDetails.id;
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
                    // byteValue widens with its sign, so a byte of -1 is stored as -1, not 255.
                    // The six Byte fields that follow behave the same way.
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
                // There is no null branch here: the field is used directly as a condition, so this
                // column always gets 1 or 0.
                statement.bindLong(12, buttonDetails.isForWheelPos ? 1 : 0);
                // WHERE clause argument
                id = buttonDetails.id;
                if(id == null) {
                    statement.bindNull(13);
                    return;
                }
                statement.bindLong(13, id);
        }
    }
}
