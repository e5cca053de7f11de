package com.jz.common.keel.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jz.basic.network.ApiManager
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.net.ApiOfCommon
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream

/** Compresses images and uploads files to the file store. */
object UploadFileUtils {
    private const val MAX_SIDE = 1280

    /** Each image scaled to at most [MAX_SIDE] px a side and saved as JPEG in the cache; a file that is no image passes as it is. */
    fun compressImages(context: Context, paths: List<String>): Observable<List<String>> = Observable.fromCallable {
        paths.map { path ->
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return@map path
            val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${File(path).name}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out.absolutePath
        }
    }

    /** Uploads the files into the store's folder [dir]. */
    fun uploadFilesToNAS(paths: List<String>, dir: String): Observable<RespRoot<UploadFilesNewResultBean>> {
        val parts = paths.map { File(it) }.map {
            MultipartBody.Part.createFormData(
                "files", it.name, RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        return ApiManager.getAnnotationApiService(ApiOfCommon::class.java).uploadFiles(dir, parts)
    }
}
