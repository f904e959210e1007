package unnamed;

/** A document that is not a feed: no root element, or a root other than rss, feed or rdf:RDF. */
public final class FeedParseException extends Exception {
    public FeedParseException(String message) {
        super(message);
    }
}
