/*
 * Three static methods each fill one client registry from a fixed list: Forge's item renderer
 * table keyed by item instance, the tile entity special renderer table keyed by tile entity class,
 * and the entity rendering table keyed by entity class. They share no state and none calls
 * another, so they can run in any order, but each needs its keys to exist when it runs. Every call
 * builds a new renderer object, and that one object then serves every stack, tile entity or entity
 * of its key.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.entities.mobs.EntityMark7Pod;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAdamantiumBath;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAtomParticle;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;
import com.ralnonia.superheroes.client.models.blocks.ModelBatchair;
import com.ralnonia.superheroes.client.renders.blocks.TileEntityRenderAdamantiumBath;
import com.ralnonia.superheroes.client.renders.blocks.TileEntityRenderAtomParticle;
import com.ralnonia.superheroes.client.renders.blocks.TileEntityRenderSymbioteChamber;
import com.ralnonia.superheroes.client.renders.entities.RenderBatChair;
import com.ralnonia.superheroes.client.renders.entities.RenderRadioactiveSpider;
import com.ralnonia.superheroes.client.renders.items.RenderItemBillyClubStaff;
import com.ralnonia.superheroes.client.renders.items.RenderItemColdGun;
import com.ralnonia.superheroes.client.renders.items.RenderItemColdGunCW;
import com.ralnonia.superheroes.client.renders.items.RenderItemGrapplingGun;
import com.ralnonia.superheroes.client.renders.items.RenderItemGreenArrowBow;
import com.ralnonia.superheroes.client.renders.items.RenderItemGreenArrowCWBow;
import com.ralnonia.superheroes.client.renders.items.RenderItemGreenArrowCompoundBow;
import com.ralnonia.superheroes.client.renders.items.RenderItemGreenArrowNew52Bow;
import com.ralnonia.superheroes.client.renders.items.RenderItemMjolnir;
import com.ralnonia.superheroes.client.renders.items.RenderItemStormbreaker;
import com.ralnonia.superheroes.client.renders.mobs.RenderAggresiveBat;
import com.ralnonia.superheroes.client.renders.mobs.RenderAnt;
import com.ralnonia.superheroes.client.renders.mobs.RenderAntony;
import com.ralnonia.superheroes.client.renders.mobs.RenderGeneralZod;
import com.ralnonia.superheroes.client.renders.mobs.RenderIronManArmor;
import com.ralnonia.superheroes.client.renders.mobs.RenderKingpin;
import com.ralnonia.superheroes.client.renders.mobs.RenderKingpinThug1;
import com.ralnonia.superheroes.client.renders.mobs.RenderKingpinThug2;
import com.ralnonia.superheroes.client.renders.mobs.RenderKryptonianPrisoner;
import com.ralnonia.superheroes.client.renders.mobs.RenderMark7Pod;
import com.ralnonia.superheroes.client.renders.mobs.RenderPrisoner;
import com.ralnonia.superheroes.client.renders.mobs.RenderScentTracker;
import com.ralnonia.superheroes.client.renders.mobs.RenderShocker;
import com.ralnonia.superheroes.client.renders.mobs.RenderSymbioteBlob;
import com.ralnonia.superheroes.client.renders.mobs.RenderTimeWraith;
import com.ralnonia.superheroes.client.renders.mobs.RenderWakandanNative;
import com.ralnonia.superheroes.client.renders.mobs.RenderWakandanSoldier;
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
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;
import com.ralnonia.superheroes.entities.mobs.EntityTrackerScent;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanNative;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Binds the Superheroes pack's client renderers: the held weapons, the placed machines and the
 * mobs. It refers to client-only render classes, so it runs only on the client.
 */
public class SuperHeroesRenderInitHelper {

