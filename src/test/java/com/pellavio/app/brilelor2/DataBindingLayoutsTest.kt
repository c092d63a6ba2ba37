package com.pellavio.app.brilelor2

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every data-binding layout of the app's DataBinderMapperImpl is inflated and bound: the binding must be
 * of the layout's own Impl class and every view and included binding it holds must be found.
 *
 * The layouts and their Impl classes are read from the mapper's source, since the mapper only compiles
 * once every Impl does. When it is compiled, each layout goes through DataBindingUtil.inflate (the
 * merged androidx.databinding.DataBinderMapperImpl); otherwise the layout is inflated and handed to its
 * Impl's constructor the way the mapper's getDataBinder does, after the same root tag check. Layouts
 * whose Impl is not compiled are skipped, and so, without the mapper, are those with included
 * data-binding layouts (binding an include goes through the mapper).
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

    private fun loadOrNull(name: String): Class<*>? =
        try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }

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

    private fun hasIncludes(impl: Class<*>): Boolean {
        val field = impl.getDeclaredField("sIncludes")
        field.isAccessible = true
        return field.get(null) != null
    }

    private val pending = File("../build/pending-sources.txt").readLines().toSet()

    private fun isPending(className: String): Boolean {
        val path = "src/main/java/" + className.replace('.', '/')
        return "$path.kt" in pending || "$path.java" in pending
    }

    /** A layout that declares a fragment (a FragmentContainerView's NavHostFragment) inflates in a FragmentActivity. */
    private fun inflaterFor(name: String): LayoutInflater {
        val xml = File("../src/main/res/layout/$name.xml")
        if (!xml.exists() || !xml.readText().contains("android:name=")) return LayoutInflater.from(context)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        activity.get().setTheme(R.style.AppTheme)
        return LayoutInflater.from(activity.create().get())
    }

    /** Binds as the mapper's getDataBinder does: root tag check, then the Impl's constructor. */
    private fun bindWithoutMapper(name: String, layoutId: Int, impl: Class<*>): ViewDataBinding {
        val inflater = inflaterFor(name)
        if (name == "green_progress_bar") {
            val parent = FrameLayout(context)
            inflater.inflate(layoutId, parent, true)
            val roots = Array<View>(parent.childCount) { parent.getChildAt(it) }
            assertEquals("layout/${name}_0", roots[0].tag)
            return impl.getConstructor(DataBindingComponent::class.java, Array<View>::class.java)
                .newInstance(null, roots) as ViewDataBinding
        }
        val root = inflater.inflate(layoutId, FrameLayout(context), false)
        assertEquals("layout/${name}_0", root.tag)
        return impl.getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(null, root) as ViewDataBinding
    }

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        val layouts = mappedLayouts()
        assertEquals(232, layouts.size)
        val mapperCompiled = loadOrNull("com.pellavio.app.brilelor2.DataBinderMapperImpl") != null
        val failures = mutableListOf<String>()
        val skipped = mutableListOf<String>()
        var bound = 0
        for ((name, implName) in layouts) {
            val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
            val impl = loadOrNull(implName)
            if (impl == null || (!mapperCompiled && hasIncludes(impl))) {
                skipped += name
                continue
            }
            try {
                val binding = if (mapperCompiled) {
                    val parent: ViewGroup = FrameLayout(context)
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflaterFor(name), layoutId, parent, name == "green_progress_bar")
                } else {
                    bindWithoutMapper(name, layoutId, impl)
                }
                if (binding == null) {
                    failures += "$name: no binding"
                    continue
                }
                if (binding.javaClass != impl) failures += "$name: ${binding.javaClass.name}"
                val missing = unboundFields(binding)
                if (missing.isNotEmpty()) failures += "$name: unbound $missing"
                binding.executePendingBindings()
                bound++
            } catch (e: Throwable) {
                var cause: Throwable = e
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                // A custom view in the layout that binds its own layout also needs the mapper; a
                // fragment that the layout's nav graph starts with may still be on the pending list.
                if (cause is ClassNotFoundException &&
                    (!mapperCompiled && cause.message == "androidx.databinding.DataBinderMapperImpl" ||
                        isPending(cause.message.orEmpty()))) {
                    skipped += name
                    continue
                }
                failures += "$name: $e, caused by $cause"
            }
        }
        println("DataBindingLayoutsTest: mapper compiled=$mapperCompiled, bound $bound layouts, " +
            "skipped ${skipped.size}: $skipped")
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(bound > 0)
    }

    @Test
    fun mapperKnowsTagsAndBrIds() {
        val mapperClass = loadOrNull("com.pellavio.app.brilelor2.DataBinderMapperImpl") ?: return
        val mapper = mapperClass.getDeclaredConstructor().newInstance() as DataBinderMapper
        for (name in mappedLayouts().keys) {
            assertEquals(name, context.resources.getIdentifier(name, "layout", context.packageName),
                mapper.getLayoutId("layout/${name}_0"))
        }
        assertEquals("_all", mapper.convertBrIdToString(BR._all))
        assertEquals("presenter", mapper.convertBrIdToString(BR.presenter))
    }
}
