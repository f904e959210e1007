// Stands in for a parser that EpisodeQueryHandler's case 25 runs.
package unnamed;

public interface Parser {
    Object parse();
}
