package unnamed

/** Podcast genres: the iTunes label and genre id, also matched against feed and PodcastIndex categories. */
enum class Genre(val label: String, val itunesGenreId: Int) {
    ARTS("Arts", 1301),
    BUSINESS("Business", 1321),
    COMEDY("Comedy", 1303),
    EDUCATION("Education", 1304),
    FICTION("Fiction", 1483),
    GOVERNMENT("Government", 1511),
    HEALTH("Health & Fitness", 1512),
    HISTORY("History", 1487),
    KIDS("Kids & Family", 1305),
    LEISURE("Leisure", 1502),
    MUSIC("Music", 1310),
    NEWS("News", 1489),
    RELIGION("Religion & Spirituality", 1314),
    SCIENCE("Science", 1533),
    SOCIETY("Society & Culture", 1324),
    SPORTS("Sports", 1545),
    TECHNOLOGY("Technology", 1318),
    TRUE_CRIME("True Crime", 1488),
    TV("TV & Film", 1309);

    companion object {
        /** Lowercased RSS category text, e.g. "society & culture". */
        @JvmField
        val byKey: Map<String, Genre> = entries.associateBy { it.label.lowercase() }

        /** Lowercased PodcastIndex category names: each part of a label, e.g. "society" and "culture". */
        @JvmField
        val byCategoryName: Map<String, Genre> =
            entries.flatMap { g -> g.label.lowercase().split(" & ").map { it to g } }.toMap()
    }
}
