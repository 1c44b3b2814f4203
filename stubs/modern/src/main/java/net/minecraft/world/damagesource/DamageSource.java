// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Where a blow comes from: its damage type, the entity that dealt it directly and the one behind it. */
public class DamageSource {
    private final DamageType type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type, Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(DamageType type) {
        this(type, null, null);
    }

    /** playerAttack, in the older game: a blow by the player */
    public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) {
        return player.m_269291_().m_269075_(player);
    }

    /** getMsgId */
    public String m_19385_() {
        return this.type.msgId();
    }

    /** getDirectEntity (the name some callers use) */
    public Entity getDirectEntity() { return m_7640_(); }

    /** getDirectEntity */
    public Entity m_7640_() {
        return this.directEntity;
    }

    /** getEntity (the name some callers use) */
    public Entity getEntity() { return m_7639_(); }

    /** getEntity: the entity behind the blow */
    public Entity m_7639_() {
        return this.causingEntity;
    }

    /** The registry key of the damage type, when the source was made from a registered one. */
    private net.minecraft.resources.ResourceKey<DamageType> typeKey;

    public DamageSource(net.minecraft.core.Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this(type.m_203334_(), directEntity, causingEntity);
        this.typeKey = type.m_203543_().orElse(null);
        this.typeHolder = type;
    }

    private net.minecraft.core.Holder<DamageType> typeHolder;

    /** is: whether the damage type is in the tag */
    public boolean m_269533_(net.minecraft.tags.TagKey<DamageType> tag) {
        return this.typeHolder != null && this.typeHolder.m_203656_(tag);
    }

    public DamageSource(net.minecraft.core.Holder<DamageType> type, Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(net.minecraft.core.Holder<DamageType> type) {
        this(type, null, null);
    }

    /** is: whether the damage type is the one of that key */
    public boolean m_276093_(net.minecraft.resources.ResourceKey<DamageType> key) {
        return this.typeKey == key;
    }

    /** getLocalizedDeathMessage: "death.attack.<id>", with ".player" and the killer's name when there is one */
    public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity victim) {
        String key = "death.attack." + m_19385_();
        Entity killer = this.causingEntity != null ? this.causingEntity : this.directEntity;
        return killer == null ? net.minecraft.network.chat.Component.m_237110_(key, victim.m_5446_())
                : net.minecraft.network.chat.Component.m_237110_(key + ".player", victim.m_5446_(), killer.m_5446_());
    }

    /** getSourcePosition: where the blow came from, when an entity dealt it */
    public net.minecraft.world.phys.Vec3 m_7270_() {
        return this.directEntity != null ? this.directEntity.m_20182_() : null;
    }
}
