package compat.util

/** The versioned parcelable a media session token carries. */
typealias ParcelPayload = androidx.versionedparcelable.VersionedParcelable
