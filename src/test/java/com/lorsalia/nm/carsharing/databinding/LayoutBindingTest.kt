/*
 * Inflates the map fragment, login, home and booking-card layouts through their generated binding
 * classes and checks that the views the app reads exist; for the map fragment it also checks that
 * the binding fields are the same views findViewById returns.
 */
package com.lorsalia.nm.carsharing.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsalia.nm.carsharing.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Wrapped in DefaultTheme so that theme attributes the layouts use can resolve during
     * inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTheme))

    @Test
    fun screenLayoutsInflateThroughTheirBindingsWithTheViewsTheCodeReads() {
        val map = PrenotoLayoutFragmentBinding.inflate(inflater, null, false)
        assertTrue(map.root is ConstraintLayout)
        assertSame(map.root.findViewById(com.lorsalia.tomasi.carsharing.R.id.map), map.map)
        assertSame(map.root.findViewById(com.lorsalia.tomasi.carsharing.R.id.bottomSheet), map.bottomSheet)
        assertNotNull(map.btnSharing)

        val login = ActivityLoginBinding.inflate(inflater)
        assertNotNull(login.txtUsername)
        assertNotNull(login.btnAccedi)

        val home = ActivityHomeBinding.inflate(inflater)
        assertNotNull(home.toolbar)
        assertNotNull(home.bottomNav)

        // The card is inflated plainly and then bound, which checks bind() against an existing
        // view tree.
        val card = CardviewPrenotazioneInCorsoBinding.bind(inflater.inflate(R.layout.cardview_prenotazione_in_corso, null))
        assertNotNull(card.cardviewStatoPrenotazioneValore)
    }
}
