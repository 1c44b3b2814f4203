/*
 * Feeds the Just Enough Resources API with this mod's ore generation and mob loot. register gets
 * the world-gen registry from JERAPI.getInstance() and passes it to registerOres, which pairs each
 * ore block with a Y-band distribution, a dimension restriction and the item it drops.
 * registerMobDrops is a separate entry point that uses the API's mob registry and level, then
 * commits. componentDrop and the two distribution helpers build the values passed into those
 * registrations.
 */
package com.ralnonia.legends.superheroes.compat.JER;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesLoot;

import jeresources.api.IJERAPI;
import jeresources.api.IMobRegistry;
import jeresources.api.IWorldGenRegistry;
import jeresources.api.conditionals.Conditional;
import jeresources.api.conditionals.LightLevel;
import jeresources.api.distributions.DistributionSquare;
import jeresources.api.drop.LootDrop;
import jeresources.api.restrictions.Restriction;
import jeresources.compatibility.api.JERAPI;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class JERSuperheroesCompat {

	/**
	 * Fixed factor in the rarity denominator of rareDistribution; raising it lowers every rare
	 * ore's chance in proportion.
	 */
	private static final float WORLD_HEIGHT = 320F;

	/**
	 * Set only after JERAPI.commit returns, so registerMobDrops returns at once on later calls,
	 * while a call that throws earlier leaves it false.
	 */
	private static boolean mobDropsRegistered;

	public static void register() {
		IJERAPI jerApi = JERAPI.getInstance();
		IWorldGenRegistry worldGen = jerApi.getWorldGenRegistry();
		registerOres(worldGen);
	}

	private static void registerOres(IWorldGenRegistry worldGen) {
		// rareDistribution takes average chunks per vein as its first argument, while
		// commonDistribution takes a frequency, so the same number means different things in the
		// two kinds of entry.
		worldGen.register(new ItemStack(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get()),
				rareDistribution(15, 3, -46, -4), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.KRYPTONITE_SHARD.get(), 1, 2, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.X_KRYPTONITE_CLUSTER.get()),
				rareDistribution(20, 3, -46, -4), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.X_KRYPTONITE_SHARD.get(), 1, 2, 1F));

		// Overworld
		worldGen.register(new ItemStack(SuperHeroesBlocks.URU_ORE.get()),
				rareDistribution(12, 4, -64, -24), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.RAW_URU.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.LUNAR_ORE.get()),
				commonDistribution(6, 8, -64, 30), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.LUNAR_CRYSTAL.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.LIGHTNING_STONE_ORE.get()),
				rareDistribution(5, 8, -64, 30), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.LIGHTNING_STONE_INGOT.get(), 1, 2, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.OANITE_ORE.get()),
				rareDistribution(5, 8, -64, 40), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.OANITE_SHARD.get(), 1, 2, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.DEEPSLATE_OANITE_ORE.get()),
				rareDistribution(5, 8, -64, 40), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.OANITE_SHARD.get(), 1, 2, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.NTH_METAL_ORE.get()),
				rareDistribution(5, 6, -64, 40), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.RAW_NTH_METAL.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.DEEPSLATE_NTH_METAL_ORE.get()),
				rareDistribution(5, 6, -64, 40), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.RAW_NTH_METAL.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.AQUASTONE.get()),
				commonDistribution(3, 10, -24, 80), Restriction.OVERWORLD,
				new LootDrop(Item.m_41439_(SuperHeroesBlocks.AQUASTONE.get()), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.VIBRANIUM_ORE.get()),
				commonDistribution(4, 8, -64, 80), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.VIBRANIUM.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.DEEPSLATE_VIBRANIUM_ORE.get()),
				commonDistribution(4, 8, -64, 34), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.VIBRANIUM.get(), 1, 1, 1F));
		worldGen.register(new ItemStack(SuperHeroesBlocks.GAMMA_RADIATION.get()),
				rareDistribution(4, 8, -64, 46), Restriction.OVERWORLD,
				new LootDrop(SuperHeroesItems.GAMMA_DUST.get(), 1, 2, 1F));

		// End
		worldGen.register(new ItemStack(SuperHeroesBlocks.NOVAFORCE_ORE.get()),
				rareDistribution(8, 4, 0, 80), Restriction.END,
				new LootDrop(SuperHeroesItems.NOVAFORCE_CRYSTAL.get(), 1, 2, 1F,
						Conditional.affectedByFortune));
		// Like the Novaforce entry above, this End drop carries Conditional.affectedByFortune,
		// which no Overworld entry here has.
		worldGen.register(new ItemStack(SuperHeroesBlocks.SPATIAL_ORE.get()),
				rareDistribution(12, 3, 0, 55), Restriction.END,
				new LootDrop(SuperHeroesItems.SPATIAL_ESSENCE.get(), 1, 2, 1F,
						Conditional.affectedByFortune));
	}

	/**
	 * Passes the four values unchanged to the four-int DistributionSquare constructor; no rarity
	 * is computed here.
	 */
	private static DistributionSquare commonDistribution(final int frequency, final int size, final int lowY, final int highY) {
		return new DistributionSquare(frequency, size, lowY, highY);
	}

	private static DistributionSquare rareDistribution(final int averageChunksPerVein, final int size, final int lowY, final int highY) {
		// Integer division: size 3 gives spread 1, and size 8 gives 4.
		final int spread = size / 2;
		// The vein size is spread over the band height, the chunk interval and WORLD_HEIGHT. For
		// kryptonite (15, 3, -46, -4) the height is 43, and rarity = 3 / (15 * 43 * 320F) = 3 /
		// 206400, about 1.45e-5. The first product is int arithmetic before the float multiply.
		final float rarity = size / (averageChunksPerVein * (highY - lowY + 1) * WORLD_HEIGHT);
		// The outer bounds sit spread blocks beyond the band: kryptonite gives -47, -46, -4, -3.
		return new DistributionSquare(lowY - spread, lowY, highY, highY + spread, rarity);
	}

	public static void registerMobDrops() {
		if (mobDropsRegistered)
			return;
		IJERAPI jerApi = JERAPI.getInstance();
		IMobRegistry reg = jerApi.getMobRegistry();
		Level world = jerApi.getLevel();
		// Each mob is registered with the result of m_20615_(world) on its entity type, using the
		// level taken from the API.
		reg.register(SuperHeroesEntities.VILTRUMITE_MALE.get().m_20615_(world),
				new LootDrop(SuperHeroesItems.VILTRUMITE_DNA.get(), 1, 1, 0.35f));
		reg.register(SuperHeroesEntities.VILTRUMITE_FEMALE.get().m_20615_(world),
				new LootDrop(SuperHeroesItems.VILTRUMITE_DNA.get(), 1, 1, 0.35f));
		// This entry alone adds a hostile light-level condition and restricts the mob to the
		// minecraft:desert biome.
		reg.register(SuperHeroesEntities.DESERT_SCORPION.get().m_20615_(world),
				LightLevel.hostile, new String[]{"minecraft:desert"},
				componentDrop(SuperHeroesItems.SCORPION_CLAW.get()));
		reg.register(SuperHeroesEntities.VULTURE_BOSS.get().m_20615_(world),
				componentDrop(SuperHeroesItems.VULTURES_POWER_PACK.get()));
		reg.register(SuperHeroesEntities.SCORPION_BOSS.get().m_20615_(world),
				componentDrop(SuperHeroesItems.METASOMA_SINGER.get()),
				componentDrop(SuperHeroesItems.TRANSPARENT_MEMBRANE.get()));
		// Commit runs only after every registration above, and the flag is set after it.
		JERAPI.commit(false);
		mobDropsRegistered = true;
	}

	private static LootDrop componentDrop(final Item item) {
		// These three numbers appear only in the tooltip text. The drop chance itself comes from
		// SuperHeroesLoot.componentChance(0).
		final int baseDivisor = 25, bonusDivisor = 8, firstLookingLevel = 65;
		return new LootDrop(item, 1, 1, SuperHeroesLoot.componentChance(0),
				Conditional.affectedByLooting,
				new Conditional() {
					@Override
					public Component toStringTextComponent() {
						// Math.round on an int gives the same value back, so the tooltip arguments
						// are 25, 8 and 65.
						return Component.m_237110_("jei.legends_superheroes.component_looting", new Object[]{
								Math.round(baseDivisor), Math.round(bonusDivisor), Math.round(firstLookingLevel)});
					}
				});
	}

}
