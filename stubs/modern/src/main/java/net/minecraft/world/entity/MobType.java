// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** The kind of creature a mob is, for the enchantments and effects that single some out. */
public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
    /** UNDEAD */
    public static final MobType f_21641_ = new MobType();
    /** WATER */
    public static final MobType f_21644_ = new MobType();
}
