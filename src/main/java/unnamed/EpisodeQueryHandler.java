/*
 * Implements a single-argument Kotlin function whose behaviour is fixed at construction by the
 * byte kind: invoke switches on it to run one of 29 numbered branches, and any other value returns
 * true. Many branches take a SupportDatabase, run one raw SQL query over the episode, podcast and
 * queue_item tables, map each row to CachedEntry (sometimes wrapped with show fields in
 * EpisodeWithShow), and close the cursor in a finally block. Other branches decode numeric
 * character references from regex matches, normalise time-zone tokens through
 * FeedParser.ZONE_OFFSETS, apply session updates, forward a value to registered log consumers, or
 * return fixed values. Instances carry only the immutable kind, so one instance can be reused
 * across calls. Every Throwable leaving invoke is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to one branch of invoke through kind, and callers pick the branch by
 * constructing with the matching byte. A branch number must therefore keep its meaning for as long
 * as any caller constructs with it.
 */
public final class EpisodeQueryHandler implements Function1 {
    /**
     * Branch selector read by the switch in invoke; because it is final, an instance never changes
     * which branch it runs. Values 0 to 28 have branches, and anything else falls to the default
     * that returns true.
     */
    public final byte kind;

    // Ignores its argument and always selects case 25.
    public EpisodeQueryHandler(int i) {
        // Case 25 calls Parser.parse on the argument, so instances made with this constructor act
        // as a parse function whatever int is passed.
        this.kind = 25;
    }

    /**
     * Stores the branch number without range checking; a byte outside 0 to 28 is accepted and
     * later makes invoke return true.
     */
    public EpisodeQueryHandler(byte b) {
        this.kind = b;
    }

    /**
     * The first argument is neither stored nor read; only b affects behaviour.
     */
    public EpisodeQueryHandler(Object o, byte b) {
        this.kind = b;
    }

