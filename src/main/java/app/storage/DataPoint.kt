/*
 * Immutable id, time and details record with a readable toString.
 */
package app.storage

class DataPoint(val id:Long, val time:Long,val details:String){
    override fun toString(): String {
        return "DataPoint(id=$id, time=$time, details='$details')"
    }
}
