/*
 * Turns a list of ODPEvent objects into one JSON array string, one object per event in list order.
 * Each object always gets type and action. It gets identifiers and data objects only when those
 * maps are non-null, so a missing map is left out rather than written as null.
 */
package app.analytics.odp;

import app.analytics.serializer.EventSerializer;

import com.optimizely.ab.odp.ODPEvent;

import java.util.ArrayList;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public final class OdpEventJsonSerializer implements EventSerializer {
    @Override
    public final String serialize(ArrayList arrayList) {
        JSONArray jSONArray = new JSONArray();
        // The raw list is cast unchecked, so an element that is not an ODPEvent throws
        // ClassCastException when the loop reaches it, and a null list throws before any output.
        for (ODPEvent oDPEvent : (ArrayList<ODPEvent>) arrayList) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", oDPEvent.getType());
            jSONObject.put("action", oDPEvent.getAction());
            if (oDPEvent.getIdentifiers() != null) {
                JSONObject jSONObject2 = new JSONObject();
                for (Map.Entry<String, String> entry : oDPEvent.getIdentifiers().entrySet()) {
                    jSONObject2.put(entry.getKey(), entry.getValue());
                }
                jSONObject.put("identifiers", jSONObject2);
            }
            if (oDPEvent.getData() != null) {
                JSONObject jSONObject3 = new JSONObject();
                for (Map.Entry<String, Object> entry2 : oDPEvent.getData().entrySet()) {
                    jSONObject3.put(entry2.getKey(), entry2.getValue());
                }
                jSONObject.put("data", jSONObject3);
            }
            jSONArray.add(jSONObject);
        }
        // An empty list gives "[]".
        return jSONArray.toJSONString();
    }
}
