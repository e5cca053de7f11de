package com.jz.common.keel.model.dto

/** Reply of the file upload: the stored files. */
class UploadFilesNewResultBean(val files: List<FileItem>? = null) {
    class FileItem(val path: String? = null, val url: String? = null)

    companion object {
        /** The paths of the files, in order, leaving out those without one. */
        @JvmStatic
        fun getFilePathList(files: List<FileItem>?): List<String> = files.orEmpty().mapNotNull { it.path }
    }
}
