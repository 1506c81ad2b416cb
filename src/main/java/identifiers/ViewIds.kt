package identifiers

import kotlin.random.Random

/**
 * Ids for the buttons the layout editor adds. They are random positive numbers, so a new button does not take the
 * id of a button restored from the editor cache (whose ids are the ones given out in an earlier session).
 */
object ViewIds {
    @JvmField
    val generator: Iterator<Int> = generateSequence { Random.nextInt(1, Int.MAX_VALUE) }.iterator()
}