    /**
     * Dispatches on kind and returns the branch's result as Object, so callers must cast to the
     * type that branch produces: a List, a Long, a String, Unit, Boolean or null. Each cast of obj
     * throws ClassCastException for the wrong type, and the catch block rethrows it unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets checked exceptions from the database helpers, which
        // declare throws Exception, leave invoke even though its Function1 signature declares
        // none.
        try {
            switch (this.kind) {
                case 0:
                    // The cast only checks the argument's type, and null passes it; the branch
                    // returns boxed 0 for any Integer.
                    Integer num = (Integer) obj;
                    return 0;
                case 1:
                    IntHolder input = (IntHolder)
                            obj;
                    // Masks the value to its low 32 bits, narrows it back to int, and divides by 3
                    // with Java's truncating int division. It then masks the quotient into an
                    // unsigned long. Example: value 10 gives 10 / 3 = 3, so LongHolder(3); the
                    // final mask keeps every result within 0 to 4294967295.
                    return new LongHolder(Integer.valueOf((int) (input.value & 4294967295L) / 3).intValue() & 4294967295L);
                case 2:
                    IntHolder holder = (IntHolder) obj;
                    // Same arithmetic as case 1 under a second branch number; for value 9 the
                    // result is LongHolder(3).
                    return new LongHolder(Integer.valueOf((int) (holder.value & 4294967295L) / 3).intValue() & 4294967295L);
                case 3:
                    FrameContext frameContext = (FrameContext) obj;
                    // Builds a vector through the generated $default helper, where the trailing
                    // int argument decides which parameters take their defaults. The frame context
                    // is type-checked but not read.
                    return VectorFactory.create$default(0.0f, 0.0f, null, 7);
                case 4:
                    FrameContext frameContext2 = (FrameContext) obj;
                    // Returns the shared EmptyValue singleton, so every call yields the same
                    // object whatever the frame context holds.
                    return EmptyValue.INSTANCE;
                case 5:
                    SupportDatabase db = (SupportDatabase) obj;
                    // Aliasing the podcast columns as showTitle, showArtwork and showCategories
                    // keeps them apart from same-named episode columns, such as title, that e.*
                    // brings in. Ordering by lastPlayedAt descending with LIMIT 1 picks the latest
                    // played row, and lastPlayedAt > 0 excludes rows whose value is 0 or below.
                    String sql = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE e.lastPlayedAt > 0 ORDER BY e.lastPlayedAt DESC LIMIT 1";
                    // The cursor is closed in the finally block on every path, including a return
                    // from inside try and an exception while reading.
                    Cursor query = db.rawQuery(sql);
                    try {
                        Cursor c = query;
                        // Column indexes are resolved once, before any row is read, so the per-row
                        // reads below use only integer positions.
                        int iId = CursorColumns.columnIndex(c, "id");
                        int iPodcast = CursorColumns.columnIndex(c, "podcastId");
                        int iGuid = CursorColumns.columnIndex(c, "guid");
                        int iTitle = CursorColumns.columnIndex(c, "title");
                        int iPublished = CursorColumns.columnIndex(c, "publishedAt");
                        int iDuration = CursorColumns.columnIndex(c, "durationMs");
                        int iUrl = CursorColumns.columnIndex(c, "enclosureUrl");
                        int iMime = CursorColumns.columnIndex(c, "mimeType");
                        int iSize = CursorColumns.columnIndex(c, "sizeBytes");
                        int iDesc = CursorColumns.columnIndex(c, "descriptionHtml");
                        int iImg = CursorColumns.columnIndex(c, "imageUrl");
                        int iLink = CursorColumns.columnIndex(c, "link");
                        int iChapUrl = CursorColumns.columnIndex(c, "chaptersUrl");
                        int iChapJson = CursorColumns.columnIndex(c, "chaptersJson");
                        int iSeason = CursorColumns.columnIndex(c, "season");
                        int iNumber = CursorColumns.columnIndex(c, "number");
                        int iType = CursorColumns.columnIndex(c, "episodeType");
                        int iPos = CursorColumns.columnIndex(c, "positionMs");
                        int iDone = CursorColumns.columnIndex(c, "completed");
                        int iPlayedAt = CursorColumns.columnIndex(c, "playedAt");
                        int iLastPlayed = CursorColumns.columnIndex(c, "lastPlayedAt");
                        int iNew = CursorColumns.columnIndex(c, "isNew");
                        int iDlState = CursorColumns.columnIndex(c, "downloadState");
                        int iDlBytes = CursorColumns.columnIndex(c, "downloadedBytes");
                        int iPath = CursorColumns.columnIndex(c, "localPath");
                        int iShowTitle = CursorColumns.columnIndex(c, "showTitle");
                        int iShowArt = CursorColumns.columnIndex(c, "showArtwork");
                        int iShowCats = CursorColumns.columnIndex(c, "showCategories");
                        // Stays null when no row matches, so on an empty result the branch returns
                        // null rather than throwing.
                        EpisodeWithShow episodeWithShow = null;
                        if (c.moveToNext()) {
                            // Nullable columns are checked with isNull before reading, so SQL NULL
                            // becomes Java null. Integer flags such as completed and isNew become
                            // true for any nonzero value, and season and number are read as long
                            // and narrowed to int.
                            CachedEntry cachedEpisode = new CachedEntry(c.getString(iId), c.getString(iPodcast), c.getString(iGuid), c.getString(iTitle), c.getLong(iPublished), c.getLong(iDuration), c.getString(iUrl), c.isNull(iMime) ? null : c.getString(iMime), c.getLong(iSize), c.getString(iDesc), c.isNull(iImg) ? null : c.getString(iImg), c.isNull(iLink) ? null : c.getString(iLink), c.isNull(iChapUrl) ? null : c.getString(iChapUrl), c.isNull(iChapJson) ? null : c.getString(iChapJson), c.isNull(iSeason) ? null : Integer.valueOf((int) c.getLong(iSeason)), c.isNull(iNumber) ? null : Integer.valueOf((int) c.getLong(iNumber)), c.isNull(iType) ? null : c.getString(iType), c.getLong(iPos), ((int) c.getLong(iDone)) != 0, c.getLong(iPlayedAt), c.getLong(iLastPlayed), ((int) c.getLong(iNew)) != 0, (int) c.getLong(iDlState), c.getLong(iDlBytes), c.isNull(iPath) ? null : c.getString(iPath));
                            // Wraps the episode with its show's title, nullable artwork and
                            // categories string in EpisodeWithShow.
                            episodeWithShow = new EpisodeWithShow(cachedEpisode, c.getString(iShowTitle), c.isNull(iShowArt) ? null : c.getString(iShowArt), c.getString(iShowCats));
                        }
                        return episodeWithShow;
                    } finally {
                        query.close();
                    }
                case 6:
                    SupportDatabase db2 = (SupportDatabase) obj;
                    // Selects every episode with downloadState 3 without a join, so the result
                    // holds plain CachedEntry objects with no show fields.
                    String sql2 = "SELECT * FROM episode WHERE downloadState = 3";
                    Cursor query2 = db2.rawQuery(sql2);
                    try {
                        Cursor c2 = query2;
                        int iId2 = CursorColumns.columnIndex(c2, "id");
                        int iPodcast2 = CursorColumns.columnIndex(c2, "podcastId");
                        int iGuid2 = CursorColumns.columnIndex(c2, "guid");
                        int iTitle2 = CursorColumns.columnIndex(c2, "title");
                        int iPublished2 = CursorColumns.columnIndex(c2, "publishedAt");
                        int iDuration2 = CursorColumns.columnIndex(c2, "durationMs");
                        int iUrl2 = CursorColumns.columnIndex(c2, "enclosureUrl");
                        int iMime2 = CursorColumns.columnIndex(c2, "mimeType");
                        int iSize2 = CursorColumns.columnIndex(c2, "sizeBytes");
                        int iDesc2 = CursorColumns.columnIndex(c2, "descriptionHtml");
                        int iImg2 = CursorColumns.columnIndex(c2, "imageUrl");
                        int iLink2 = CursorColumns.columnIndex(c2, "link");
                        int iChapUrl2 = CursorColumns.columnIndex(c2, "chaptersUrl");
                        int iChapJson2 = CursorColumns.columnIndex(c2, "chaptersJson");
                        int iSeason2 = CursorColumns.columnIndex(c2, "season");
                        int iNumber2 = CursorColumns.columnIndex(c2, "number");
                        int iType2 = CursorColumns.columnIndex(c2, "episodeType");
                        int iPos2 = CursorColumns.columnIndex(c2, "positionMs");
                        int iDone2 = CursorColumns.columnIndex(c2, "completed");
                        int iPlayedAt2 = CursorColumns.columnIndex(c2, "playedAt");
                        int iLastPlayed2 = CursorColumns.columnIndex(c2, "lastPlayedAt");
                        int iNew2 = CursorColumns.columnIndex(c2, "isNew");
                        int iDlState2 = CursorColumns.columnIndex(c2, "downloadState");
                        int iDlBytes2 = CursorColumns.columnIndex(c2, "downloadedBytes");
                        int iPath2 = CursorColumns.columnIndex(c2, "localPath");
                        // Empty when no episode has that state; rows keep the database's
                        // unspecified order because the query has no ORDER BY.
                        ArrayList out = new ArrayList();
                        while (c2.moveToNext()) {
                            // Uses the same row-to-CachedEntry mapping as case 5 and adds one
                            // entry per row.
                            out.add(new CachedEntry(c2.getString(iId2), c2.getString(iPodcast2), c2.getString(iGuid2), c2.getString(iTitle2), c2.getLong(iPublished2), c2.getLong(iDuration2), c2.getString(iUrl2), c2.isNull(iMime2) ? null : c2.getString(iMime2), c2.getLong(iSize2), c2.getString(iDesc2), c2.isNull(iImg2) ? null : c2.getString(iImg2), c2.isNull(iLink2) ? null : c2.getString(iLink2), c2.isNull(iChapUrl2) ? null : c2.getString(iChapUrl2), c2.isNull(iChapJson2) ? null : c2.getString(iChapJson2), c2.isNull(iSeason2) ? null : Integer.valueOf((int) c2.getLong(iSeason2)), c2.isNull(iNumber2) ? null : Integer.valueOf((int) c2.getLong(iNumber2)), c2.isNull(iType2) ? null : c2.getString(iType2), c2.getLong(iPos2), ((int) c2.getLong(iDone2)) != 0, c2.getLong(iPlayedAt2), c2.getLong(iLastPlayed2), ((int) c2.getLong(iNew2)) != 0, (int) c2.getLong(iDlState2), c2.getLong(iDlBytes2), c2.isNull(iPath2) ? null : c2.getString(iPath2)));
                        }
                        return out;
                    } finally {
                        query2.close();
                    }
                case 7:
                    SupportDatabase db3 = (SupportDatabase) obj;
                    // COALESCE turns the SUM over no rows, which SQL returns as NULL, into 0, so
                    // the single result row always holds a number.
                    String sql3 = "SELECT COALESCE(SUM(downloadedBytes), 0) FROM episode WHERE downloadState = 3";
                    Cursor query3 = db3.rawQuery(sql3);
                    long total;
                    try {
                        Cursor c3 = query3;
                        // The fallback of 0 covers a cursor with no row; the long is boxed to Long
                        // when returned as Object.
                        total = query3.moveToNext() ? c3.getLong(0) : 0L;
                    } finally {
                        query3.close();
                    }
                    return total;
                case 8:
                    SupportDatabase db4 = (SupportDatabase) obj;
                    // Lists up to 12 episodes that have a stored position above 0 and are not
                    // marked completed, most recently played first, each joined to its show.
                    String SQL = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE e.positionMs > 0 AND e.completed = 0 ORDER BY e.lastPlayedAt DESC LIMIT 12";
                    Cursor query8 = db4.rawQuery(SQL);
                    try {
                        Cursor c8 = query8;
                        int iId3 = CursorColumns.columnIndex(c8, "id");
                        int iPodcast = CursorColumns.columnIndex(c8, "podcastId");
                        int iGuid3 = CursorColumns.columnIndex(c8, "guid");
                        int iTitle3 = CursorColumns.columnIndex(c8, "title");
                        int iPublished3 = CursorColumns.columnIndex(c8, "publishedAt");
                        int iDuration3 = CursorColumns.columnIndex(c8, "durationMs");
                        int iUrl3 = CursorColumns.columnIndex(c8, "enclosureUrl");
                        int iMime3 = CursorColumns.columnIndex(c8, "mimeType");
                        int iSize3 = CursorColumns.columnIndex(c8, "sizeBytes");
                        int iDesc3 = CursorColumns.columnIndex(c8, "descriptionHtml");
                        int iImg3 = CursorColumns.columnIndex(c8, "imageUrl");
                        int iLink3 = CursorColumns.columnIndex(c8, "link");
                        int iChapUrl3 = CursorColumns.columnIndex(c8, "chaptersUrl");
                        int iChapJson3 = CursorColumns.columnIndex(c8, "chaptersJson");
                        int iSeason3 = CursorColumns.columnIndex(c8, "season");
                        int iNumber3 = CursorColumns.columnIndex(c8, "number");
                        int iType3 = CursorColumns.columnIndex(c8, "episodeType");
                        int iPos3 = CursorColumns.columnIndex(c8, "positionMs");
                        int iDone3 = CursorColumns.columnIndex(c8, "completed");
                        int iPlayedAt3 = CursorColumns.columnIndex(c8, "playedAt");
                        int iLastPlayed3 = CursorColumns.columnIndex(c8, "lastPlayedAt");
                        int iNew3 = CursorColumns.columnIndex(c8, "isNew");
                        int iDlState3 = CursorColumns.columnIndex(c8, "downloadState");
                        int iDlBytes3 = CursorColumns.columnIndex(c8, "downloadedBytes");
                        int iPath3 = CursorColumns.columnIndex(c8, "localPath");
                        int iShowTitle3 = CursorColumns.columnIndex(c8, "showTitle");
                        int iShowArt3 = CursorColumns.columnIndex(c8, "showArtwork");
                        int iShowCats3 = CursorColumns.columnIndex(c8, "showCategories");
                        // Keeps the query's order and is empty when no episode matches.
                        ArrayList out2 = new ArrayList();
                        while (c8.moveToNext()) {
                            // Each row becomes an EpisodeWithShow, using the same field mapping
                            // and null handling as case 5.
                            out2.add(new EpisodeWithShow(new CachedEntry(c8.getString(iId3), c8.getString(iPodcast), c8.getString(iGuid3), c8.getString(iTitle3), c8.getLong(iPublished3), c8.getLong(iDuration3), c8.getString(iUrl3), c8.isNull(iMime3) ? null : c8.getString(iMime3), c8.getLong(iSize3), c8.getString(iDesc3), c8.isNull(iImg3) ? null : c8.getString(iImg3), c8.isNull(iLink3) ? null : c8.getString(iLink3), c8.isNull(iChapUrl3) ? null : c8.getString(iChapUrl3), c8.isNull(iChapJson3) ? null : c8.getString(iChapJson3), c8.isNull(iSeason3) ? null : Integer.valueOf((int) c8.getLong(iSeason3)), c8.isNull(iNumber3) ? null : Integer.valueOf((int) c8.getLong(iNumber3)), c8.isNull(iType3) ? null : c8.getString(iType3), c8.getLong(iPos3), ((int) c8.getLong(iDone3)) != 0, c8.getLong(iPlayedAt3), c8.getLong(iLastPlayed3), ((int) c8.getLong(iNew3)) != 0, (int) c8.getLong(iDlState3), c8.getLong(iDlBytes3), c8.isNull(iPath3) ? null : c8.getString(iPath3)), c8.getString(iShowTitle3), c8.isNull(iShowArt3) ? null : c8.getString(iShowArt3), c8.getString(iShowCats3)));
                        }
                        return out2;
                    } finally {
                        query8.close();
                    }
                case 9:
                    // Cases 9 to 11 delegate to helpers that share this row mapping but differ in
                    // query filter and ordering.
                    return loadQueueEpisodes((SupportDatabase) obj);
                case 10:
                    return loadDownloadedEpisodes((SupportDatabase) obj);
                case 11:
                    return loadNewEpisodes((SupportDatabase) obj);
                case 12:
                    SupportDatabase db5 = (SupportDatabase) obj;
                    // Returns only the queued episode ids as strings, in ascending queue position,
                    // without checking that each id exists in the episode table.
                    String sql4 = "SELECT episodeId FROM queue_item ORDER BY position";
                    Cursor query4 = db5.rawQuery(sql4);
                    try {
                        Cursor it = query4;
                        ArrayList result = new ArrayList();
                        while (it.moveToNext()) {
                            // Reads column 0, the only column the query selects.
                            result.add(it.getString(0));
                        }
                        return result;
                    } finally {
                        query4.close();
                    }
                case 13:
                    Session session = (Session) obj;
                    // Applies the updates defined in SessionUpdates to the session, then returns
                    // Unit as a Kotlin function with no result must.
                    SessionUpdates.apply(session);
                    return Unit.INSTANCE;
                case 14:
                    Session session2 = (Session) obj;
                    // Checks that the argument is a Session (or null) and does nothing else.
                    return Unit.INSTANCE;
                case 15:
                    MatchResult it2 = (MatchResult) obj;
                    // Group 1 of the match holds the decimal digits of a numeric character
                    // reference. Parsing them in base 10 and converting the code point gives its
                    // text, so digits 65 yield "A".
                    String result2 = it2.getGroupValues().get(1);
                    // toIntOrNull returns null for text that is not a valid int, including digits
                    // that overflow int; the branch then returns the whole matched text unchanged.
                    Number charCodeNumber = StringsKt.toIntOrNull(result2);
                    if (charCodeNumber != null) {
                        // Character.toChars returns two chars for code points above 0xFFFF and
                        // throws IllegalArgumentException for values outside the Unicode range;
                        // the catch block rethrows that exception.
                        return new String(Character.toChars(charCodeNumber.intValue()));
                    }
                    return it2.getValue();
                case 16:
                    MatchResult it3 = (MatchResult) obj;
                    String removePrefix = it3.getGroupValues().get(1);
                    // Same as case 15, except group 1 is read in base 16, so digits 41 yield "A"
                    // and 1F600 yields a surrogate pair of two chars.
                    Number charCodeNumber2 = StringsKt.toIntOrNull(removePrefix, 16);
                    if (charCodeNumber2 != null) {
                        return new String(Character.toChars(charCodeNumber2.intValue()));
                    }
                    return it3.getValue();
                case 17:
                    String token = (String) obj;
                    String result3 = token;
                    String upperCase = token.toUpperCase(Locale.ROOT);
                    // A token found in ZONE_OFFSETS is replaced by its mapped value. The lookup
                    // upper-cases with Locale.ROOT so the default locale cannot change the
                    // letters.
                    if (FeedParser.ZONE_OFFSETS.containsKey(upperCase)) {
                        String upperCase2 = token.toUpperCase(Locale.ROOT);
                        return (CharSequence) MapsKt.getValue(FeedParser.ZONE_OFFSETS, upperCase2);
                    }
                    // A token shorter than 3 characters, or one containing any non-letter, is
                    // returned exactly as given unless the map lookup above matched it; "ab" stays
                    // "ab".
                    if (token.length() < 3) {
                        return result3;
                    }
                    int min = token.length();
                    for (int i6 = 0; i6 < min; i6++) {
                        if (!Character.isLetter(token.charAt(i6))) {
                            return result3;
                        }
                    }
                    String upperCase3 = token.toUpperCase(Locale.ROOT);
                    // GMT in any mix of cases is returned as given rather than being title-cased.
                    if (upperCase3.equals("GMT")) {
                        return result3;
                    }
                    // Remaining all-letter tokens of length 3 or more become title case: "EASTERN"
                    // becomes "Eastern" when it is not a key of ZONE_OFFSETS.
                    String lowerCase = token.toLowerCase(Locale.ROOT);
                    String lowerCase2 = lowerCase;
                    if (!(lowerCase2.length() > 0)) {
                        return lowerCase2;
                    }
                    // Capitalise the first character, keeping the rest lower case
                    StringBuilder builder = new StringBuilder();
                    char firstChar = lowerCase2.charAt(0);
                    String titleCase = String.valueOf(firstChar).toUpperCase(Locale.ROOT);
                    // Upper-casing one char can give more than one char. In that case the first
                    // char is kept and the rest lower-cased, except for the one char code excluded
                    // by the check below, which keeps the full upper-case form.
                    if (titleCase.length() > 1) {
                        if (firstChar != 329) {
                            char head = titleCase.charAt(0);
                            String tail = titleCase.substring(1).toLowerCase(Locale.ROOT);
                            titleCase = head + tail;
                        }
                    } else {
                        String upperCase4 = String.valueOf(firstChar).toUpperCase(Locale.ROOT);
                        if (titleCase.equals(upperCase4)) {
                            // Character.toTitleCase differs from upper case for the few letters
                            // that have a distinct title-case form, so a single-char result is
                            // replaced with that form.
                            titleCase = String.valueOf(Character.toTitleCase(firstChar));
                        }
                    }
                    // Joins the converted first character with the rest of the lower-cased token.
                    builder.append(titleCase).append(lowerCase2.substring(1));
                    return builder.toString();
                case 18:
                    Session session3 = (Session) obj;
                    // Calls SessionUpdates.applyValue with the fixed value 0 for this session,
                    // then returns Unit.
                    SessionUpdates.applyValue(session3, 0);
                    return Unit.INSTANCE;
                case 19:
                    Session session4 = (Session) obj;
                    return Unit.INSTANCE;
                case 20:
                    // Identity: returns the argument itself, null included.
                    return obj;
                case 21:
                    // Cases 21 to 24 accept any argument without a cast and return Unit.
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Unit.INSTANCE;
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    // Delegates to the argument's parse method; a null argument throws
                    // NullPointerException, which the catch block rethrows.
                    return ((Parser) obj).parse();
                case 26:
                    // Holding LogLevels.lockObject for the whole loop keeps other code that
                    // synchronizes on the same lock from changing the consumer list mid-broadcast.
                    synchronized (LogLevels.lockObject) {
                        List consumers = LogLevels.consumers;
                        // The size is read once, so the loop visits the consumers present when it
                        // starts. An exception from one consumer stops the loop, and the later
                        // consumers are skipped.
                        int size = consumers.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) consumers.get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 27:
                    // Checks the type only and returns Unit.
                    LogEntry it5 = (LogEntry) obj;
                    return Unit.INSTANCE;
                case 28:
                    // Calls the generated update$default helper on the entry; its int mask
                    // argument decides which of the literal values are applied and which
                    // parameters take defaults.
                    LogEntry.update$default((LogEntry) obj, 0L, 0L, 0L, 0.0f, 126);
                    return Unit.INSTANCE;
                default:
                    // Any kind without a case, such as 29 or a negative byte, yields boxed true
                    // for every argument.
                    return true;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here tells the compiler that this
            // path ends, and the original Throwable reaches the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a List of EpisodeWithShow, declared as Object to match the branch results of invoke;
     * an empty queue yields an empty list.
     */
    private final Object loadQueueEpisodes(SupportDatabase db) throws Exception {
        // The inner joins drop queue items whose episode or podcast row is missing. Results follow
        // queue_item.position, so the list matches queue order.
        String sql = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM queue_item q JOIN episode e ON e.id = q.episodeId JOIN podcast p ON p.id = e.podcastId ORDER BY q.position";
        Cursor query = db.rawQuery(sql);
        try {
            Cursor c = query;
            int iId = CursorColumns.columnIndex(c, "id");
            int iPodcast = CursorColumns.columnIndex(c, "podcastId");
            int iGuid = CursorColumns.columnIndex(c, "guid");
            int iTitle = CursorColumns.columnIndex(c, "title");
            int iPublished = CursorColumns.columnIndex(c, "publishedAt");
            int iDuration = CursorColumns.columnIndex(c, "durationMs");
            int iUrl = CursorColumns.columnIndex(c, "enclosureUrl");
            int iMime = CursorColumns.columnIndex(c, "mimeType");
            int iSize = CursorColumns.columnIndex(c, "sizeBytes");
            int iDesc = CursorColumns.columnIndex(c, "descriptionHtml");
            int iImg = CursorColumns.columnIndex(c, "imageUrl");
            int iLink = CursorColumns.columnIndex(c, "link");
            int iChapUrl = CursorColumns.columnIndex(c, "chaptersUrl");
            int iChapJson = CursorColumns.columnIndex(c, "chaptersJson");
            int iSeason = CursorColumns.columnIndex(c, "season");
            int iNumber = CursorColumns.columnIndex(c, "number");
            int iType = CursorColumns.columnIndex(c, "episodeType");
            int iPos = CursorColumns.columnIndex(c, "positionMs");
            int iDone = CursorColumns.columnIndex(c, "completed");
            int iPlayedAt = CursorColumns.columnIndex(c, "playedAt");
            int iLastPlayed = CursorColumns.columnIndex(c, "lastPlayedAt");
            int iNew = CursorColumns.columnIndex(c, "isNew");
            int iDlState = CursorColumns.columnIndex(c, "downloadState");
            int iDlBytes = CursorColumns.columnIndex(c, "downloadedBytes");
            int iPath = CursorColumns.columnIndex(c, "localPath");
            int showTitle = CursorColumns.columnIndex(c, "showTitle");
            int showArtwork = CursorColumns.columnIndex(c, "showArtwork");
            int showCategories = CursorColumns.columnIndex(c, "showCategories");
            ArrayList out = new ArrayList();
            while (c.moveToNext()) {
                String str = c.getString(showTitle);
                String artwork = c.isNull(showArtwork) ? null : c.getString(showArtwork);
                String categoriesJson = c.getString(showCategories);
                // The constructor arguments must stay in CachedEntry's parameter order. Many
                // neighbouring arguments share a type, such as long or nullable String, so
                // swapping two would still compile.
                CachedEntry cachedEpisode = new CachedEntry(c.getString(iId), c.getString(iPodcast), c.getString(iGuid), c.getString(iTitle), c.getLong(iPublished), c.getLong(iDuration), c.getString(iUrl), c.isNull(iMime) ? null : c.getString(iMime), c.getLong(iSize), c.getString(iDesc), c.isNull(iImg) ? null : c.getString(iImg), c.isNull(iLink) ? null : c.getString(iLink), c.isNull(iChapUrl) ? null : c.getString(iChapUrl), c.isNull(iChapJson) ? null : c.getString(iChapJson), c.isNull(iSeason) ? null : Integer.valueOf((int) c.getLong(iSeason)), c.isNull(iNumber) ? null : Integer.valueOf((int) c.getLong(iNumber)), c.isNull(iType) ? null : c.getString(iType), c.getLong(iPos), ((int) c.getLong(iDone)) != 0, c.getLong(iPlayedAt), c.getLong(iLastPlayed), ((int) c.getLong(iNew)) != 0, (int) c.getLong(iDlState), c.getLong(iDlBytes), c.isNull(iPath) ? null : c.getString(iPath));
                out.add(new EpisodeWithShow(cachedEpisode, str, artwork, categoriesJson));
            }
            return out;
        } finally {
            query.close();
        }
    }

