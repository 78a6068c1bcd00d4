package app.auth.state

import retrofit2.Response

/** A call's whole HTTP response, for results read from its headers (the order count's X-Total-Count). */
class ApiResponse(val response: Response<*>)
