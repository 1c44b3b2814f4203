/*
 * Registers the mod's entities with Forge's EntityRegistry in one fixed sequence, giving each one
 * the next value of a shared counter as its id. registerEntity sends every entity through one of
 * two createEntity overloads. The shorter overload only registers the entity and may add a spawner
 * item. The longer one also adds natural spawn entries for the biomes it is given. Blocks gated by
 * LegendsPacks flags register a pack's entities only when that pack is on, so the flags also
 * decide which ids the later entities receive.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.battlebourn.entities.mobs.EntityVrykirLady;
import com.ralnonia.battlebourn.management.BattlebournCreativeTabs;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.entities.mobs.EntityVampireAlly;
import com.ralnonia.horror.entities.mobs.EntityWerewolf;
import com.ralnonia.horror.entities.mobs.EntityWerewolfAlly;
import com.ralnonia.horror.entities.mobs.EntityWerewolfHuman;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.projectiles.EntityMjolnirStatue;
import com.ralnonia.legends.entities.projectiles.EntityStormbreakerStatue;
import com.ralnonia.legends.items.ItemCreatureSpawner;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.biomes.RegisterBiomes;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;
import com.ralnonia.superheroes.entities.mobs.EntityBatchair;
import com.ralnonia.superheroes.entities.mobs.EntityGeneralZod;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug2;
import com.ralnonia.superheroes.entities.mobs.EntityKryptonianPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityRadioactiveSpider;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanNative;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class LegendsMobRegistry 
{
	/**
	 * Next id handed to registerModEntity. It starts at 0 and rises by one per registration, so
	 * ids follow call order: ArmorStand gets 0, IceBlock gets 5 and Husk gets 6.
	 */
	private static int mobId;

	/**
	 * Entry point that just runs registerEntity. mobId is never reset, so each extra call would
	 * register every entity again under fresh ids.
	 */
	public static void mainRegistry() 
	{
		registerEntity();
	}

	/**
	 * The order of calls here is the id order, so inserting, removing or moving a line shifts the
	 * id of every entity after it. Calls that pass only a tab and a spawner flag add no natural
	 * spawns. The longer calls also add a weight, a group size range, a creature type and the
	 * biomes to spawn in.
	 */
	public static void registerEntity() 
	{
		createEntity( EntityArmorStand.class, "ArmorStand", CreativeTabs.field_78026_f, false );
		createEntity( EntityArmorCase.class, "ArmorCase", CreativeTabs.field_78026_f, false );
		createEntity( EntitySteveStand.class, "SteveStand", CreativeTabs.field_78026_f, false );
		createEntity( EntityPunchingBag.class, "PunchingBag", CreativeTabs.field_78026_f, false );
		createEntity( EntityNPC.class, "NPC", CreativeTabs.field_78026_f, false );

		createEntity( EntityIceBlock.class, "IceBlock", CreativeTabs.field_78026_f, false );

		// Weight 100 with groups of 1 to 4, added to the monster spawns of the two listed biomes.
		createEntity( EntityHusk.class, "Husk", CreativeTabs.field_78026_f, true, 100, 1, 4, 
				EnumCreatureType.monster, BiomeGenBase.field_76769_d, BiomeGenBase.field_76786_s );

		createEntity( EntityStray.class, "Stray", CreativeTabs.field_78026_f, true, 100, 1, 2,
				EnumCreatureType.monster, BiomeGenBase.field_150584_S, BiomeGenBase.field_150579_T,
				BiomeGenBase.field_76774_n, BiomeGenBase.field_76775_o, BiomeGenBase.field_76777_m,
				BiomeGenBase.field_76776_l, BiomeGenBase.field_150577_O );

		createEntity( EntityRunner.class, "Runner", CreativeTabs.field_78026_f, true, 20, 1, 2,
				EnumCreatureType.monster, BiomeGenBase.field_76772_c, BiomeGenBase.field_150588_X,
				BiomeGenBase.field_150587_Y, BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t,
				BiomeGenBase.field_150583_P, BiomeGenBase.field_150582_Q, BiomeGenBase.field_150585_R,
				BiomeGenBase.field_76770_e, BiomeGenBase.field_76783_v, BiomeGenBase.field_150580_W );

		// Registered as waterCreature, so these spawn entries go under the water creature type for
		// these biomes rather than under monster.
		createEntity( EntityDrowned.class, "Drowned", CreativeTabs.field_78026_f, true, 2, 1, 2,
				EnumCreatureType.waterCreature, BiomeGenBase.field_76771_b, BiomeGenBase.field_150575_M, 
				BiomeGenBase.field_76781_i );

		createEntity( EntitySpitter.class, "Spitter", CreativeTabs.field_78026_f, true, 10, 1, 2,
				EnumCreatureType.monster, BiomeGenBase.field_76780_h, BiomeGenBase.field_76782_w, 
				BiomeGenBase.field_76792_x, BiomeGenBase.field_150574_L, BiomeGenBase.field_150585_R );

		// RegisterBiomes.soulValley is read here, so it must already hold its biome when
		// registerEntity runs.
		createEntity( EntityPigmanWarrior.class, "PigmanWarrior", CreativeTabs.field_78026_f, true, 50, 2, 5,
				EnumCreatureType.monster, BiomeGenBase.field_76778_j, RegisterBiomes.soulValley );

		createEntity( EntityPigmanBrute.class, "PigmanBrute", CreativeTabs.field_78026_f, true, 20, 1, 2,
				EnumCreatureType.monster, BiomeGenBase.field_76778_j );

		createEntity( EntityPigmanKeeper.class, "PigmanKeeper", CreativeTabs.field_78026_f, true, 5, 1, 1,
				EnumCreatureType.monster, BiomeGenBase.field_76778_j );

		// Weight 1 and groups of exactly one. This is the lowest weight in this list, spread over
		// many biomes.
		createEntity( EntityZombieGiant.class, "ZombieGiant", CreativeTabs.field_78026_f, true, 1, 1, 1,
				EnumCreatureType.monster, BiomeGenBase.field_150583_P, BiomeGenBase.field_150582_Q,
				BiomeGenBase.field_150584_S, BiomeGenBase.field_150579_T, BiomeGenBase.field_76769_d,
				BiomeGenBase.field_76786_s, BiomeGenBase.field_76770_e, BiomeGenBase.field_76783_v, 
				BiomeGenBase.field_150580_W, BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t,
				BiomeGenBase.field_76775_o, BiomeGenBase.field_76774_n, BiomeGenBase.field_76782_w,
				BiomeGenBase.field_150574_L, BiomeGenBase.field_76792_x, BiomeGenBase.field_76772_c,
				BiomeGenBase.field_150585_R, BiomeGenBase.field_150588_X, BiomeGenBase.field_150587_Y,
				BiomeGenBase.field_76780_h, BiomeGenBase.field_76768_g, BiomeGenBase.field_76784_u );
		
		createEntity( EntityHerobrine.class, "Herobrine", CreativeTabs.field_78026_f, false );
		createEntity( EntityBodyDouble.class, "BodyDouble", CreativeTabs.field_78026_f, false );
		createEntity( EntityVampireBat.class, "VampireBat", CreativeTabs.field_78026_f, false );


		// Each pack flag is read at the moment this runs, so LegendsPacks must be settled
		// beforehand. Traced through the counter: VampireBat takes 17, VrykirLady takes 18 when
		// battlebourn is on and Vampire then takes 19; with battlebourn off, Vampire takes 18.
		if( LegendsPacks.battlebourn ) 
		{
			// The spawner item for this entity goes into the pack's own mobs tab instead of
			// CreativeTabs.field_78026_f.
			createEntity( EntityVrykirLady.class, "VrykirLady", BattlebournCreativeTabs.mobsTab, true );
		}
		if( LegendsPacks.horror ) 
		{
			createEntity( EntityVampire.class, "Vampire", HorrorCreativeTabs.mobsTab, true, 10, 1, 3, 
					EnumCreatureType.monster, BiomeGenBase.field_150578_U, BiomeGenBase.field_150581_V, 
					BiomeGenBase.field_150585_R, BiomeGenBase.field_150584_S, BiomeGenBase.field_150579_T );
			createEntity( EntityVampireAlly.class, "VampireAlly", HorrorCreativeTabs.mobsTab, false );
			
			createEntity( EntityWerewolf.class, "Werewolf", HorrorCreativeTabs.mobsTab, true, 10, 1, 4, 
					EnumCreatureType.monster, BiomeGenBase.field_76772_c, BiomeGenBase.field_76770_e,
					BiomeGenBase.field_76783_v, BiomeGenBase.field_150580_W, BiomeGenBase.field_150589_Z,
					BiomeGenBase.field_150608_ab, BiomeGenBase.field_150607_aa );
			createEntity( EntityWerewolfAlly.class, "WerewolfAlly", HorrorCreativeTabs.mobsTab, false );
			createEntity( EntityWerewolfHuman.class, "WerewolfHuman", HorrorCreativeTabs.mobsTab, false );
		}
		if( LegendsPacks.kaiju ) 
		{
			// With kaiju off, no id is consumed here and the starwars entities move down by one.
			createEntity( EntityGodzilla.class, "Godzilla", KaijuCreativeTabs.mobsTab, true );
		}
		if ( LegendsPacks.starwars )
		{
			createEntity( EntityJedi.class, "Jedi", CreativeTabs.field_78026_f, true );
			createEntity( EntitySith.class, "Sith", CreativeTabs.field_78026_f, true );
			createEntity( EntityHurikanean.class, "Hurikanean", CreativeTabs.field_78026_f, true );
		}
		if ( LegendsPacks.superheroes )
		{
			createEntity( EntityAggresiveBat.class, "AggresiveBat", CreativeTabs.field_78026_f, false );
			createEntity( EntityTrackerScent.class, "ScentTracker", CreativeTabs.field_78026_f, false );
			
			createEntity( EntityWakandanNative.class, "WakandanNative", CreativeTabs.field_78026_f, true );
			createEntity( EntityWakandanSoldier.class, "WakandanSoldier", CreativeTabs.field_78026_f, true );
			
			createEntity( EntityBatchair.class, "Batchair", CreativeTabs.field_78026_f, false );
			// Uses the creature type, not monster, with weight 10 and groups of 1 to 5 in a single
			// biome.
			createEntity( EntityAnt.class, "Ant", CreativeTabs.field_78026_f, true, 10, 1, 5, 
					EnumCreatureType.creature, BiomeGenBase.field_76772_c );
			createEntity( EntityAntony.class, "Antony", CreativeTabs.field_78026_f, true );
			
			createEntity( EntityPrisoner.class, "Prisoner", CreativeTabs.field_78026_f, true );
			
			createEntity( EntitySymbioteBlob.class, "SymbioteBlob", CreativeTabs.field_78026_f, true );
			
			createEntity( EntityIronManArmor.class, "IronManArmor", CreativeTabs.field_78026_f, false );
			createEntity( EntityMark7Pod.class, "Mark7Pod", CreativeTabs.field_78026_f, false );
			
			createEntity( EntityKingpinThug1.class, "KingpinThug1", CreativeTabs.field_78026_f, true );
			createEntity( EntityKingpinThug2.class, "KingpinThug2", CreativeTabs.field_78026_f, true );
			createEntity( EntityShocker.class, "Shocker", CreativeTabs.field_78026_f, false );
			createEntity( EntityKingpin.class, "Kingpin", CreativeTabs.field_78026_f, false );
			
			createEntity( EntityTimeRemnant.class, "TimeRemanant", CreativeTabs.field_78026_f, false );
			createEntity( EntityTimeWraith.class, "TimeWraith", CreativeTabs.field_78026_f, false );
			
			// The statue classes come from the legends projectiles package but are registered only
			// when the superheroes pack is on.
			createEntity( EntityMjolnirStatue.class, "MjolnirStatue", CreativeTabs.field_78026_f, false );
			createEntity( EntityStormbreakerStatue.class, "StormbreakerStatue", CreativeTabs.field_78026_f, false );
			
			createEntity( EntityRadioactiveSpider.class, "RadioactiveSpider", CreativeTabs.field_78026_f, true );
			
			createEntity( EntityKryptonianPrisoner.class, "KryptonianPrisoner", CreativeTabs.field_78026_f, true );
			createEntity( EntityGeneralZod.class, "GeneralZod", CreativeTabs.field_78026_f, true );
		}
	}

	/**
	 * Uses tracking range 100, an update frequency of 1 and velocity updates on, and adds no spawn
	 * entries. The id is taken from mobId before the increment, so the first call gets 0.
	 */
	public static void createEntity(Class entityClass, String entityName, CreativeTabs tab, boolean hasSpawner)
	{
		EntityRegistry.registerModEntity(entityClass, entityName, mobId++, Main.modInstance, 100, 1, true);
		// A spawner item is created only when the flag is true; the entity is registered either
		// way.
		if(hasSpawner == true) 
		{
			createSpawner( entityName.substring( 0, entityName.length() ), tab );
		}
	}

	public static void createEntity( Class entityClass, String entityName, CreativeTabs tab, boolean hasSpawner, 
			int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes )
	{
		// Unlike the shorter overload, this one uses tracking range 128 and an update frequency of
		// 3.
		EntityRegistry.registerModEntity(entityClass, entityName, mobId++, Main.modInstance, 128, 3, true);
		if(hasSpawner == true) 
		{
			createSpawner( entityName.substring( 0, entityName.length() ), tab );
		}

		// Runs after registration and after any spawner item is made. It adds one entry per listed
		// biome with the given weight, group bounds and creature type.
		EntityRegistry.addSpawn( entityClass, weightedProb, min, max, typeOfCreature, biomes );
	}

	private static void createSpawner( String name, CreativeTabs tab ) 
	{
		// The item is registered as "spawner" plus the name as given, and func_77655_b gets the
		// lowercased form. For PigmanWarrior, these are "spawnerPigmanWarrior" and
		// "spawnerpigmanwarrior".
		GameRegistry.registerItem( new ItemCreatureSpawner( name, tab ).func_77655_b( "spawner" + name.toLowerCase() ), "spawner" + name);
	}

	private static void createEgg(int randomId, int solidColor, int spotColor)
	{
		EntityList.field_75627_a.put(randomId, new EntityList.EntityEggInfo(randomId, solidColor, spotColor));
	}
}
