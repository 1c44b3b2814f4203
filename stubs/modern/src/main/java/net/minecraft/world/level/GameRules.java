// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The game rules of a world: every registered rule, each holding its value. */
public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();

    /** RULE_MOBGRIEFING */
    public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
    /** RULE_DOFIRETICK */
    public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
    /** RULE_KEEPINVENTORY */
    public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
    /** RULE_DAYLIGHT */
    public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    /** RULE_WEATHER_CYCLE */
    public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
    /** RULE_DOMOBLOOT */
    public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));

    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    /** register: a rule of a name may be registered once */
    public static synchronized <T extends Value<T>> Key<T> m_46189_(String id, Category category, Type<T> type) {
        Key<T> key = new Key<>(id, category);
        if (TYPES.putIfAbsent(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + id);
        }
        return key;
    }

    /** getRule: a rule registered after these rules were made starts at its default */
    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) this.rules.computeIfAbsent(key, k -> {
            Type<?> type = TYPES.get(k);
            if (type == null) {
                throw new IllegalArgumentException("Unknown game rule " + k.getId());
            }
            return type.createRule();
        });
    }

    /** copy: new rules holding the values these hold */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GameRules m_46202_() {
        GameRules copy = new GameRules();
        for (Map.Entry<Key<?>, Value<?>> entry : this.rules.entrySet()) {
            Value value = TYPES.get(entry.getKey()).createRule();
            value.setFrom(entry.getValue(), null);
            copy.rules.put(entry.getKey(), value);
        }
        return copy;
    }

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).get();
    }

    /** What a rule is about, for the rule screen. */
    public enum Category {
        PLAYER,
        MOBS,
        SPAWNING,
        DROPS,
        UPDATES,
        CHAT,
        MISC
    }

    /** The name of a rule. */
    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Category category;

        public Key(String id, Category category) {
            this.id = id;
            this.category = category;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key<?> key && key.id.equals(this.id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return this.id;
        }
    }

    /** How a rule's value is made. */
    public static class Type<T extends Value<T>> {
        private final Supplier<T> constructor;

        Type(Supplier<T> constructor) {
            this.constructor = constructor;
        }

        public T createRule() {
            return this.constructor.get();
        }
    }

    /** The value of one rule. */
    public abstract static class Value<T extends Value<T>> {
        /** setFrom: takes the other rule's value */
        protected void setFrom(T other, net.minecraft.server.MinecraftServer server) {
        }
    }

    /** A rule that is on or off. */
    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        /** create */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        public boolean get() {
            return this.value;
        }

        /** set */
        public void m_46246_(boolean value, net.minecraft.server.MinecraftServer server) {
            this.value = value;
        }

        @Override
        protected void setFrom(BooleanValue other, net.minecraft.server.MinecraftServer server) {
            this.value = other.value;
        }
    }
}
