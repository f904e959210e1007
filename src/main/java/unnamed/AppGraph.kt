package unnamed

import android.content.Context
import app.velsatec.voci.VociApp

/** Finds the process's AppContainer from any context. */
object AppGraph {
    @JvmStatic
    fun from(context: Context): AppContainer = (context.applicationContext as VociApp).container
}
