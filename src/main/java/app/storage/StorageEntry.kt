/*
 * Immutable keyed value with an id and timestamp; it has no methods.
 */
package app.storage

class StorageEntry(val id:Long, val key:String, val value:String, val timeStamp:Long){

}
