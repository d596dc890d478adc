/*
 * Scrambling is either off or enabled with a word, which may still be null when enabled.
 */
package com.velvivia.vpnsdk.domain.value

sealed class Scramble {
    object None : Scramble()
    data class Enabled(val word: String?) : Scramble()
}
