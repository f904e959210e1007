// Stands in for a library's scoped call: the runner (ib), the block (n7) run in a scope (s7), the unused second
// argument (jj0) and the decompiled lambda that joins block and scope (k).
package unnamed

class s7

class jj0

interface n7 {
    suspend fun invoke(scope: s7)
}

class k(private val value: n7, private val scope: s7, private val arity: Int) {
    suspend fun invoke() = value.invoke(scope)
}

class ib {
    suspend fun f(block: k) = block.invoke()
}
