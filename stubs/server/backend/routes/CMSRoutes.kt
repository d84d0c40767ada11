package backend.routes

import backend.Db
import backend.Hosts.CMS
import backend.Replies
import backend.Response
import backend.Router
import backend.Routes
import java.io.File

/**
 * CMSServices (cMSClient, cms.shop.example): home banners, category images, additional information.
 * Routes are added here with one line each: r.get(API, "/occ/v2/mc/officedepot/...") { req -> ... }.
 * Also the files the Firestore documents point at by URL on this host: the legal documents of
 * AditionalInformation/{doc}.file_url, served from ${stubs.dir}/data/documentos, and the banner images
 * (https://cms.shop.example/medias/<file>), each the products' one-colour placeholder.
 */
object CMSRoutes : Routes {
    override fun register(r: Router) {
        r.get(CMS, "/documentos/{name}") { req -> document(req.param("name")) }
        r.get(CMS, "/medias/{file}") { ProductRoutes.image() }
    }

    private fun document(name: String): Response {
        val file = File(File(Db.dataDir, "documentos"), name)
        if (name.contains("..") || !file.isFile) {
            return Replies.notFound("UnknownResourceError", "No existe el documento $name")
        }
        val type = if (name.endsWith(".pdf", true)) "application/pdf" else "application/octet-stream"
        return Response(200, file.readBytes(), type)
    }
}
