/*
 * Runs the stored block through the target, bound to the given scope; the argument is unused.
 */
package unnamed

internal class ScopedCallCoroutine(
  private val target: BlockRunner,

  private val value: ScopedBlock,
) {
  suspend operator fun invoke(scope: CallScope, ignored: CallArgument) {
    target.run(BoundBlock(value, scope, 1))
  }
}
