/*
 * Builds a text report of the integration state and shows it on the checker's page. With no stored
 * mediation config, it reports only that the SDK is not initialized. Otherwise it reports the
 * manager registered for the config id, then one line per network adapter. The text is assembled
 * where the coroutine runs, and only the page update is posted through SdkExecutor.post.
 */
package unnamed

import com.velvovik.internal.content.NetworkAdapter
import com.velvovik.internal.integration.IntegrationChecker
import com.velvovik.internal.main.ManagerRegistry
import com.velvovik.sdk.base.SdkExecutor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The integration checks: one line for the SDK and one per network adapter, shown on the page. */
class IntegrationTask(private val checker: IntegrationChecker, completion: Continuation<*>?, flags: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lines = StringBuilder()
        // The volatile config is read once, so the id and the adapter loop come from the same
        // snapshot even if another init replaces it.
        val config = AppConfig.mediationConfig
        if (config == null) {
            lines.append("SDK: not initialized\n")
        } else {
            val manager = ManagerRegistry.obtain(config.id)
            lines.append("SDK ").append(config.id).append(": ")
                .append(if (manager.isInitialized()) "initialized" else "error " + manager.initError).append('\n')
            for (adapter in config.adapters.values) {
                lines.append(adapter.identifier).append(": ").append(status(adapter)).append('\n')
            }
        }
        SdkExecutor.post { checker.page.showResults(lines.toString()) }
    }

    private fun status(adapter: NetworkAdapter): String = when (adapter.initStatus) {
        NetworkAdapter.INIT_DONE -> "ready"
        NetworkAdapter.INIT_FAILED -> "failed: " + adapter.initError
        NetworkAdapter.INIT_RUNNING -> "initializing"
        else -> "not initialized"
    }
}
