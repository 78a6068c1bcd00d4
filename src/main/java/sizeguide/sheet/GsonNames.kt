// Names the Gson and LiveData members that the decompiled size list code calls by their shrunk or field names.
package sizeguide.sheet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal val JsonObject.members: MutableMap<String, JsonElement> get() = asMap()

internal fun JsonObject.j(memberName: String?): JsonElement = get(memberName)

internal fun JsonElement.c(): JsonArray = asJsonArray

internal val JsonArray.a: List<JsonElement> get() = asList()

internal val JsonArray.elements: List<JsonElement> get() = asList()

internal fun <T> MutableLiveData<T>.k(value: T) = setValue(value)

internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
