package cn.zenmerio.base.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Starts [clazz]; with a [requestCode] of 0 or more the result comes back to onActivityResult.
 */
fun Activity.launchActivity(clazz: Class<*>, requestCode: Int = -1) {
    val intent = Intent(this, clazz)
    if (requestCode < 0) startActivity(intent) else startActivityForResult(intent, requestCode)
}

fun Fragment.launchActivity(clazz: Class<*>, requestCode: Int = -1) {
    val intent = Intent(requireContext(), clazz)
    if (requestCode < 0) startActivity(intent) else startActivityForResult(intent, requestCode)
}

/**
 * A new, not yet created, JPEG file in the app's external Pictures folder, for camera, crop and decoded images.
 */
fun createImageFile(context: Context): File {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    return File(dir, "IMG_${System.currentTimeMillis()}.jpg")
}

/**
 * The file as the multipart part "file" that the upload endpoints take.
 */
fun File.toMultipartPart(): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", name, asRequestBody("multipart/form-data".toMediaTypeOrNull()))
