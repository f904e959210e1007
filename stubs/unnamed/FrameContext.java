// Stands in for the frame scope that EpisodeQueryHandler's cases 3 and 4 take and do not read.
package unnamed;

public interface FrameContext {
}
