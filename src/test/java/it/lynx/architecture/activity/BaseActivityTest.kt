/*
 * Checks that BaseActivity shows a loader while its loading flag is set and removes it when the
 * flag is cleared. It uses LoaderActivity, a small subclass that fills BaseActivity's abstract
 * members. The loader is the InfiniteLoaderDialog from progressDialog, found by its tag; fragment
 * changes are posted, so the main looper is idled before each check.
 */
package it.lynx.architecture.activity

import android.app.Application
import android.os.Looper
import it.lynx.architecture.databinding.ActivityTabLayoutBinding
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.R
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    class LoaderActivity : BaseActivity<Application, ActivityTabLayoutBinding>() {
        override fun createViewBinding(): ActivityTabLayoutBinding = ActivityTabLayoutBinding.inflate(layoutInflater)
        override val fragmentDecorator: IActivityDecorator<ActivityTabLayoutBinding>? = null
        override var navigationHostFragmentID: Int? = null
        override fun initView() {}
        override fun appTheme(): Int = R.style.DefaultTheme
        override fun progressDialog() = InfiniteLoaderDialog()
        /**
         * Exposes the protected loading property to the test.
         */
        fun load(value: Boolean) { loading = value }
    }

    @Test
    fun loadingShowsOneLoaderAndHidesIt() {
        val activity = Robolectric.buildActivity(LoaderActivity::class.java)
            .apply { get().setTheme(R.style.DefaultTheme) }.setup().get()
        // app resolves to the same Application instance the activity runs in.
        assertSame(activity.application, activity.app)

        activity.load(true)
        activity.load(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("InfiniteLoaderDialog"))

        activity.load(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("InfiniteLoaderDialog"))
    }
}
