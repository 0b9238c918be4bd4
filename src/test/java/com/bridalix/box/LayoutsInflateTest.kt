/*
 * Reads the generated data-binding mapper's private layout table by reflection and inflates every
 * layout in it under a Robolectric AboutActivity. It collects one failure line for each layout
 * that throws or yields no binding.
 */
package com.bridalix.box

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bridalix.box.view.setting.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout of the data-binding mapper inflates into its binding: no missing view, class or resource. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    @Test
    fun everyMapperLayoutBinds() {
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val parent = FrameLayout(host)
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = ArrayList<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = host.resources.getResourceEntryName(layout)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(host.layoutInflater, layout, parent, false)
                if (binding == null) failures.add("$name: no binding")
            } catch (e: Throwable) {
                // The last exception in the cause chain is reported, so a wrapped inflation error
                // shows its root.
                failures.add("$name: ${generateSequence(e) { it.cause }.last()}")
            }
        }
        // The count is pinned, so adding or removing a bound layout means changing this number
        // too.
        assertEquals(200, lookup.size())
        // All failures are joined into the assertion message, so one run names every broken
        // layout.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
