/*
 * Declares the mod's entity types and registers them through a Forge deferred register under the
 * "legendsmod" namespace. Eight types use the MISC category, and seven are mobs in the MONSTER,
 * WATER_AMBIENT and WATER_CREATURE categories. Each static field holds a registry handle whose
 * builder supplier runs only when the register fires on the event bus given to register. The
 * attribute, spawn-placement and listing methods all call get() on those handles, so they must run
 * after registration has happened.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.entities.living.FracturedEchoEntity;
import com.ralnonia.legends.entities.living.KillerWhaleEntity;
import com.ralnonia.legends.entities.living.MegalodonEntity;
import com.ralnonia.legends.entities.living.PiranhaEntity;
import com.ralnonia.legends.entities.living.RiftWispEntity;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
import com.ralnonia.legends.entities.living.SharkEntity;
import com.ralnonia.legends.entities.misc.NexusForcefieldEntity;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.entities.projectiles.CrescentSlashDiabloThrown;
import com.ralnonia.legends.entities.projectiles.CrescentSlashErebusThrown;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;
import com.ralnonia.legends.entities.projectiles.SteveBlockProjectile;
import com.ralnonia.legends.entities.projectiles.ThrowingKnifeEntity;

import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsEntities {
	/**
	 * Fills only once register attaches it to an event bus; until then every RegistryObject below
	 * is empty and get() on it cannot return a type.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "legendsmod");

	/**
	 * The client factory refers to its own field through the qualified name
	 * LegendsEntities.SHOCKWAVE, which Java allows inside a static initializer. The lambda only
	 * runs when a client builds the entity, long after the field is assigned and the type
	 * registered, so get() finds the finished type.
	 */
	public static final RegistryObject<EntityType<ShockwaveProjectile>> SHOCKWAVE = assembleEntityType("shockwave", () ->
			EntityType.Builder.<ShockwaveProjectile> m_20704_(ShockwaveProjectile::new, MobCategory.MISC)
					.<ShockwaveProjectile>m_20699_(0.5f, 0.5f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new ShockwaveProjectile(LegendsEntities.SHOCKWAVE.get(), world)), false);
	/**
	 * Unlike SHOCKWAVE, this chain adds m_20702_(4) and m_20717_(10); THROWING_KNIFE below uses
	 * the same pair, while most other types here pass their own m_20702_ value with m_20717_(1).
	 */
	public static final RegistryObject<EntityType<BulletEntity>> BULLET = assembleEntityType("bullet", () ->
			EntityType.Builder.<BulletEntity> m_20704_(BulletEntity::new, MobCategory.MISC)
					.<BulletEntity>m_20699_(0.5f, 0.5f).m_20719_().m_20702_(4).m_20717_(10).setCustomClientFactory((spawnEntity, world) -> new BulletEntity(LegendsEntities.BULLET.get(), world)), false);
	public static final RegistryObject<EntityType<SonicShockwaveProjectile>> SONIC_SHOCKWAVE = assembleEntityType("sonic_shockwave", () ->
			EntityType.Builder.<SonicShockwaveProjectile> m_20704_(SonicShockwaveProjectile::new, MobCategory.MISC)
					.<SonicShockwaveProjectile>m_20699_(0.5f, 0.5f).m_20719_().setCustomClientFactory((spawnEntity, world) -> new SonicShockwaveProjectile(LegendsEntities.SONIC_SHOCKWAVE.get(), world)), false);
	public static final RegistryObject<EntityType<ThrowingKnifeEntity>> THROWING_KNIFE = assembleEntityType("throwing_knife", () ->
			EntityType.Builder.<ThrowingKnifeEntity> m_20704_(ThrowingKnifeEntity::new, MobCategory.MISC)
					.<ThrowingKnifeEntity>m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10).setCustomClientFactory((spawnEntity, world) -> new ThrowingKnifeEntity(LegendsEntities.THROWING_KNIFE.get(), world)), false);
	public static final RegistryObject<EntityType<SteveBlockProjectile>> STEVE_BLOCK_PROJECTILE = assembleEntityType("steve_block_projectile", () ->
			EntityType.Builder.<SteveBlockProjectile> m_20704_(SteveBlockProjectile::new, MobCategory.MISC)
					.<SteveBlockProjectile>m_20699_(0.75f, 0.75f).m_20702_(8).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new SteveBlockProjectile(LegendsEntities.STEVE_BLOCK_PROJECTILE.get(), world)), false);
	public static final RegistryObject<EntityType<NexusForcefieldEntity>> NEXUS_FORCEFIELD = assembleEntityType("nexus_forcefield", () ->
			EntityType.Builder.<NexusForcefieldEntity> m_20704_(NexusForcefieldEntity::new, MobCategory.MISC)
					.<NexusForcefieldEntity>m_20699_(0.1f, 0.1f).m_20702_(10).m_20717_(1).setCustomClientFactory((spawnEntity, world) -> new NexusForcefieldEntity(LegendsEntities.NEXUS_FORCEFIELD.get(), world)), false);
	/**
	 * This is the first type passed true for spawnable, so assembleEntityType skips m_20698_ for
	 * it. Every type marked true here also has an entry in registerAttributes and
	 * registerSpawnPlacements.
	 */
	public static final RegistryObject<EntityType<RiftWispEntity>> RIFT_WISP = assembleEntityType("rift_wisp", () ->
			EntityType.Builder.<RiftWispEntity> m_20704_(RiftWispEntity::new, MobCategory.MONSTER)
					.m_20699_(0.8f, 0.8f).m_20702_(8).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new RiftWispEntity(LegendsEntities.RIFT_WISP.get(), world)), true);

	public static final RegistryObject<EntityType<FracturedEchoEntity>> FRACTURED_ECHO = assembleEntityType("fractured_echo", () ->
			EntityType.Builder.<FracturedEchoEntity> m_20704_(FracturedEchoEntity::new, MobCategory.MONSTER)
					.m_20699_(1.25f, 2.9f).m_20702_(10).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new FracturedEchoEntity(LegendsEntities.FRACTURED_ECHO.get(), world)), true);

	public static final RegistryObject<EntityType<ShadowEidolonEntity>> SHADOW_EIDOLON = assembleEntityType("shadow_eidolon", () ->
			EntityType.Builder.<ShadowEidolonEntity> m_20704_(ShadowEidolonEntity::new, MobCategory.MONSTER)
					.m_20699_(1.35f, 3.1f).m_20702_(12).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new ShadowEidolonEntity(LegendsEntities.SHADOW_EIDOLON.get(), world)), true);
	/**
	 * The piranha is the only WATER_AMBIENT type; the shark, megalodon and killer whale below use
	 * WATER_CREATURE.
	 */
	public static final RegistryObject<EntityType<PiranhaEntity>> PIRANHA = assembleEntityType("piranha", () ->
			EntityType.Builder.<PiranhaEntity> m_20704_(PiranhaEntity::new, MobCategory.WATER_AMBIENT)
					.m_20699_(0.8f, 0.8f).m_20702_(8).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new PiranhaEntity(LegendsEntities.PIRANHA.get(), world)), true);
	public static final RegistryObject<EntityType<SharkEntity>> SHARK = assembleEntityType("shark", () ->
			EntityType.Builder.<SharkEntity> m_20704_(SharkEntity::new, MobCategory.WATER_CREATURE)
					.m_20699_(1.8f, 1.0f).m_20702_(10).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new SharkEntity(LegendsEntities.SHARK.get(), world)), true);

	public static final RegistryObject<EntityType<MegalodonEntity>> MEGALODON = assembleEntityType("megalodon", () ->
			EntityType.Builder.<MegalodonEntity> m_20704_(MegalodonEntity::new, MobCategory.WATER_CREATURE)
					.m_20699_(3.5f, 2.1f).m_20702_(14).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new MegalodonEntity(LegendsEntities.MEGALODON.get(), world)), true);

	public static final RegistryObject<EntityType<KillerWhaleEntity>> KILLER_WHALE = assembleEntityType("killer_whale", () ->
			EntityType.Builder.<KillerWhaleEntity> m_20704_(KillerWhaleEntity::new, MobCategory.WATER_CREATURE)
					.m_20699_(2.5f, 1.65f).m_20702_(12).m_20717_(1)
					.setCustomClientFactory((spawnEntity, world) -> new KillerWhaleEntity(LegendsEntities.KILLER_WHALE.get(), world)), true);

	/**
	 * The registry id is "crescent_slash", not "crescent_slash_diablo", so anything that looks
	 * this type up by id must use that string.
	 */
	public static final RegistryObject<EntityType<CrescentSlashDiabloThrown>> CRESCENT_SLASH_DIABLO = assembleEntityType("crescent_slash", () ->
			EntityType.Builder.<CrescentSlashDiabloThrown> m_20704_(CrescentSlashDiabloThrown::new, MobCategory.MISC)
					.m_20699_(2.5f, 0.3f).setCustomClientFactory((spawnEntity, world) -> new CrescentSlashDiabloThrown(LegendsEntities.CRESCENT_SLASH_DIABLO.get(), world)), false);

	/**
	 * This type and CRESCENT_SLASH_DIABLO share the same builder values and differ only in entity
	 * class and id.
	 */
	public static final RegistryObject<EntityType<CrescentSlashErebusThrown>> CRESCENT_SLASH_EREBUS = assembleEntityType("crescent_slash_erebus", () ->
			EntityType.Builder.<CrescentSlashErebusThrown> m_20704_(CrescentSlashErebusThrown::new, MobCategory.MISC)
					.m_20699_(2.5f, 0.3f).setCustomClientFactory((spawnEntity, world) -> new CrescentSlashErebusThrown(LegendsEntities.CRESCENT_SLASH_EREBUS.get(), world)), false);

	/**
	 * Must be called once with the mod event bus during setup; otherwise none of the types above
	 * are ever created.
	 */
	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	/**
	 * Pairs each of the seven spawnable mob types with the attribute set built by its class's
	 * createAttributes(). The MISC types get no entry here. A new mob registered with spawnable
	 * set to true needs its own line in this method.
	 */
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(RIFT_WISP.get(), RiftWispEntity.createAttributes().m_22265_());
		event.put(FRACTURED_ECHO.get(), FracturedEchoEntity.createAttributes().m_22265_());
		event.put(SHADOW_EIDOLON.get(), ShadowEidolonEntity.createAttributes().m_22265_());
		event.put(PIRANHA.get(), PiranhaEntity.createAttributes().m_22265_());
		event.put(SHARK.get(), SharkEntity.createAttributes().m_22265_());
		event.put(MEGALODON.get(), MegalodonEntity.createAttributes().m_22265_());
		event.put(KILLER_WHALE.get(), KillerWhaleEntity.createAttributes().m_22265_());
	}

	/**
	 * Ground mobs use ON_GROUND and water mobs use IN_WATER, and all seven use the same
	 * MOTION_BLOCKING_NO_LEAVES heightmap. Each get() call needs the registry filled already, so
	 * this must be called after register has taken effect.
	 */
	public static void registerSpawnPlacements() {
		SpawnPlacements.m_21754_(RIFT_WISP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RiftWispEntity::canSpawn);
		SpawnPlacements.m_21754_(FRACTURED_ECHO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FracturedEchoEntity::canSpawn);
		SpawnPlacements.m_21754_(SHADOW_EIDOLON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ShadowEidolonEntity::canSpawn);
		SpawnPlacements.m_21754_(PIRANHA.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PiranhaEntity::canSpawn);
		SpawnPlacements.m_21754_(SHARK.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SharkEntity::canSpawn);
		// The megalodon is the only type checked by a predicate not named canSpawn, so its spawn
		// rules live in canMegalodonSpawn.
		SpawnPlacements.m_21754_(MEGALODON.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, MegalodonEntity::canMegalodonSpawn);
		SpawnPlacements.m_21754_(KILLER_WHALE.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, KillerWhaleEntity::canSpawn);
	}

	/**
	 * Wraps the caller's builder supplier in a second supplier, so no builder is made while the
	 * static fields initialise. The builder is created only when the deferred register asks for
	 * the type.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> assembleEntityType(
			final String id, final Supplier<EntityType.Builder<T>> builder, boolean spawnable) {
		// The same id string names both the registry entry and the argument to m_20712_ below, so
		// the two always match.
		return ENTITIES.register(id, () -> {
			EntityType.Builder<T> type = builder.get();
			// Types that are not spawnable cannot be summoned
			if (!spawnable)
				type.m_20698_();
			// For a type passed false, this call acts on the builder already changed by m_20698_;
			// for a type passed true, it acts on the untouched builder.
			return type.m_20712_(id);
		});
	}

	/**
	 * Resolves every registered handle and collects the results into an unmodifiable set, whose
	 * iteration order is not fixed. Calling it before registration has completed fails on the
	 * first get().
	 */
	public static Set<EntityType<?>> getAllEntities() {
		return ENTITIES.getEntries().stream().map(RegistryObject::get).collect(Collectors.toUnmodifiableSet());
	}
}
