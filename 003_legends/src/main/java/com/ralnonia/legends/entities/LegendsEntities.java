/*
 * Registers three projectile entity types in a deferred entity registry under the "legendsmod"
 * namespace. Each type is built lazily by a supplier, so nothing is constructed until register
 * attaches the registry to an event bus and Forge fires its registry event. After that, the static
 * RegistryObject fields and getAllEntities resolve to the built types.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;

import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsEntities {

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "legendsmod");

	/**
	 * The client factory reads SHOCKWAVE.get() only when a client spawns the entity, which is
	 * after registration has filled the field, so referring to the field inside its own
	 * initializer is fine.
	 */
	public static final RegistryObject<EntityType<ShockwaveProjectile>> SHOCKWAVE = assembleEntityType("shockwave", () -> EntityType.Builder.<ShockwaveProjectile>m_20704_(ShockwaveProjectile::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20719_().setTrackingRange(80).setUpdateInterval(1).setCustomClientFactory((spawnEntity, world) -> new ShockwaveProjectile(LegendsEntities.SHOCKWAVE.get(), world)), false);
	/**
	 * Where the shockwave types call setTrackingRange(80) and setUpdateInterval(1), this type
	 * instead passes 4 and 10 to two other builder calls.
	 */
	public static final RegistryObject<EntityType<BulletEntity>> BULLET = assembleEntityType("bullet", () -> EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20719_().m_20702_(4).m_20717_(10).setCustomClientFactory((spawnEntity, world) -> new BulletEntity(LegendsEntities.BULLET.get(), world)), false);
	public static final RegistryObject<EntityType<SonicShockwaveProjectile>> SONIC_SHOCKWAVE = assembleEntityType("sonic_shockwave", () -> EntityType.Builder.<SonicShockwaveProjectile>m_20704_(SonicShockwaveProjectile::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20719_().setTrackingRange(80).setUpdateInterval(1).setCustomClientFactory((spawnEntity, world) -> new SonicShockwaveProjectile(LegendsEntities.SONIC_SHOCKWAVE.get(), world)), false);

	/**
	 * Until this runs, no entry here is created and every RegistryObject in this class stays
	 * empty.
	 */
	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	/**
	 * The builder supplier is invoked inside the registry callback rather than at class load, and
	 * every entry gets velocity updates enabled.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> assembleEntityType(String id,
			Supplier<EntityType.Builder<T>> builder, boolean spawnable) {
		return ENTITIES.register(id, () -> {
			var type = builder.get().setShouldReceiveVelocityUpdates(true);
			if (!spawnable)
				type.m_20698_();
			// The id is prefixed with the register's namespace, e.g. "bullet" becomes
			// "legendsmod:bullet".
			return type.m_20712_("legendsmod:" + id);
		});
	}

	public static Set<EntityType<?>> getAllEntities() {
		// RegistryObject.get fails for entries not yet registered, so call this only after the
		// registry event; the returned set cannot be modified.
		return ENTITIES.getEntries().stream().map(RegistryObject::get).collect(Collectors.toUnmodifiableSet());
	}
}
