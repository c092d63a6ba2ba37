package com.pellavio.app.brilelor2

import androidx.work.impl.WorkManagerImpl
import ckyc.CKycManager
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.services.s3.AmazonS3Client
import com.facebook.soloader.SoLoader
import com.google.firebase.FirebaseApp
import java.lang.invoke.MethodHandles
import java.security.Security
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Android starts each launch in a new process; Robolectric starts every test's Application in one. The
 * Application initializes WorkManager, which may happen once per process, FirebaseApp and AWSMobileClient
 * keep the first Application they were made with, the AWS SDK keeps its stores' contents (the Cognito identity
 * and credentials) in memory too, and S3's client the buckets' regions it has asked, so the previous test's
 * are dropped before the next Application starts. The JVM has no native libraries to load: SoLoader runs in
 * its test mode, which loads none.
 * Android's runtime has a default handler for uncaught exceptions, which ends the app's process; here it
 * prints the exception, so that Crashlytics' handler, which calls System.exit without one, can't end the
 * whole test run; the previous test's Crashlytics handler, whose app is gone, is dropped with it. So is the sale cart's
 * callback that a previous test's CKycManager.start left, through which the KYC screens reach the cart. The device's
 * keystore, which the app's preferences are encrypted with, is AndroidKeyStoreStandIn.
 */
class ProcessPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        SoLoader.setInTestMode()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: ${e.stackTraceToString()}") }
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        CKycManager::class.java.getDeclaredField("callback").apply { isAccessible = true }.set(null, null)
        // Looked up alone: listing AWSMobileClient's fields would load the types of them all.
        MethodHandles.privateLookupIn(AWSMobileClient::class.java, MethodHandles.lookup())
            .findStaticSetter(AWSMobileClient::class.java, "singleton", AWSMobileClient::class.java).invokeWithArguments(listOf(null))
        (AWSKeyValueStore::class.java.getDeclaredField("cacheFactory").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        (AmazonS3Client::class.java.getDeclaredField("bucketRegionCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
