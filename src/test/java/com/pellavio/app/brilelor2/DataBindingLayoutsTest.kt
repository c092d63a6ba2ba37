package com.pellavio.app.brilelor2

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.activity.UpiPaymentModesActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every data-binding layout of the app's DataBinderMapperImpl inflates through DataBindingUtil (the merged
 * androidx.databinding.DataBinderMapperImpl, which hands the layout to the app's mapper): the binding must be
 * of the layout's own Impl class and every view and included binding it holds must be found. The layouts and
 * their Impl classes are read from the mapper's tag checks. The bindings' variables are left unset, so their
 * expressions are not run: the app sets the variables before it binds them.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    private val mapperSource = File("../src/main/java/com/pellavio/app/brilelor2/DataBinderMapperImpl.java")

    /** layout name to Impl class name, from the tag checks of the mapper. */
    private fun mappedLayouts(): Map<String, String> =
        Regex(""""layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*(?://[^\n]*\n\s*)*return new (\w+)\(""")
            .findAll(mapperSource.readText())
            .associate { it.groupValues[1] to "com.pellavio.app.brilelor2.databinding." + it.groupValues[2] }

    /** Names of the binding's view and included-binding fields that are null. */
    private fun unboundFields(binding: ViewDataBinding): List<String> {
        val missing = mutableListOf<String>()
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                if (!View::class.java.isAssignableFrom(field.type) &&
                    !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                if (field.get(binding) == null) missing += field.name
            }
            type = type.superclass
        }
        return missing
    }

    /**
     * A layout that declares a fragment (a FragmentContainerView's NavHostFragment, whose start fragment is a
     * Hilt fragment) inflates in one of the app's Hilt activities, as it does in the app. The start fragment
     * builds its services on the stored URLs, which a signed-in app holds (the resources' are placeholders).
     */
    private val hiltInflater by lazy {
        for (key in listOf(AppPreference.BaseUrl, AppPreference.LocusUrl, AppPreference.khetiBaseUrl,
            AppPreference.khetiGraphqlUrl)) AppPreference.putString(key, "http://localhost/")
        LayoutInflater.from(Robolectric.buildActivity(UpiPaymentModesActivity::class.java).create().get())
    }

    private fun inflaterFor(name: String): LayoutInflater =
        if (File("../src/main/res/layout/$name.xml").readText().contains("android:name=")) hiltInflater
        else LayoutInflater.from(context)

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        val layouts = mappedLayouts()
        assertEquals(232, layouts.size)
        val failures = mutableListOf<String>()
        for ((name, implName) in layouts) {
            val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflaterFor(name), layoutId, FrameLayout(context), name == "green_progress_bar")
                when {
                    binding == null -> failures += "$name: no binding"
                    binding.javaClass.name != implName -> failures += "$name: ${binding.javaClass.name}"
                    else -> unboundFields(binding).let { if (it.isNotEmpty()) failures += "$name: unbound $it" }
                }
            } catch (e: Exception) {
                failures += "$name: $e, caused by ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
