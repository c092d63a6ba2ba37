package com.pellavio.app.brilelor2

import android.content.Context
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the app's DataBinderMapperImpl maps is inflated through DataBindingUtil (so through the
 * merged androidx.databinding.DataBinderMapperImpl that loads the app's mapper): the binding must be of
 * the layout's own Impl class, every view and included binding it holds must be found, and the mapper
 * must give the layout back for its root tag.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    private val mapper: DataBinderMapper =
        Class.forName("com.pellavio.app.brilelor2.DataBinderMapperImpl").getDeclaredConstructor()
            .newInstance() as DataBinderMapper

    private fun mappedLayouts(): List<Int> {
        val field = mapper.javaClass.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
        field.isAccessible = true
        val lookup = field.get(null) as SparseIntArray
        return (0 until lookup.size()).map { lookup.keyAt(it) }
    }

    private fun implName(layout: String): String =
        "com.pellavio.app.brilelor2.databinding." +
            layout.split('_').filter { it.isNotEmpty() }.joinToString("") { it.replaceFirstChar(Char::uppercase) } +
            "BindingImpl"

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

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        val layouts = mappedLayouts()
        assertEquals(232, layouts.size)
        val failures = mutableListOf<String>()
        for (layoutId in layouts) {
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                val parent = FrameLayout(context)
                // green_progress_bar is a merge layout: it only inflates into a parent.
                val attach = name == "green_progress_bar"
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), layoutId, parent, attach)
                if (binding == null) {
                    failures += "$name: no binding"
                    continue
                }
                if (binding.javaClass.name != implName(name)) failures += "$name: ${binding.javaClass.name}"
                val missing = unboundFields(binding)
                if (missing.isNotEmpty()) failures += "$name: unbound $missing"
                if (!attach) assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
                binding.executePendingBindings()
                if (mapper.getLayoutId("layout/${name}_0") != layoutId) failures += "$name: getLayoutId"
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun brIdsConvertToTheirNames() {
        assertEquals("_all", mapper.convertBrIdToString(BR._all))
        assertEquals("presenter", mapper.convertBrIdToString(BR.presenter))
        assertEquals(0, mapper.getLayoutId("layout/not_a_layout_0"))
    }
}
