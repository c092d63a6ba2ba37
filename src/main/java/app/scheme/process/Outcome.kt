/*
 * Closed hierarchy of outcomes in three groups: Pending, Finished and Blocked, with Blocked split
 * further into Restricted and Expired. Each leaf is a singleton object, so a `when` over these
 * sealed types can be exhaustive.
 */
package app.scheme.process

sealed class Outcome {
    sealed class Pending : Outcome() {
        object Waiting : Pending()
        object Retrying : Pending()
        object Queued : Pending()
    }
    sealed class Finished : Outcome() {
        object Succeeded : Finished()
        object Skipped : Finished()
        object Dismissed : Finished()
    }

    sealed class Blocked : Outcome() {
        sealed class Restricted : Blocked() {
            object Limited : Restricted()
            object Suspended : Restricted()
            object Banned : Restricted()
        }
        sealed class Expired : Blocked() {
            object Closed : Expired()
        }
    }
}
