// Stands in for a library's scoped call: the runner, the block run in a scope, the unused second argument and the
// lambda that joins block and scope.
package unnamed

class CallScope

class CallArgument

interface ScopedBlock {
    suspend fun invoke(scope: CallScope)
}

class BoundBlock(private val value: ScopedBlock, private val scope: CallScope, private val arity: Int) {
    suspend fun invoke() = value.invoke(scope)
}

class BlockRunner {
    suspend fun run(block: BoundBlock) = block.invoke()
}
