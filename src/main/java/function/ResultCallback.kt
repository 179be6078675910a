/*
 * Declared as a single-method interface, so a Kotlin lambda can be passed wherever one is
 * expected.
 */
package function

/**
 * Receives the result of whatever it was handed to.
 */
fun interface ResultCallback<T> {
    fun onResult(result: T)
}
