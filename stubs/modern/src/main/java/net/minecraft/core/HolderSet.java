// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import java.util.List;

/** A set of holders: listed directly, or named by a tag. */
public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    @Override
    default java.util.Iterator<Holder<T>> iterator() {
        return contents().iterator();
    }

    /** direct */
    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    /** Holders listed one by one. */
    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }

    /** The holders of a tag; tags are filled from data, of which none is loaded here, so it holds none until bound. */
    class Named<T> implements HolderSet<T> {
        private List<Holder<T>> contents = List.of();

        public Named(net.minecraft.tags.TagKey<T> key) {
        }

        public void bind(List<Holder<T>> contents) {
            this.contents = List.copyOf(contents);
        }

        @Override
        public List<Holder<T>> contents() {
            return this.contents;
        }
    }
}