    /**
     * Returns a List of EpisodeWithShow for every episode with a nonzero download state, using the
     * same row mapping as loadQueueEpisodes.
     */
    private final Object loadDownloadedEpisodes(SupportDatabase db) throws Exception {
        // The expression downloadState = 3 evaluates to false before true, so sorting it ascending
        // puts other states ahead of state 3; within each group the newest publishedAt comes
        // first. Example: rows in states 1, 3 and 2 come out as 1 and 2 (by date), then 3.
        String sql = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE e.downloadState != 0 ORDER BY e.downloadState = 3, e.publishedAt DESC";
        Cursor query = db.rawQuery(sql);
        try {
            Cursor c = query;
            int iId = CursorColumns.columnIndex(c, "id");
            int iPodcast = CursorColumns.columnIndex(c, "podcastId");
            int iGuid = CursorColumns.columnIndex(c, "guid");
            int iTitle = CursorColumns.columnIndex(c, "title");
            int iPublished = CursorColumns.columnIndex(c, "publishedAt");
            int iDuration = CursorColumns.columnIndex(c, "durationMs");
            int iUrl = CursorColumns.columnIndex(c, "enclosureUrl");
            int iMime = CursorColumns.columnIndex(c, "mimeType");
            int iSize = CursorColumns.columnIndex(c, "sizeBytes");
            int iDesc = CursorColumns.columnIndex(c, "descriptionHtml");
            int iImg = CursorColumns.columnIndex(c, "imageUrl");
            int iLink = CursorColumns.columnIndex(c, "link");
            int iChapUrl = CursorColumns.columnIndex(c, "chaptersUrl");
            int iChapJson = CursorColumns.columnIndex(c, "chaptersJson");
            int iSeason = CursorColumns.columnIndex(c, "season");
            int iNumber = CursorColumns.columnIndex(c, "number");
            int iType = CursorColumns.columnIndex(c, "episodeType");
            int iPos = CursorColumns.columnIndex(c, "positionMs");
            int iDone = CursorColumns.columnIndex(c, "completed");
            int iPlayedAt = CursorColumns.columnIndex(c, "playedAt");
            int iLastPlayed = CursorColumns.columnIndex(c, "lastPlayedAt");
            int iNew = CursorColumns.columnIndex(c, "isNew");
            int iDlState = CursorColumns.columnIndex(c, "downloadState");
            int iDlBytes = CursorColumns.columnIndex(c, "downloadedBytes");
            int iPath = CursorColumns.columnIndex(c, "localPath");
            int showTitle = CursorColumns.columnIndex(c, "showTitle");
            int showArtwork = CursorColumns.columnIndex(c, "showArtwork");
            int showCategories = CursorColumns.columnIndex(c, "showCategories");
            ArrayList out = new ArrayList();
            while (c.moveToNext()) {
                String str = c.getString(showTitle);
                String artwork = c.isNull(showArtwork) ? null : c.getString(showArtwork);
                String categoriesJson = c.getString(showCategories);
                CachedEntry cachedEpisode = new CachedEntry(c.getString(iId), c.getString(iPodcast), c.getString(iGuid), c.getString(iTitle), c.getLong(iPublished), c.getLong(iDuration), c.getString(iUrl), c.isNull(iMime) ? null : c.getString(iMime), c.getLong(iSize), c.getString(iDesc), c.isNull(iImg) ? null : c.getString(iImg), c.isNull(iLink) ? null : c.getString(iLink), c.isNull(iChapUrl) ? null : c.getString(iChapUrl), c.isNull(iChapJson) ? null : c.getString(iChapJson), c.isNull(iSeason) ? null : Integer.valueOf((int) c.getLong(iSeason)), c.isNull(iNumber) ? null : Integer.valueOf((int) c.getLong(iNumber)), c.isNull(iType) ? null : c.getString(iType), c.getLong(iPos), ((int) c.getLong(iDone)) != 0, c.getLong(iPlayedAt), c.getLong(iLastPlayed), ((int) c.getLong(iNew)) != 0, (int) c.getLong(iDlState), c.getLong(iDlBytes), c.isNull(iPath) ? null : c.getString(iPath));
                out.add(new EpisodeWithShow(cachedEpisode, str, artwork, categoriesJson));
            }
            return out;
        } finally {
            query.close();
        }
    }

