/*
 * Packs one string argument and a type byte into a Kotlin Function1 whose invoke runs one action
 * on the object the caller passes in. The action depends on the byte. Some actions write or remove
 * values on a ContextHolder through ScopeHelper. Some run a one-parameter SQL statement on a
 * SupportDatabase and map the rows into CachedEntry, EpisodeWithShow or FeedItemState values.
 * Others filter or reorder a List of strings, merge two strings, or point a DownloadJob at a
 * source. Each database case prepares its statement, binds the argument as its only parameter and
 * closes the statement before invoke returns or throws.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs one of a fixed set of actions chosen by the type byte, always against the single argument
 * string. The object passed to invoke has to match what the chosen case casts it to: a ContextHolder,
 * a SupportDatabase, a DownloadJob, a List of strings or a String. Every type outside 0 to 28,
 * negative bytes included, falls to the final branch and treats the object as a ContextHolder.
 */
public final class PodcastQueryTask implements Function1 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case; any other byte value, from
     * -128 to 127, takes the final TEXT_KEY branch.
     */
    public final byte type;
    /**
     * Used differently by each case: as the only SQL parameter in the database cases, as the key
     * in the list cases, as the starting text in case 27 and as the media id in case 16. Only case
     * 3 tests it for null itself; every other case hands it on as given.
     */
    public final String argument;

    /**
     * Both values are stored unchanged and never checked. A type with no case only shows up when
     * invoke is called, as the final TEXT_KEY branch.
     */
    public PodcastQueryTask(String argument, byte type) {
        // Both fields are final, so every later call to invoke on this object sees the same pair,
        // and one instance can be invoked more than once.
        this.type = type;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE for the cases that only cause effects. The query cases return the
     * mapped value instead: a List, a Boolean, a Long, a CachedEntry, an EpisodeWithShow, a
     * FeedItemState, or null when no row matched. The signature is Object to Object, so the caller
     * must know which case its byte selects and cast the result to match. If obj has the wrong
     * type, the first cast in the chosen case throws ClassCastException, before any effect on the
     * object.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers every case, so anything thrown inside invoke leaves through the single
        // catch.
        try {
            // Read into a local once, so every case below works on the same reference for the
            // whole call.
            String aboutArg = this.argument;
            // No default label. Every labelled case returns from inside its own block, so none
            // falls through to the next label. A byte with no label leaves the switch and reaches
            // the TEXT_KEY branch after it.
            switch (this.type) {
                // Writes the argument to the holder through ScopeHelper.setString and does nothing
                // else. Case 1 also sets an int first, and case 2 also clears a float afterwards.
                case 0: {
                    ContextHolder cf = (ContextHolder) obj;
                    ScopeHelper.setString(cf, aboutArg);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // setInt with 1 runs before setString, so the int is already on the holder
                    // when the string is written. The same obj is cast again on the next line, so
                    // both calls act on one holder.
                    ScopeHelper.setInt((ContextHolder) obj, 1);
                    ContextHolder scope1 = (ContextHolder) obj;
                    ScopeHelper.setString(scope1, aboutArg);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ContextHolder cf = (ContextHolder) obj;
                    ScopeHelper.setString(cf, aboutArg);
                    // FLOAT_KEY is set only after the string is stored, so this case always leaves
                    // the float at 0.0F, whatever it held before.
                    cf.set(PropertyKeys.FLOAT_KEY, 0.0F);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    // With a null argument, removeString is never called and the case still
                    // returns Unit. Cases 4, 13, 14, 17 and 26 make the same call without this
                    // test, so they pass null on to removeString.
                    if (what != null) {
                        ScopeHelper.removeString(cf, what);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    // No null test here: the argument goes to removeString exactly as the caller
                    // supplied it.
                    ScopeHelper.removeString(cf, what);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Selects the work_spec_id of every dependency row whose prerequisite_id
                    // equals the argument, which gives the ids that name the argument as a
                    // prerequisite.
                    String sql1 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    // The prepared statement must be closed once reading is done. The finally
                    // below does this whether the loop returns normally or a read throws.
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        // Binds the argument to the single ? placeholder. The index is 1 because
                        // SQL parameters are numbered from 1, not 0.
                        stmt.bindString(aboutArg, 1);
                        List r1 = new ArrayList();
                        // Each row adds its column 0 to the list, in the order the statement
                        // yields rows. No match gives an empty list, never null. Two dependency
                        // rows with the same work_spec_id add that id twice.
                        while (stmt.moveToNext()) {
                            String item = stmt.getString(0);
                            r1.add(item);
                        }
                        List value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 6: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // COUNT(*)>0 yields one row holding 1 or 0. The result is true when at least
                    // one dependency row names the argument as prerequisite, for example 3 rows
                    // give 1 and so true.
                    String sql1 = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        boolean r1 = false;
                        // An aggregate with no GROUP BY always produces one row, so the read
                        // normally happens. If moveToNext were false, r1 would keep its default of
                        // false.
                        if (stmt.moveToNext()) {
                            // The value is narrowed to int and compared with zero, so 1 reads as
                            // true and 0 as false.
                            r1 = (int) stmt.getLong(0) != 0;
                        }
                        boolean value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 7: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Counts the dependencies of the given work_spec_id whose prerequisite is a
                    // workspec with state other than 2, and yields 1 when that count is zero.
                    // Three prerequisites with states 2, 2 and 0 give a count of 1, so the result
                    // is false. A work spec with no dependency rows at all gives a count of 0, so
                    // the result is true.
                    String sql1 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        boolean r1 = false;
                        // As in case 6, the single aggregate row is read at column 0. The result
                        // stays false only if no row comes back.
                        if (stmt.moveToNext()) {
                            r1 = (int) stmt.getLong(0) != 0;
                        }
                        boolean value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 8: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Looks up one episode row by its id column. The result is a CachedEntry, or
                    // null when no row matches.
                    String sql1 = "SELECT * FROM episode WHERE id = ?";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        // Column positions are looked up by name once, before any row is read. The
                        // getters below use these positions, so the values do not depend on the
                        // column order that SELECT * returns.
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfPodcastId = CursorColumns.indexOf(stmt, "podcastId");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfPublishedAt = CursorColumns.indexOf(stmt, "publishedAt");
                        int _columnIndexOfDurationMs = CursorColumns.indexOf(stmt, "durationMs");
                        int _columnIndexOfEnclosureUrl = CursorColumns.indexOf(stmt, "enclosureUrl");
                        int _columnIndexOfMimeType = CursorColumns.indexOf(stmt, "mimeType");
                        int _columnIndexOfSizeBytes = CursorColumns.indexOf(stmt, "sizeBytes");
                        int _columnIndexOfDescriptionHtml = CursorColumns.indexOf(stmt, "descriptionHtml");
                        int _columnIndexOfImageUrl = CursorColumns.indexOf(stmt, "imageUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfChaptersUrl = CursorColumns.indexOf(stmt, "chaptersUrl");
                        int _columnIndexOfChaptersJson = CursorColumns.indexOf(stmt, "chaptersJson");
                        int _columnIndexOfSeason = CursorColumns.indexOf(stmt, "season");
                        int _columnIndexOfNumber = CursorColumns.indexOf(stmt, "number");
                        int _columnIndexOfEpisodeType = CursorColumns.indexOf(stmt, "episodeType");
                        int _columnIndexOfPositionMs = CursorColumns.indexOf(stmt, "positionMs");
                        int _columnIndexOfCompleted = CursorColumns.indexOf(stmt, "completed");
                        int _columnIndexOfPlayedAt = CursorColumns.indexOf(stmt, "playedAt");
                        int _columnIndexOfLastPlayedAt = CursorColumns.indexOf(stmt, "lastPlayedAt");
                        int _columnIndexOfIsNew = CursorColumns.indexOf(stmt, "isNew");
                        int _columnIndexOfDownloadState = CursorColumns.indexOf(stmt, "downloadState");
                        int _columnIndexOfDownloadedBytes = CursorColumns.indexOf(stmt, "downloadedBytes");
                        int _columnIndexOfLocalPath = CursorColumns.indexOf(stmt, "localPath");
                        // Stays null unless a row is read, and that null is what the caller gets
                        // for an unknown id.
                        Object _result = null;
                        // An if, not a while: at most one CachedEntry is built, and only the first
                        // matching row is read.
                        if (stmt.moveToNext()) {
                            // id, podcastId, guid, title, enclosureUrl and descriptionHtml are
                            // read directly with no isNull test. The columns below that may be
                            // NULL are checked with isNull first and become a Java null.
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpPodcastId = stmt.getString(_columnIndexOfPodcastId);
                            String _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            long _tmpPublishedAt = stmt.getLong(_columnIndexOfPublishedAt);
                            long _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
                            String _tmpEnclosureUrl = stmt.getString(_columnIndexOfEnclosureUrl);
                            String _tmpMimeType;
                            // For mimeType, imageUrl, link, chaptersUrl, chaptersJson, episodeType
                            // and localPath, a NULL column becomes a Java null instead of going
                            // through getString.
                            if (stmt.isNull(_columnIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = stmt.getString(_columnIndexOfMimeType);
                            }
                            long _tmpSizeBytes = stmt.getLong(_columnIndexOfSizeBytes);
                            String _tmpDescriptionHtml = stmt.getString(_columnIndexOfDescriptionHtml);
                            String _tmpImageUrl;
                            if (stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = stmt.getString(_columnIndexOfImageUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpChaptersUrl;
                            if (stmt.isNull(_columnIndexOfChaptersUrl)) {
                                _tmpChaptersUrl = null;
                            } else {
                                _tmpChaptersUrl = stmt.getString(_columnIndexOfChaptersUrl);
                            }
                            String _tmpChaptersJson;
                            if (stmt.isNull(_columnIndexOfChaptersJson)) {
                                _tmpChaptersJson = null;
                            } else {
                                _tmpChaptersJson = stmt.getString(_columnIndexOfChaptersJson);
                            }
                            Integer _tmpSeason;
                            // Season and number are boxed Integers so that a NULL column can stay
                            // null. A stored value is read as a long and narrowed to int, so a
                            // season of 3 becomes Integer 3.
                            if (stmt.isNull(_columnIndexOfSeason)) {
                                _tmpSeason = null;
                            } else {
                                _tmpSeason = (int) stmt.getLong(_columnIndexOfSeason);
                            }
                            Integer _tmpNumber;
                            if (stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = (int) stmt.getLong(_columnIndexOfNumber);
                            }
                            String _tmpEpisodeType;
                            if (stmt.isNull(_columnIndexOfEpisodeType)) {
                                _tmpEpisodeType = null;
                            } else {
                                _tmpEpisodeType = stmt.getString(_columnIndexOfEpisodeType);
                            }
                            long _tmpPositionMs = stmt.getLong(_columnIndexOfPositionMs);
                            boolean _tmpCompleted;
                            // Flags are stored as integers. Any nonzero value reads as true after
                            // narrowing to int, so 1 gives true and 0 gives false.
                            int _tmp = (int) stmt.getLong(_columnIndexOfCompleted);
                            _tmpCompleted = _tmp != 0;
                            long _tmpPlayedAt = stmt.getLong(_columnIndexOfPlayedAt);
                            long _tmpLastPlayedAt = stmt.getLong(_columnIndexOfLastPlayedAt);
                            boolean _tmpIsNew;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfIsNew);
                            _tmpIsNew = _tmp_1 != 0;
                            // downloadState is read with no isNull test and narrowed to a plain
                            // int, so the entry always carries a number here.
                            int _tmpDownloadState = (int) stmt.getLong(_columnIndexOfDownloadState);
                            long _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes);
                            String _tmpLocalPath;
                            if (stmt.isNull(_columnIndexOfLocalPath)) {
                                _tmpLocalPath = null;
                            } else {
                                _tmpLocalPath = stmt.getString(_columnIndexOfLocalPath);
                            }
                            // 25 values go to the constructor in the same order as the column
                            // lookups above, from id through localPath.
                            final CachedEntry _tmpResult = new CachedEntry(_tmpId, _tmpPodcastId, _tmpGuid, _tmpTitle, _tmpPublishedAt, _tmpDurationMs, _tmpEnclosureUrl, _tmpMimeType, _tmpSizeBytes, _tmpDescriptionHtml, _tmpImageUrl, _tmpLink, _tmpChaptersUrl, _tmpChaptersJson, _tmpSeason, _tmpNumber, _tmpEpisodeType, _tmpPositionMs, _tmpCompleted, _tmpPlayedAt, _tmpLastPlayedAt, _tmpIsNew, _tmpDownloadState, _tmpDownloadedBytes, _tmpLocalPath);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 9: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Reads every episode of one podcast. There is no ORDER BY, so the list
                    // follows the order the database returns rows in. Case 10 runs the same query
                    // sorted newest first.
                    String sql1 = "SELECT * FROM episode WHERE podcastId = ?";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfPodcastId = CursorColumns.indexOf(stmt, "podcastId");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfPublishedAt = CursorColumns.indexOf(stmt, "publishedAt");
                        int _columnIndexOfDurationMs = CursorColumns.indexOf(stmt, "durationMs");
                        int _columnIndexOfEnclosureUrl = CursorColumns.indexOf(stmt, "enclosureUrl");
                        int _columnIndexOfMimeType = CursorColumns.indexOf(stmt, "mimeType");
                        int _columnIndexOfSizeBytes = CursorColumns.indexOf(stmt, "sizeBytes");
                        int _columnIndexOfDescriptionHtml = CursorColumns.indexOf(stmt, "descriptionHtml");
                        int _columnIndexOfImageUrl = CursorColumns.indexOf(stmt, "imageUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfChaptersUrl = CursorColumns.indexOf(stmt, "chaptersUrl");
                        int _columnIndexOfChaptersJson = CursorColumns.indexOf(stmt, "chaptersJson");
                        int _columnIndexOfSeason = CursorColumns.indexOf(stmt, "season");
                        int _columnIndexOfNumber = CursorColumns.indexOf(stmt, "number");
                        int _columnIndexOfEpisodeType = CursorColumns.indexOf(stmt, "episodeType");
                        int _columnIndexOfPositionMs = CursorColumns.indexOf(stmt, "positionMs");
                        int _columnIndexOfCompleted = CursorColumns.indexOf(stmt, "completed");
                        int _columnIndexOfPlayedAt = CursorColumns.indexOf(stmt, "playedAt");
                        int _columnIndexOfLastPlayedAt = CursorColumns.indexOf(stmt, "lastPlayedAt");
                        int _columnIndexOfIsNew = CursorColumns.indexOf(stmt, "isNew");
                        int _columnIndexOfDownloadState = CursorColumns.indexOf(stmt, "downloadState");
                        int _columnIndexOfDownloadedBytes = CursorColumns.indexOf(stmt, "downloadedBytes");
                        int _columnIndexOfLocalPath = CursorColumns.indexOf(stmt, "localPath");
                        // Stays empty when the podcast id matches no rows, so the caller gets an
                        // empty list rather than null.
                        List r1 = new ArrayList();
                        // A while loop, so every matching row becomes one CachedEntry. Each entry
                        // is read with the same per-column null rules as in case 8.
                        while (stmt.moveToNext()) {
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpPodcastId = stmt.getString(_columnIndexOfPodcastId);
                            String _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            long _tmpPublishedAt = stmt.getLong(_columnIndexOfPublishedAt);
                            long _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
                            String _tmpEnclosureUrl = stmt.getString(_columnIndexOfEnclosureUrl);
                            String _tmpMimeType;
                            if (stmt.isNull(_columnIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = stmt.getString(_columnIndexOfMimeType);
                            }
                            long _tmpSizeBytes = stmt.getLong(_columnIndexOfSizeBytes);
                            String _tmpDescriptionHtml = stmt.getString(_columnIndexOfDescriptionHtml);
                            String _tmpImageUrl;
                            if (stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = stmt.getString(_columnIndexOfImageUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpChaptersUrl;
                            if (stmt.isNull(_columnIndexOfChaptersUrl)) {
                                _tmpChaptersUrl = null;
                            } else {
                                _tmpChaptersUrl = stmt.getString(_columnIndexOfChaptersUrl);
                            }
                            String _tmpChaptersJson;
                            if (stmt.isNull(_columnIndexOfChaptersJson)) {
                                _tmpChaptersJson = null;
                            } else {
                                _tmpChaptersJson = stmt.getString(_columnIndexOfChaptersJson);
                            }
                            Integer _tmpSeason;
                            if (stmt.isNull(_columnIndexOfSeason)) {
                                _tmpSeason = null;
                            } else {
                                _tmpSeason = (int) stmt.getLong(_columnIndexOfSeason);
                            }
                            Integer _tmpNumber;
                            if (stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = (int) stmt.getLong(_columnIndexOfNumber);
                            }
                            String _tmpEpisodeType;
                            if (stmt.isNull(_columnIndexOfEpisodeType)) {
                                _tmpEpisodeType = null;
                            } else {
                                _tmpEpisodeType = stmt.getString(_columnIndexOfEpisodeType);
                            }
                            long _tmpPositionMs = stmt.getLong(_columnIndexOfPositionMs);
                            boolean _tmpCompleted;
                            int _tmp = (int) stmt.getLong(_columnIndexOfCompleted);
                            _tmpCompleted = _tmp != 0;
                            long _tmpPlayedAt = stmt.getLong(_columnIndexOfPlayedAt);
                            long _tmpLastPlayedAt = stmt.getLong(_columnIndexOfLastPlayedAt);
                            boolean _tmpIsNew;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfIsNew);
                            _tmpIsNew = _tmp_1 != 0;
                            int _tmpDownloadState = (int) stmt.getLong(_columnIndexOfDownloadState);
                            long _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes);
                            String _tmpLocalPath;
                            if (stmt.isNull(_columnIndexOfLocalPath)) {
                                _tmpLocalPath = null;
                            } else {
                                _tmpLocalPath = stmt.getString(_columnIndexOfLocalPath);
                            }
                            final CachedEntry _item;
                            // The entry holds the same 25 values, in the same order, that case 8
                            // passes for a single row.
                            _item = new CachedEntry(_tmpId, _tmpPodcastId, _tmpGuid, _tmpTitle, _tmpPublishedAt, _tmpDurationMs, _tmpEnclosureUrl, _tmpMimeType, _tmpSizeBytes, _tmpDescriptionHtml, _tmpImageUrl, _tmpLink, _tmpChaptersUrl, _tmpChaptersJson, _tmpSeason, _tmpNumber, _tmpEpisodeType, _tmpPositionMs, _tmpCompleted, _tmpPlayedAt, _tmpLastPlayedAt, _tmpIsNew, _tmpDownloadState, _tmpDownloadedBytes, _tmpLocalPath);
                            r1.add(_item);
                        }
                        List value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 10: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // publishedAt DESC puts the largest timestamp first, for example rows stamped
                    // 100, 300 and 200 come back as 300, 200, 100.
                    String sql1 = "SELECT * FROM episode WHERE podcastId = ? ORDER BY publishedAt DESC";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfPodcastId = CursorColumns.indexOf(stmt, "podcastId");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfPublishedAt = CursorColumns.indexOf(stmt, "publishedAt");
                        int _columnIndexOfDurationMs = CursorColumns.indexOf(stmt, "durationMs");
                        int _columnIndexOfEnclosureUrl = CursorColumns.indexOf(stmt, "enclosureUrl");
                        int _columnIndexOfMimeType = CursorColumns.indexOf(stmt, "mimeType");
                        int _columnIndexOfSizeBytes = CursorColumns.indexOf(stmt, "sizeBytes");
                        int _columnIndexOfDescriptionHtml = CursorColumns.indexOf(stmt, "descriptionHtml");
                        int _columnIndexOfImageUrl = CursorColumns.indexOf(stmt, "imageUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfChaptersUrl = CursorColumns.indexOf(stmt, "chaptersUrl");
                        int _columnIndexOfChaptersJson = CursorColumns.indexOf(stmt, "chaptersJson");
                        int _columnIndexOfSeason = CursorColumns.indexOf(stmt, "season");
                        int _columnIndexOfNumber = CursorColumns.indexOf(stmt, "number");
                        int _columnIndexOfEpisodeType = CursorColumns.indexOf(stmt, "episodeType");
                        int _columnIndexOfPositionMs = CursorColumns.indexOf(stmt, "positionMs");
                        int _columnIndexOfCompleted = CursorColumns.indexOf(stmt, "completed");
                        int _columnIndexOfPlayedAt = CursorColumns.indexOf(stmt, "playedAt");
                        int _columnIndexOfLastPlayedAt = CursorColumns.indexOf(stmt, "lastPlayedAt");
                        int _columnIndexOfIsNew = CursorColumns.indexOf(stmt, "isNew");
                        int _columnIndexOfDownloadState = CursorColumns.indexOf(stmt, "downloadState");
                        int _columnIndexOfDownloadedBytes = CursorColumns.indexOf(stmt, "downloadedBytes");
                        int _columnIndexOfLocalPath = CursorColumns.indexOf(stmt, "localPath");
                        // Rows are appended in the order they are read, so the list keeps the
                        // newest-first order of the query.
                        List r1 = new ArrayList();
                        // Each row is mapped with the same column rules as in cases 8 and 9. Only
                        // the row order differs from case 9.
                        while (stmt.moveToNext()) {
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpPodcastId = stmt.getString(_columnIndexOfPodcastId);
                            String _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            long _tmpPublishedAt = stmt.getLong(_columnIndexOfPublishedAt);
                            long _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
                            String _tmpEnclosureUrl = stmt.getString(_columnIndexOfEnclosureUrl);
                            String _tmpMimeType;
                            if (stmt.isNull(_columnIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = stmt.getString(_columnIndexOfMimeType);
                            }
                            long _tmpSizeBytes = stmt.getLong(_columnIndexOfSizeBytes);
                            String _tmpDescriptionHtml = stmt.getString(_columnIndexOfDescriptionHtml);
                            String _tmpImageUrl;
                            if (stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = stmt.getString(_columnIndexOfImageUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpChaptersUrl;
                            if (stmt.isNull(_columnIndexOfChaptersUrl)) {
                                _tmpChaptersUrl = null;
                            } else {
                                _tmpChaptersUrl = stmt.getString(_columnIndexOfChaptersUrl);
                            }
                            String _tmpChaptersJson;
                            if (stmt.isNull(_columnIndexOfChaptersJson)) {
                                _tmpChaptersJson = null;
                            } else {
                                _tmpChaptersJson = stmt.getString(_columnIndexOfChaptersJson);
                            }
                            Integer _tmpSeason;
                            if (stmt.isNull(_columnIndexOfSeason)) {
                                _tmpSeason = null;
                            } else {
                                _tmpSeason = (int) stmt.getLong(_columnIndexOfSeason);
                            }
                            Integer _tmpNumber;
                            if (stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = (int) stmt.getLong(_columnIndexOfNumber);
                            }
                            String _tmpEpisodeType;
                            if (stmt.isNull(_columnIndexOfEpisodeType)) {
                                _tmpEpisodeType = null;
                            } else {
                                _tmpEpisodeType = stmt.getString(_columnIndexOfEpisodeType);
                            }
                            long _tmpPositionMs = stmt.getLong(_columnIndexOfPositionMs);
                            boolean _tmpCompleted;
                            int _tmp = (int) stmt.getLong(_columnIndexOfCompleted);
                            _tmpCompleted = _tmp != 0;
                            long _tmpPlayedAt = stmt.getLong(_columnIndexOfPlayedAt);
                            long _tmpLastPlayedAt = stmt.getLong(_columnIndexOfLastPlayedAt);
                            boolean _tmpIsNew;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfIsNew);
                            _tmpIsNew = _tmp_1 != 0;
                            int _tmpDownloadState = (int) stmt.getLong(_columnIndexOfDownloadState);
                            long _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes);
                            String _tmpLocalPath;
                            if (stmt.isNull(_columnIndexOfLocalPath)) {
                                _tmpLocalPath = null;
                            } else {
                                _tmpLocalPath = stmt.getString(_columnIndexOfLocalPath);
                            }
                            final CachedEntry _item;
                            _item = new CachedEntry(_tmpId, _tmpPodcastId, _tmpGuid, _tmpTitle, _tmpPublishedAt, _tmpDurationMs, _tmpEnclosureUrl, _tmpMimeType, _tmpSizeBytes, _tmpDescriptionHtml, _tmpImageUrl, _tmpLink, _tmpChaptersUrl, _tmpChaptersJson, _tmpSeason, _tmpNumber, _tmpEpisodeType, _tmpPositionMs, _tmpCompleted, _tmpPlayedAt, _tmpLastPlayedAt, _tmpIsNew, _tmpDownloadState, _tmpDownloadedBytes, _tmpLocalPath);
                            r1.add(_item);
                        }
                        List value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 11: {
                    SupportDatabase __db = (SupportDatabase) obj;
                    // Joins an episode to its podcast through podcastId. This is an inner join, so
                    // an episode whose podcastId has no podcast row is not returned, and the
                    // result is null just as for an unknown episode id.
                    String _sql = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE e.id = ?";
                    QueryCursor _statement = __db.prepare(_sql);
                    try {
                        QueryCursor stmt = _statement;
                        stmt.bindString(aboutArg, 1);
                        // The episode columns are found by their plain names. The three podcast
                        // columns are found by their AS aliases, so the podcast title does not
                        // collide with the episode's own title column.
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfPodcastId = CursorColumns.indexOf(stmt, "podcastId");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfPublishedAt = CursorColumns.indexOf(stmt, "publishedAt");
                        int _columnIndexOfDurationMs = CursorColumns.indexOf(stmt, "durationMs");
                        int _columnIndexOfEnclosureUrl = CursorColumns.indexOf(stmt, "enclosureUrl");
                        int _columnIndexOfMimeType = CursorColumns.indexOf(stmt, "mimeType");
                        int _columnIndexOfSizeBytes = CursorColumns.indexOf(stmt, "sizeBytes");
                        int _columnIndexOfDescriptionHtml = CursorColumns.indexOf(stmt, "descriptionHtml");
                        int _columnIndexOfImageUrl = CursorColumns.indexOf(stmt, "imageUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfChaptersUrl = CursorColumns.indexOf(stmt, "chaptersUrl");
                        int _columnIndexOfChaptersJson = CursorColumns.indexOf(stmt, "chaptersJson");
                        int _columnIndexOfSeason = CursorColumns.indexOf(stmt, "season");
                        int _columnIndexOfNumber = CursorColumns.indexOf(stmt, "number");
                        int _columnIndexOfEpisodeType = CursorColumns.indexOf(stmt, "episodeType");
                        int _columnIndexOfPositionMs = CursorColumns.indexOf(stmt, "positionMs");
                        int _columnIndexOfCompleted = CursorColumns.indexOf(stmt, "completed");
                        int _columnIndexOfPlayedAt = CursorColumns.indexOf(stmt, "playedAt");
                        int _columnIndexOfLastPlayedAt = CursorColumns.indexOf(stmt, "lastPlayedAt");
                        int _columnIndexOfIsNew = CursorColumns.indexOf(stmt, "isNew");
                        int _columnIndexOfDownloadState = CursorColumns.indexOf(stmt, "downloadState");
                        int _columnIndexOfDownloadedBytes = CursorColumns.indexOf(stmt, "downloadedBytes");
                        int _columnIndexOfLocalPath = CursorColumns.indexOf(stmt, "localPath");
                        int _columnIndexOfShowTitle = CursorColumns.indexOf(stmt, "showTitle");
                        int _columnIndexOfShowArtwork = CursorColumns.indexOf(stmt, "showArtwork");
                        int _columnIndexOfShowCategories = CursorColumns.indexOf(stmt, "showCategories");
                        Object _result = null;
                        // As in case 8, only the first joined row is read, and _result stays null
                        // when the join produces none.
                        if (stmt.moveToNext()) {
                            // The show columns are read before the episode columns. Each read goes
                            // by its looked-up position, so this order has no effect on the
                            // values.
                            final String _tmpShowTitle = stmt.getString(_columnIndexOfShowTitle);
                            // Of the three show columns only showArtwork may be NULL. showTitle
                            // and showCategories are read directly.
                            final String _tmpShowArtwork;
                            if (stmt.isNull(_columnIndexOfShowArtwork)) {
                                _tmpShowArtwork = null;
                            } else {
                                _tmpShowArtwork = stmt.getString(_columnIndexOfShowArtwork);
                            }
                            final String _tmpShowCategories = stmt.getString(_columnIndexOfShowCategories);
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpPodcastId = stmt.getString(_columnIndexOfPodcastId);
                            String _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            long _tmpPublishedAt = stmt.getLong(_columnIndexOfPublishedAt);
                            long _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
                            String _tmpEnclosureUrl = stmt.getString(_columnIndexOfEnclosureUrl);
                            String _tmpMimeType;
                            if (stmt.isNull(_columnIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = stmt.getString(_columnIndexOfMimeType);
                            }
                            long _tmpSizeBytes = stmt.getLong(_columnIndexOfSizeBytes);
                            String _tmpDescriptionHtml = stmt.getString(_columnIndexOfDescriptionHtml);
                            String _tmpImageUrl;
                            if (stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = stmt.getString(_columnIndexOfImageUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpChaptersUrl;
                            if (stmt.isNull(_columnIndexOfChaptersUrl)) {
                                _tmpChaptersUrl = null;
                            } else {
                                _tmpChaptersUrl = stmt.getString(_columnIndexOfChaptersUrl);
                            }
                            String _tmpChaptersJson;
                            if (stmt.isNull(_columnIndexOfChaptersJson)) {
                                _tmpChaptersJson = null;
                            } else {
                                _tmpChaptersJson = stmt.getString(_columnIndexOfChaptersJson);
                            }
                            Integer _tmpSeason;
                            if (stmt.isNull(_columnIndexOfSeason)) {
                                _tmpSeason = null;
                            } else {
                                _tmpSeason = (int) stmt.getLong(_columnIndexOfSeason);
                            }
                            Integer _tmpNumber;
                            if (stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = (int) stmt.getLong(_columnIndexOfNumber);
                            }
                            String _tmpEpisodeType;
                            if (stmt.isNull(_columnIndexOfEpisodeType)) {
                                _tmpEpisodeType = null;
                            } else {
                                _tmpEpisodeType = stmt.getString(_columnIndexOfEpisodeType);
                            }
                            long _tmpPositionMs = stmt.getLong(_columnIndexOfPositionMs);
                            boolean _tmpCompleted;
                            int _tmp = (int) stmt.getLong(_columnIndexOfCompleted);
                            _tmpCompleted = _tmp != 0;
                            long _tmpPlayedAt = stmt.getLong(_columnIndexOfPlayedAt);
                            long _tmpLastPlayedAt = stmt.getLong(_columnIndexOfLastPlayedAt);
                            boolean _tmpIsNew;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfIsNew);
                            _tmpIsNew = _tmp_1 != 0;
                            int _tmpDownloadState = (int) stmt.getLong(_columnIndexOfDownloadState);
                            long _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes);
                            String _tmpLocalPath;
                            if (stmt.isNull(_columnIndexOfLocalPath)) {
                                _tmpLocalPath = null;
                            } else {
                                _tmpLocalPath = stmt.getString(_columnIndexOfLocalPath);
                            }
                            final CachedEntry _tmpEpisode = new CachedEntry(_tmpId, _tmpPodcastId, _tmpGuid, _tmpTitle, _tmpPublishedAt, _tmpDurationMs, _tmpEnclosureUrl, _tmpMimeType, _tmpSizeBytes, _tmpDescriptionHtml, _tmpImageUrl, _tmpLink, _tmpChaptersUrl, _tmpChaptersJson, _tmpSeason, _tmpNumber, _tmpEpisodeType, _tmpPositionMs, _tmpCompleted, _tmpPlayedAt, _tmpLastPlayedAt, _tmpIsNew, _tmpDownloadState, _tmpDownloadedBytes, _tmpLocalPath);
                            // The episode entry is built first and then wrapped together with the
                            // three show values, so the caller gets the episode and its podcast
                            // fields in one object.
                            final EpisodeWithShow _tmpResult = new EpisodeWithShow(_tmpEpisode, _tmpShowTitle, _tmpShowArtwork, _tmpShowCategories);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        _statement.close();
                    }
                }
                case 12: {
                    SupportDatabase __db_1 = (SupportDatabase) obj;
                    // Runs the same SQL and the same mapping as case 11, so both bytes give an
                    // EpisodeWithShow, or null, for the argument used as an episode id.
                    String _sql_1 = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE e.id = ?";
                    QueryCursor _statement_1 = __db_1.prepare(_sql_1);
                    try {
                        QueryCursor stmt = _statement_1;
                        // The argument is bound as the episode id, as in case 11.
                        stmt.bindString(aboutArg, 1);
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfPodcastId = CursorColumns.indexOf(stmt, "podcastId");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfPublishedAt = CursorColumns.indexOf(stmt, "publishedAt");
                        int _columnIndexOfDurationMs = CursorColumns.indexOf(stmt, "durationMs");
                        int _columnIndexOfEnclosureUrl = CursorColumns.indexOf(stmt, "enclosureUrl");
                        int _columnIndexOfMimeType = CursorColumns.indexOf(stmt, "mimeType");
                        int _columnIndexOfSizeBytes = CursorColumns.indexOf(stmt, "sizeBytes");
                        int _columnIndexOfDescriptionHtml = CursorColumns.indexOf(stmt, "descriptionHtml");
                        int _columnIndexOfImageUrl = CursorColumns.indexOf(stmt, "imageUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfChaptersUrl = CursorColumns.indexOf(stmt, "chaptersUrl");
                        int _columnIndexOfChaptersJson = CursorColumns.indexOf(stmt, "chaptersJson");
                        int _columnIndexOfSeason = CursorColumns.indexOf(stmt, "season");
                        int _columnIndexOfNumber = CursorColumns.indexOf(stmt, "number");
                        int _columnIndexOfEpisodeType = CursorColumns.indexOf(stmt, "episodeType");
                        int _columnIndexOfPositionMs = CursorColumns.indexOf(stmt, "positionMs");
                        int _columnIndexOfCompleted = CursorColumns.indexOf(stmt, "completed");
                        int _columnIndexOfPlayedAt = CursorColumns.indexOf(stmt, "playedAt");
                        int _columnIndexOfLastPlayedAt = CursorColumns.indexOf(stmt, "lastPlayedAt");
                        int _columnIndexOfIsNew = CursorColumns.indexOf(stmt, "isNew");
                        int _columnIndexOfDownloadState = CursorColumns.indexOf(stmt, "downloadState");
                        int _columnIndexOfDownloadedBytes = CursorColumns.indexOf(stmt, "downloadedBytes");
                        int _columnIndexOfLocalPath = CursorColumns.indexOf(stmt, "localPath");
                        int _columnIndexOfShowTitle = CursorColumns.indexOf(stmt, "showTitle");
                        int _columnIndexOfShowArtwork = CursorColumns.indexOf(stmt, "showArtwork");
                        int _columnIndexOfShowCategories = CursorColumns.indexOf(stmt, "showCategories");
                        Object _result = null;
                        // At most one row is mapped; a missing episode or a missing podcast row
                        // leaves _result null.
                        if (stmt.moveToNext()) {
                            final String _tmpShowTitle = stmt.getString(_columnIndexOfShowTitle);
                            final String _tmpShowArtwork;
                            if (stmt.isNull(_columnIndexOfShowArtwork)) {
                                _tmpShowArtwork = null;
                            } else {
                                _tmpShowArtwork = stmt.getString(_columnIndexOfShowArtwork);
                            }
                            final String _tmpShowCategories = stmt.getString(_columnIndexOfShowCategories);
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpPodcastId = stmt.getString(_columnIndexOfPodcastId);
                            String _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            long _tmpPublishedAt = stmt.getLong(_columnIndexOfPublishedAt);
                            long _tmpDurationMs = stmt.getLong(_columnIndexOfDurationMs);
                            String _tmpEnclosureUrl = stmt.getString(_columnIndexOfEnclosureUrl);
                            String _tmpMimeType;
                            if (stmt.isNull(_columnIndexOfMimeType)) {
                                _tmpMimeType = null;
                            } else {
                                _tmpMimeType = stmt.getString(_columnIndexOfMimeType);
                            }
                            long _tmpSizeBytes = stmt.getLong(_columnIndexOfSizeBytes);
                            String _tmpDescriptionHtml = stmt.getString(_columnIndexOfDescriptionHtml);
                            String _tmpImageUrl;
                            if (stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = stmt.getString(_columnIndexOfImageUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpChaptersUrl;
                            if (stmt.isNull(_columnIndexOfChaptersUrl)) {
                                _tmpChaptersUrl = null;
                            } else {
                                _tmpChaptersUrl = stmt.getString(_columnIndexOfChaptersUrl);
                            }
                            String _tmpChaptersJson;
                            if (stmt.isNull(_columnIndexOfChaptersJson)) {
                                _tmpChaptersJson = null;
                            } else {
                                _tmpChaptersJson = stmt.getString(_columnIndexOfChaptersJson);
                            }
                            Integer _tmpSeason;
                            if (stmt.isNull(_columnIndexOfSeason)) {
                                _tmpSeason = null;
                            } else {
                                _tmpSeason = (int) stmt.getLong(_columnIndexOfSeason);
                            }
                            Integer _tmpNumber;
                            if (stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = (int) stmt.getLong(_columnIndexOfNumber);
                            }
                            String _tmpEpisodeType;
                            if (stmt.isNull(_columnIndexOfEpisodeType)) {
                                _tmpEpisodeType = null;
                            } else {
                                _tmpEpisodeType = stmt.getString(_columnIndexOfEpisodeType);
                            }
                            long _tmpPositionMs = stmt.getLong(_columnIndexOfPositionMs);
                            boolean _tmpCompleted;
                            int _tmp = (int) stmt.getLong(_columnIndexOfCompleted);
                            _tmpCompleted = _tmp != 0;
                            long _tmpPlayedAt = stmt.getLong(_columnIndexOfPlayedAt);
                            long _tmpLastPlayedAt = stmt.getLong(_columnIndexOfLastPlayedAt);
                            boolean _tmpIsNew;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfIsNew);
                            _tmpIsNew = _tmp_1 != 0;
                            int _tmpDownloadState = (int) stmt.getLong(_columnIndexOfDownloadState);
                            long _tmpDownloadedBytes = stmt.getLong(_columnIndexOfDownloadedBytes);
                            String _tmpLocalPath;
                            if (stmt.isNull(_columnIndexOfLocalPath)) {
                                _tmpLocalPath = null;
                            } else {
                                _tmpLocalPath = stmt.getString(_columnIndexOfLocalPath);
                            }
                            final CachedEntry _tmpEpisode = new CachedEntry(_tmpId, _tmpPodcastId, _tmpGuid, _tmpTitle, _tmpPublishedAt, _tmpDurationMs, _tmpEnclosureUrl, _tmpMimeType, _tmpSizeBytes, _tmpDescriptionHtml, _tmpImageUrl, _tmpLink, _tmpChaptersUrl, _tmpChaptersJson, _tmpSeason, _tmpNumber, _tmpEpisodeType, _tmpPositionMs, _tmpCompleted, _tmpPlayedAt, _tmpLastPlayedAt, _tmpIsNew, _tmpDownloadState, _tmpDownloadedBytes, _tmpLocalPath);
                            // As in case 11, the show values are read from the aliased columns and
                            // passed beside the episode entry.
                            final EpisodeWithShow _tmpResult = new EpisodeWithShow(_tmpEpisode, _tmpShowTitle, _tmpShowArtwork, _tmpShowCategories);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        _statement_1.close();
                    }
                }
                case 13: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    // Same call as case 4: the argument reaches removeString without a null test.
                    ScopeHelper.removeString(cf, what);
                    return Unit.INSTANCE;
                }
                case 14: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    // Same removal as cases 4 and 13. A different byte leads to the same effect on
                    // the holder.
                    ScopeHelper.removeString(cf, what);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    ScopeHelper.removeString(cf, what);
                    // setState with 5 runs only after the removal, on the same holder. If
                    // removeString throws, the state is never set.
                    ScopeHelper.setState(cf, 5);
                    return Unit.INSTANCE;
                }
                case 16: {
                    DownloadJob job = (DownloadJob) obj;
                    MediaItem current = job.currentSource();
                    // When the job has no current source, the current id is null, and that null is
                    // compared with the target id.
                    String currentId = current != null ? current.mediaId : null;
                    String targetId = aboutArg;
                    // The result of VectorFactory.matches picks the branch. When it is true the
                    // job keeps its source; when it is false a new source is built from the
                    // argument.
                    boolean sameSource = VectorFactory.matches(currentId, targetId);

                    if (sameSource) {
                        // Same source already set: recover from error or end state, then start again
                        if (job.getState() == 1 || job.getError() != null) {
                            // Runs when the state is 1 or an error is present, so a job in state 2
                            // with no error skips the reset.
                            job.reset();
                        }
                        // The state is read again after the possible reset, so the rewind to
                        // position 0 applies when the job is in state 4 at this point.
                        if (job.getState() == 4) {
                            job.setPosition(0L);
                        }
                        // commit runs on this path whatever the state. For example, state 3 with
                        // no error skips both the reset and the rewind and only commits.
                        job.commit();
                    } else {
                        // The else branch builds a new source whose id is the argument, using
                        // fresh builders and the shared empty constants.
                        DataSourceSpec specBuilder = new DataSourceSpec();
                        RequestBuilder requestBuilder = new RequestBuilder();
                        List emptyList = Collections.EMPTY_LIST;
                        ImmutableSequence emptySequence = ImmutableLists.EMPTY;
                        ImmutableMaps emptyMap = ImmutableMaps.EMPTY;
                        MetadataBuilder metadataBuilder = new MetadataBuilder();
                        NoExtras extras = NoExtras.EMPTY;
                        // The require call receives true when the new request builder has no uri,
                        // or has a uuid alongside it. The builder was just created, so its initial
                        // field values decide the outcome.
                        Checks.require((Uri) requestBuilder.uri == null || (UUID) requestBuilder.uuid != null);
                        SpecWrapper spec = new SpecWrapper(specBuilder);
                        MetadataWrapper metadata = new MetadataWrapper(metadataBuilder);
                        SourceInfo source;
                        // The SourceInfo gets the target id, the wrapped spec, null in third
                        // position, the wrapped metadata, Defaults.NONE and the empty extras.
                        source = new SourceInfo(targetId, spec, null, metadata, Defaults.NONE, extras);
                        // Order matters here: the new source is set first, then the job is reset
                        // and committed, so commit acts on the new source.
                        job.setSource(source);
                        job.reset();
                        job.commit();
                    }

                    return Unit.INSTANCE;
                }
                case 17: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    ScopeHelper.removeString(cf, what);
                    return Unit.INSTANCE;
                }
                case 18: {
                    SupportDatabase __db = (SupportDatabase) obj;
                    // LIMIT 1 keeps the query to at most one podcast for a feed URL, even if
                    // several rows share it.
                    String _sql = "SELECT * FROM podcast WHERE feedUrl = ? LIMIT 1";
                    QueryCursor _statement = __db.prepare(_sql);
                    try {
                        QueryCursor stmt = _statement;
                        stmt.bindString(aboutArg, 1);
                        // The 21 podcast column positions are looked up by name before the row is
                        // read, as with the episode columns.
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfFeedUrl = CursorColumns.indexOf(stmt, "feedUrl");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfAuthor = CursorColumns.indexOf(stmt, "author");
                        int _columnIndexOfDescription = CursorColumns.indexOf(stmt, "description");
                        int _columnIndexOfArtworkUrl = CursorColumns.indexOf(stmt, "artworkUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfLanguage = CursorColumns.indexOf(stmt, "language");
                        int _columnIndexOfCategories = CursorColumns.indexOf(stmt, "categories");
                        int _columnIndexOfSubscribed = CursorColumns.indexOf(stmt, "subscribed");
                        int _columnIndexOfSubscribedAt = CursorColumns.indexOf(stmt, "subscribedAt");
                        int _columnIndexOfEtag = CursorColumns.indexOf(stmt, "etag");
                        int _columnIndexOfLastModified = CursorColumns.indexOf(stmt, "lastModified");
                        int _columnIndexOfLastRefreshedAt = CursorColumns.indexOf(stmt, "lastRefreshedAt");
                        int _columnIndexOfRefreshError = CursorColumns.indexOf(stmt, "refreshError");
                        int _columnIndexOfNewestEpisodeAt = CursorColumns.indexOf(stmt, "newestEpisodeAt");
                        int _columnIndexOfSpeed = CursorColumns.indexOf(stmt, "speed");
                        int _columnIndexOfAutoDownload = CursorColumns.indexOf(stmt, "autoDownload");
                        int _columnIndexOfNotifyNew = CursorColumns.indexOf(stmt, "notifyNew");
                        int _columnIndexOfSortOldestFirst = CursorColumns.indexOf(stmt, "sortOldestFirst");
                        Object _result = null;
                        // One row at most. null is returned when no podcast has this feed URL.
                        if (stmt.moveToNext()) {
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpFeedUrl = stmt.getString(_columnIndexOfFeedUrl);
                            // In the podcast row guid may be NULL and is tested with isNull. In
                            // the episode cases guid is read directly.
                            String _tmpGuid;
                            if (stmt.isNull(_columnIndexOfGuid)) {
                                _tmpGuid = null;
                            } else {
                                _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            }
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            String _tmpAuthor = stmt.getString(_columnIndexOfAuthor);
                            String _tmpDescription = stmt.getString(_columnIndexOfDescription);
                            String _tmpArtworkUrl;
                            if (stmt.isNull(_columnIndexOfArtworkUrl)) {
                                _tmpArtworkUrl = null;
                            } else {
                                _tmpArtworkUrl = stmt.getString(_columnIndexOfArtworkUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpLanguage;
                            if (stmt.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = stmt.getString(_columnIndexOfLanguage);
                            }
                            // categories, like title, author and description, is read directly
                            // with no isNull test.
                            String _tmpCategories = stmt.getString(_columnIndexOfCategories);
                            boolean _tmpSubscribed;
                            int _tmp = (int) stmt.getLong(_columnIndexOfSubscribed);
                            _tmpSubscribed = _tmp != 0;
                            // subscribedAt, lastRefreshedAt and newestEpisodeAt are plain longs
                            // with no null test, so the value always comes from getLong.
                            long _tmpSubscribedAt = stmt.getLong(_columnIndexOfSubscribedAt);
                            String _tmpEtag;
                            if (stmt.isNull(_columnIndexOfEtag)) {
                                _tmpEtag = null;
                            } else {
                                _tmpEtag = stmt.getString(_columnIndexOfEtag);
                            }
                            String _tmpLastModified;
                            if (stmt.isNull(_columnIndexOfLastModified)) {
                                _tmpLastModified = null;
                            } else {
                                _tmpLastModified = stmt.getString(_columnIndexOfLastModified);
                            }
                            long _tmpLastRefreshedAt = stmt.getLong(_columnIndexOfLastRefreshedAt);
                            String _tmpRefreshError;
                            if (stmt.isNull(_columnIndexOfRefreshError)) {
                                _tmpRefreshError = null;
                            } else {
                                _tmpRefreshError = stmt.getString(_columnIndexOfRefreshError);
                            }
                            long _tmpNewestEpisodeAt = stmt.getLong(_columnIndexOfNewestEpisodeAt);
                            Float _tmpSpeed;
                            if (stmt.isNull(_columnIndexOfSpeed)) {
                                _tmpSpeed = null;
                            } else {
                                // Speed is stored as a real number, read as a double and narrowed
                                // to float, so 1.5 stays 1.5. A NULL speed gives a null Float.
                                _tmpSpeed = (float) stmt.getDouble(_columnIndexOfSpeed);
                            }
                            boolean _tmpAutoDownload;
                            // autoDownload, notifyNew and sortOldestFirst are integer flags: any
                            // nonzero value becomes true.
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfAutoDownload);
                            _tmpAutoDownload = _tmp_1 != 0;
                            boolean _tmpNotifyNew;
                            int _tmp_2 = (int) stmt.getLong(_columnIndexOfNotifyNew);
                            _tmpNotifyNew = _tmp_2 != 0;
                            boolean _tmpSortOldestFirst;
                            int _tmp_3 = (int) stmt.getLong(_columnIndexOfSortOldestFirst);
                            _tmpSortOldestFirst = _tmp_3 != 0;
                            // 21 values are passed in the same order as the column lookups, from
                            // id through sortOldestFirst.
                            final FeedItemState _tmpResult = new FeedItemState(_tmpId, _tmpFeedUrl, _tmpGuid, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpArtworkUrl, _tmpLink, _tmpLanguage, _tmpCategories, _tmpSubscribed, _tmpSubscribedAt, _tmpEtag, _tmpLastModified, _tmpLastRefreshedAt, _tmpRefreshError, _tmpNewestEpisodeAt, _tmpSpeed, _tmpAutoDownload, _tmpNotifyNew, _tmpSortOldestFirst);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        _statement.close();
                    }
                }
                case 19: {
                    SupportDatabase __db_2 = (SupportDatabase) obj;
                    // Looks up a podcast by id, with no LIMIT. The if below reads only the first
                    // row, so at most one FeedItemState is returned.
                    String _sql_2 = "SELECT * FROM podcast WHERE id = ?";
                    QueryCursor _statement_2 = __db_2.prepare(_sql_2);
                    try {
                        QueryCursor stmt = _statement_2;
                        stmt.bindString(aboutArg, 1);
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfFeedUrl = CursorColumns.indexOf(stmt, "feedUrl");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfAuthor = CursorColumns.indexOf(stmt, "author");
                        int _columnIndexOfDescription = CursorColumns.indexOf(stmt, "description");
                        int _columnIndexOfArtworkUrl = CursorColumns.indexOf(stmt, "artworkUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfLanguage = CursorColumns.indexOf(stmt, "language");
                        int _columnIndexOfCategories = CursorColumns.indexOf(stmt, "categories");
                        int _columnIndexOfSubscribed = CursorColumns.indexOf(stmt, "subscribed");
                        int _columnIndexOfSubscribedAt = CursorColumns.indexOf(stmt, "subscribedAt");
                        int _columnIndexOfEtag = CursorColumns.indexOf(stmt, "etag");
                        int _columnIndexOfLastModified = CursorColumns.indexOf(stmt, "lastModified");
                        int _columnIndexOfLastRefreshedAt = CursorColumns.indexOf(stmt, "lastRefreshedAt");
                        int _columnIndexOfRefreshError = CursorColumns.indexOf(stmt, "refreshError");
                        int _columnIndexOfNewestEpisodeAt = CursorColumns.indexOf(stmt, "newestEpisodeAt");
                        int _columnIndexOfSpeed = CursorColumns.indexOf(stmt, "speed");
                        int _columnIndexOfAutoDownload = CursorColumns.indexOf(stmt, "autoDownload");
                        int _columnIndexOfNotifyNew = CursorColumns.indexOf(stmt, "notifyNew");
                        int _columnIndexOfSortOldestFirst = CursorColumns.indexOf(stmt, "sortOldestFirst");
                        Object _result = null;
                        // null is returned when no podcast has this id.
                        if (stmt.moveToNext()) {
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpFeedUrl = stmt.getString(_columnIndexOfFeedUrl);
                            String _tmpGuid;
                            if (stmt.isNull(_columnIndexOfGuid)) {
                                _tmpGuid = null;
                            } else {
                                _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            }
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            String _tmpAuthor = stmt.getString(_columnIndexOfAuthor);
                            String _tmpDescription = stmt.getString(_columnIndexOfDescription);
                            String _tmpArtworkUrl;
                            if (stmt.isNull(_columnIndexOfArtworkUrl)) {
                                _tmpArtworkUrl = null;
                            } else {
                                _tmpArtworkUrl = stmt.getString(_columnIndexOfArtworkUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpLanguage;
                            if (stmt.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = stmt.getString(_columnIndexOfLanguage);
                            }
                            String _tmpCategories = stmt.getString(_columnIndexOfCategories);
                            boolean _tmpSubscribed;
                            int _tmp = (int) stmt.getLong(_columnIndexOfSubscribed);
                            _tmpSubscribed = _tmp != 0;
                            long _tmpSubscribedAt = stmt.getLong(_columnIndexOfSubscribedAt);
                            String _tmpEtag;
                            if (stmt.isNull(_columnIndexOfEtag)) {
                                _tmpEtag = null;
                            } else {
                                _tmpEtag = stmt.getString(_columnIndexOfEtag);
                            }
                            String _tmpLastModified;
                            if (stmt.isNull(_columnIndexOfLastModified)) {
                                _tmpLastModified = null;
                            } else {
                                _tmpLastModified = stmt.getString(_columnIndexOfLastModified);
                            }
                            long _tmpLastRefreshedAt = stmt.getLong(_columnIndexOfLastRefreshedAt);
                            String _tmpRefreshError;
                            if (stmt.isNull(_columnIndexOfRefreshError)) {
                                _tmpRefreshError = null;
                            } else {
                                _tmpRefreshError = stmt.getString(_columnIndexOfRefreshError);
                            }
                            long _tmpNewestEpisodeAt = stmt.getLong(_columnIndexOfNewestEpisodeAt);
                            Float _tmpSpeed;
                            if (stmt.isNull(_columnIndexOfSpeed)) {
                                _tmpSpeed = null;
                            } else {
                                _tmpSpeed = (float) stmt.getDouble(_columnIndexOfSpeed);
                            }
                            boolean _tmpAutoDownload;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfAutoDownload);
                            _tmpAutoDownload = _tmp_1 != 0;
                            boolean _tmpNotifyNew;
                            int _tmp_2 = (int) stmt.getLong(_columnIndexOfNotifyNew);
                            _tmpNotifyNew = _tmp_2 != 0;
                            boolean _tmpSortOldestFirst;
                            int _tmp_3 = (int) stmt.getLong(_columnIndexOfSortOldestFirst);
                            _tmpSortOldestFirst = _tmp_3 != 0;
                            // Built with the same 21 values, in the same order, as case 18.
                            final FeedItemState _tmpResult = new FeedItemState(_tmpId, _tmpFeedUrl, _tmpGuid, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpArtworkUrl, _tmpLink, _tmpLanguage, _tmpCategories, _tmpSubscribed, _tmpSubscribedAt, _tmpEtag, _tmpLastModified, _tmpLastRefreshedAt, _tmpRefreshError, _tmpNewestEpisodeAt, _tmpSpeed, _tmpAutoDownload, _tmpNotifyNew, _tmpSortOldestFirst);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        _statement_2.close();
                    }
                }
                case 20: {
                    SupportDatabase __db_3 = (SupportDatabase) obj;
                    // Same query and mapping as case 19, so bytes 19 and 20 give the same result
                    // for a given id.
                    String _sql_3 = "SELECT * FROM podcast WHERE id = ?";
                    QueryCursor _statement_3 = __db_3.prepare(_sql_3);
                    try {
                        QueryCursor stmt = _statement_3;
                        stmt.bindString(aboutArg, 1);
                        int _columnIndexOfId = CursorColumns.indexOf(stmt, "id");
                        int _columnIndexOfFeedUrl = CursorColumns.indexOf(stmt, "feedUrl");
                        int _columnIndexOfGuid = CursorColumns.indexOf(stmt, "guid");
                        int _columnIndexOfTitle = CursorColumns.indexOf(stmt, "title");
                        int _columnIndexOfAuthor = CursorColumns.indexOf(stmt, "author");
                        int _columnIndexOfDescription = CursorColumns.indexOf(stmt, "description");
                        int _columnIndexOfArtworkUrl = CursorColumns.indexOf(stmt, "artworkUrl");
                        int _columnIndexOfLink = CursorColumns.indexOf(stmt, "link");
                        int _columnIndexOfLanguage = CursorColumns.indexOf(stmt, "language");
                        int _columnIndexOfCategories = CursorColumns.indexOf(stmt, "categories");
                        int _columnIndexOfSubscribed = CursorColumns.indexOf(stmt, "subscribed");
                        int _columnIndexOfSubscribedAt = CursorColumns.indexOf(stmt, "subscribedAt");
                        int _columnIndexOfEtag = CursorColumns.indexOf(stmt, "etag");
                        int _columnIndexOfLastModified = CursorColumns.indexOf(stmt, "lastModified");
                        int _columnIndexOfLastRefreshedAt = CursorColumns.indexOf(stmt, "lastRefreshedAt");
                        int _columnIndexOfRefreshError = CursorColumns.indexOf(stmt, "refreshError");
                        int _columnIndexOfNewestEpisodeAt = CursorColumns.indexOf(stmt, "newestEpisodeAt");
                        int _columnIndexOfSpeed = CursorColumns.indexOf(stmt, "speed");
                        int _columnIndexOfAutoDownload = CursorColumns.indexOf(stmt, "autoDownload");
                        int _columnIndexOfNotifyNew = CursorColumns.indexOf(stmt, "notifyNew");
                        int _columnIndexOfSortOldestFirst = CursorColumns.indexOf(stmt, "sortOldestFirst");
                        Object _result = null;
                        // Only the first row is read, and _result stays null when the id matches
                        // nothing.
                        if (stmt.moveToNext()) {
                            String _tmpId = stmt.getString(_columnIndexOfId);
                            String _tmpFeedUrl = stmt.getString(_columnIndexOfFeedUrl);
                            String _tmpGuid;
                            if (stmt.isNull(_columnIndexOfGuid)) {
                                _tmpGuid = null;
                            } else {
                                _tmpGuid = stmt.getString(_columnIndexOfGuid);
                            }
                            String _tmpTitle = stmt.getString(_columnIndexOfTitle);
                            String _tmpAuthor = stmt.getString(_columnIndexOfAuthor);
                            String _tmpDescription = stmt.getString(_columnIndexOfDescription);
                            String _tmpArtworkUrl;
                            if (stmt.isNull(_columnIndexOfArtworkUrl)) {
                                _tmpArtworkUrl = null;
                            } else {
                                _tmpArtworkUrl = stmt.getString(_columnIndexOfArtworkUrl);
                            }
                            String _tmpLink;
                            if (stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = stmt.getString(_columnIndexOfLink);
                            }
                            String _tmpLanguage;
                            if (stmt.isNull(_columnIndexOfLanguage)) {
                                _tmpLanguage = null;
                            } else {
                                _tmpLanguage = stmt.getString(_columnIndexOfLanguage);
                            }
                            String _tmpCategories = stmt.getString(_columnIndexOfCategories);
                            boolean _tmpSubscribed;
                            int _tmp = (int) stmt.getLong(_columnIndexOfSubscribed);
                            _tmpSubscribed = _tmp != 0;
                            long _tmpSubscribedAt = stmt.getLong(_columnIndexOfSubscribedAt);
                            String _tmpEtag;
                            if (stmt.isNull(_columnIndexOfEtag)) {
                                _tmpEtag = null;
                            } else {
                                _tmpEtag = stmt.getString(_columnIndexOfEtag);
                            }
                            String _tmpLastModified;
                            if (stmt.isNull(_columnIndexOfLastModified)) {
                                _tmpLastModified = null;
                            } else {
                                _tmpLastModified = stmt.getString(_columnIndexOfLastModified);
                            }
                            long _tmpLastRefreshedAt = stmt.getLong(_columnIndexOfLastRefreshedAt);
                            String _tmpRefreshError;
                            if (stmt.isNull(_columnIndexOfRefreshError)) {
                                _tmpRefreshError = null;
                            } else {
                                _tmpRefreshError = stmt.getString(_columnIndexOfRefreshError);
                            }
                            long _tmpNewestEpisodeAt = stmt.getLong(_columnIndexOfNewestEpisodeAt);
                            Float _tmpSpeed;
                            if (stmt.isNull(_columnIndexOfSpeed)) {
                                _tmpSpeed = null;
                            } else {
                                _tmpSpeed = (float) stmt.getDouble(_columnIndexOfSpeed);
                            }
                            boolean _tmpAutoDownload;
                            int _tmp_1 = (int) stmt.getLong(_columnIndexOfAutoDownload);
                            _tmpAutoDownload = _tmp_1 != 0;
                            boolean _tmpNotifyNew;
                            int _tmp_2 = (int) stmt.getLong(_columnIndexOfNotifyNew);
                            _tmpNotifyNew = _tmp_2 != 0;
                            boolean _tmpSortOldestFirst;
                            int _tmp_3 = (int) stmt.getLong(_columnIndexOfSortOldestFirst);
                            _tmpSortOldestFirst = _tmp_3 != 0;
                            // Same constructor call as cases 18 and 19.
                            final FeedItemState _tmpResult = new FeedItemState(_tmpId, _tmpFeedUrl, _tmpGuid, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpArtworkUrl, _tmpLink, _tmpLanguage, _tmpCategories, _tmpSubscribed, _tmpSubscribedAt, _tmpEtag, _tmpLastModified, _tmpLastRefreshedAt, _tmpRefreshError, _tmpNewestEpisodeAt, _tmpSpeed, _tmpAutoDownload, _tmpNotifyNew, _tmpSortOldestFirst);
                            _result = _tmpResult;
                        }
                        Object value = _result;
                        return value;
                    } finally {
                        _statement_3.close();
                    }
                }
                case 21: {
                    // The caller's list is only iterated and never changed. A new list is built
                    // and returned.
                    List items = (List) obj;
                    String key = aboutArg;
                    // Keeps every element for which matches is false, in original order. For
                    // example, three items of which matches accepts one give a two-item list.
                    ArrayList kept = new ArrayList<>();
                    for (Object item : items) {
                        // Each element is cast to String. A non-String element throws
                        // ClassCastException, and that exception leaves invoke unchanged.
                        boolean same = VectorFactory.matches((String) item, key);
                        if (!same) {
                            kept.add(item);
                        }
                    }
                    // An empty input, or one whose elements all match, gives an empty list.
                    List r1 = kept;
                    return r1;
                }
                case 22: {
                    List items = (List) obj;
                    String key = aboutArg;
                    // A one-element list holding the argument. It becomes the head of the result
                    // below.
                    List head = CollectionsKt.listOf(key);
                    ArrayList kept = new ArrayList<>();
                    for (Object item : items) {
                        // The same filter as case 21 drops every element that matches the key
                        // before the key is added back.
                        boolean same = VectorFactory.matches((String) item, key);
                        if (!same) {
                            kept.add(item);
                        }
                    }
                    // plus returns a new list: the key first, then the kept items in their
                    // original order. With items [x, y] where matches is true only for x, the
                    // result is [key, y], so the key appears once, at the front.
                    List r1 = CollectionsKt.plus(head, kept);
                    return r1;
                }
                case 23: {
                    List items = (List) obj;
                    String key = aboutArg;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : items) {
                        // The same filter as cases 21 and 22, so any element matching the key is
                        // dropped before the key is re-added.
                        boolean same = VectorFactory.matches((String) item, key);
                        if (!same) {
                            kept.add(item);
                        }
                    }
                    // The key is appended after the kept items. With items [x, y] where matches is
                    // true only for x, the result is [y, key], so the key appears once, at the
                    // end.
                    List r1 = CollectionsKt.plus(kept, key);
                    return r1;
                }
                case 24: {
                    List items = (List) obj;
                    String key = aboutArg;
                    ArrayList kept = new ArrayList<>();
                    // Same filter as case 21, with nothing added: the result is the input minus
                    // the elements that match the key.
                    for (Object item : items) {
                        boolean same = VectorFactory.matches((String) item, key);
                        if (!same) {
                            kept.add(item);
                        }
                    }
                    List r1 = kept;
                    return r1;
                }
                case 25: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // key is wrapped in backticks so SQLite reads it as a column name, not as the
                    // keyword KEY.
                    String sql1 = "SELECT long_value FROM Preference where `key`=?";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        // null means either that no Preference row has this key, or that the row's
                        // long_value is NULL. The caller cannot tell the two apart from the
                        // result.
                        Long r1 = null;
                        if (stmt.moveToNext()) {
                            boolean cond;
                            // The NULL test comes before getLong, so a NULL column stays a null
                            // Long instead of being read as a number.
                            cond = !stmt.isNull(0);
                            if (cond) {
                                // A stored 42 comes back as Long 42.
                                r1 = Long.valueOf(stmt.getLong(0));
                            }
                        }
                        Long value = r1;
                        return value;
                    } finally {
                        query1.close();
                    }
                }
                case 26: {
                    ContextHolder cf = (ContextHolder) obj;
                    String what = aboutArg;
                    ScopeHelper.removeString(cf, what);
                    return Unit.INSTANCE;
                }
                case 27: {
                    // Here obj is the incoming piece of text, and the argument is the text it is
                    // merged into.
                    String piece = (String) obj;
                    String text = aboutArg;
                    // isBlank is true for an empty string and for a string of only whitespace.
                    boolean blank = StringsKt.isBlank(piece);
                    if (blank) {
                        // A blank piece only replaces the text when it is at least as long
                        if (piece.length() >= text.length()) {
                            text = piece;
                        }
                    } else {
                        // A piece that is not blank is appended, so "ab" with "c" gives "abc".
                        text = text.concat(piece);
                    }
                    String combined = text;
                    return combined;
                }
                case 28: {
                    SupportDatabase database = (SupportDatabase) obj;
                    // Deletes every SystemIdInfo row for the given work_spec_id. A missing id
                    // deletes nothing and the case still returns Unit.
                    String sql1 = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    QueryCursor query1 = database.prepare(sql1);
                    try {
                        QueryCursor stmt = query1;
                        stmt.bindString(aboutArg, 1);
                        // This single moveToNext call is what runs the delete. A DELETE produces
                        // no rows, so its result is not used.
                        stmt.moveToNext();
                    } finally {
                        query1.close();
                    }
                    // Reached only after the finally has closed the statement, so the statement is
                    // closed before Unit is returned.
                    return Unit.INSTANCE;
                }
            }
            // Reached by any byte outside 0 to 28, because every labelled case returns inside the
            // switch.
            ContextHolder cf = (ContextHolder) obj;
            // Stores the argument under TEXT_KEY on the holder, with no null test.
            cf.set(PropertyKeys.TEXT_KEY, aboutArg);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; it throws the caught object itself. Writing "throw" in front
            // of the call lets the compiler see that invoke ends here, and keeps the original
            // exception and its stack trace for the caller.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the statement calls pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is not checked, and thrown leaves as the same
        // object, checked or not.
        throw (T) thrown;
    }
}
