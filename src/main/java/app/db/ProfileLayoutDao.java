package app.db;

/**
 * Named in AppDatabase_Impl's list of DAO classes (getRequiredTypeConverters) and nowhere else:
 * the database has no accessor for it, so it holds nothing.
 */
public final class ProfileLayoutDao {
}
