/*
 * Exercises DaggerAppComponent on three paths: its view-model map, member injection into an
 * activity, and its view-holder registry. activityComponent follows the chain Hilt uses for a real
 * activity. It goes from the singleton component, to a retained component that needs a
 * SavedStateHandleHolder, to an activity component. The view-model test goes one step further, to
 * the view-model component, and compares its provider map with the activity component's declared
 * keys. Each test runs under Robolectric, because it needs either an activity or the application
 * context.
 */
package com.pellavio.app.brilelor2

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.pellavio.app.brilelor2.features.login.viewmodel.AuthViewModel
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import com.pellavio.app.brilelor2.viewholders.DividerItemVH
import com.solrotec.presentation.GarviDorActivity
import com.solrotec.presentation.SchemesActivityInjector
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hand-written component: its view-model map, an activity's injection and the view-holder registry. */
@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh component and shares no
     * scoped objects with the others.
     */
    private val component = DaggerAppComponent.builder()
        .applicationContextModule(ApplicationContextModule(ApplicationProvider.getApplicationContext<Application>()))
        .build()

    /**
     * The result is cast to Brilelor2ListenerBase because that type exposes the
     * viewModelComponentBuilder and viewModelKeys the first test reads.
     */
    private fun activityComponent(activity: ComponentActivity): Brilelor2ListenerBase {
        // The holder's constructor is internal to Hilt; the activity's retained component needs one.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        // The retained component needs the holder before build(), which is why a
        // SavedStateHandleHolder is made reflectively above with null extras.
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        // The cast to Hilt's entry point is how the activity component builder is reached, and it
        // throws ClassCastException if the retained component does not implement it.
        return (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
            .activityComponentBuilder().activity(activity).build() as Brilelor2ListenerBase
    }

    @Test
    fun everyKeyedViewModelHasAProviderThatBuildsIt() {
        // The activity is only constructed and not created, since the activity component needs the
        // instance but not a running lifecycle.
        val activityComponent = activityComponent(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // A fresh SavedStateHandle and lifecycle are enough here, because no view model is kept
        // past this test.
        val viewModelComponent = activityComponent.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val providers = viewModelComponent.hiltViewModelMap

        // Equal key sets mean that every declared key has a provider and that no provider lacks a
        // key.
        assertEquals(activityComponent.viewModelKeys.keys, providers.keys)
        // getValue throws if AuthViewModel has no entry, and get() actually runs the provider to
        // build the instance.
        assertTrue(providers.getValue(AuthViewModel::class.java).get() is AuthViewModel)
    }

    @Test
    fun schemesActivityGetsItsAbsFields() {
        // The manifest's FirebaseInitProvider makes the default FirebaseApp before the app starts;
        // Robolectric installs no manifest providers, so it is started here.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The activity is not created, so the explicit inject call below is the only injection
        // that fills its fields.
        val activity = Robolectric.buildActivity(GarviDorActivity::class.java).get()

        (activityComponent(activity) as SchemesActivityInjector).inject(activity)

        // Each of the three fields is checked separately, so a failure names the binding that is
        // missing.
        assertNotNull(activity.absAnalytics)
        assertNotNull(activity.absPreferences)
        assertNotNull(activity.absExternalCommunicationModule)
    }

    @Test
    fun viewHolderRegistryBuildsTheMappedTemplatesHolder() {
        val context = ApplicationProvider.getApplicationContext<Application>()

        // DIVIDER has to map to the DividerItemVH class, and the holder is built against a plain
        // FrameLayout parent.
        val holder = component.viewHolderFactoryRegistry()
            .createViewHolder(ViewTemplateType.DIVIDER, LayoutInflater.from(context), FrameLayout(context))

        assertTrue(holder is DividerItemVH)
    }
}
