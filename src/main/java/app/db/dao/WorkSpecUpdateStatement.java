/*
 * Supplies the SQL text for a Room SharedSQLiteStatement, choosing one fixed UPDATE or DELETE
 * string by queryId. Room calls createQuery when it first compiles the shared statement and reuses
 * the compiled form afterwards, so queryId has to be set before the statement is acquired; the
 * constructor sets it right after super. Most strings act on workspec, others clear WorkProgress,
 * SystemIdInfo, worktag and app tables, and each ? is bound by the caller.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkSpecUpdateStatement extends SharedSQLiteStatement {
    /**
     * Values 0 through 22 select a specific statement; any other value, negatives included, falls
     * to the worktag delete in the default branch.
     */
    public final int queryId;

    public WorkSpecUpdateStatement(RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public final String createQuery() {
        switch (queryId) {
            case 22:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 19:
                // Moves the row to state 5; stop_reason becomes 1 only if the row was in state 1
                // beforehand, otherwise -256, because SQL SET expressions read the pre-update
                // state.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 18:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 17:
                return "DELETE FROM workspec WHERE id=?";
            case 16:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 15:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 14:
                // Deletes a spec in state 2, 3 or 5 only if no dependency row names it as
                // prerequisite of a spec outside those states; for example a state-2 spec whose
                // dependent is in state 0 is kept.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 13:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 12:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 11:
                // 9223372036854775807 is Long.MAX_VALUE, and the update applies only when the
                // stored override generation equals the bound one.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 10:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 9:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 8:
                return "DELETE FROM WorkProgress";
            case 7:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 6:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 5:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 4:
                return "delete from TranslationEntity";
            case 3:
                return "DELETE FROM STLEntity WHERE articleNumber = ?";
            case 2:
                return "DELETE FROM STLEntity";
            case 1:
                return "DELETE FROM RecentlyViewedEntity WHERE identifier=?";
            case 0:
                return "DELETE FROM RecentSearchEntity";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
