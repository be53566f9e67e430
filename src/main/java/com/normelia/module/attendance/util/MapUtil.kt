/*
 * Tests a position against circular zones, each with its centre in a MapBean's lat and lng and its
 * radius in ranges. Distances come from AMap's straight-line distance in metres. isInto gives a
 * yes or no answer, intoFirstPosition returns the first zone hit, and getMinDistance tells how far
 * the point lies beyond the nearest zone edge.
 */
package com.normelia.module.attendance.util

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.normelia.module.attendance.bean.MapBean

fun isInto(latLng: LatLng, mapBeans: List<MapBean>): Boolean {
    mapBeans.forEach {
        // A zone whose coordinates fail to convert is skipped, so the loop goes on to the next
        // zone.
        try {
            val fromLatitude = it.lat.toDouble()
            val fromLongitude = it.lng.toDouble()
            val locationDistance = AMapUtils.calculateLineDistance(latLng, LatLng(fromLatitude, fromLongitude))
            if (locationDistance < it.ranges) return true
        } catch (e: Exception) {
        }
    }
    return false
}

fun intoFirstPosition(latLng: LatLng, mapBeans: List<MapBean>): MapBean? {
    // Unlike isInto, nothing here catches an exception from converting or measuring.
    mapBeans.forEach {
        val fromLatitude = it.lat.toDouble()
        val fromLongitude = it.lng.toDouble()
        val locationDistance = AMapUtils.calculateLineDistance(latLng, LatLng(fromLatitude, fromLongitude))
        if (locationDistance < it.ranges) return it
    }
    return null
}

fun getMinDistance(latLng: LatLng, mapBeans: List<MapBean>): Float {
    return mapBeans.map {
        val fromLatitude = it.lat.toDouble()
        val fromLongitude = it.lng.toDouble()
        val locationDistance = AMapUtils.calculateLineDistance(latLng, LatLng(fromLatitude, fromLongitude))
        // This is negative inside a zone: 80 m from a centre with ranges 100 gives -20. An empty
        // list makes min() throw.
        locationDistance - it.ranges
    }.min()
}
