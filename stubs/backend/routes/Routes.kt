// Stand-in backend: the list of route files. Each module adds its own XxxRoutes object here, one line.
package backend.routes

import backend.Backend

interface Routes {
    fun register(b: Backend)
}

val ALL_ROUTES: List<Routes> = listOf(
    LoginRoutes,
    ShellRoutes,
    CommonRoutes,
    MasterDataRoutes,
    StaffRoutes,
    CompanyRoutes,
    StatisticsRoutes,
    SafetyCheckRoutes,
    RealNameRoutes,
    VideoRoutes,
)
