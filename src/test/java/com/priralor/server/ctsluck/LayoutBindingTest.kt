/*
 * Inflates each layout file in a set-up AppCompatActivity and collects all failures into one
 * report. A second test checks that a few library R ids resolve to the expected resource names.
 * For each layout, check derives the binding class name from the file name and picks one of four
 * inflate paths. It then asserts that each public view or binding field is non-null.
 */
package com.priralor.server.ctsluck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every layout of src/main/res/layout in an activity with the app's theme: through
 * DataBindingUtil where the layout has a data-binding class, through its view-binding class where
 * it has one, else plainly; every view field of a binding must be bound.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyLayoutInflatesWithItsBoundViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Names come from the source folder relative to the working directory, with .xml removed.
        // They are sorted so the report order is stable.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // Each layout is checked on its own. Any thrown error becomes a line naming the layout
        // instead of stopping the loop.
        val failures = names.mapNotNull { name ->
            try {
                check(activity, inflater, name); null
            } catch (e: Throwable) {
                "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The ids that the first commit's library R classes hold name those resources. */
    @Test
    fun libraryRIdsNameTheirResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // getResourceName gives package:type/name, and only the part after the colon is compared.
        assertEquals(listOf("drawable/wheel_bg", "drawable/wheel_val", "string/app_name"),
            listOf(com.priralor.wheel.library.R.drawable.wheel_bg, com.priralor.wheel.library.R.drawable.wheel_val,
                com.zenralix.protobuf.R.string.app_name).map { res.getResourceName(it).substringAfter(':') })
    }

    private fun check(activity: AppCompatActivity, inflater: LayoutInflater, name: String) {
        val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
        val parent = FrameLayout(activity)
        // A merge root cannot be inflated without attaching to a parent, so merge layouts attach
        // to the frame.
        val isMerge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
        // Derives the binding class name from the file name: item_goods_card becomes
        // ItemGoodsCardBinding in the app's databinding package.
        val cls = try {
            Class.forName("com.priralor.server.ctsluck.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
        } catch (e: ClassNotFoundException) {
            null
        }
        val binding: Any = when {
            // With no binding class, a plain inflate is the whole check, and check returns here.
            cls == null -> return assertNotNull(inflater.inflate(id, parent, isMerge))
            ViewDataBinding::class.java.isAssignableFrom(cls) -> {
                val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                // DataBindingUtil must return the generated Impl subclass of the binding class,
                // such as ActivityMainBindingImpl for ActivityMainBinding.
                assertEquals(cls.name + "Impl", b.javaClass.name)
                b
            }
            // A merge-rooted view binding offers only inflate(inflater, parent), which attaches to
            // the parent.
            isMerge -> cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent)!!
            else -> cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)!!
        }
        // Reads the fields declared on the binding class itself. For a data binding, these are
        // read from the Impl instance through the parent class's Field objects.
        for (f in cls.declaredFields) {
            if (Modifier.isPublic(f.modifiers) && !Modifier.isStatic(f.modifiers) &&
                (View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(f.type))) {
                assertNotNull("$name.${f.name}", f.get(binding))
            }
        }
    }
}
