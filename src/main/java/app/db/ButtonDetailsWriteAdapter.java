package app.db;

import app.profile2.ButtonDetails;

/**
 * Delete (variant 0) or update (other variants) adapter for {@code ButtonDetails}.
 */
public final class ButtonDetailsWriteAdapter extends y1.d_2 {
    /**
     * 0 selects the delete-by-id statement. Any other value selects the update.
     */
    public final int variant;

    public ButtonDetailsWriteAdapter(y1.w_2 helper, int variant) {
        super(helper, 0);
        this.variant = variant;
    }

    @Override
    public final String n() {
        // UPDATE OR ABORT makes a constraint violation cancel this statement's changes and report
        // an error, instead of replacing the row.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ButtonDetails` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `ButtonDetails` SET `id` = ?,`buttonId` = ?,`keyboardKey` = ?,`keyboardFunction` = ?,`keyboardModifier` = ?,`mouseButton` = ?,`mediaControlButton` = ?,`gameControlButton1` = ?,`gameControlButton2` = ?,`gameControlDpad` = ?,`gameControlAnalog` = ?,`isForWheelPos` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void v(c2.h_2 statement, Object entity) {
        // Both branches make the same call, and bindEntity chooses what to bind by variant.
        switch(this.variant) {
            case 0:
                this.bindEntity(statement, ((ButtonDetails)entity));
                return;
            default:
                this.bindEntity(statement, ((ButtonDetails)entity));
        }
    }

    public final void bindEntity(c2.h_2 statement, ButtonDetails buttonDetails) {
        Long id;
        switch(this.variant) {
            case 0:
                // Delete fills only the one placeholder, the id to match.
                id = buttonDetails.id;
                if(id == null) {
                    statement.H(1);
                    return;
                }
                statement.d0(1, id);
                return;
            default:
                // The update writes id into the SET list and reuses the same id in WHERE, so the
                // row keeps its id.
                id = buttonDetails.id;
                if(id == null) {
                    statement.H(1);
                }
                else {
                    statement.d0(1, id);
                }
                Long buttonId = buttonDetails.buttonId;
                if(buttonId == null) {
                    statement.H(2);
                }
                else {
                    statement.d0(2, buttonId);
                }
                String keyboardKey = buttonDetails.keyboardKey;
                if(keyboardKey == null) {
                    statement.H(3);
                }
                else {
                    statement.v(3, keyboardKey);
                }
                String keyboardFunction = buttonDetails.keyboardFunction;
                if(keyboardFunction == null) {
                    statement.H(4);
                }
                else {
                    statement.v(4, keyboardFunction);
                }
                // Byte fields are widened to whole numbers, and a null Byte stays null.
                Byte keyboardModifier = buttonDetails.keyboardModifier;
                if(keyboardModifier == null) {
                    statement.H(5);
                }
                else {
                    statement.d0(5, keyboardModifier.byteValue());
                }
                Byte mouseButton = buttonDetails.mouseButton;
                if(mouseButton == null) {
                    statement.H(6);
                }
                else {
                    statement.d0(6, mouseButton.byteValue());
                }
                Byte mediaControlButton = buttonDetails.mediaControlButton;
                if(mediaControlButton == null) {
                    statement.H(7);
                }
                else {
                    statement.d0(7, mediaControlButton.byteValue());
                }
                Byte gameControlButton1 = buttonDetails.gameControlButton1;
                if(gameControlButton1 == null) {
                    statement.H(8);
                }
                else {
                    statement.d0(8, gameControlButton1.byteValue());
                }
                Byte gameControlButton2 = buttonDetails.gameControlButton2;
                if(gameControlButton2 == null) {
                    statement.H(9);
                }
                else {
                    statement.d0(9, gameControlButton2.byteValue());
                }
                Byte gameControlDpad = buttonDetails.gameControlDpad;
                if(gameControlDpad == null) {
                    statement.H(10);
                }
                else {
                    statement.d0(10, gameControlDpad.byteValue());
                }
                Byte gameControlAnalog = buttonDetails.gameControlAnalog;
                if(gameControlAnalog == null) {
                    statement.H(11);
                }
                else {
                    statement.d0(11, gameControlAnalog.byteValue());
                }
                // isForWheelPos is primitive and is always written as 1 or 0.
                statement.d0(12, buttonDetails.isForWheelPos ? 1 : 0);
                // WHERE clause argument
                id = buttonDetails.id;
                // With a null id, the WHERE test can match no row, so nothing is updated.
                if(id == null) {
                    statement.H(13);
                    return;
                }
                statement.d0(13, id);
        }
    }
}