	/**
	 * The keys are read from the static item fields of RegisterItemsSuperHeroes at the moment this
	 * runs, so those items must already be created; a field not yet set at that point is
	 * registered as whatever it then holds. Ten items get a renderer, and each field is named
	 * once.
	 */
	public static void initItemRenders() {
		// One renderer instance is registered per item, so the same object draws every stack of
		// that item; anything that differs between stacks has to come from the stack it is handed,
		// not from the renderer's own fields.
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.mjolnir, new RenderItemMjolnir());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.stormbreaker, new RenderItemStormbreaker());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.coldGun, new RenderItemColdGun());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.coldGunCW, new RenderItemColdGunCW());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.grapplingGun, new RenderItemGrapplingGun());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.billyClubStaff, new RenderItemBillyClubStaff());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.greenArrowBow, new RenderItemGreenArrowBow());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.greenArrowCWBow, new RenderItemGreenArrowCWBow());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.greenArrowCompoundBow, new RenderItemGreenArrowCompoundBow());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsSuperHeroes.greenArrowNew52Bow, new RenderItemGreenArrowNew52Bow());
	}

	/**
	 * Binding is by tile entity class, so each of the three renderers draws every placed tile
	 * entity of that class. Class literals need no instance, so unlike the item step this reads no
	 * registered item or block field.
	 */
	public static void initBlockRenders() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityAdamantiumBath.class, new TileEntityRenderAdamantiumBath());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityAtomParticle.class, new TileEntityRenderAtomParticle());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySymbioteChamber.class, new TileEntityRenderSymbioteChamber());
	}

	/**
	 * Nineteen entity classes, each listed once, are paired with a renderer. Every renderer here
	 * is built with no arguments except the batchair's.
	 */
	public static void initEntityRenders() {
		RenderingRegistry.registerEntityRenderingHandler(EntityAggresiveBat.class, new RenderAggresiveBat());
		RenderingRegistry.registerEntityRenderingHandler(EntityAnt.class, new RenderAnt());
		RenderingRegistry.registerEntityRenderingHandler(EntityAntony.class, new RenderAntony());
		// The batchair renderer alone is handed its model and two float values here; they go
		// straight to the RenderBatChair constructor, so changing the model or those values means
		// changing this line.
		RenderingRegistry.registerEntityRenderingHandler(EntityBatchair.class, new RenderBatChair(new ModelBatchair(), 0.3F, 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityGeneralZod.class, new RenderGeneralZod());
		// EntityIronManArmor, like EntityMark7Pod below, is imported from the legends entity
		// package, yet its renderer is bound in this superheroes helper with the rest.
		RenderingRegistry.registerEntityRenderingHandler(EntityIronManArmor.class, new RenderIronManArmor());
		RenderingRegistry.registerEntityRenderingHandler(EntityKingpin.class, new RenderKingpin());
		RenderingRegistry.registerEntityRenderingHandler(EntityKingpinThug1.class, new RenderKingpinThug1());
		RenderingRegistry.registerEntityRenderingHandler(EntityKingpinThug2.class, new RenderKingpinThug2());
		RenderingRegistry.registerEntityRenderingHandler(EntityKryptonianPrisoner.class, new RenderKryptonianPrisoner());
		RenderingRegistry.registerEntityRenderingHandler(EntityMark7Pod.class, new RenderMark7Pod());
		RenderingRegistry.registerEntityRenderingHandler(EntityPrisoner.class, new RenderPrisoner());
		RenderingRegistry.registerEntityRenderingHandler(EntityRadioactiveSpider.class, new RenderRadioactiveSpider());
		RenderingRegistry.registerEntityRenderingHandler(EntityTrackerScent.class, new RenderScentTracker());
		RenderingRegistry.registerEntityRenderingHandler(EntityShocker.class, new RenderShocker());
		RenderingRegistry.registerEntityRenderingHandler(EntitySymbioteBlob.class, new RenderSymbioteBlob());
		RenderingRegistry.registerEntityRenderingHandler(EntityTimeWraith.class, new RenderTimeWraith());
		RenderingRegistry.registerEntityRenderingHandler(EntityWakandanNative.class, new RenderWakandanNative());
		RenderingRegistry.registerEntityRenderingHandler(EntityWakandanSoldier.class, new RenderWakandanSoldier());
	}
}
