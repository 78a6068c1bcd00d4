/*
 * Holds six optional measurement groups that Moshi reads from and writes to JSON under the same
 * key names, and that Android can carry between components as a Parcel. Writing and reading must
 * follow one field order, clothes through kids. Each group goes into the parcel as an int presence
 * flag followed, only when the flag is 1, by that group's own parcel data.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Measurements(
    @Json(name = "clothes")
    val clothes: ClothesMeasurements? = null,
    @Json(name = "waist")
    val waist: WaistMeasurements? = null,
    @Json(name = "trousers")
    val trousers: TrousersMeasurements? = null,
    @Json(name = "bras")
    val bras: BrasMeasurements? = null,
    @Json(name = "shoes")
    val shoes: ShoesMeasurements? = null,
    @Json(name = "kids")
    val kids: KidsMeasurements? = null
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The 0 or 1 flag lets createFromParcel tell a null group from a present one without
            // reading past it.
            if (clothes == null) writeInt(0) else {
                writeInt(1)
                clothes.writeToParcel(this, flags)
            }
            if (waist == null) writeInt(0) else {
                writeInt(1)
                waist.writeToParcel(this, flags)
            }
            if (trousers == null) writeInt(0) else {
                writeInt(1)
                trousers.writeToParcel(this, flags)
            }
            if (bras == null) writeInt(0) else {
                writeInt(1)
                bras.writeToParcel(this, flags)
            }
            if (shoes == null) writeInt(0) else {
                writeInt(1)
                shoes.writeToParcel(this, flags)
            }
            if (kids == null) writeInt(0) else {
                writeInt(1)
                kids.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Measurements> {
        override fun createFromParcel(parcel: Parcel): Measurements {
            // Arguments are evaluated top to bottom, so the reads happen in the same order
            // writeToParcel wrote them. Reordering either side would misalign every later flag and
            // group.
            return Measurements(
                clothes = if (parcel.readInt() == 0) null else ClothesMeasurements.createFromParcel(parcel),
                waist = if (parcel.readInt() == 0) null else parcelableCreator<WaistMeasurements>().createFromParcel(parcel),
                trousers = if (parcel.readInt() == 0) null else parcelableCreator<TrousersMeasurements>().createFromParcel(parcel),
                bras = if (parcel.readInt() == 0) null else BrasMeasurements.createFromParcel(parcel),
                shoes = if (parcel.readInt() == 0) null else parcelableCreator<ShoesMeasurements>().createFromParcel(parcel),
                kids = if (parcel.readInt() == 0) null else parcelableCreator<KidsMeasurements>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<Measurements?> {
            return arrayOfNulls(size)
        }
    }
}
