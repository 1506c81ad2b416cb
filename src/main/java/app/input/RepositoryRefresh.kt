/*
 * Suspends on the owner's store refresh and returns whatever it yields.
 */
package app.input

class RepositoryRefresh(private val owner: InputRepository) {

    suspend fun run(): Any = owner.store.refresh()
}
