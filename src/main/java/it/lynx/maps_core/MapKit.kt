/*
 * Provides a LinearLayoutCompat view that hosts a map and delegates every map operation to an
 * IMapClass backend. The backend is chosen by comparing a flavor string with the name stored
 * through setup. That name lives in the companion, so it is shared by all MapKit instances. init
 * must run before any other instance method, because each of them reads the lateinit mapClass.
 * After init, an inner lifecycle observer forwards start, resume, pause, stop and destroy to the
 * same backend.
 */
package it.lynx.maps_core

import android.content.Context
import android.location.Address
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.google.MapClassGoogle
import it.lynx.maps_core.huawei.MapClassHuawei
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

class MapKit:LinearLayoutCompat {

    companion object {

        /**
         * Shared across all instances, and read each time init or getMyLocation picks a backend.
         */
        private var huaweiFlavorName: String = ""

        fun setup(huaweiFlavorName:String){
            this.huaweiFlavorName = huaweiFlavorName
        }

        /**
         * Builds a new backend on each call, without a view, and initialises it with no activity.
         * No reference is kept, so only the callback carries the result.
         */
        fun getMyLocation(context: Context, flavor: String, onSuccess: (MapPosition) -> Unit){
            val imc: IMapClass = if (flavor==huaweiFlavorName) MapClassHuawei() else MapClassGoogle()
            imc.init(context = context, activity = null)
            imc.requestPosition{
                onSuccess(it)
            }
        }

    }

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){

    }

    /**
     * Calling any method below before init throws UninitializedPropertyAccessException, because
     * this is lateinit.
     */
    private lateinit var mapClass: IMapClass

    /**
     * The order matters: the backend is initialised, then draws into this view, then starts
     * receiving lifecycle events. If the lifecycle is already past ON_CREATE, androidx replays the
     * missed events to the newly added observer.
     */
    fun init(activity: AppCompatActivity, flavor: String,lifecycle: Lifecycle){
        val imc: IMapClass = if (flavor==huaweiFlavorName) MapClassHuawei() else MapClassGoogle()
        mapClass = imc
        mapClass.init(context,activity)
        mapClass.createMap(this)
        lifecycle.addObserver(Obs())

    }

    fun moveMap(latLngZoom: LatLngZoom){
        mapClass.moveMapOnLocation(latLngZoom)
    }

    fun setMyLocationButton(enable:Boolean, visible: Boolean) {
        mapClass.setMyLocationButton(enable,visible)
    }

    fun setMapToolbarEnabled(enabled:Boolean) {
        mapClass.setMapToolbarEnabled(enabled)
    }

    fun addMarkers(dataSource: MarkerDataSource,centerMapOnMarkers: Boolean) {
        mapClass.addMarkers(dataSource,centerMapOnMarkers)
    }

    fun setMarkerClickListener(listener: MarkerClickListener) {
        mapClass.setMarkerClickListener(listener)
    }

    fun removeAllMarkers(){
        mapClass.removeAllMarkers()
    }

    /**
     * Uses this view's own context for the lookup.
     */
    fun getAddress(latitude: Double, longitude: Double):List<Address>{
        return mapClass.getAddress(latitude = latitude,longitude = longitude, context = context)
    }

    /**
     * Uses the caller's context parameter, not the view's context.
     */
    fun createClusterManager(
        context:Context
    ):IClusterManager{
        return mapClass.createClusterManager(context)
    }

    fun getZoomLevel(callback: (Float)->Unit){
        return mapClass.getZoomLevel(callback)
    }

    fun setMapStyle(jsonResID: Int){
        mapClass.setMapStyle(jsonResID)
    }

    /**
     * This is an inner class so that each handler reaches the mapClass of the MapKit that
     * registered it.
     */
    private inner class Obs: LifecycleObserver{

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart(){
           mapClass.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(){
            mapClass.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(){
            mapClass.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(){
            mapClass.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(){
            mapClass.onDestroy()
        }

    }

}
