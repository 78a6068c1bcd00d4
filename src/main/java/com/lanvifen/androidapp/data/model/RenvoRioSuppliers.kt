/*
 * Holds a supplier name and its optional list of factories, built from JSON by Moshi and parcelled
 * by hand. writeToParcel emits the name, then a presence flag, then the list size and each
 * factory's own fields, and Creator reads them back in exactly that order, building each factory
 * through the parcelize creator for RenvoRioFactories. Both properties default to null, which the
 * JSON adapter relies on when keys are absent.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RenvoRioSuppliers(
    @Json(name = "name") val name: String? = null,
    @Json(name = "factories") val factories: List<RenvoRioFactories>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A 0 flag marks a null list; otherwise 1, the size and each element follow.
        val factories = this.factories
        if (factories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(factories.size)
            for (factory in factories) {
                // Each element writes its fields inline with no type marker, so the reader must
                // build elements through RenvoRioFactories.CREATOR.
                factory.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RenvoRioSuppliers> {
        override fun createFromParcel(parcel: Parcel): RenvoRioSuppliers {
            val name = parcel.readString()
            val factories: ArrayList<RenvoRioFactories>?
            if (parcel.readInt() == 0) {
                factories = null
            } else {
                // With a size of 0 the loop never runs and an empty non-null list results, so an
                // empty list and a null list stay distinct across the parcel.
                val size = parcel.readInt()
                val list = ArrayList<RenvoRioFactories>(size)
                var index = 0
                while (index != size) {
                    // Each call reads exactly the fields one factory wrote, which leaves the
                    // parcel positioned at the start of the next element.
                    list.add(parcelableCreator<RenvoRioFactories>().createFromParcel(parcel))
                    index++
                }
                factories = list
            }
            return RenvoRioSuppliers(name, factories)
        }

        override fun newArray(size: Int): Array<RenvoRioSuppliers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenvoRioSuppliers> = Creator()
    }
}
