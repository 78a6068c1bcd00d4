/*
 * Carries which login flow to open and where to go afterwards; both fields default to null, and it
 * travels as a parcel or as JSON.
 */
package com.lanvifen.androidapp.ui.login

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import model.LoginMethod
import model.LoginMethod2

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginState(
    val screenType: LoginMethod? = null,
    val previousScreen: LoginMethod2? = null
) : Parcelable
