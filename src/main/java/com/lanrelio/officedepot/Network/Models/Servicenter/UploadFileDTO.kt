package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A file uploaded for a print or photo service: where it was stored.
 */
class UploadFileDTO {
    var id: String? = null
    var url: String? = null
    var name: String? = null
}
