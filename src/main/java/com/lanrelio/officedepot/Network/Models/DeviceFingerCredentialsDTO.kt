package com.lanrelio.officedepot.Network.Models

class DeviceFingerCredentialsDTO {
    var orgID: String? = null
    var deviceUrl: String? = null

    // Host part of a URL such as "scheme://host/path"
    fun getURLServer(deviceURL: String): String {
        return deviceURL.split("/")[2]
    }
}
