// Stand-in backend: the sites under video monitoring (app/videopuid/authc/list), each with the puid of
// its unit on the video server. Table "videopuid" (TsingMonitorListResult fields); seed records:
// backend/video.json (the app has no screen that adds a site).
package backend.routes

import backend.Backend
import backend.okList

object VideoRoutes : Routes {
    override fun register(b: Backend) {
        b.seed("backend/video.json")
        val sites = b.store.table("videopuid")
        b.post("app/videopuid/authc/list") { call ->
            val found = call.filter(sites.list(), "puid", "compName", "createUserName", "address")
            okList(call.page(found), found.size)
        }
    }
}
