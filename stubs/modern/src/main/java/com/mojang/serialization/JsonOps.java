// Stand-in for DataFixerUpper's class: only the members this project and the stand-ins call.
package com.mojang.serialization;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;

/** The JSON form of serialized values (Gson's elements). */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public JsonElement empty() {
        return JsonNull.INSTANCE;
    }

    @Override
    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive primitive && primitive.isString() ? DataResult.success(primitive.getAsString())
                : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public JsonElement createNumeric(Number value) {
        return new JsonPrimitive(value);
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        // Only numeric primitives succeed here; DataFixerUpper's JsonOps also reads a boolean
        // primitive as 1 or 0.
        return input instanceof JsonPrimitive primitive && primitive.isNumber() ? DataResult.success(primitive.getAsNumber())
                : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public JsonElement createList(Stream<JsonElement> input) {
        JsonArray array = new JsonArray();
        input.forEach(array::add);
        return array;
    }

    @Override
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input instanceof JsonArray array ? DataResult.success(StreamSupport.stream(array.spliterator(), false))
                : DataResult.error(() -> "Not a json array: " + input);
    }

    @Override
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject object = new JsonObject();
        map.forEach(entry -> object.add(entry.getFirst().getAsString(), entry.getSecond()));
        return object;
    }

    @Override
    public DataResult<JsonElement> mergeToMap(JsonElement map, JsonElement key, JsonElement value) {
        if (!(map instanceof JsonObject) && map != empty()) {
            return DataResult.error(() -> "mergeToMap called with not a map: " + map);
        }
        JsonObject merged = map instanceof JsonObject object ? object.deepCopy() : new JsonObject();
        // The key is read with getAsString whatever it holds, whereas DataFixerUpper's JsonOps
        // first returns an error when the key is not a string primitive.
        merged.add(key.getAsString(), value);
        return DataResult.success(merged);
    }

    @Override
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        return input instanceof JsonObject object
                ? DataResult.success(object.entrySet().stream().map(entry -> Pair.of(createString(entry.getKey()), entry.getValue())))
                : DataResult.error(() -> "Not a JSON object: " + input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
        if (outOps == this) {
            return (U) input;
        }
        if (input instanceof JsonObject object) {
            return outOps.createMap(object.entrySet().stream().map(entry -> Pair.of(outOps.createString(entry.getKey()), convertTo(outOps, entry.getValue()))));
        }
        if (input instanceof JsonArray array) {
            return outOps.createList(StreamSupport.stream(array.spliterator(), false).map(element -> convertTo(outOps, element)));
        }
        if (input instanceof JsonPrimitive primitive) {
            // A boolean primitive goes out as a string here, while DataFixerUpper's JsonOps hands
            // it to the output ops' createBoolean.
            return primitive.isNumber() ? outOps.createNumeric(primitive.getAsNumber()) : outOps.createString(primitive.getAsString());
        }
        return outOps.empty();
    }
}
