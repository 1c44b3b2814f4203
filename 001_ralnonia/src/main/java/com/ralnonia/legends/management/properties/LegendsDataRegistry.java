package com.ralnonia.legends.management.properties;

/**
 * An entry of a {@link LegendsRegistryArith}. Its delegate tells the name the registry gave it,
 * "domain:name", once it has been added.
 */
public class LegendsDataRegistry<T> {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        private String name;

        /** The registry name, "domain:name"; null while the entry is in no registry. */
        public String name() {
            return this.name;
        }

        void setName(String name) {
            this.name = name;
        }
    }
}
