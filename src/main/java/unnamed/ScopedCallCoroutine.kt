package unnamed

internal class ScopedCallCoroutine(
  private val target: ib,

  private val value: n7,
) {
  /**
   * The second argument is never read; only scope reaches target.
   */
  suspend operator fun invoke(scope: s7, ignored: jj0) {
    target.f(k(value, scope, 1))
  }
}
