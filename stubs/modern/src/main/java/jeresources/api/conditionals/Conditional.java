// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.conditionals;

import net.minecraft.network.chat.Component;

/** A condition on a drop, shown as a line of its tooltip. */
public class Conditional {
    public static final Conditional affectedByFortune = new Conditional("jer.affectedByFortune");
    public static final Conditional affectedByLooting = new Conditional("jer.affectedByLooting");

    private final String key;

    public Conditional() {
        this(null);
    }

    private Conditional(String key) {
        this.key = key;
    }

    /** The tooltip line. */
    public Component toStringTextComponent() {
        return Component.m_237115_(this.key);
    }
}
