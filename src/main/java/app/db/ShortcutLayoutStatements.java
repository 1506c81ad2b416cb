/*
 * Holds the fixed SQL for bulk edits on LayoutData, ShortcutData and ButtonDetails, with kind
 * choosing one statement. The SharedSQLiteStatement base builds the statement from createQuery()
 * and lets callers acquire it, bind its arguments and release it.
 */
package app.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ShortcutLayoutStatements extends SharedSQLiteStatement {
    public final int kind;

    public ShortcutLayoutStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM ShortcutData WHERE layoutId = ?";
                break;
            case 1:
                query = "UPDATE LayoutData SET referenceId = ? WHERE LayoutData.id = ?";
                break;
            case 2:
                query = "UPDATE LayoutData SET syncId = ? WHERE LayoutData.id = ?";
                break;
            case 3:
                // Detaches every layout owned by the given owner and clears its syncId as well.
                query = "UPDATE LayoutData SET ownerId = null, syncId = null WHERE LayoutData.ownerId = ?";
                break;
            case 4:
                // Assigns the given owner only to rows that have no owner and whose isReadOnly is
                // 0.
                query = "UPDATE LayoutData SET ownerId = ? WHERE LayoutData.ownerId is null AND LayoutData.isReadOnly = 0";
                break;
            case 5:
                query = "DELETE FROM LayoutData WHERE LayoutData.ownerId = ?";
                break;
            default:
                // Any kind above 5 lands here. The subquery finds the layout's shortcuts through
                // ShortcutData, so this must run before the kind 0 delete; after it, the subquery
                // matches nothing and the button details stay.
                query = "DELETE FROM ButtonDetails WHERE buttonId in (SELECT ShortcutData.id FROM ShortcutData, LayoutData WHERE ShortcutData.layoutId = LayoutData.id AND LayoutData.id = ?)";
                break;
        }

        return query;
    }
}
