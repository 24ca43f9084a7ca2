/*
 * Sealed, so a when over it can cover the three states without an else branch.
 */
package resource

/**
 * The state of a load: Loading, Success with its data, or Error with its message.
 */
sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()
    class Error<T>(val message: String) : Resource<T>()
    class Loading<T> : Resource<T>()
}
