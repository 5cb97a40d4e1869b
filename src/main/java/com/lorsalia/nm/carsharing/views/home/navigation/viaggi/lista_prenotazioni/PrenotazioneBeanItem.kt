/*
 * Renders one booking as a Groupie card bound through view binding. bind formats the start and end
 * dates twice each, once as full date and time and once as time only. It combines each pair into a
 * spannable coloured with the active colour and puts them in the Dal and Al fields. It then fills
 * the state text from the booking bean, using the held context, and the pick-up parking lot name,
 * which is empty when no lot was given.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.DettaglioBookingBean
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.databinding.CardviewPrenotazioneInCorsoBinding
import com.xwray.groupie.viewbinding.BindableItem
import it.lynx.connect.utils.StringUtils
import it.lynx.connect.utils.TimeUtils

class PrenotazioneBeanItem(
    val prenotation: DettaglioBookingBean,
    val context: Context?,
    private val parkingLotBean: ParkingLotOutput?
) : BindableItem<CardviewPrenotazioneInCorsoBinding>() {
    override fun initializeViewBinding(view: View) =
        CardviewPrenotazioneInCorsoBinding.bind(view)

    override fun bind(viewBinding: CardviewPrenotazioneInCorsoBinding, position: Int) {
        val data = TimeUtils.dateToString(prenotation.bookingDetailBean.startDate, "dd/MM/yyyy HH:mm")
        val ora = TimeUtils.dateToString(prenotation.bookingDetailBean.startDate, "HH:mm")

        // If either formatted string is null, the start field is not touched and keeps any text it
        // already had.
        if(ora != null && data != null)
        viewBinding.cardviewDalValoreData?.text = StringUtils.getTextSpannable(data, ContextCompat.getColor(viewBinding.cardviewDalValoreData.context, R.color.colorActive), ora)

        val data2 =
            TimeUtils.dateToString(prenotation.bookingDetailBean.endDate, "dd/MM/yyyy HH:mm")
        val ora2 = TimeUtils.dateToString(prenotation.bookingDetailBean.endDate, "HH:mm")
        if(ora2 != null && data2 != null)
            viewBinding.cardviewAlValoreData?.let { it.text = StringUtils.getTextSpannable(
                data2,
                ContextCompat.getColor(viewBinding.cardviewDalValoreData.context, R.color.colorActive),
                ora2
            ) }
        viewBinding.cardviewStatoPrenotazioneValore.text = getStatoPrenotazione()
        // An empty string, rather than skipping the assignment, clears any earlier lot name when
        // this booking has no parking lot.
        viewBinding.cardviewParcheggioRitiroValore.text = parkingLotBean?.name ?: ""
    }

    override fun getLayout(): Int = R.layout.cardview_prenotazione_in_corso

    /**
     * The context may be null and is passed through as is. A null result sets the state field to
     * empty text.
     */
    private fun getStatoPrenotazione(): String?{
        return prenotation.bookingDetailBean.getBookingStateString(context)
    }
}
