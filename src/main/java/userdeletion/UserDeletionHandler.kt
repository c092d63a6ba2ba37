/*
 * Keeps an SDK instance and a deletion-in-progress flag that only this class can set.
 */
package userdeletion

import app.model.SdkInstance

class UserDeletionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "Core_UserDeletionHandler"

    var deletionInProgress  = false
        private set
  }
