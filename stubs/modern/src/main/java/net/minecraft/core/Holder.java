// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** A reference to a value, as the game's registries hand them out. */
public interface Holder<T> {
    /** value */
    T m_203334_();

    /** get (the name some callers use) */
    default T get() {
        return m_203334_();
    }

    /** is: whether the value is in the tag, as the data packs' tags say; a value under no registry key is in none */
    default boolean m_203656_(net.minecraft.tags.TagKey<T> tag) {
        return m_203543_().map(key -> net.minecraft.tags.TagLoader.contains(tag, key.m_135782_())).orElse(false);
    }

    /** unwrapKey: the registry key of the value, if it is registered under one */
    default java.util.Optional<net.minecraft.resources.ResourceKey<T>> m_203543_() {
        return java.util.Optional.empty();
    }

    /** is: whether the value is registered under the key */
    default boolean m_203565_(net.minecraft.resources.ResourceKey<T> key) {
        return m_203543_().map(own -> own == key).orElse(false);
    }

    /** direct: a holder of a value not in any registry */
    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return this.value;
        }
    }

    /** A holder of a registered value. */
    class Reference<T> implements Holder<T> {
        private final T value;

        public Reference(T value) {
            this(null, value);
        }

        private final net.minecraft.resources.ResourceKey<T> key;

        public Reference(net.minecraft.resources.ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public java.util.Optional<net.minecraft.resources.ResourceKey<T>> m_203543_() {
            return java.util.Optional.ofNullable(this.key);
        }

        @Override
        public T m_203334_() {
            return this.value;
        }

        /** key */
        public net.minecraft.resources.ResourceKey<T> m_205785_() {
            if (this.key == null) {
                throw new IllegalStateException("Trying to access unbound value: " + this.value);
            }
            return this.key;
        }
    }
}
