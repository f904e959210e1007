package unnamed;

import java.util.ArrayList;

/**
 * What FeedParser has gathered so far for the item or entry it is inside; turned into an Episode
 * at the item's end tag.
 */
public final class FeedItemBuilder {
    public String title = "";
    public String description = "";
    public String content = "";
    public String itunesSummary = "";
    public String guid;
    public String link;
    public String pubDate;
    public String duration;
    public String imageUrl;
    public String chaptersUrl;
    public String episodeType;
    public Integer season;
    public Integer episodeNumber;
    public String enclosureUrl;
    public String enclosureType;
    public long enclosureLength;
    public String mediaUrl;
    public String mediaType;
    public long mediaFileSize;
    public final ArrayList chapters = new ArrayList();
}
