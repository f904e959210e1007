package unnamed;

/** ChapterParser's name (kind 7) for the chapter order by start time. */
public final class ListComparator extends LambdaComparator {
    public ListComparator(byte kind) {
        super(kind);
    }
}
