// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes the damage sources of the game's own damage types, one registered type per key. */
public class DamageSources {
    private final Map<ResourceKey<DamageType>, Holder<DamageType>> types = new HashMap<>();

    public DamageSource source(ResourceKey<DamageType> key, net.minecraft.world.entity.Entity direct, net.minecraft.world.entity.Entity causing) {
        return new DamageSource(type(key), direct, causing);
    }

    private final net.minecraft.core.Registry<DamageType> damageTypes;

    public DamageSources(net.minecraft.core.RegistryAccess registries) {
        this.damageTypes = registries.m_175515_(net.minecraft.core.registries.Registries.f_268580_);
    }

    private Holder<DamageType> type(ResourceKey<DamageType> key) {
        return this.types.computeIfAbsent(key, this.damageTypes::m_246971_);
    }

    /** lightningBolt */
    public DamageSource m_269548_() {
        return source(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new net.minecraft.resources.ResourceLocation("lightning_bolt")), null, null);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return source(DamageTypes.f_268464_, mob, mob);
    }

    /** playerAttack (the name some callers use) */
    public DamageSource playerAttack(Player player) { return m_269075_(player); }

    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return source(DamageTypes.f_268566_, player, player);
    }

    /** genericKill */
    public DamageSource m_269264_() {
        return source(DamageTypes.f_286979_, null, null);
    }

    /** thrown: by a thrown thing, on behalf of its thrower */
    public DamageSource m_269104_(net.minecraft.world.entity.Entity thrown, net.minecraft.world.entity.Entity thrower) {
        return source(DamageTypes.f_268534_, thrown, thrower);
    }

    /** thrown: by a thrown thing, on behalf of its thrower (the form the ankh hits call) */
    public DamageSource m_269390_(net.minecraft.world.entity.Entity thrown, net.minecraft.world.entity.Entity thrower) {
        return source(DamageTypes.f_268534_, thrown, thrower);
    }

    /** thorns: hurt back by the entity that was struck */
    public DamageSource m_269374_(net.minecraft.world.entity.Entity struck) {
        return source(DamageTypes.f_268576_, struck, struck);
    }

    /** wither */
    public DamageSource m_269251_() {
        return fixed(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new net.minecraft.resources.ResourceLocation("wither")));
    }

    /** magic */
    public DamageSource m_269425_() {
        return source(DamageTypes.MAGIC, null, null);
    }

    /** explosion: caused by the second entity (through the first), a player's explosion when a player caused it */
    public DamageSource m_269036_(net.minecraft.world.entity.Entity direct, net.minecraft.world.entity.Entity causing) {
        return source(causing instanceof Player ? DamageTypes.f_268448_ : DamageTypes.f_268565_, direct, causing);
    }

    private final Map<ResourceKey<DamageType>, DamageSource> fixed = new HashMap<>();

    /** the one source of a fixed damage type with no entity behind it */
    private DamageSource fixed(ResourceKey<DamageType> key) {
        return this.fixed.computeIfAbsent(key, k -> source(k, null, null));
    }

    /** freeze */
    public DamageSource m_269109_() {
        return fixed(DamageTypes.FREEZE);
    }

    /** fellOutOfWorld: the damage of an entity below the world */
    public DamageSource fellOutOfWorld() {
        return fixed(ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_268580_, new net.minecraft.resources.ResourceLocation("out_of_world")));
    }

    /** fall: of a landing entity */
    public DamageSource fall() {
        return fixed(DamageTypes.f_268671_);
    }

    /** genericKill */
    public DamageSource m_287172_() {
        return fixed(DamageTypes.f_286979_);
    }

    /** onFire */
    public DamageSource m_269387_() {
        return fixed(DamageTypes.ON_FIRE);
    }

    /** inFire */
    public DamageSource m_269549_() {
        return fixed(DamageTypes.IN_FIRE);
    }

    /** lava */
    public DamageSource m_269233_() {
        return fixed(DamageTypes.LAVA);
    }
}
