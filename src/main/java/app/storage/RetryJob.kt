package app.storage

import org.json.JSONObject

/**
 * A request payload kept for retrying, with its retry count and the reason for the retry.
 */
class RetryJob(val id:Long, var payload:JSONObject,var retryCount:Int,var retryReason:String) {


}
