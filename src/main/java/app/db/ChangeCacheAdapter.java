package app.db;

import app.profile2.ChangeDetailCache;
import app.profile2.ChangeRecordCache;
import c2.h_2;
import y1.d_2;
import y1.w_2;

/**
 * Builds the statements for ChangeRecordCache and ChangeDetailCache rows. The kind picks both the
 * SQL in n() and the binding in v(), so the two switches must stay in step.
 */
public final class ChangeCacheAdapter extends d_2 {
    public final ChangeCacheDao store;
    // 0/1: delete record/detail, 2/3: update record/detail
    public final int kind;

    public ChangeCacheAdapter(ChangeCacheDao store, w_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final String n() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM `ChangeRecordCache` WHERE `id` = ?";
                break;
            case 1:
                query = "DELETE FROM `ChangeDetailCache` WHERE `id` = ?";
                break;
            case 2:
                query = "UPDATE OR ABORT `ChangeRecordCache` SET `id` = ?,`viewId` = ?,`step` = ?,`action` = ? WHERE `id` = ?";
                break;
            // Kind 3 lands here, and so does any value outside 0 to 3.
            default:
                query = "UPDATE OR ABORT `ChangeDetailCache` SET `id` = ?,`recordId` = ?,`isAfter` = ?,`property` = ?,`value` = ?,`misc` = ? WHERE `id` = ?";
                break;
        }

        return query;
    }

    @Override
    public final void v(h_2 statement, Object entity) {
        switch (kind) {
            case 0:
            case 2:
                // Kinds 0 and 2 expect a ChangeRecordCache. Every other kind casts to
                // ChangeDetailCache, so passing the wrong entity type throws ClassCastException.
                this.bindRecord(statement, (ChangeRecordCache) entity);
                break;
            default:
                this.bindDetail(statement, (ChangeDetailCache) entity);
                break;
        }

    }

    public final void bindRecord(h_2 statement, ChangeRecordCache record) {
        switch (kind) {
            case 0:
                Long id = record.id;
                if (id == null) {
                    statement.H(1);
                } else {
                    statement.d0(1, id);
                }
                break;
            default:
                id = record.id;
                if (id == null) {
                    statement.H(1);
                } else {
                    statement.d0(1, id);
                }

                statement.d0(2, record.viewId);
                statement.d0(3, record.step);
                // A null action throws NullPointerException. An action outside the seven names
                // that actionToString knows throws IllegalArgumentException. Either way the bind
                // fails before the statement runs.
                String actionName = ChangeCacheDao.actionToString(store, record.action);
                statement.v(4, actionName);
                // The fifth placeholder is the WHERE id. It takes the same id as the first, so an
                // update never moves a row to another id.
                Long whereId = record.id;
                if (whereId == null) {
                    statement.H(5);
                } else {
                    statement.d0(5, whereId);
                }
                break;
        }

    }

    public final void bindDetail(h_2 statement, ChangeDetailCache detail) {
        switch (kind) {
            case 1:
                Long id = detail.id;
                if (id == null) {
                    statement.H(1);
                } else {
                    statement.d0(1, id);
                }
                break;
            default:
                id = detail.id;
                if (id == null) {
                    statement.H(1);
                } else {
                    statement.d0(1, id);
                }

                statement.d0(2, detail.recordId);
                // isAfter is stored as 1 or 0.
                byte isAfter = (byte) (detail.isAfter ? 1 : 0);
                statement.d0(3, (long) isAfter);
                String propertyName = ChangeCacheDao.propertyToString(store, detail.property);
                statement.v(4, propertyName);
                String text = detail.value;
                if (text == null) {
                    statement.H(5);
                } else {
                    statement.v(5, text);
                }

                text = detail.misc;
                if (text == null) {
                    statement.H(6);
                } else {
                    statement.v(6, text);
                }

                // The seventh placeholder is the WHERE id, bound from the same field as the first.
                Long whereId = detail.id;
                if (whereId == null) {
                    statement.H(7);
                } else {
                    statement.d0(7, whereId);
                }
        }
    }
}
