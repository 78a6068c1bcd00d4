/*
 * Captures the generic type HashMap<String, String> so Gson can convert to and from a string map.
 */
package app.json;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken() {}
}
