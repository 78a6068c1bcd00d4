package environment

/**
 * The custom API URL and environment id that ApiUrlChangeBottomSheet saves, held until
 * EnvironmentController.proceed() applies them.
 */
class LocalRepository {
    var apiUrl: String? = null
    var envId: String? = null

    fun saveCustomApiUrl(apiUrl: String, envId: String) {
        this.apiUrl = apiUrl
        this.envId = envId
    }

    fun deleteApiUrl() {
        apiUrl = null
        envId = null
    }
}

/** The preset environment (a flavor.Environment key) that the sheet's buttons pick. */
class UpdateEnvironmentRequest(var environmentId: String? = null)
