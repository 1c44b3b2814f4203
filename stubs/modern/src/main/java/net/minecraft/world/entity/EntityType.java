// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** A kind of entity, made by its factory. */
public class EntityType<T extends Entity> {
    /** LIGHTNING_BOLT */
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    /** ZOMBIE */
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> f_20501_ = new EntityType<>(net.minecraft.world.entity.monster.Zombie::new);
    /** ENDERMAN */
    public static final EntityType<net.minecraft.world.entity.monster.EnderMan> f_20566_ = new EntityType<>(net.minecraft.world.entity.monster.EnderMan::new);
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this(factory, MobCategory.MISC, EntityDimensions.m_20395_(0.6F, 1.8F), false, true, 5, 3, null);
    }

    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final boolean canSummon;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> customClientFactory;

    private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, boolean canSummon,
            int clientTrackingRange, int updateInterval,
            java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> customClientFactory) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.canSummon = canSummon;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.customClientFactory = customClientFactory;
    }

    /** create: a new entity of this kind in the level */
    public T m_20615_(net.minecraft.world.level.Level level) {
        return this.factory.create(this, level);
    }

    /** spawn: a new one standing at the middle of the block, a mob readied for its first spawn, added to the level */
    public T m_262496_(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, MobSpawnType spawnType) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(pos), spawnType, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    /** getAABB: the box of this kind of entity standing at the point */
    public net.minecraft.world.phys.AABB m_20585_(double x, double y, double z) {
        float halfWidth = this.dimensions.f_20377_ / 2.0F;
        return new net.minecraft.world.phys.AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + this.dimensions.f_20378_, z + halfWidth);
    }

    /** getDescriptionId: the translation key "entity.namespace.path" of its registered id */
    public String m_20675_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id == null ? "entity.unregistered" : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    /** getDescription: the translation key "entity.namespace.path" of its registered id */
    public net.minecraft.network.chat.Component m_20676_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this);
        return net.minecraft.network.chat.Component.m_237115_(id == null ? "entity.unregistered"
                : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
    }

    public boolean fireImmune() {
        return this.fireImmune;
    }

    /** getCategory */
    public MobCategory m_20674_() {
        return this.category;
    }

    /** getDimensions */
    public EntityDimensions m_20680_() {
        return this.dimensions;
    }

    /** Builds an entity type: its factory, spawn group, size and how the client follows it. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;
        private boolean canSummon = true;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;
        private java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /** fireImmune */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /** noSummon */
        public Builder<T> m_20698_() {
            this.canSummon = false;
            return this;
        }

        /** clientTrackingRange, in chunks */
        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        /** updateInterval, in ticks */
        public Builder<T> m_20717_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return m_20702_(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return m_20717_(interval);
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        /** The client makes the entity it is told of with this, in place of the factory. */
        public Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> factory) {
            this.customClientFactory = factory;
            return this;
        }

        /** build: the id names the type in saves */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.category, this.dimensions, this.fireImmune, this.canSummon,
                    this.clientTrackingRange, this.updateInterval, this.customClientFactory);
        }
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, net.minecraft.world.level.Level level);
    }

    /** SKELETON */
    public static final EntityType<net.minecraft.world.entity.monster.Skeleton> f_20524_ = new EntityType<>(net.minecraft.world.entity.monster.Skeleton::new);

    /** TEXT_DISPLAY */
    public static final EntityType<Display.TextDisplay> f_268607_ = new EntityType<>(Display.TextDisplay::new);

    /** is: whether the type is in the tag, as the data packs' tags say */
    public boolean m_204039_(net.minecraft.tags.TagKey<EntityType<?>> tag) {
        return net.minecraft.tags.TagLoader.contains(tag, net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this));
    }

    /** ARMOR_STAND */
    public static final EntityType<net.minecraft.world.entity.decoration.ArmorStand> f_20529_ = new EntityType<>(net.minecraft.world.entity.decoration.ArmorStand::new);

    public static final EntityType<net.minecraft.world.entity.item.PrimedTnt> TNT = new EntityType<>(net.minecraft.world.entity.item.PrimedTnt::new);

    public static final EntityType<net.minecraft.world.entity.projectile.FireworkRocketEntity> FIREWORK_ROCKET = new EntityType<>(net.minecraft.world.entity.projectile.FireworkRocketEntity::new);

    /** WITHER_SKULL */
    public static final EntityType<net.minecraft.world.entity.projectile.WitherSkull> WITHER_SKULL = new EntityType<>(net.minecraft.world.entity.projectile.WitherSkull::new);

    public static final EntityType<net.minecraft.world.entity.projectile.Arrow> ARROW = new EntityType<>(net.minecraft.world.entity.projectile.Arrow::new);

    /** getDefaultLootTable: entities/<the type's id path>, in its namespace */
    public net.minecraft.resources.ResourceLocation m_20677_() {
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id == null ? null : new net.minecraft.resources.ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    /** The game's own mobs named by tags here; they are not made in this stand-in. */
    private static EntityType<Entity> vanillaMob() {
        return new EntityType<>((type, level) -> {
            throw new UnsupportedOperationException("The game's own mobs are not made here");
        });
    }
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20453_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20455_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20456_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20458_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20459_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20468_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20479_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20481_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20493_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20495_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20496_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20497_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20500_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20509_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20511_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20512_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20513_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20518_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20521_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20523_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20526_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20530_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20531_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20551_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20554_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20558_ = vanillaMob();
    /** the dolphin: made here, as the project spawns one */
    public static final EntityType<net.minecraft.world.entity.animal.Dolphin> f_20559_ = new EntityType<>(net.minecraft.world.entity.animal.Dolphin::new);
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20562_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20563_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20565_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20567_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_20568_ = vanillaMob();
    /** one of the game's mobs */
    public static final EntityType<Entity> f_217015_ = vanillaMob();
}
