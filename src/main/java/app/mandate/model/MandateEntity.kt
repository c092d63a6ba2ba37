/*
 * Holds one mandate record in nine read-only properties and gives it value semantics by hand:
 * equals, hashCode and toString each cover every property in declaration order, so entities with
 * equal values compare equal and hash alike.
 */
package app.mandate.model

class MandateEntity(     val createdAt:String,
                                 val id:Int,
                                 val upiId:String,
                                 val selected:Boolean,
                                 val status:String,
                                 val dueDate:String?,
                                 val nextDueDate:String?,
                                 val expiryAt:String?,
                                 val errorResponse:String?
) {
    /**
     * Returns false at the first differing property; nullable properties match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MandateEntity) return false

        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (upiId != other.upiId) return false
        if (selected != other.selected) return false
        if (status != other.status) return false
        if (dueDate != other.dueDate) return false
        if (nextDueDate != other.nextDueDate) return false
        if (expiryAt != other.expiryAt) return false
        if (errorResponse != other.errorResponse) return false

        return true
    }

    /**
     * Folds each property into the running result with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        // The Int id is added as is, being its own hash.
        result = 31 * result + id
        result = 31 * result + upiId.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + status.hashCode()
        // A null property contributes 0 to the running total.
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (nextDueDate?.hashCode() ?: 0)
        result = 31 * result + (expiryAt?.hashCode() ?: 0)
        result = 31 * result + (errorResponse?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as the text null.
     */
    override fun toString(): String {
        return "MandateEntity(createdAt=$createdAt, id=$id, upiId=$upiId, selected=$selected, status=$status, dueDate=$dueDate, nextDueDate=$nextDueDate, expiryAt=$expiryAt, errorResponse=$errorResponse)"
    }
}
