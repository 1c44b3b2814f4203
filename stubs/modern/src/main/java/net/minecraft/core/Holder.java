// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** A reference to a value, as the game's registries hand them out. */
public interface Holder<T> {
    /** value */
    T m_203334_();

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
            this.value = value;
        }

        @Override
        public T m_203334_() {
            return this.value;
        }
    }
}
