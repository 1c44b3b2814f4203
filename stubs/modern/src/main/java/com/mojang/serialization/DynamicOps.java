// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.serialization;

import java.util.Objects;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;

/** One serialized form (such as JSON): makes and reads its strings, numbers, lists and maps. */
public interface DynamicOps<T> {
    T empty();

    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createNumeric(Number value);

    default T createFloat(float value) {
        return createNumeric(value);
    }

    DataResult<Number> getNumberValue(T input);

    T createList(Stream<T> input);

    DataResult<Stream<T>> getStream(T input);

    T createMap(Stream<Pair<T, T>> map);

    default T emptyMap() {
        return createMap(Stream.empty());
    }

    /** The map with the key set to the value. */
    DataResult<T> mergeToMap(T map, T key, T value);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    /** The value under the key of a map. */
    default DataResult<T> get(T input, String key) {
        return getMapValues(input).flatMap(values -> values.filter(entry -> Objects.equals(getStringValue(entry.getFirst()).result().orElse(null), key))
                .findFirst().map(entry -> DataResult.success(entry.getSecond()))
                .orElseGet(() -> DataResult.error(() -> "No key " + key + " in " + input)));
    }

    /** The same value in another serialized form. */
    <U> U convertTo(DynamicOps<U> outOps, T input);
}
