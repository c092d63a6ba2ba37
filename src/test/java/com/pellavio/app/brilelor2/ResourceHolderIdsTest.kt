/*
 * Scans the Java sources under src/main/java for holder classes, meaning files with a static int
 * field set either by a numeric literal or from an R field. It skips files listed in
 * build/pending-sources.txt, loads each remaining class, and asserts that every static int field's
 * value resolves to a resource entry of the same name. Lower bounds on the number of holders and
 * of checked fields stop the test from passing vacuously. A second test resolves a string and
 * drawables through the holders and R.
 */
package com.pellavio.app.brilelor2

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The code reads resources through holder classes whose fields carry the ids of the original package
 * (AppStringResources, ResourceIds, DrawableIds, ...) or copy R's (LayoutResources, StringRes, ...): each
 * one must name the resource of that name. Holders still on the pending list are not compiled yet.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceHolderIdsTest {
    /**
     * This pattern matches a static int field given a ten-digit literal that begins with 2.
     */
    private val numericId = Regex("""static int (\w+)\s*=\s*(2\d{9})\s*;""")
    /**
     * This pattern matches a field assigned from an R.type.name reference, with or without a
     * package qualifier, and leaves out R.styleable, whose ints are attribute indices rather than
     * resource ids.
     */
    private val rId = Regex("""static int (\w+)\s*=\s*([\w.]+\.)?R\.(?!styleable)\w+\.\w+\s*;""")

    private fun holderClasses(): List<String> {
        // Paths are relative to the test's working directory, and the pending entries are compared
        // with "src/main/java/"-prefixed relative paths; a missing list file makes readLines
        // throw.
        val pending = File("../build/pending-sources.txt").readLines().toSet()
        return File("../src/main/java").walk()
            .filter { it.extension == "java" && "src/main/java/" + it.relativeTo(File("../src/main/java")).path !in pending }
            .filter { numericId.containsMatchIn(it.readText()) || rId.containsMatchIn(it.readText()) }
            .map { it.relativeTo(File("../src/main/java")).path.removeSuffix(".java").replace('/', '.') }
            .toList()
    }

    @Test
    fun everyHolderIdNamesItsResource() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val holders = holderClasses()
        // This guards against a scan that finds almost nothing, for example when the working
        // directory is wrong.
        assertTrue(holders.size >= 40)
        var checked = 0
        for (holder in holders) {
            for (field in Class.forName(holder).declaredFields) {
                // Only static int fields hold ids, and non-static fields could not be read with
                // getInt(null).
                if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                val id = field.getInt(null)
                // getResourceEntryName throws for an unknown id, and a wrong id fails with
                // holder.field as the message.
                assertEquals("$holder.${field.name}", field.name, resources.getResourceEntryName(id))
                checked++
            }
        }
        assertTrue(checked > 5000)
    }

    @Test
    fun stringsAndDrawablesResolve() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Your booking", context.getString(AppStringResources.your_booking))
        assertEquals("string", context.resources.getResourceTypeName(AppStringResources.your_booking))
        // The first int field of DrawableIds must resolve to a resource of type drawable.
        assertEquals("drawable", context.resources.getResourceTypeName(DrawableIds::class.java.declaredFields
            .first { it.type == Int::class.javaPrimitiveType }.getInt(null)))
        // This checks that a drawable referenced through R itself resolves.
        assertTrue(context.getDrawable(R.drawable.abc_ic_ab_back_material) != null)
    }
}
