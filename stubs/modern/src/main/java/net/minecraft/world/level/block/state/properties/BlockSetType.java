// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

/** A family of doors, trapdoors, buttons and pressure plates, known by name; the game's own are known by the field's name. */
public record BlockSetType(String name) {
    public static final BlockSetType f_271132_ = new BlockSetType("f_271132_");
    public static final BlockSetType f_271387_ = new BlockSetType("f_271387_");
    public static final BlockSetType f_271479_ = new BlockSetType("f_271479_");
}
