/*
 * Turns layout ids into view binding objects and tag strings back into layout ids. A static
 * SparseIntArray maps each R.layout value the caller passes to a local index from 1 to 80.
 * getDataBinder uses (index - 1) / 50 to choose one of two switch methods, and each case there
 * checks the root view's tag string before building the matching *BindingImpl class. getLayoutId
 * goes the other way, from a tag string to the R.layout value, through a HashMap keyed by the same
 * 80 tag strings. convertBrIdToString reads a one-entry SparseArray, and collectDependencies
 * returns three further mappers. All tables are static and filled in static initializers, so
 * instances carry no state of their own.
 */
package com.lorsalia.nm.carsharing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.databinding.AccountFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActiveBookingFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveBookingBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveChargingsessionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveOndemandBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityAggiungiFotoLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityCarPoolingRequestReasonBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityCatalogBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityChangePasswordBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityChargingSessionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityFeedbackBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityFindPlacemarkBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityHomeBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityInserisciTargaBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityLoginBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityNotPluggedInMotivationLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivitySplashBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityVerificaCondizioniDropoffLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityVerificaCondizioniVeicoloLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWarningDialogLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWebViewBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWebviewPrivacyBindingImpl;
import com.lorsalia.nm.carsharing.databinding.AssistenzaLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BikeBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BikeItemBottonBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BookingDetailLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BookingHistoryFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CarSharingTypeBindableItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CardviewPrenotazioneInCorsoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CarouselItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ChangeCarSharingLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CheckboxBeanItemBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ColonnineBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppSixItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppTwoItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DataPickerLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DettaglioBookingLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DettaglioModificaPrenotazioneLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ForgotPasswordLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentAddPhotoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentBeforeGoingOutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentCodeScanBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentFeedbackBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentFlowChoiceBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentInsertNumberBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentModaleSceltaBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentParkingLotMapBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentProceduraRicaricaLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentVehicleConditionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FreefloatingBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FreefloatingDropoffLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.InfoAppLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardAppItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardFiveItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardThreeItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListaPrenotazioniLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListaViaggiLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.MyAutoFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.OndemandDetailLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.PrenotoLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ProvideFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ReportMinorIssueFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RicaricaLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RicercaBookingLayoutActivityBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RightMenuLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TerminaRicaricaLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ToolbarHeaderLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppFiveItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppFourItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppSevenItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppSixItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppThreeItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppTwoItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.WebViewFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.WebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding library reaches this class only through the
 * overridden methods. Every table is static and final and is filled before any method can read it,
 * so all instances give identical answers and need no set-up call before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 80 with no gaps, in the same order as the puts in the static
   * block. Index 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout this mapper knows".
   */
  private static final int LAYOUT_ACCOUNTFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT = 2;

  /**
   * Constants are keyed only by these local indexes, never by R.layout values. So renumbering one
   * means updating the switch case that uses it, and keeping the (index - 1) / 50 split in mind
   * when deciding which of the two switch methods holds that case.
   */
  private static final int LAYOUT_ACTIVITYACTIVEBOOKING = 3;

  private static final int LAYOUT_ACTIVITYACTIVECHARGINGSESSION = 4;

  private static final int LAYOUT_ACTIVITYACTIVEONDEMAND = 5;

  private static final int LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON = 7;

  private static final int LAYOUT_ACTIVITYCATALOG = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCHARGINGSESSION = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFINDPLACEMARK = 12;

  /**
   * Index 13 is used in the worked example below: (13 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYINSERISCITARGA = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYPICKUP = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEWPRIVACY = 23;

  private static final int LAYOUT_ASSISTENZALAYOUT = 24;

  private static final int LAYOUT_BIKEBOTTOMSHEET = 25;

  private static final int LAYOUT_BIKEITEMBOTTON = 26;

  private static final int LAYOUT_BOOKINGDETAILLAYOUT = 27;

  private static final int LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT = 28;

  private static final int LAYOUT_BOTTOMSHEET = 29;

  private static final int LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT = 30;

  private static final int LAYOUT_CARDVIEWPRENOTAZIONEINCORSO = 31;

  private static final int LAYOUT_CAROUSELITEMLAYOUT = 32;

  private static final int LAYOUT_CHANGECARSHARINGLAYOUT = 33;

  private static final int LAYOUT_CHECKBOXBEANITEM = 34;

  private static final int LAYOUT_COLONNINEBOTTOMSHEET = 35;

  private static final int LAYOUT_DASHBOARDAPPITEMLAYOUT = 36;

  private static final int LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT = 37;

  private static final int LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT = 38;

  private static final int LAYOUT_DASHBOARDLAYOUTFRAGMENT = 39;

  private static final int LAYOUT_DATAPICKERLAYOUT = 40;

  private static final int LAYOUT_DETTAGLIOBOOKINGLAYOUT = 41;

  private static final int LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT = 42;

  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTADDPHOTO = 44;

  private static final int LAYOUT_FRAGMENTBEFOREGOINGOUT = 45;

  private static final int LAYOUT_FRAGMENTCODESCAN = 46;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 47;

  private static final int LAYOUT_FRAGMENTFLOWCHOICE = 48;

  private static final int LAYOUT_FRAGMENTINSERTNUMBER = 49;

  /**
   * 50 is the last index handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a new index before this point shifts every later constant, and a layout could then
   * cross the 50 boundary. getDataBinder would route it to the other switch method, which has no
   * case for it, and the call would return null.
   */
  private static final int LAYOUT_FRAGMENTMODALESCELTA = 50;

  /**
   * First index of the second bucket: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1, whose switch opens with this case.
   */
  private static final int LAYOUT_FRAGMENTPARKINGLOTMAP = 51;

  private static final int LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT = 52;

  private static final int LAYOUT_FRAGMENTVEHICLECONDITION = 53;

  private static final int LAYOUT_FREEFLOATINGBOTTOMSHEET = 54;

  private static final int LAYOUT_FREEFLOATINGDROPOFFLAYOUT = 55;

  private static final int LAYOUT_INFOAPPLAYOUT = 56;

  private static final int LAYOUT_LISTDASHBOARDAPPITEMLAYOUT = 57;

  private static final int LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT = 58;

  private static final int LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT = 59;

  private static final int LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT = 60;

  private static final int LAYOUT_LISTAVIAGGILAYOUTFRAGMENT = 61;

  private static final int LAYOUT_MYAUTOFRAGMENT = 62;

  private static final int LAYOUT_NONETWORKAVAILABLELAYOUT = 63;

  private static final int LAYOUT_ONDEMANDDETAILLAYOUT = 64;

  private static final int LAYOUT_PRENOTOLAYOUTFRAGMENT = 65;

  private static final int LAYOUT_PROVIDEFRAGMENT = 66;

  private static final int LAYOUT_REPORTMINORISSUEFRAGMENT = 67;

  private static final int LAYOUT_RICARICALAYOUTFRAGMENT = 68;

  private static final int LAYOUT_RICERCABOOKINGLAYOUTACTIVITY = 69;

  private static final int LAYOUT_RIGHTMENULAYOUT = 70;

  private static final int LAYOUT_TERMINARICARICALAYOUTFRAGMENT = 71;

  private static final int LAYOUT_TOOLBARHEADERLAYOUT = 72;

  private static final int LAYOUT_TRAVELAPPFIVEITEMSLAYOUT = 73;

  private static final int LAYOUT_TRAVELAPPFOURITEMSLAYOUT = 74;

  private static final int LAYOUT_TRAVELAPPSEVENITEMSLAYOUT = 75;

  private static final int LAYOUT_TRAVELAPPSIXITEMSLAYOUT = 76;

  private static final int LAYOUT_TRAVELAPPTHREEITEMSLAYOUT = 77;

  private static final int LAYOUT_TRAVELAPPTWOITEMSLAYOUT = 78;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 79;

  /**
   * Last index: (80 - 1) / 50 = 1. A layout given index 101 or above would compute bucket 2.
   * getDataBinder's switch has no case for bucket 2, so such a layout would fall through to null
   * even though it was found in the lookup.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 80;

  /**
   * Capacity 80 matches the eighty puts in the static block that follows, so the array does not
   * grow while being filled. Keys are the R.layout values and values are the local indexes;
   * getDataBinder and the View[] overload both read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once, when the class is initialized. getDataBinder relies on two rules here: every
    // layout put needs a matching case in the switch method for its bucket, and no two layouts may
    // share a local index. If two layouts shared one, both would reach the same case, and the tag
    // check would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_layout, LAYOUT_ACCOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_booking_fragment_layout, LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_booking, LAYOUT_ACTIVITYACTIVEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_chargingsession, LAYOUT_ACTIVITYACTIVECHARGINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_ondemand, LAYOUT_ACTIVITYACTIVEONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aggiungi_foto_layout, LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_pooling_request_reason, LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_session, LAYOUT_ACTIVITYCHARGINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_placemark, LAYOUT_ACTIVITYFINDPLACEMARK);
    // Worked example: passing this key as layoutId makes getDataBinder read 13. It then computes
    // (13 - 1) / 50 = 0, calls internalGetViewDataBinding0 with 13, and gets an
    // ActivityHomeBindingImpl back if the view's tag is "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inserisci_targa, LAYOUT_ACTIVITYINSERISCITARGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_plugged_in_motivation_layout, LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verifica_condizioni_dropoff_layout, LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verifica_condizioni_veicolo_layout, LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_dialog_layout, LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_privacy, LAYOUT_ACTIVITYWEBVIEWPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistenza_layout, LAYOUT_ASSISTENZALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_bottom_sheet, LAYOUT_BIKEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_item_botton, LAYOUT_BIKEITEMBOTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_detail_layout, LAYOUT_BOOKINGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_history_fragment_layout, LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_sharing_type_bindable_item_layout, LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_prenotazione_in_corso, LAYOUT_CARDVIEWPRENOTAZIONEINCORSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item_layout, LAYOUT_CAROUSELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_car_sharing_layout, LAYOUT_CHANGECARSHARINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_bean_item, LAYOUT_CHECKBOXBEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colonnine_bottom_sheet, LAYOUT_COLONNINEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_app_item_layout, LAYOUT_DASHBOARDAPPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_app_six_items_layout, LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_app_two_items_layout, LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_layout_fragment, LAYOUT_DASHBOARDLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_picker_layout, LAYOUT_DATAPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_booking_layout, LAYOUT_DETTAGLIOBOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_modifica_prenotazione_layout, LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_photo, LAYOUT_FRAGMENTADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_before_going_out, LAYOUT_FRAGMENTBEFOREGOINGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_scan, LAYOUT_FRAGMENTCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_choice, LAYOUT_FRAGMENTFLOWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_number, LAYOUT_FRAGMENTINSERTNUMBER);
    // Last put in the first bucket; its value 50 keeps it in internalGetViewDataBinding0 because
    // of the minus one in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modale_scelta, LAYOUT_FRAGMENTMODALESCELTA);
    // First put in the second bucket; value 51 sends lookups of this key to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_lot_map, LAYOUT_FRAGMENTPARKINGLOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedura_ricarica_layout, LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_condition, LAYOUT_FRAGMENTVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freefloating_bottom_sheet, LAYOUT_FREEFLOATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freefloating_dropoff_layout, LAYOUT_FREEFLOATINGDROPOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_app_layout, LAYOUT_INFOAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dashboard_app_item_layout, LAYOUT_LISTDASHBOARDAPPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dashboard_five_items_layout, LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_dashboard_three_items_layout, LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lista_prenotazioni_layout_fragment, LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lista_viaggi_layout_fragment, LAYOUT_LISTAVIAGGILAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_auto_fragment, LAYOUT_MYAUTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_available_layout, LAYOUT_NONETWORKAVAILABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ondemand_detail_layout, LAYOUT_ONDEMANDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prenoto_layout_fragment, LAYOUT_PRENOTOLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.provide_fragment, LAYOUT_PROVIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_minor_issue_fragment, LAYOUT_REPORTMINORISSUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ricarica_layout_fragment, LAYOUT_RICARICALAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ricerca_booking_layout_activity, LAYOUT_RICERCABOOKINGLAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_menu_layout, LAYOUT_RIGHTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.termina_ricarica_layout_fragment, LAYOUT_TERMINARICARICALAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_header_layout, LAYOUT_TOOLBARHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_five_items_layout, LAYOUT_TRAVELAPPFIVEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_four_items_layout, LAYOUT_TRAVELAPPFOURITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_seven_items_layout, LAYOUT_TRAVELAPPSEVENITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_six_items_layout, LAYOUT_TRAVELAPPSIXITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_three_items_layout, LAYOUT_TRAVELAPPTHREEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_app_two_items_layout, LAYOUT_TRAVELAPPTWOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // Final put; after this the array holds 80 entries, one for each local index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Handles local indexes 1 to 50. Each case compares the tag with one fixed string, then either
   * builds that layout's binding from component and view or throws IllegalArgumentException naming
   * the layout and the tag received. The string literal sits on the left of equals, so a tag that
   * is not a String, such as an Integer, fails the comparison and reaches the throw instead of
   * raising ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value read from INTERNAL_LAYOUT_ID_LOOKUP, not the caller's layoutId,
    // which is why the cases use the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACCOUNTFRAGMENTLAYOUT: {
        // The tag must equal this exact string. A view whose tag comes from another layout, passed
        // with this layoutId, fails here; for example a tag of "layout/activity_home_0" throws
        // with that text in the message.
        if ("layout/account_fragment_layout_0".equals(tag)) {
          return new AccountFragmentLayoutBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a mismatch between layoutId and the view's tag
        // fail at bind time. The message builds the received tag in by string concatenation, so a
        // non-String tag shows up through its toString.
        throw new IllegalArgumentException("The tag for account_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT: {
        if ("layout/active_booking_fragment_layout_0".equals(tag)) {
          return new ActiveBookingFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_booking_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEBOOKING: {
        if ("layout/activity_active_booking_0".equals(tag)) {
          return new ActivityActiveBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVECHARGINGSESSION: {
        if ("layout/activity_active_chargingsession_0".equals(tag)) {
          return new ActivityActiveChargingsessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_chargingsession is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEONDEMAND: {
        if ("layout/activity_active_ondemand_0".equals(tag)) {
          return new ActivityActiveOndemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_ondemand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT: {
        if ("layout/activity_aggiungi_foto_layout_0".equals(tag)) {
          return new ActivityAggiungiFotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aggiungi_foto_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON: {
        if ("layout/activity_car_pooling_request_reason_0".equals(tag)) {
          return new ActivityCarPoolingRequestReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_pooling_request_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATALOG: {
        if ("layout/activity_catalog_0".equals(tag)) {
          return new ActivityCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGINGSESSION: {
        if ("layout/activity_charging_session_0".equals(tag)) {
          return new ActivityChargingSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPLACEMARK: {
        if ("layout/activity_find_placemark_0".equals(tag)) {
          return new ActivityFindPlacemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_placemark is invalid. Received: " + tag);
      }
      // Reached for local index 13. A matching tag yields an ActivityHomeBindingImpl built from
      // the same component and view the caller gave, with no other arguments.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSERISCITARGA: {
        if ("layout/activity_inserisci_targa_0".equals(tag)) {
          return new ActivityInserisciTargaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inserisci_targa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT: {
        if ("layout/activity_not_plugged_in_motivation_layout_0".equals(tag)) {
          return new ActivityNotPluggedInMotivationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_plugged_in_motivation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUP: {
        if ("layout/activity_pick_up_0".equals(tag)) {
          return new ActivityPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // This case and the next have tags that differ in one word. Each constructor is paired only
      // with its own string, so copying one case to make another without changing both the string
      // and the class would bind the wrong implementation or throw for every view.
      case  LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT: {
        if ("layout/activity_verifica_condizioni_dropoff_layout_0".equals(tag)) {
          return new ActivityVerificaCondizioniDropoffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verifica_condizioni_dropoff_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT: {
        if ("layout/activity_verifica_condizioni_veicolo_layout_0".equals(tag)) {
          return new ActivityVerificaCondizioniVeicoloLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verifica_condizioni_veicolo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT: {
        if ("layout/activity_warning_dialog_layout_0".equals(tag)) {
          return new ActivityWarningDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPRIVACY: {
        if ("layout/activity_webview_privacy_0".equals(tag)) {
          return new ActivityWebviewPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTENZALAYOUT: {
        if ("layout/assistenza_layout_0".equals(tag)) {
          return new AssistenzaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistenza_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BIKEBOTTOMSHEET: {
        if ("layout/bike_bottom_sheet_0".equals(tag)) {
          return new BikeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BIKEITEMBOTTON: {
        if ("layout/bike_item_botton_0".equals(tag)) {
          return new BikeItemBottonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_item_botton is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGDETAILLAYOUT: {
        if ("layout/booking_detail_layout_0".equals(tag)) {
          return new BookingDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT: {
        if ("layout/booking_history_fragment_layout_0".equals(tag)) {
          return new BookingHistoryFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_history_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT: {
        if ("layout/car_sharing_type_bindable_item_layout_0".equals(tag)) {
          return new CarSharingTypeBindableItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_sharing_type_bindable_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWPRENOTAZIONEINCORSO: {
        if ("layout/cardview_prenotazione_in_corso_0".equals(tag)) {
          return new CardviewPrenotazioneInCorsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cardview_prenotazione_in_corso is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELITEMLAYOUT: {
        if ("layout/carousel_item_layout_0".equals(tag)) {
          return new CarouselItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGECARSHARINGLAYOUT: {
        if ("layout/change_car_sharing_layout_0".equals(tag)) {
          return new ChangeCarSharingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_car_sharing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXBEANITEM: {
        if ("layout/checkbox_bean_item_0".equals(tag)) {
          return new CheckboxBeanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_bean_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLONNINEBOTTOMSHEET: {
        if ("layout/colonnine_bottom_sheet_0".equals(tag)) {
          return new ColonnineBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for colonnine_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDAPPITEMLAYOUT: {
        if ("layout/dashboard_app_item_layout_0".equals(tag)) {
          return new DashboardAppItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_app_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT: {
        if ("layout/dashboard_app_six_items_layout_0".equals(tag)) {
          return new DashboardAppSixItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_app_six_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT: {
        if ("layout/dashboard_app_two_items_layout_0".equals(tag)) {
          return new DashboardAppTwoItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_app_two_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDLAYOUTFRAGMENT: {
        if ("layout/dashboard_layout_fragment_0".equals(tag)) {
          return new DashboardLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAPICKERLAYOUT: {
        if ("layout/data_picker_layout_0".equals(tag)) {
          return new DataPickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_picker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOBOOKINGLAYOUT: {
        if ("layout/dettaglio_booking_layout_0".equals(tag)) {
          return new DettaglioBookingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_booking_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT: {
        if ("layout/dettaglio_modifica_prenotazione_layout_0".equals(tag)) {
          return new DettaglioModificaPrenotazioneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_modifica_prenotazione_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDLAYOUT: {
        if ("layout/forgot_password_layout_0".equals(tag)) {
          return new ForgotPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
      }
      // Like every case here, the only state read is the tag; component is passed to the
      // constructor unchanged and may be whatever getDataBinder received.
      case  LAYOUT_FRAGMENTADDPHOTO: {
        if ("layout/fragment_add_photo_0".equals(tag)) {
          return new FragmentAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEFOREGOINGOUT: {
        if ("layout/fragment_before_going_out_0".equals(tag)) {
          return new FragmentBeforeGoingOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_going_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODESCAN: {
        if ("layout/fragment_code_scan_0".equals(tag)) {
          return new FragmentCodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWCHOICE: {
        if ("layout/fragment_flow_choice_0".equals(tag)) {
          return new FragmentFlowChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSERTNUMBER: {
        if ("layout/fragment_insert_number_0".equals(tag)) {
          return new FragmentInsertNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insert_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODALESCELTA: {
        if ("layout/fragment_modale_scelta_0".equals(tag)) {
          return new FragmentModaleSceltaBindingImpl(component, view);
        }
        // Index 50, the last case in this method. The switch has no default, so any index without
        // a case leaves the switch and reaches the null return.
        throw new IllegalArgumentException("The tag for fragment_modale_scelta is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only for indexes 1 to 50, and each of those has a case
    // above, so in practice every call returns a binding or throws. The null return matters only
    // if the method is reached with some other index.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for indexes 51 to 80. getDataBinder picks this
   * method when (index - 1) / 50 equals 1, so the cases here must cover every index from 51 to 80
   * and nothing below 51.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag passed in has already been checked for null by getDataBinder, so each equals call
    // below compares against a real object.
    switch(internalId) {
      // Index 51, the lowest this method serves. Its tag string must match the key used for the
      // same layout in InnerLayoutIdLookup, or getLayoutId and this check would disagree about the
      // same view.
      case  LAYOUT_FRAGMENTPARKINGLOTMAP: {
        if ("layout/fragment_parking_lot_map_0".equals(tag)) {
          return new FragmentParkingLotMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_lot_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT: {
        if ("layout/fragment_procedura_ricarica_layout_0".equals(tag)) {
          return new FragmentProceduraRicaricaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_procedura_ricarica_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLECONDITION: {
        if ("layout/fragment_vehicle_condition_0".equals(tag)) {
          return new FragmentVehicleConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEFLOATINGBOTTOMSHEET: {
        if ("layout/freefloating_bottom_sheet_0".equals(tag)) {
          return new FreefloatingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freefloating_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEFLOATINGDROPOFFLAYOUT: {
        if ("layout/freefloating_dropoff_layout_0".equals(tag)) {
          return new FreefloatingDropoffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for freefloating_dropoff_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOAPPLAYOUT: {
        if ("layout/info_app_layout_0".equals(tag)) {
          return new InfoAppLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_app_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDASHBOARDAPPITEMLAYOUT: {
        if ("layout/list_dashboard_app_item_layout_0".equals(tag)) {
          return new ListDashboardAppItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dashboard_app_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT: {
        if ("layout/list_dashboard_five_items_layout_0".equals(tag)) {
          return new ListDashboardFiveItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dashboard_five_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT: {
        if ("layout/list_dashboard_three_items_layout_0".equals(tag)) {
          return new ListDashboardThreeItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dashboard_three_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT: {
        if ("layout/lista_prenotazioni_layout_fragment_0".equals(tag)) {
          return new ListaPrenotazioniLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lista_prenotazioni_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAVIAGGILAYOUTFRAGMENT: {
        if ("layout/lista_viaggi_layout_fragment_0".equals(tag)) {
          return new ListaViaggiLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lista_viaggi_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAUTOFRAGMENT: {
        if ("layout/my_auto_fragment_0".equals(tag)) {
          return new MyAutoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_auto_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NONETWORKAVAILABLELAYOUT: {
        if ("layout/no_network_available_layout_0".equals(tag)) {
          return new NoNetworkAvailableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_network_available_layout is invalid. Received: " + tag);
      }
      // Like every case, success depends on the tag alone; the view's class and children are not
      // checked here before the constructor receives them.
      case  LAYOUT_ONDEMANDDETAILLAYOUT: {
        if ("layout/ondemand_detail_layout_0".equals(tag)) {
          return new OndemandDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ondemand_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRENOTOLAYOUTFRAGMENT: {
        if ("layout/prenoto_layout_fragment_0".equals(tag)) {
          return new PrenotoLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prenoto_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDEFRAGMENT: {
        if ("layout/provide_fragment_0".equals(tag)) {
          return new ProvideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provide_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTMINORISSUEFRAGMENT: {
        if ("layout/report_minor_issue_fragment_0".equals(tag)) {
          return new ReportMinorIssueFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_minor_issue_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RICARICALAYOUTFRAGMENT: {
        if ("layout/ricarica_layout_fragment_0".equals(tag)) {
          return new RicaricaLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ricarica_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RICERCABOOKINGLAYOUTACTIVITY: {
        if ("layout/ricerca_booking_layout_activity_0".equals(tag)) {
          return new RicercaBookingLayoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ricerca_booking_layout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTMENULAYOUT: {
        if ("layout/right_menu_layout_0".equals(tag)) {
          return new RightMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMINARICARICALAYOUTFRAGMENT: {
        if ("layout/termina_ricarica_layout_fragment_0".equals(tag)) {
          return new TerminaRicaricaLayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for termina_ricarica_layout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARHEADERLAYOUT: {
        if ("layout/toolbar_header_layout_0".equals(tag)) {
          return new ToolbarHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPFIVEITEMSLAYOUT: {
        if ("layout/travel_app_five_items_layout_0".equals(tag)) {
          return new TravelAppFiveItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_five_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPFOURITEMSLAYOUT: {
        if ("layout/travel_app_four_items_layout_0".equals(tag)) {
          return new TravelAppFourItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_four_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPSEVENITEMSLAYOUT: {
        if ("layout/travel_app_seven_items_layout_0".equals(tag)) {
          return new TravelAppSevenItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_seven_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPSIXITEMSLAYOUT: {
        if ("layout/travel_app_six_items_layout_0".equals(tag)) {
          return new TravelAppSixItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_six_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPTHREEITEMSLAYOUT: {
        if ("layout/travel_app_three_items_layout_0".equals(tag)) {
          return new TravelAppThreeItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_three_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELAPPTWOITEMSLAYOUT: {
        if ("layout/travel_app_two_items_layout_0".equals(tag)) {
          return new TravelAppTwoItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_app_two_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/web_view_fragment_0".equals(tag)) {
          return new WebViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
      // Index 80, the highest this mapper assigns; a case added after it would need a new constant
      // above 80 and a matching put in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(component, view);
        }
        // Same failure path as every other case: IllegalArgumentException with the layout name and
        // the received tag, which callers see as an unchecked exception.
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch lacks. getDataBinder passes only 51 to 80 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Resolves a binding for a single root view in three steps. First, layoutId is translated
   * through INTERNAL_LAYOUT_ID_LOOKUP; 0 means the layout is unknown and the result is null. Next,
   * a null tag raises RuntimeException before any string compare. Last, (index - 1) / 50 picks the
   * switch method. Subtracting 1 first keeps index 50 in bucket 0: without it, 50 / 50 = 1 would
   * send that layout to the method that lacks its case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys that were never put, which is why no local index uses
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layoutId not put in the static block, including values that belong to layouts known only
    // to the dependency mappers, skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to the switch method, so the check
      // below and the later string compare see the same value.
      final Object tag = view.getTag();
      // Checked only after the layout is known, so an untagged view with an unknown layoutId
      // returns null rather than throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked numbers: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, and index 80 gives 79 / 50 = 1. Integer division truncates, so the buckets are
      // exactly 1 to 50 and 51 to 80.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts, and for any bucket other than 0 or 1, which no index from 1 to
    // 80 produces.
    return null;
  }

  /**
   * Overload that takes several root views. It returns null for a null or empty array and for
   * layouts missing from INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, it checks only that the
   * first view has a tag, throwing RuntimeException if not, and otherwise also returns null,
   * because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views from index 1 onward are not examined and may be
      // null without effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to the R.layout value through InnerLayoutIdLookup. Both a null tag and
   * any string not in the map give 0, so callers must treat 0 as "unknown". Example:
   * "layout/activity_home_0" returns the same value that INTERNAL_LAYOUT_ID_LOOKUP maps to 13, so
   * feeding that result and the same view to getDataBinder yields an ActivityHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a lookup key, so this guard does not prevent an exception; it
    // returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The result is boxed, and it is unboxed only after the null test, so a miss gives 0 instead
    // of a NullPointerException. Reading sKeys here first initializes InnerLayoutIdLookup, so the
    // 80-entry map is built on the first call to this method rather than when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Only id 0 is present, mapped to "_all";
   * every other id gives null, because SparseArray.get returns null for a missing key, and the
   * value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup; after that each call is a plain array lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so nothing is shared between
   * callers. The initial capacity of 3 matches the three adds that follow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency comes from the androidx data binding base adapters package; like the
    // other two, it is created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two dependencies come from other packages; this class only constructs them and adds
    // them to the list, and calls nothing else on them.
    result.add(new it.lynx.architecture.DataBinderMapperImpl());
    result.add(new it.lynx.connect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only id this mapper can name; convertBrIdToString returns "_all" for 0 and null for
      // everything else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Each key is the exact string one of the
   * switch cases compares against, so the two must stay in step: a key spelled differently from
   * its case would make getLayoutId succeed while getDataBinder throws for the same view. It is
   * initialized lazily, on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 80 makes HashMap round its table up to 128 slots. With the default
     * load factor of 0.75 that gives a resize threshold of 96, above the 80 entries, so filling
     * the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each value is the same R.layout value used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which
      // lets the result of getLayoutId be passed straight to getDataBinder.
      sKeys.put("layout/account_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.account_fragment_layout);
      sKeys.put("layout/active_booking_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.active_booking_fragment_layout);
      sKeys.put("layout/activity_active_booking_0", com.lorsalia.nm.carsharing.R.layout.activity_active_booking);
      sKeys.put("layout/activity_active_chargingsession_0", com.lorsalia.nm.carsharing.R.layout.activity_active_chargingsession);
      sKeys.put("layout/activity_active_ondemand_0", com.lorsalia.nm.carsharing.R.layout.activity_active_ondemand);
      sKeys.put("layout/activity_aggiungi_foto_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_aggiungi_foto_layout);
      sKeys.put("layout/activity_car_pooling_request_reason_0", com.lorsalia.nm.carsharing.R.layout.activity_car_pooling_request_reason);
      sKeys.put("layout/activity_catalog_0", com.lorsalia.nm.carsharing.R.layout.activity_catalog);
      sKeys.put("layout/activity_change_password_0", com.lorsalia.nm.carsharing.R.layout.activity_change_password);
      sKeys.put("layout/activity_charging_session_0", com.lorsalia.nm.carsharing.R.layout.activity_charging_session);
      sKeys.put("layout/activity_feedback_0", com.lorsalia.nm.carsharing.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_placemark_0", com.lorsalia.nm.carsharing.R.layout.activity_find_placemark);
      // Used in the worked example: this key returns the layout value that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local index 13.
      sKeys.put("layout/activity_home_0", com.lorsalia.nm.carsharing.R.layout.activity_home);
      sKeys.put("layout/activity_inserisci_targa_0", com.lorsalia.nm.carsharing.R.layout.activity_inserisci_targa);
      sKeys.put("layout/activity_login_0", com.lorsalia.nm.carsharing.R.layout.activity_login);
      sKeys.put("layout/activity_not_plugged_in_motivation_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_not_plugged_in_motivation_layout);
      sKeys.put("layout/activity_pick_up_0", com.lorsalia.nm.carsharing.R.layout.activity_pick_up);
      sKeys.put("layout/activity_splash_0", com.lorsalia.nm.carsharing.R.layout.activity_splash);
      sKeys.put("layout/activity_verifica_condizioni_dropoff_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_dropoff_layout);
      sKeys.put("layout/activity_verifica_condizioni_veicolo_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_veicolo_layout);
      sKeys.put("layout/activity_warning_dialog_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_warning_dialog_layout);
      sKeys.put("layout/activity_web_view_0", com.lorsalia.nm.carsharing.R.layout.activity_web_view);
      sKeys.put("layout/activity_webview_privacy_0", com.lorsalia.nm.carsharing.R.layout.activity_webview_privacy);
      sKeys.put("layout/assistenza_layout_0", com.lorsalia.nm.carsharing.R.layout.assistenza_layout);
      sKeys.put("layout/bike_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.bike_bottom_sheet);
      sKeys.put("layout/bike_item_botton_0", com.lorsalia.nm.carsharing.R.layout.bike_item_botton);
      sKeys.put("layout/booking_detail_layout_0", com.lorsalia.nm.carsharing.R.layout.booking_detail_layout);
      sKeys.put("layout/booking_history_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.booking_history_fragment_layout);
      sKeys.put("layout/bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.bottom_sheet);
      sKeys.put("layout/car_sharing_type_bindable_item_layout_0", com.lorsalia.nm.carsharing.R.layout.car_sharing_type_bindable_item_layout);
      sKeys.put("layout/cardview_prenotazione_in_corso_0", com.lorsalia.nm.carsharing.R.layout.cardview_prenotazione_in_corso);
      sKeys.put("layout/carousel_item_layout_0", com.lorsalia.nm.carsharing.R.layout.carousel_item_layout);
      sKeys.put("layout/change_car_sharing_layout_0", com.lorsalia.nm.carsharing.R.layout.change_car_sharing_layout);
      sKeys.put("layout/checkbox_bean_item_0", com.lorsalia.nm.carsharing.R.layout.checkbox_bean_item);
      sKeys.put("layout/colonnine_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.colonnine_bottom_sheet);
      sKeys.put("layout/dashboard_app_item_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_item_layout);
      sKeys.put("layout/dashboard_app_six_items_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_six_items_layout);
      sKeys.put("layout/dashboard_app_two_items_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_two_items_layout);
      sKeys.put("layout/dashboard_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.dashboard_layout_fragment);
      sKeys.put("layout/data_picker_layout_0", com.lorsalia.nm.carsharing.R.layout.data_picker_layout);
      sKeys.put("layout/dettaglio_booking_layout_0", com.lorsalia.nm.carsharing.R.layout.dettaglio_booking_layout);
      sKeys.put("layout/dettaglio_modifica_prenotazione_layout_0", com.lorsalia.nm.carsharing.R.layout.dettaglio_modifica_prenotazione_layout);
      sKeys.put("layout/forgot_password_layout_0", com.lorsalia.nm.carsharing.R.layout.forgot_password_layout);
      sKeys.put("layout/fragment_add_photo_0", com.lorsalia.nm.carsharing.R.layout.fragment_add_photo);
      sKeys.put("layout/fragment_before_going_out_0", com.lorsalia.nm.carsharing.R.layout.fragment_before_going_out);
      sKeys.put("layout/fragment_code_scan_0", com.lorsalia.nm.carsharing.R.layout.fragment_code_scan);
      sKeys.put("layout/fragment_feedback_0", com.lorsalia.nm.carsharing.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_flow_choice_0", com.lorsalia.nm.carsharing.R.layout.fragment_flow_choice);
      sKeys.put("layout/fragment_insert_number_0", com.lorsalia.nm.carsharing.R.layout.fragment_insert_number);
      sKeys.put("layout/fragment_modale_scelta_0", com.lorsalia.nm.carsharing.R.layout.fragment_modale_scelta);
      // A HashMap ignores insertion order, so this entry's place after the index-50 layout has no
      // effect on lookups; the order simply mirrors the local index sequence.
      sKeys.put("layout/fragment_parking_lot_map_0", com.lorsalia.nm.carsharing.R.layout.fragment_parking_lot_map);
      sKeys.put("layout/fragment_procedura_ricarica_layout_0", com.lorsalia.nm.carsharing.R.layout.fragment_procedura_ricarica_layout);
      sKeys.put("layout/fragment_vehicle_condition_0", com.lorsalia.nm.carsharing.R.layout.fragment_vehicle_condition);
      sKeys.put("layout/freefloating_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.freefloating_bottom_sheet);
      sKeys.put("layout/freefloating_dropoff_layout_0", com.lorsalia.nm.carsharing.R.layout.freefloating_dropoff_layout);
      sKeys.put("layout/info_app_layout_0", com.lorsalia.nm.carsharing.R.layout.info_app_layout);
      sKeys.put("layout/list_dashboard_app_item_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_app_item_layout);
      sKeys.put("layout/list_dashboard_five_items_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_five_items_layout);
      sKeys.put("layout/list_dashboard_three_items_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_three_items_layout);
      sKeys.put("layout/lista_prenotazioni_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.lista_prenotazioni_layout_fragment);
      sKeys.put("layout/lista_viaggi_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.lista_viaggi_layout_fragment);
      sKeys.put("layout/my_auto_fragment_0", com.lorsalia.nm.carsharing.R.layout.my_auto_fragment);
      sKeys.put("layout/no_network_available_layout_0", com.lorsalia.nm.carsharing.R.layout.no_network_available_layout);
      sKeys.put("layout/ondemand_detail_layout_0", com.lorsalia.nm.carsharing.R.layout.ondemand_detail_layout);
      sKeys.put("layout/prenoto_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.prenoto_layout_fragment);
      sKeys.put("layout/provide_fragment_0", com.lorsalia.nm.carsharing.R.layout.provide_fragment);
      sKeys.put("layout/report_minor_issue_fragment_0", com.lorsalia.nm.carsharing.R.layout.report_minor_issue_fragment);
      sKeys.put("layout/ricarica_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.ricarica_layout_fragment);
      sKeys.put("layout/ricerca_booking_layout_activity_0", com.lorsalia.nm.carsharing.R.layout.ricerca_booking_layout_activity);
      sKeys.put("layout/right_menu_layout_0", com.lorsalia.nm.carsharing.R.layout.right_menu_layout);
      sKeys.put("layout/termina_ricarica_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.termina_ricarica_layout_fragment);
      sKeys.put("layout/toolbar_header_layout_0", com.lorsalia.nm.carsharing.R.layout.toolbar_header_layout);
      sKeys.put("layout/travel_app_five_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_five_items_layout);
      sKeys.put("layout/travel_app_four_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_four_items_layout);
      sKeys.put("layout/travel_app_seven_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_seven_items_layout);
      sKeys.put("layout/travel_app_six_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_six_items_layout);
      sKeys.put("layout/travel_app_three_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_three_items_layout);
      sKeys.put("layout/travel_app_two_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_two_items_layout);
      sKeys.put("layout/web_view_fragment_0", com.lorsalia.nm.carsharing.R.layout.web_view_fragment);
      // Eighty puts in all, one per local index. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and
      // to a switch also needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/webview_layout_0", com.lorsalia.nm.carsharing.R.layout.webview_layout);
    }
  }
}