    /**
     * Returns a List of EpisodeWithShow built with the same row mapping as the other two helpers.
     */
    private final Object loadNewEpisodes(SupportDatabase db) throws Exception {
        // Keeps only podcasts with subscribed = 1 and episodes flagged isNew = 1 and not
        // completed. Rows come newest published first, capped at 80.
        String sql = "SELECT e.*, p.title AS showTitle, p.artworkUrl AS showArtwork, p.categories AS showCategories FROM episode e JOIN podcast p ON p.id = e.podcastId WHERE p.subscribed = 1 AND e.isNew = 1 AND e.completed = 0 ORDER BY e.publishedAt DESC LIMIT 80";
        Cursor query = db.rawQuery(sql);
        try {
            Cursor c = query;
            int iId = CursorColumns.columnIndex(c, "id");
            int iPodcast = CursorColumns.columnIndex(c, "podcastId");
            int iGuid = CursorColumns.columnIndex(c, "guid");
            int iTitle = CursorColumns.columnIndex(c, "title");
            int iPublished = CursorColumns.columnIndex(c, "publishedAt");
            int iDuration = CursorColumns.columnIndex(c, "durationMs");
            int iUrl = CursorColumns.columnIndex(c, "enclosureUrl");
            int iMime = CursorColumns.columnIndex(c, "mimeType");
            int iSize = CursorColumns.columnIndex(c, "sizeBytes");
            int iDesc = CursorColumns.columnIndex(c, "descriptionHtml");
            int iImg = CursorColumns.columnIndex(c, "imageUrl");
            int iLink = CursorColumns.columnIndex(c, "link");
            int iChapUrl = CursorColumns.columnIndex(c, "chaptersUrl");
            int iChapJson = CursorColumns.columnIndex(c, "chaptersJson");
            int iSeason = CursorColumns.columnIndex(c, "season");
            int iNumber = CursorColumns.columnIndex(c, "number");
            int iType = CursorColumns.columnIndex(c, "episodeType");
            int iPos = CursorColumns.columnIndex(c, "positionMs");
            int iDone = CursorColumns.columnIndex(c, "completed");
            int iPlayedAt = CursorColumns.columnIndex(c, "playedAt");
            int iLastPlayed = CursorColumns.columnIndex(c, "lastPlayedAt");
            int iNew = CursorColumns.columnIndex(c, "isNew");
            int iDlState = CursorColumns.columnIndex(c, "downloadState");
            int iDlBytes = CursorColumns.columnIndex(c, "downloadedBytes");
            int iPath = CursorColumns.columnIndex(c, "localPath");
            int showTitle = CursorColumns.columnIndex(c, "showTitle");
            int showArtwork = CursorColumns.columnIndex(c, "showArtwork");
            int showCategories = CursorColumns.columnIndex(c, "showCategories");
            ArrayList out = new ArrayList();
            // An empty result gives an empty list, never null.
            while (c.moveToNext()) {
                String str = c.getString(showTitle);
                String artwork = c.isNull(showArtwork) ? null : c.getString(showArtwork);
                String categoriesJson = c.getString(showCategories);
                CachedEntry cachedEpisode = new CachedEntry(c.getString(iId), c.getString(iPodcast), c.getString(iGuid), c.getString(iTitle), c.getLong(iPublished), c.getLong(iDuration), c.getString(iUrl), c.isNull(iMime) ? null : c.getString(iMime), c.getLong(iSize), c.getString(iDesc), c.isNull(iImg) ? null : c.getString(iImg), c.isNull(iLink) ? null : c.getString(iLink), c.isNull(iChapUrl) ? null : c.getString(iChapUrl), c.isNull(iChapJson) ? null : c.getString(iChapJson), c.isNull(iSeason) ? null : Integer.valueOf((int) c.getLong(iSeason)), c.isNull(iNumber) ? null : Integer.valueOf((int) c.getLong(iNumber)), c.isNull(iType) ? null : c.getString(iType), c.getLong(iPos), ((int) c.getLong(iDone)) != 0, c.getLong(iPlayedAt), c.getLong(iLastPlayed), ((int) c.getLong(iNew)) != 0, (int) c.getLong(iDlState), c.getLong(iDlBytes), c.isNull(iPath) ? null : c.getString(iPath));
                out.add(new EpisodeWithShow(cachedEpisode, str, artwork, categoriesJson));
            }
            return out;
        } finally {
            query.close();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so nothing is checked at
        // runtime. Callers infer T as RuntimeException, which lets a checked Throwable pass
        // through without a throws clause on invoke.
        throw (T) thrown;
    }
}
