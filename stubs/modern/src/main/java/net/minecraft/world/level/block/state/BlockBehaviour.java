// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state;

/** The behaviour a block gets from its Properties. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
    }
}
