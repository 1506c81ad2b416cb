package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Empties one table of the layout editor's undo history: kind 0 the records, any other kind the details. */
public final class ClearTableStatement extends SharedSQLiteStatement {
    public final int kind;

    public ClearTableStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM ChangeRecordCache";
            default:
                return "DELETE FROM ChangeDetailCache";
        }
    }
}
