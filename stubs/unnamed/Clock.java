// Stands in for the extractor defaults that Media3's media source factory is given; no media is parsed here.
package unnamed;

public final class Clock {
}
