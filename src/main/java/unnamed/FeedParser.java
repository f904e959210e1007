/*
 * Parses an RSS, RDF or Atom podcast feed from a stream into a FeedQuery holding channel metadata
 * and Episode records, in one forward pass of an XmlPullParser. parseFeed keeps local state for
 * the channel and a FeedItemBuilder for the item being read. Start tags fill whichever of the two
 * is active, and the item's closing tag turns the builder into an Episode or drops it.
 * readElementText consumes an element's whole body, so any handler that calls it leaves the parser
 * on that element's end tag. The helpers clean text, check URLs and audio types and turn durations
 * into milliseconds, while dates are tried against formatter lists built once in the static
 * initializer.
 */
package unnamed;

import app.velsatec.voci.data.feed.Chapter;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Holds no instance state. Every member is static, and each parseFeed call keeps its working state
 * in locals, so separate calls share only the static lists, which the shown code only reads after
 * initialization.
 */
public final class FeedParser {
    /**
     * Nine lowercase suffixes that hasAudioExtension tests against a lowercased path, so a URL
     * ending in .MP3 still matches. An entry added here must be lowercase or it can never match.
     */
    public static final List AUDIO_EXTENSIONS = CollectionsKt.listOf(new String[]{".mp3", ".m4a", ".aac", ".ogg", ".oga", ".opus", ".flac", ".wav", ".m4b"});

    /**
     * These formatters are tried in list order, and only after both ISO parses fail; the first one
     * that parses wins. Z reads numeric offsets such as +0200, zzz reads zone names, and all of
     * them read English month names.
     */
    public static final ArrayList ZONED_FORMATTERS;

    /**
     * Used only when every zoned formatter fails, and the result is read as UTC. These parse
     * case-insensitively, while the zoned ones come from ofPattern and match month names with
     * case.
     */
    public static final ArrayList LOCAL_FORMATTERS;

    /**
     * Thirteen zone abbreviations mapped to numeric offset strings in the form the Z pattern
     * reads, kept in insertion order.
     */
    public static final Map ZONE_OFFSETS;

