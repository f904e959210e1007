package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Tutucuyu verilen değere çeken coroutine. `mode` 0 ise işi [sr3] bloğuna
 * devreder; değilse durumu doğrudan yeni değere atlatır.
 */
class ValueUpdateCoroutine(
    private val holder: bs3,
    private val value: Any?,
    private val controller: en4,
    private val mode: Byte,
) {

    suspend operator fun invoke() {
        if (mode != 0.toByte()) {

            with(holder) {
                u()
                m = Long.MIN_VALUE
                A(0.0f)


                // Atlanan değerin hangi duruma denk geldiğine göre sıfırlama işareti seçilir.
                val status = when {
                    value == c.value -> -4.0f
                    value == b.value -> -5.0f
                    else -> -3.0f
                }


                controller.q(value)
                controller.n(0L)
                // Must follow the status choice, which compares against the previous b.value.
                b.value = value
                A(0.0f)
                n(value)
                controller.j(status)
                // Only a value matching neither c nor b triggers E().
                if (status == -3.0f) {
                    E()
                }
                controller.i()
            }
            return
        }

        // Mode 0 hands the whole update to sr3 instead of setting state here.
        coroutineScope(sr3(holder, value, controller, null))
    }
}
