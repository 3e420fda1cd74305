/*
 * Groups constants into nested singleton objects; only Permissions holds values, as Android
 * permission arrays.
 */
package cn.zenmerio.jdwl.constant

import android.Manifest

object Constants {

    object Flavor

    object TsingConfig

    object RequestCode

    object ResultCode

    object Key

    object LaunchType

    object Pattern

    object Permissions {
        /**
         * Camera and read-storage permissions, kept in one array to request together.
         */
        val cameraAndStoragePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
