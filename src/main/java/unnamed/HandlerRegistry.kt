/*
 * Keeps a state flow and bring-into-view nodes, asking each node in turn to reveal one rectangle.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.runtime.collection.mutableVectorOf
import kotlinx.coroutines.flow.MutableStateFlow

class HandlerRegistry {
    /** The library's choices; PodcastRepository.filteredEpisodes follows its episode filter. */
    val state = MutableStateFlow(RegistryState())
    private val handlers = mutableVectorOf<BringIntoViewNode>()

    suspend fun runHandlers(input: Rect) {
        handlers.forEach {
            // Nodes run one after another; a suspending node delays the rest.
            it.bringIntoView { input }
        }
    }
}
