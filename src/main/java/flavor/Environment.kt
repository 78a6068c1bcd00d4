package flavor

/** The server sets that EnvironmentController can switch to; key "prod" drops the custom URLs. */
enum class Environment(val key: String, val value: String) {
    PROD("prod", "prod"),
    PRE_PROD("preprod", "preprod"),
    FEATURE("feature1", "feature1"),
    INTEGRATION("integration", "integration"),
}
