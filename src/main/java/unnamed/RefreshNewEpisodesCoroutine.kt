/*
 * Marks a podcast as subscribed and keeps only its most recently published episode flagged as new.
 * It clears the flag on every other episode with one SQL update.
 */
package unnamed

internal class RefreshNewEpisodesCoroutine(
  private val database: PodcastRepository,

  private val podcastId: String,
) {
  suspend operator fun invoke() {
    val episodeDao = database.feedDao
    val podcastDao = database.podcastDao
    podcastDao.setSubscribed(podcastId, true)
    val recentEpisodes: List<CachedEntry> = episodeDao.getEpisodes(podcastId)
    val latestEpisodeId = recentEpisodes
        .maxByOrNull { episode ->
          episode.publishedAt
        }
        ?.id
    val excludeIds = latestEpisodeId
        ?.let { id -> listOf(id) }
        ?: emptyList()
    // Every episode of the podcast except the latest one stops being new.
    val builder = StringBuilder()
    builder.append("UPDATE episode SET isNew = 0 WHERE podcastId = ? AND id NOT IN (")
    // Builds one placeholder per excluded id, for example "NOT IN (?)" for a single latest
    // episode; with no episodes the parentheses stay empty.
    val size = excludeIds.size
    for (i in 0 until size) {
      builder.append("?")
      if (i < size - 1) {
        builder.append(",")
      }
    }
    val sql = builder.append(")").toString()
    episodeDao.db.perform(false, true, SqlWrite(sql, podcastId, excludeIds))
  }
}
