// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The keys of the game's own damage types. */
public final class DamageTypes {
    public static final ResourceKey<DamageType> MAGIC = key("magic");
    /** EXPLOSION */
    public static final ResourceKey<DamageType> f_268565_ = key("explosion");
    /** PLAYER_EXPLOSION */
    public static final ResourceKey<DamageType> f_268448_ = key("player_explosion");
    /** SONIC_BOOM */
    public static final ResourceKey<DamageType> f_268679_ = key("sonic_boom");
    /** PLAYER_ATTACK */
    public static final ResourceKey<DamageType> f_268566_ = key("player_attack");
    /** MOB_ATTACK_NO_AGGRO */
    public static final ResourceKey<DamageType> f_268511_ = key("mob_attack_no_aggro");
    /** MOB_ATTACK */
    public static final ResourceKey<DamageType> f_268464_ = key("mob_attack");
    /** FALL */
    public static final ResourceKey<DamageType> f_268671_ = key("fall");
    /** THORNS */
    public static final ResourceKey<DamageType> f_268576_ = key("thorns");
    /** FALLING_ANVIL */
    public static final ResourceKey<DamageType> f_268440_ = key("falling_anvil");
    /** ARROW */
    public static final ResourceKey<DamageType> f_268739_ = key("arrow");
    /** TRIDENT */
    public static final ResourceKey<DamageType> f_268425_ = key("trident");
    /** THROWN */
    public static final ResourceKey<DamageType> f_268534_ = key("thrown");
    /** MOB_PROJECTILE */
    public static final ResourceKey<DamageType> f_268641_ = key("mob_projectile");
    /** FIREBALL */
    public static final ResourceKey<DamageType> f_268482_ = key("fireball");
    /** WITHER_SKULL */
    public static final ResourceKey<DamageType> f_268450_ = key("wither_skull");
    /** STARVE */
    public static final ResourceKey<DamageType> f_268612_ = key("starve");
    /** GENERIC_KILL */
    public static final ResourceKey<DamageType> f_286979_ = key("generic_kill");

    /**
     * A class with a private constructor here, where the game's DamageTypes is an interface; this
     * stub also lacks the game's bootstrap, which registers a DamageType for each of these keys.
     */
    private DamageTypes() {
    }

    public static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
    public static final ResourceKey<DamageType> LAVA = key("lava");
    public static final ResourceKey<DamageType> FREEZE = key("freeze");
    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
    }
}
