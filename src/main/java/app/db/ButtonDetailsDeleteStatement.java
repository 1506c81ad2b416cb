/*
 * Holds one reusable Room DELETE for ButtonDetails. Variant 0 removes one button's rows; any other
 * variant removes rows for every button that ShortcutData lists under a layout.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ButtonDetailsDeleteStatement extends SharedSQLiteStatement {
    public final int variant;

    public ButtonDetailsDeleteStatement(RoomDatabase helper, int variant) {
        super(helper);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Nothing is bound here; the caller must bind argument 1 on the acquired statement
                // before running it.
                return "DELETE FROM ButtonDetails WHERE buttonId = ?";
            default:
                return "DELETE FROM ButtonDetails WHERE buttonId in (SELECT id FROM ShortcutData WHERE layoutId = ?)";
        }
    }
}