    static {
        // Each pattern is compiled into a formatter once here, so the date fallback in parseFeed
        // does not rebuild formatters for every item.
        Iterable zonedPatterns = CollectionsKt.listOf(new String[]{"d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm Z", "d MMM yyyy HH:mm:ss zzz", "d MMM yyyy HH:mm zzz", "d MMM yy HH:mm:ss Z", "d MMM yy HH:mm:ss zzz", "d MMMM yyyy HH:mm:ss Z", "d MMMM yyyy HH:mm:ss zzz"});
        ArrayList zonedFormatters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zonedPatterns, 10));
        for (String pattern : (Iterable<String>) zonedPatterns) {
            zonedFormatters.add(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
        }
        ZONED_FORMATTERS = zonedFormatters;

        // The last pattern has no time fields. The hour default added below is what lets
        // LocalDateTime still be built from a bare day, month and year.
        Iterable localPatterns = CollectionsKt.listOf(new String[]{"d MMM yyyy HH:mm:ss", "d MMM yyyy HH:mm", "d MMM yyyy"});
        ArrayList localFormatters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localPatterns, 10));
        for (String pattern : (Iterable<String>) localPatterns) {
            // Date-only patterns default to midnight
            localFormatters.add(new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                    .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L).toFormatter(Locale.ENGLISH));
        }
        LOCAL_FORMATTERS = localFormatters;

        // Offsets are strings such as -0500, the numeric form the Z pattern accepts. Daylight and
        // standard abbreviations each get their own fixed offset.
        Pair[] abbreviations = new Pair[]{new Pair("UT", "+0000"), new Pair("Z", "+0000"), new Pair("EDT", "-0400"), new Pair("EST", "-0500"), new Pair("CDT", "-0500"), new Pair("CST", "-0600"), new Pair("MDT", "-0600"), new Pair("MST", "-0700"), new Pair("PDT", "-0700"), new Pair("PST", "-0800"), new Pair("CEST", "+0200"), new Pair("CET", "+0100"), new Pair("BST", "+0100")};
        // The capacity is sized for the 13 pairs, so the map does not resize while it is filled.
        Map offsets = new LinkedHashMap(MapsKt.mapCapacity(13));
        MapsKt.putAll(offsets, abbreviations);
        ZONE_OFFSETS = offsets;
    }

    /**
     * Entities are decoded before whitespace is collapsed, so any whitespace they produce is
     * collapsed too. Example: '  Part&amp;one\n\tTwo ' is unescaped to '  Part&one\n\tTwo ',
     * collapsed to ' Part&one Two ' and trimmed to 'Part&one Two'. An empty string returns empty.
     */
    public static String normalizeWhitespace(String text) {
        String replaced = StringsKt.replace(unescapeHtml(text), ' ', ' ', false);
        Pattern pattern = Pattern.compile("\\s+");
        String collapsed = pattern.matcher(replaced).replaceAll(" ");
        return StringsKt.trim(collapsed).toString();
    }

    /**
     * Decodes a fixed set of named entities plus numeric references. Any other entity, such as
     * &eacute;, passes through unchanged. Text with no ampersand is returned as is and skips every
     * replace pass.
     */
    public static String unescapeHtml(String text) {
        if (!StringsKt.contains(text, '&', false)) {
            return text;
        } else {
            // Each named replace is literal and case-sensitive, so &LT; is left alone.
            text = StringsKt.replace(text, "&lt;", "<", false);
            text = StringsKt.replace(text, "&gt;", ">", false);
            text = StringsKt.replace(text, "&quot;", "\"", false);
            text = StringsKt.replace(text, "&#39;", "'", false);
            text = StringsKt.replace(text, "&apos;", "'", false);
            text = StringsKt.replace(text, "&nbsp;", " ", false);
            // Numeric character references, decimal and then hexadecimal, are rewritten by the
            // handler after the other named entities.
            text = new Regex("&#(\\d+);").replace(text, new EpisodeQueryHandler((byte) 15));
            // Hex references need the x prefix and accept upper- or lowercase digits. A reference
            // without its closing semicolon matches neither regex and is kept as written.
            text = new Regex("&#x([0-9a-fA-F]+);").replace(text, new EpisodeQueryHandler((byte) 16));
            // Last, so an ampersand it gives is not read as the start of another entity.
            text = StringsKt.replace(text, "&amp;", "&", false);
            // Worked case: '&amp;lt;' passes the earlier steps untouched and only becomes '&lt;'
            // here. It is returned as that text and is not decoded again to '<'.
            return text;
        }
    }

    public static String normalizeUrl(String url) {
        String trimmed = StringsKt.trim(url).toString();
        trimmed = StringsKt.replace(trimmed, " ", "%20", false);
        return !StringsKt.startsWith(trimmed, "http://", true) && !StringsKt.startsWith(trimmed, "https://", true) ? null : trimmed;
    }

    /**
     * After trimming and lowercasing, this is true for any audio/ subtype and for three
     * application types, so ' Audio/MPEG ' matches. Null, video/mp4 and text/html give false.
     * Parameters after an audio/ type still pass the prefix test.
     */
    public static boolean isAudioMimeType(String mimeType) {
        if (mimeType != null) {
            String trimmed = StringsKt.trim(mimeType).toString();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lower, "audio/", false) || lower.equals("application/ogg") || lower.equals("application/x-mpegurl") || lower.equals("application/octet-stream")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Cuts the URL at the first '?' so a query string cannot hide the suffix, lowercases the rest
     * and checks it against AUDIO_EXTENSIONS. Example: 'ep.M4A?token=1' becomes 'ep.m4a' and
     * matches.
     */
    public static boolean hasAudioExtension(String url) {
        String path = StringsKt.substringBefore(url, '?', url);
        path = path.toLowerCase(Locale.ROOT);
        List extensions = AUDIO_EXTENSIONS;
        // An empty list means no suffix can match.
        if (extensions != null && extensions.isEmpty()) {
            return false;
        } else {
            Iterator iterator = extensions.iterator();

            String extension;
            // Stops at the first suffix that matches. Running out of entries without a match
            // returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                extension = (String) iterator.next();
            } while (!StringsKt.endsWith(path, extension, false));

            return true;
        }
    }

    /**
     * Reads the whole stream in one pass and returns a FeedQuery. It throws FeedParseException
     * when the first element is not rss, feed or rdf:RDF, or when no element appears at all, and
     * lets parser and I/O errors propagate. The method does not close the stream.
     */
    public static FeedQuery parseFeed(InputStream inputStream) throws IOException, XmlPullParserException, FeedParseException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespaces off, getName returns prefixed names such as itunes:image. The switches
        // below match those literal prefixed strings, so recognition depends on the prefix the
        // feed uses.
        factory.setNamespaceAware(false);
        XmlPullParser parser = factory.newPullParser();

        // setFeature throws when a parser does not support relaxed mode. The error is swallowed so
        // parsing continues in the parser's default mode.
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        } catch (Throwable ignored) {
        }

        // A null encoding lets the parser choose the encoding from the XML declaration or the byte
        // order mark.
        parser.setInput(inputStream, null);
        List<String> categories = new ArrayList<>();
        List<Episode> episodes = new ArrayList<>();
        // The first event is START_DOCUMENT, which the switch ignores. Text events between tags
        // are ignored too, because element text is only collected through readElementText.
        int eventType = parser.getEventType();
        // isRoot gates the one-time root check. isAtom turns on entry items and attribute-based
        // links. insideImg marks an open RSS image element, so its title, link and url are not
        // taken as the channel's own.
        boolean isRoot = false;
        boolean isAtom = false;
        boolean insideImg = false;
        String feedTitle = "";
        String feedAuthor = "";
        String feedDescription = "";
        String feedItunesSummary = "";
        // imageUrl comes from itunes:image and wins at the end over fallbackImageUrl, which comes
        // from an RSS image url or an Atom icon or logo.
        String imageUrl = null;
        String fallbackImageUrl = null;
        String linkUrl = null;
        String language = null;
        String podcastGuid = null;
        String newFeedUrl = null;
        // Non-null only between an item start tag and its end tag. While it is set, every start
        // tag goes to the item handlers and none goes to the channel handlers.
        FeedItemBuilder currentItem = null;

        // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
        while (eventType != 1) {
            switch (eventType) {
                case 2: {
                    // Names are lowercased with Locale.ROOT so matching ignores case regardless of
                    // the device locale. For example, itunes:episodeType becomes
                    // itunes:episodetype.
                    String localName = parser.getName().toLowerCase(Locale.ROOT);
                    // Runs only for the first start tag: a document starting with <html> throws
                    // with the message 'Root <html>'.
                    if (!isRoot) {
                        if (!localName.equals("rss") && !localName.equals("feed") && !localName.equals("rdf:rdf")) {
                            throw new FeedParseException("Root <" + localName + ">");
                        }

                        isRoot = true;
                        isAtom = localName.equals("feed");
                    }

                    // In RSS only item opens a builder. entry does so only in an Atom document, so
                    // an entry tag inside an RSS feed is handled as an ordinary element.
                    if (!localName.equals("item") && (!isAtom || !localName.equals("entry"))) {
                        // Once an item closes, tags fall back to the channel handlers, so channel
                        // fields placed after the items are still read.
                        if (currentItem != null) {
                            // Each case label is the String.hashCode of the lowercase name it
                            // guards. The equals check confirms the match, because different names
                            // can share a hash, so a new tag needs its exact hash here. Unmatched
                            // tags are skipped, but their children still arrive as separate start
                            // tags.
                            switch (localName.hashCode()) {
                            case -2003184260:
                                // Only the first accepted chapters link is kept. The type must be
                                // absent or empty, or contain lowercase json, so
                                // application/json+chapters is taken and text/html is not. The URL
                                // is trimmed here and normalized only when the episode is built.
                                if (localName.equals("podcast:chapters") && currentItem.chaptersUrl == null) {
                                    String url = parser.getAttributeValue(null, "url");
                                    String type = parser.getAttributeValue(null, "type");
                                    if (type == null) {
                                        type = "";
                                    }

                                    if (url != null && !StringsKt.isBlank(url) && (type.length() == 0 || StringsKt.contains(type, "json", false))) {
                                        currentItem.chaptersUrl = StringsKt.trim(url).toString();
                                    }
                                }
                                break;
                            case -1857640538:
                                if (localName.equals("summary")) {
                                    // Atom summary and RSS description share one field, and the
                                    // first non-empty one wins, so the element that comes earlier
                                    // decides.
                                    if (currentItem.description.length() == 0) {
                                        currentItem.description = readElementText(parser);
                                    }
                                }
                                break;
                            case -1724961555:
                                if (localName.equals("itunes:episodetype")) {
                                    // The value is trimmed and lowercased. Each occurrence
                                    // overwrites the one before, and a blank one resets it to
                                    // null.
                                    String episodeType = StringsKt.trim(readElementText(parser)).toString().toLowerCase(Locale.ROOT);
                                    if (StringsKt.isBlank(episodeType)) {
                                        episodeType = null;
                                    }

                                    currentItem.episodeType = episodeType;
                                }
                                break;
                            case -1724546052:
                                if (localName.equals("description")) {
                                    if (currentItem.description.length() == 0) {
                                        currentItem.description = readElementText(parser);
                                    }
                                }
                                break;
                            case -1244570867:
                                if (localName.equals("content:encoded")) {
                                    // content:encoded and Atom content share this field, and the
                                    // first non-empty one wins. When the episode is built, it
                                    // replaces the description only if it is strictly longer.
                                    if (currentItem.content.length() == 0) {
                                        currentItem.content = readElementText(parser);
                                    }
                                }
                                break;
                            case -731142119:
                                if (localName.equals("podcast:season")) {
                                    // podcast:season only fills an empty slot, while itunes:season
                                    // always overwrites. So podcast:season is ignored once
                                    // itunes:season has set a number. Text that is not a whole
                                    // number leaves null.
                                    if (currentItem.season == null) {
                                        String seasonText = StringsKt.trim(readElementText(parser)).toString();
                                        currentItem.season = StringsKt.toIntOrNull(seasonText);
                                    }
                                }
                                break;
                            case -503403805:
                                // The first accepted media:content is kept, and it is used as the
                                // audio source only when no enclosure was accepted. It is accepted
                                // for an audio MIME type or when VectorFactory.areEqual matches
                                // the medium attribute against audio. A missing or non-numeric
                                // fileSize becomes 0.
                                if (localName.equals("media:content") && currentItem.mediaUrl == null) {
                                    String url = parser.getAttributeValue(null, "url");
                                    String type = parser.getAttributeValue(null, "type");
                                    if (url != null && !StringsKt.isBlank(url) && (isAudioMimeType(type) || VectorFactory.areEqual(parser.getAttributeValue(null, "medium"), "audio"))) {
                                        currentItem.mediaUrl = StringsKt.trim(url).toString();
                                        currentItem.mediaType = type;
                                        String fileSizeText = parser.getAttributeValue(null, "fileSize");
                                        long fileSize = 0L;
                                        if (fileSizeText != null) {
                                            Long parsed = StringsKt.toLongOrNull(fileSizeText);
                                            if (parsed != null) {
                                                fileSize = parsed;
                                            }
                                        }

                                        currentItem.mediaFileSize = fileSize;
                                    }
                                }
                                break;
                            case -408410235:
                                if (localName.equals("podcast:episode")) {
                                    if (currentItem.episodeNumber == null) {
                                        // Decimals are accepted and truncated toward zero, so 4.9
                                        // gives 4 and -1.5 gives -1. This only fills an empty
                                        // slot, unlike itunes:episode.
                                        Double number = StringsKt.toDoubleOrNull(StringsKt.trim(readElementText(parser)).toString());
                                        currentItem.episodeNumber = number != null ? Integer.valueOf((int) number.doubleValue()) : null;
                                    }
                                }
                                break;
                            case -325871213:
                                if (localName.equals("psc:chapter")) {
                                    // Start times go through parseDuration, so 00:01:30.5 gives
                                    // 90500 ms. An unparsable start gives -1, which drops the
                                    // chapter, as does a missing or blank title. href and image
                                    // become null unless they use http or https. Chapters are
                                    // appended in document order and sorted at build time.
                                    long start = parseDuration(parser.getAttributeValue(null, "start"));
                                    String title = parser.getAttributeValue(null, "title");
                                    if (title != null) {
                                        title = normalizeWhitespace(title);
                                    } else {
                                        title = null;
                                    }

                                    if (start >= 0L && title != null && !StringsKt.isBlank(title)) {
                                        ArrayList chapters = currentItem.chapters;
                                        String href = parser.getAttributeValue(null, "href");
                                        String chapterUrl = href != null ? normalizeUrl(href) : null;
                                        String image = parser.getAttributeValue(null, "image");
                                        String chapterImage = image != null ? normalizeUrl(image) : null;
                                        chapters.add(new Chapter(start, title, chapterUrl, chapterImage));
                                    }
                                }
                                break;
                            case -235611093:
                                if (localName.equals("pubdate")) {
                                    // pubdate, updated, dc:date and published all fill one field,
                                    // and the first one present wins, so an entry with published
                                    // before updated keeps published. An empty element still
                                    // counts as present. The text is parsed only when the item
                                    // closes.
                                    if (currentItem.pubDate == null) {
                                        currentItem.pubDate = readElementText(parser);
                                    }
                                }
                                break;
                            case -234430277:
                                if (localName.equals("updated")) {
                                    if (currentItem.pubDate == null) {
                                        currentItem.pubDate = readElementText(parser);
                                    }
                                }
                                break;
                            case 3355:
                                if (localName.equals("id")) {
                                    // id and guid share one slot. A blank value is stored as null
                                    // so a later id or guid can still fill it. With none at all,
                                    // the episode's guid becomes its audio URL.
                                    if (currentItem.guid == null) {
                                        String guid = readElementText(parser);
                                        if (StringsKt.isBlank(guid)) {
                                            guid = null;
                                        }

                                        currentItem.guid = guid;
                                    }
                                }
                                break;
                            case 3184265:
                                if (localName.equals("guid")) {
                                    if (currentItem.guid == null) {
                                        String guid = readElementText(parser);
                                        if (StringsKt.isBlank(guid)) {
                                            guid = null;
                                        }

                                        currentItem.guid = guid;
                                    }
                                }
                                break;
                            case 3321850:
                                if (localName.equals("link")) {
                                    // Atom links carry their target in attributes. rel=enclosure
                                    // with an audio type or suffix sets the enclosure, overwriting
                                    // any earlier one, and parses its length without trimming.
                                    // Otherwise, a link with no rel or with rel=alternate fills
                                    // the page link once. RSS links are element text, and the
                                    // first non-blank one wins.
                                    if (isAtom) {
                                        String rel = parser.getAttributeValue(null, "rel");
                                        String href = parser.getAttributeValue(null, "href");
                                        String type = parser.getAttributeValue(null, "type");
                                        if (VectorFactory.areEqual(rel, "enclosure") && href != null && !StringsKt.isBlank(href) && (isAudioMimeType(type) || hasAudioExtension(href))) {
                                            currentItem.enclosureUrl = href;
                                            currentItem.enclosureType = type;
                                            String lengthText = parser.getAttributeValue(null, "length");
                                            long length = 0L;
                                            if (lengthText != null) {
                                                Long parsed = StringsKt.toLongOrNull(lengthText);
                                                if (parsed != null) {
                                                    length = parsed;
                                                }
                                            }

                                            currentItem.enclosureLength = length;
                                        } else if ((rel == null || rel.equals("alternate")) && currentItem.link == null) {
                                            currentItem.link = href;
                                        }
                                    } else if (currentItem.link == null) {
                                        String link = readElementText(parser);
                                        if (StringsKt.isBlank(link)) {
                                            link = null;
                                        }

                                        currentItem.link = link;
                                    }
                                }
                                break;
                            case 110371416:
                                if (localName.equals("title")) {
                                    // An empty title leaves the slot open for a later title
                                    // element. An item whose title is still blank after
                                    // normalization is dropped at build time.
                                    if (currentItem.title.length() == 0) {
                                        currentItem.title = readElementText(parser);
                                    }
                                }
                                break;
                            case 531809116:
                                if (localName.equals("itunes:duration")) {
                                    // Each itunes:duration overwrites the one before. The text
                                    // becomes milliseconds only when the item closes.
                                    currentItem.duration = readElementText(parser);
                                }
                                break;
                            case 581781651:
                                if (localName.equals("itunes:image")) {
                                    // The first itunes:image fills this slot, read from href only.
                                    // If href is missing the slot stays null, so a later
                                    // itunes:image can still fill it.
                                    if (currentItem.imageUrl == null) {
                                        currentItem.imageUrl = parser.getAttributeValue(null, "href");
                                    }
                                }
                                break;
                            case 951530617:
                                if (localName.equals("content")) {
                                    if (currentItem.content.length() == 0) {
                                        currentItem.content = readElementText(parser);
                                    }
                                }
                                break;
                            case 1134277291:
                                if (localName.equals("itunes:season")) {
                                    // This always overwrites, and text such as 1.0 or 2a sets the
                                    // season to null.
                                    String seasonText = StringsKt.trim(readElementText(parser)).toString();
                                    currentItem.season = StringsKt.toIntOrNull(seasonText);
                                }
                                break;
                            case 1271814366:
                                if (localName.equals("itunes:summary")) {
                                    if (currentItem.itunesSummary.length() == 0) {
                                        currentItem.itunesSummary = readElementText(parser);
                                    }
                                }
                                break;
                            case 1432853874:
                                if (localName.equals("enclosure")) {
                                    // A stored enclosure is replaced only when none is stored or
                                    // its type is not audio. A candidate is accepted for an audio
                                    // type, or for a missing or blank type with an audio suffix.
                                    // So an untyped a.mp3 followed by b.m4a with type audio/mp4
                                    // keeps b, while two typed audio enclosures keep the first. A
                                    // non-numeric trimmed length becomes 0.
                                    if (currentItem.enclosureUrl == null || !isAudioMimeType(currentItem.enclosureType)) {
                                        String url = parser.getAttributeValue(null, "url");
                                        String type = parser.getAttributeValue(null, "type");
                                        if (url != null && !StringsKt.isBlank(url) && (isAudioMimeType(type) || (type == null || StringsKt.isBlank(type)) && hasAudioExtension(url))) {
                                            currentItem.enclosureUrl = StringsKt.trim(url).toString();
                                            currentItem.enclosureType = type;
                                            String lengthText = parser.getAttributeValue(null, "length");
                                            long length = 0L;
                                            if (lengthText != null) {
                                                String trimmedLength = StringsKt.trim(lengthText).toString();
                                                Long parsed = StringsKt.toLongOrNull(trimmedLength);
                                                if (parsed != null) {
                                                    length = parsed;
                                                }
                                            }

                                            currentItem.enclosureLength = length;
                                        }
                                    }
                                }
                                break;
                            case 1446981065:
                                if (localName.equals("dc:date")) {
                                    if (currentItem.pubDate == null) {
                                        currentItem.pubDate = readElementText(parser);
                                    }
                                }
                                break;
                            case 1447404014:
                                if (localName.equals("published")) {
                                    if (currentItem.pubDate == null) {
                                        currentItem.pubDate = readElementText(parser);
                                    }
                                }
                                break;
                            case 1585016627:
                                if (localName.equals("itunes:episode")) {
                                    // This always overwrites and needs a whole number: 12 sets 12,
                                    // but 12.0 sets null, unlike podcast:episode, which truncates.
                                    String episodeText = StringsKt.trim(readElementText(parser)).toString();
                                    currentItem.episodeNumber = StringsKt.toIntOrNull(episodeText);
                                }
                                break;
                            default:
                                break;
                            }
                        } else {
                            // The flag stays set until the image end tag, and the url child read
                            // while it is set becomes the fallback image.
                            if (localName.equals("image") && !isAtom) {
                                insideImg = true;
                            }

                            switch (localName.hashCode()) {
                            case -2060497896:
                                if (localName.equals("subtitle")) {
                                    // Atom subtitle and RSS description share feedDescription, and
                                    // the first non-empty one wins. At the end it takes priority
                                    // over itunes:summary.
                                    if (feedDescription.length() == 0) {
                                        feedDescription = readElementText(parser);
                                    }
                                }
                                break;
                            case -1988507599:
                                if (localName.equals("dc:creator")) {
                                    // When no author is set yet, text in parentheses is taken as
                                    // the name: 'mail (Show Host)' becomes 'Show Host'. Text
                                    // without '(' is kept whole, and text with '(' but no ')'
                                    // keeps everything after '('.
                                    if (feedAuthor.length() == 0) {
                                        String creator = readElementText(parser);
                                        feedAuthor = StringsKt.substringAfter(creator, '(', creator);
                                        feedAuthor = StringsKt.substringBefore(feedAuthor, ')', feedAuthor);
                                    }
                                }
                                break;
                            case -1726240449:
                                if (localName.equals("podcast:guid")) {
                                    // Each occurrence overwrites the last. The value is trimmed
                                    // and checked for blank only at the end.
                                    podcastGuid = readElementText(parser);
                                }
                                break;
                            case -1724546052:
                                if (localName.equals("description")) {
                                    if (feedDescription.length() == 0) {
                                        feedDescription = readElementText(parser);
                                    }
                                }
                                break;
                            case -1720634682:
                                if (localName.equals("itunes:category")) {
                                    String category = parser.getAttributeValue(null, "text");
                                    // Only depth 3 or less counts. In RSS that is rss, channel and
                                    // itunes:category, so nested subcategories at depth 4 are
                                    // skipped. A tag without a text attribute is skipped.
                                    // Duplicates are removed at the end.
                                    if (category != null && parser.getDepth() <= 3) {
                                        categories.add(normalizeWhitespace(category));
                                    }
                                }
                                break;
                            case -1613589672:
                                if (localName.equals("language")) {
                                    // The last language element wins. It is trimmed at the end,
                                    // and a blank value becomes null.
                                    language = readElementText(parser);
                                }
                                break;
                            case -1406328437:
                                if (localName.equals("author")) {
                                    // readElementText joins the text of every child of author,
                                    // including the whitespace between them, which
                                    // normalizeWhitespace collapses at the end. Only an Atom
                                    // author counts, and only while no author is set.
                                    if (isAtom && feedAuthor.length() == 0) {
                                        feedAuthor = readElementText(parser);
                                    }
                                }
                                break;
                            case -899211243:
                                if (localName.equals("itunes:new-feed-url")) {
                                    // The last value wins. At the end it is trimmed and must use
                                    // http or https to become the redirect URL.
                                    newFeedUrl = readElementText(parser);
                                }
                                break;
                            case -81894193:
                                if (localName.equals("managingeditor")) {
                                    // Same parenthesis rule as dc:creator. managingEditor and
                                    // dc:creator compete for the empty author slot, and whichever
                                    // comes first wins.
                                    if (feedAuthor.length() == 0) {
                                        String editor = readElementText(parser);
                                        feedAuthor = StringsKt.substringAfter(editor, '(', editor);
                                        feedAuthor = StringsKt.substringBefore(feedAuthor, ')', feedAuthor);
                                    }
                                }
                                break;
                            case 116079:
                                if (localName.equals("url")) {
                                    // Only the first url inside an RSS image is kept, and it is
                                    // used only when itunes:image gave no URL.
                                    if (insideImg && fallbackImageUrl == null) {
                                        fallbackImageUrl = readElementText(parser);
                                    }
                                }
                                break;
                            case 3226745:
                                if (localName.equals("icon")) {
                                    // Atom icon and logo compete for the same fallback slot, and
                                    // the first one wins.
                                    if (isAtom && fallbackImageUrl == null) {
                                        fallbackImageUrl = readElementText(parser);
                                    }
                                }
                                break;
                            case 3321850:
                                if (localName.equals("link")) {
                                    // A link inside an image belongs to the image. In Atom, every
                                    // link with no rel or with rel=alternate overwrites linkUrl,
                                    // so the last wins and rel=self is skipped. In RSS the first
                                    // non-blank text wins. A prefixed atom:link is a different
                                    // name and never reaches this case.
                                    if (!insideImg) {
                                        if (isAtom) {
                                            String rel = parser.getAttributeValue(null, "rel");
                                            if (rel == null || rel.equals("alternate")) {
                                                linkUrl = parser.getAttributeValue(null, "href");
                                            }
                                        } else if (linkUrl == null) {
                                            linkUrl = readElementText(parser);
                                            if (StringsKt.isBlank(linkUrl)) {
                                                linkUrl = null;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3327403:
                                if (localName.equals("logo")) {
                                    if (isAtom && fallbackImageUrl == null) {
                                        fallbackImageUrl = readElementText(parser);
                                    }
                                }
                                break;
                            case 110371416:
                                if (localName.equals("title")) {
                                    // The image element's own title is skipped through insideImg,
                                    // and the first non-empty channel title wins.
                                    if (!insideImg && feedTitle.length() == 0) {
                                        feedTitle = readElementText(parser);
                                    }
                                }
                                break;
                            case 581781651:
                                if (localName.equals("itunes:image")) {
                                    // The href attribute is preferred, with the element text as
                                    // fallback, and the first non-blank value wins. It overrides
                                    // any fallback image at the end.
                                    if (imageUrl == null) {
                                        imageUrl = parser.getAttributeValue(null, "href");
                                        if (imageUrl == null) {
                                            imageUrl = readElementText(parser);
                                            if (StringsKt.isBlank(imageUrl)) {
                                                imageUrl = null;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 634284371:
                                if (localName.equals("itunes:author")) {
                                    // This overwrites unconditionally, so it beats an earlier
                                    // creator, editor or Atom author. Those cannot replace it
                                    // afterwards unless its text was empty.
                                    feedAuthor = readElementText(parser);
                                }
                                break;
                            case 1271814366:
                                if (localName.equals("itunes:summary")) {
                                    // Kept separately and used only when no description or
                                    // subtitle is non-blank.
                                    if (feedItunesSummary.length() == 0) {
                                        feedItunesSummary = readElementText(parser);
                                    }
                                }
                                break;
                            default:
                                break;
                            }
                        }
                    } else {
                        // A new item start replaces any builder still open and clears the image
                        // flag, so an unclosed image element cannot hide the channel's later title
                        // and link.
                        currentItem = new FeedItemBuilder();
                        insideImg = false;
                    }
                    break;
                }
                case 3: {
                    // End tags of elements read by readElementText never arrive here, because that
                    // method consumes them.
                    String localName = parser.getName().toLowerCase(Locale.ROOT);
                    // Any image end tag clears the flag, whether it belongs to an item or to the
                    // channel.
                    if (localName.equals("image")) {
                        insideImg = false;
                    }

                    // Each requirement below that fails leaves episode null, and the builder is
                    // discarded either way.
                    if ((localName.equals("item") || isAtom && localName.equals("entry")) && currentItem != null) {
                        // The enclosure is preferred, and media:content is used only without one.
                        // The MIME type and size are taken from the same source as the URL.
                        String audioUrl = currentItem.enclosureUrl;
                        if (audioUrl == null) {
                            audioUrl = currentItem.mediaUrl;
                        }

                        Episode episode = null;
                        if (audioUrl != null) {
                            // A URL that does not use http or https drops the item.
                            String url = normalizeUrl(audioUrl);
                            if (url != null) {
                                String mimeType;
                                long fileSize;
                                if (currentItem.enclosureUrl != null) {
                                    mimeType = currentItem.enclosureType;
                                    fileSize = currentItem.enclosureLength;
                                } else {
                                    mimeType = currentItem.mediaType;
                                    fileSize = currentItem.mediaFileSize;
                                }

                                // A title that is blank after normalization drops the item.
                                String title = normalizeWhitespace(currentItem.title);
                                if (!StringsKt.isBlank(title)) {
                                    // Prefer the full content when it is longer than the description
                                    String description = currentItem.content;
                                    // Worked case: content of 300 characters against a description
                                    // of 120 picks the content. Equal lengths keep the
                                    // description, and empty content never wins.
                                    if (description.length() <= currentItem.description.length()) {
                                        description = null;
                                    }

                                    if (description == null) {
                                        description = currentItem.description;
                                        // The iTunes summary is used only when the chosen text is
                                        // blank. Episode text keeps its HTML and is only trimmed.
                                        if (StringsKt.isBlank(description)) {
                                            description = currentItem.itunesSummary;
                                        }
                                    }

                                    // The normalized audio URL serves as identity when there is no
                                    // guid. So two guid-less items sharing an audio URL count as
                                    // duplicates in the final filter.
                                    String guid = currentItem.guid != null ? StringsKt.trim(currentItem.guid).toString() : url;

                                    // Stays 0 when there is no date element, the text is blank, or
                                    // no parse attempt succeeds.
                                    long publishedAt = 0L;
                                    String dateText = currentItem.pubDate;
                                    if (dateText != null) {
                                        Pattern whitespace = Pattern.compile("\\s+");
                                        String collapsed = whitespace.matcher(StringsKt.trim(dateText).toString()).replaceAll(" ");
                                        if (collapsed.length() > 0) {
                                            // ISO formats first, then RFC 822 style dates
                                            try {
                                                // ISO 8601 text with an offset, such as one ending
                                                // in +02:00 or Z, succeeds here. Text with a
                                                // bracketed region zone needs the ZonedDateTime
                                                // attempt that follows.
                                                publishedAt = OffsetDateTime.parse(collapsed).toInstant().toEpochMilli();
                                            } catch (Throwable offsetError) {
                                                try {
                                                    publishedAt = ZonedDateTime.parse(collapsed).toInstant().toEpochMilli();
                                                } catch (Throwable zonedError) {
                                                    // Strips a leading weekday name of 2 to 9 letters
                                                    // together with an optional comma, so both 'Tue, '
                                                    // and 'Tuesday ' are removed before the day number.
                                                    Pattern weekday = Pattern.compile("^[A-Za-z]{2,9},? ");
                                                    String withoutWeekday = weekday.matcher(collapsed).replaceAll("");
                                                    // Commas are removed, the text is split on single
                                                    // spaces, and each token passes through
                                                    // EpisodeQueryHandler as the tokens are rejoined
                                                    // with single spaces.
                                                    String cleaned = CollectionsKt.joinToString(StringsKt.split(StringsKt.replace(withoutWeekday, ",", "", false), new char[]{' '}, false, 0), " ", "", "", -1, "...", new EpisodeQueryHandler((byte) 17));
                                                    // Removes the colon from a trailing offset, turning
                                                    // +02:00 into +0200, the form the Z pattern reads.
                                                    Pattern offsetColon = Pattern.compile("([+-]\\d{2}):(\\d{2})$");
                                                    String normalized = offsetColon.matcher(cleaned).replaceAll("$1$2");

                                                    boolean parsed = false;
                                                    // A failed parse throws and is ignored, and the loop
                                                    // stops at the first formatter that succeeds.
                                                    for (Object formatter : ZONED_FORMATTERS) {
                                                        try {
                                                            publishedAt = ZonedDateTime.parse(normalized, (DateTimeFormatter) formatter).toInstant().toEpochMilli();
                                                            parsed = true;
                                                            break;
                                                        } catch (Throwable ignored) {
                                                        }
                                                    }

                                                    // Reached only when no zoned formatter parsed. A
                                                    // day, month name and year with no time gives that
                                                    // day's midnight in UTC.
                                                    if (!parsed) {
                                                        for (Object formatter : LOCAL_FORMATTERS) {
                                                            try {
                                                                publishedAt = LocalDateTime.parse(normalized, (DateTimeFormatter) formatter).toInstant(ZoneOffset.UTC).toEpochMilli();
                                                                break;
                                                            } catch (Throwable ignored) {
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // parseDuration returns -1 for a missing or unparsable
                                    // duration. That result and any negative value are stored as
                                    // 0.
                                    long parsedDuration = parseDuration(currentItem.duration);
                                    long duration = parsedDuration < 0L ? 0L : parsedDuration;

                                    String type = null;
                                    if (mimeType != null) {
                                        type = StringsKt.trim(mimeType).toString();
                                        if (StringsKt.isBlank(type)) {
                                            type = null;
                                        }
                                    }

                                    // A negative size, which a length such as -1 can produce, is
                                    // stored as 0.
                                    long length = fileSize < 0L ? 0L : fileSize;
                                    String descriptionText = StringsKt.trim(description).toString();
                                    // Image, page link and chapters URL are normalized here. Any
                                    // of them that does not use http or https becomes null without
                                    // dropping the episode.
                                    String episodeImage = currentItem.imageUrl != null ? normalizeUrl(currentItem.imageUrl) : null;
                                    String episodeLink = currentItem.link != null ? normalizeUrl(currentItem.link) : null;
                                    String chaptersUrl = currentItem.chaptersUrl != null ? normalizeUrl(currentItem.chaptersUrl) : null;
                                    // Chapters are sorted with LambdaComparator into a new list,
                                    // and the builder's list keeps its appended order.
                                    List chapters = CollectionsKt.sortedWith(currentItem.chapters, new LambdaComparator((byte) 10));
                                    Integer season = currentItem.season;
                                    Integer episodeNumber = currentItem.episodeNumber;
                                    String episodeType = currentItem.episodeType;
                                    episode = new Episode(guid, title, publishedAt, duration, url, type, length, descriptionText, episodeImage, episodeLink, chaptersUrl, chapters, season, episodeNumber, episodeType);
                                }
                            }
                        }

                        if (episode != null) {
                            episodes.add(episode);
                        }

                        // Cleared even when the item was dropped, so the following tags go back to
                        // the channel handlers.
                        currentItem = null;
                    }
                    break;
                }
                default:
                    break;
            }

            // After a handler has used readElementText, the current event is that element's end
            // tag, and next moves past it.
            eventType = parser.next();
        }

        // Reached only when the stream ended without any start tag.
        if (!isRoot) {
            throw new FeedParseException("Empty document");
        } else {
            String title = normalizeWhitespace(feedTitle);
            String author = normalizeWhitespace(feedAuthor);
            // A non-blank description or subtitle replaces the iTunes summary, which is only a
            // fallback.
            if (!StringsKt.isBlank(feedDescription)) {
                feedItunesSummary = feedDescription;
            }

            String description;
            if (StringsKt.isBlank(feedItunesSummary)) {
                description = "";
            } else {
                // Turn simple HTML into plain text with line breaks
                Pattern lineBreaks = Pattern.compile("(?i)<br\\s*/?>|</p>|</li>");
                // Example: '<p>One &amp; two</p><p>Three</p>' becomes 'One & two\nThree'. Each
                // </p> becomes a newline, the other tags are dropped, entities are decoded and the
                // lines and the result are trimmed. Decoding happens after tag removal, so an
                // encoded '&lt;b&gt;' survives as a literal '<b>'.
                String text = lineBreaks.matcher(feedItunesSummary).replaceAll("\n");
                Pattern tags = Pattern.compile("<[^>]+>");
                text = tags.matcher(text).replaceAll("");
                text = unescapeHtml(text);
                text = StringsKt.replace(text, ' ', ' ', false);
                // Only spaces and tabs are collapsed here, so the newlines created above survive
                // as line breaks.
                Pattern spaces = Pattern.compile("[ \\t]+");
                Iterable lines = StringsKt.lines(text);
                ArrayList cleanedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                for (String line : (Iterable<String>) lines) {
                    String collapsed = spaces.matcher(line).replaceAll(" ");
                    cleanedLines.add(StringsKt.trim(collapsed).toString());
                }

                String joined = CollectionsKt.joinToString(cleanedLines, "\n", "", "", -1, "...", null);
                // Runs of three or more newlines become two, so paragraphs separated by several
                // empty lines end up with one blank line between them.
                Pattern blankLines = Pattern.compile("\n{3,}");
                joined = blankLines.matcher(joined).replaceAll("\n\n");
                description = StringsKt.trim(joined).toString();
            }

            // itunes:image wins. The RSS image url or the Atom icon or logo is used only without
            // it, and either one goes through normalizeUrl.
            if (imageUrl == null) {
                imageUrl = fallbackImageUrl;
            }

            String image = imageUrl != null ? normalizeUrl(imageUrl) : null;
            String link = linkUrl != null ? normalizeUrl(linkUrl) : null;

            String feedLanguage = null;
            // A blank language, like a blank podcast guid below, becomes null.
            if (language != null) {
                String trimmed = StringsKt.trim(language).toString();
                if (trimmed.length() > 0) {
                    feedLanguage = trimmed;
                }
            }

            String feedGuid = null;
            if (podcastGuid != null) {
                String trimmed = StringsKt.trim(podcastGuid).toString();
                if (trimmed.length() > 0) {
                    feedGuid = trimmed;
                }
            }

            // LinkedHashSet drops repeated categories while keeping the order of first appearance.
            // Names are compared exactly, so the same name in different cases stays twice.
            List categoryList = CollectionsKt.toList(new LinkedHashSet<>(categories));
            // Trimmed before normalizeUrl, which trims again. A value that does not use http or
            // https gives no redirect.
            String redirectUrl = newFeedUrl != null ? normalizeUrl(StringsKt.trim(newFeedUrl).toString()) : null;

            // Drop episodes whose guid was already seen
            HashSet seenGuids = new HashSet<>();
            ArrayList uniqueEpisodes = new ArrayList<>();
            for (Episode episode : episodes) {
                // HashSet.add returns false for a guid already seen, so the first episode in
                // document order with a given guid is kept and later ones are dropped.
                if (seenGuids.add(episode.guid)) {
                    uniqueEpisodes.add(episode);
                }
            }

            return new FeedQuery(title, author, description, image, link, feedLanguage, feedGuid, categoryList, redirectUrl, uniqueEpisodes);
        }
    }

    /**
     * Returns milliseconds, or -1 for null, blank or unparsable input. Fractional seconds are
     * truncated to whole milliseconds. Negative numbers are not rejected and come back negative.
     */
    public static long parseDuration(String value) {
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed.length() > 0) {
                // Accepts plain seconds or [hh:]mm:ss
                if (StringsKt.contains(trimmed, ':', false)) {
                    // Every part must parse as a number, so '1::30' or '5:' has an empty part and
                    // returns -1. Parts are trimmed, so '1 : 30' works.
                    Iterable parts = StringsKt.split(trimmed, new char[]{':'}, false, 0);
                    ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        Double number = StringsKt.toDoubleOrNull(StringsKt.trim(part).toString());
                        if (number != null) {
                            numbers.add(number);
                        } else {
                            return -1L;
                        }
                    }

                    // Parts are folded base 60 from the left: '1:02:03' gives ((1*60)+2)*60+3 =
                    // 3723 s, returned as 3723000, and '02:03' gives 123000. Four or more parts
                    // return -1. Parts are not range checked, so '1:75' gives 135000.
                    if (numbers.size() <= 3) {
                        double seconds = 0.0;
                        for (Object number : numbers) {
                            seconds = seconds * 60.0 + ((Number) number).doubleValue();
                        }

                        return (long) (seconds * 1000.0);
                    } else {
                        return -1L;
                    }
                }

                // A plain number means seconds: '90.5' gives 90500 and '3600' gives 3600000. Text
                // such as 'PT5M' is not a number and gives -1.
                Double number = StringsKt.toDoubleOrNull(trimmed);
                if (number != null) {
                    return (long) (number.doubleValue() * 1000.0);
                }
            }
        }

        return -1L;
    }

    /**
     * Call only when the parser sits on a start tag. It returns the joined text of that element
     * and all its descendants and leaves the parser on the element's matching end tag. Example:
     * <t>a<b>c</b>d</t> yields 'acd'.
     */
    public static String readElementText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder builder = new StringBuilder();
        // depth counts open elements, starting at 1 for the element already entered. Nested start
        // and end tags move it up and down, and the loop ends when the element's own end tag
        // brings it to 0.
        int depth = 1;

        while (depth > 0) {
            switch (parser.next()) {
                case 1:
                    // If the document ends before the matching end tag, the partial text is
                    // returned; without this the loop would keep receiving END_DOCUMENT and never
                    // finish.
                    return builder.toString();
                case 2:
                    ++depth;
                    break;
                case 3:
                    --depth;
                    break;
                // text, CDATA and entity references
                case 4:
                case 5:
                case 6:
                    // Null text is skipped rather than appended as the word null.
                    String text = parser.getText();
                    if (text != null) {
                        builder.append(text);
                    }
                    break;
                default:
                    break;
            }
        }

        return builder.toString();
    }
}
