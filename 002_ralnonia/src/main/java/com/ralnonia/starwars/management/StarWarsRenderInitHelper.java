/*
 * Sets up the mod's client-side drawing by registering renderers with Forge and FML registries and
 * with LightsaberRegistryClient. Item renderers go on lightsaber parts, lightsabers and other
 * items. Tile-entity special renderers are bound to block tile classes, many of which also get an
 * item renderer for their block's item. Entity renderers are registered for projectiles and mobs,
 * and each named lightsaber gets four part models. The class keeps no state of its own, and the
 * methods depend on each other only in that initBlockRenders runs initMachineRenders first and
 * initEntityRenders runs initProjectileRenders and then initMobRenders.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediRecruiter;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithRecruiter;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCWuher;
import com.ralnonia.starwars.blocks.tile.TileEntityJediArchives;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntityJediSpawner;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.blocks.tile.TileEntitySithArchives;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntitySithSpawner;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBench;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBenchSith;
import com.ralnonia.starwars.client.gui.sabermodifier.TileEntityLightsaberModifier;
import com.ralnonia.starwars.client.models.lightsabers.ModelCatalystBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelCatalystEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelCatalystPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelCatalystSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelChampionBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelChampionEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelChampionPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelChampionSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV1Body;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV1Emitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV1Pommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV1Switch;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV2Body;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV2Emitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV2Pommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelChosenOneV2Switch;
import com.ralnonia.starwars.client.models.lightsabers.ModelConsularBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelConsularEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelConsularPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelConsularSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelDarksaberBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelDarksaberEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelDarksaberPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelDarksaberSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelDeceivedBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelDeceivedEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelDeceivedPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelDeceivedSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV1Body;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV1Emitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV1Pommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV1Switch;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV2Body;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV2Emitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV2Pommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV2Switch;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV3Body;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV3Emitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV3Pommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelGuardianV3Switch;
import com.ralnonia.starwars.client.models.lightsabers.ModelMalgusBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelMalgusEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelMalgusPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelMalgusSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelMaulerBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelMaulerEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelMaulerPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelMaulerSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelOpressBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelOpressEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelOpressPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelOpressSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelSpectreBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelSpectreEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelSpectrePommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelSpectreSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelTanoBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelTanoEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelTanoPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelTanoSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelTemplarBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelTemplarEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelTemplarPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelTemplarSwitch;
import com.ralnonia.starwars.client.models.lightsabers.ModelVaderBody;
import com.ralnonia.starwars.client.models.lightsabers.ModelVaderEmitter;
import com.ralnonia.starwars.client.models.lightsabers.ModelVaderPommel;
import com.ralnonia.starwars.client.models.lightsabers.ModelVaderSwitch;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderJediArchives;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderJediHolocron;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderKyberCrystalFormation;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderLightsaberBench;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderLightsaberBenchSith;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderLightsaberModifier;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderSithArchives;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderSithHolocron;
import com.ralnonia.starwars.client.renders.blocks.ItemRenderSuitForge;
import com.ralnonia.starwars.client.renders.blocks.RenderKyberCrystalFormation;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderJediArchives;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderJediHolocron;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderJediSpawner;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderLightsaberBench;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderLightsaberBenchSith;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderLightsaberModifier;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderSithArchives;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderSithHolocron;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderSithSpawner;
import com.ralnonia.starwars.client.renders.blocks.TileEntityRenderSuitForge;
import com.ralnonia.starwars.client.renders.entities.RenderHurikanean;
import com.ralnonia.starwars.client.renders.entities.projectiles.RenderSaberDoubleThrowable;
import com.ralnonia.starwars.client.renders.entities.projectiles.RenderSaberThrowable;
import com.ralnonia.starwars.client.renders.items.RenderAmbanSniperRifle;
import com.ralnonia.starwars.client.renders.items.RenderDoubleLightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.client.renders.items.RenderLightsaber;
import com.ralnonia.starwars.client.renders.items.RenderLightsaberAnakin;
import com.ralnonia.starwars.client.renders.items.RenderLightsaberDarthVader;
import com.ralnonia.starwars.client.renders.items.RenderLightsaberLuke;
import com.ralnonia.starwars.client.renders.items.RenderLightsaberObiWan;
import com.ralnonia.starwars.client.renders.items.RenderLightsaberPart;
import com.ralnonia.starwars.client.renders.items.RenderMandalorianBlaster;
import com.ralnonia.starwars.client.renders.items.RenderVibroblade;
import com.ralnonia.starwars.client.renders.mobs.RenderJedi;
import com.ralnonia.starwars.client.renders.mobs.RenderSith;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderJediArmourer;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderJediRecruiter;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderSithArmourer;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderSithRecruiter;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderSmuggler;
import com.ralnonia.starwars.client.renders.npcs.TileEntityRenderWuher;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaberDouble;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.lightsabers.Lightsaber;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Stateless holder of static registration methods; every method only pushes renderer or model
 * objects into outside registries and returns nothing, so each call's effect lives entirely in
 * those registries.
 */
@SuppressWarnings("WeakerAccess")
public class StarWarsRenderInitHelper {

	/**
	 * Reads item fields from RegisterItemsStarWars when it runs, so those items must already be
	 * assigned by then, since each registration is keyed by the item object it is given.
	 */
	public static void initItemRenders() {
		//Lightsaber Parts
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberEmitter,
				new RenderLightsaberPart(LightsaberPartType.EMITTER));
		// The four part items share one renderer class, and only the LightsaberPartType passed in
		// tells each instance which part it draws. For example, the switch item's renderer is
		// built with SWITCH. These are the same enum values registerLightsaberModels uses as keys
		// for the part models.
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberSwitch,
				new RenderLightsaberPart(LightsaberPartType.SWITCH));
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberBody,
				new RenderLightsaberPart(LightsaberPartType.BODY));
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberPommel,
				new RenderLightsaberPart(LightsaberPartType.POMMEL));

		// The generic single and double lightsaber items each get one no-argument renderer
		// instance rather than a per-part renderer.
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaber, new RenderLightsaber());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.doubleLightsaber, new RenderDoubleLightsaber());

		//Lightsabers
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberAnakin, new RenderLightsaberAnakin());
		// Each named lightsaber item has its own renderer class built without arguments, unlike
		// the part items above, which share one class and differ only by part type.
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberObiWan, new RenderLightsaberObiWan());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberLuke, new RenderLightsaberLuke());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.lightsaberDarthVader, new RenderLightsaberDarthVader());


		// The last three items each get a dedicated no-argument renderer. Adding another item here
		// needs its field in RegisterItemsStarWars to be assigned before this method runs.
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.mandoBlaster, new RenderMandalorianBlaster());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.ambanSniperRifle, new RenderAmbanSniperRifle());
		MinecraftForgeClient.registerItemRenderer(RegisterItemsStarWars.vibroBlade, new RenderVibroblade());
	}

	/**
	 * Starts with the machine renderers, then binds the remaining tile classes. Because
	 * initMachineRenders is called from here, a caller that uses initBlockRenders gets the machine
	 * registrations without a separate call.
	 */
	public static void initBlockRenders() {
		//Machines and Forges
		initMachineRenders();

		//Crystals
		TileEntitySpecialRenderer rendercrystal = new RenderKyberCrystalFormation();
		// One renderer object is kept in a local so that the same instance is bound to the tile
		// class here and handed to the item renderer on the next line.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityKyberCrystal.class, rendercrystal);
		// registerItemRenderer is keyed by an Item, so the block goes through Item.func_150898_a
		// first. The item renderer receives the bound crystal renderer and a freshly constructed
		// TileEntityKyberCrystal, which is separate from any crystal placed in a world.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.kyberCrystal),
				new ItemRenderKyberCrystalFormation(rendercrystal, new TileEntityKyberCrystal()));

		//Archives
		TileEntitySpecialRenderer renderJediArchives = new TileEntityRenderJediArchives();
		// Both archives follow the crystal's pattern: one renderer instance is bound to the tile
		// class and reused by the block item's renderer, together with a new tile entity of the
		// matching class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityJediArchives.class, renderJediArchives);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.jediArchives),
				new ItemRenderJediArchives(renderJediArchives, new TileEntityJediArchives()));
		// The Sith archives mirror the Jedi archives, with their own renderer and tile classes and
		// their own block item. Mixing the two pairs up would draw one side's model for the
		// other's block.
		TileEntitySpecialRenderer renderSithArchives = new TileEntityRenderSithArchives();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySithArchives.class, renderSithArchives);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.sithArchives),
				new ItemRenderSithArchives(renderSithArchives, new TileEntitySithArchives()));

		//Spawners
		TileEntitySpecialRenderer renderJediSpawner = new TileEntityRenderJediSpawner();
		// The spawners get only tile renderers and no item renderer here, so their block items are
		// left to whatever rendering applies without a registered item renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityJediSpawner.class, renderJediSpawner);
		TileEntitySpecialRenderer renderSithSpawner = new TileEntityRenderSithSpawner();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySithSpawner.class, renderSithSpawner);

		//Jedi and Sith NPCs
		TileEntitySpecialRenderer renderJediArmourer = new TileEntityRenderJediArmourer();
		// The four armourer and recruiter NPC tiles are bound one renderer each and get no item
		// renderer. The local variables are used only for the binding call.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCJediArmourer.class, renderJediArmourer);
		TileEntitySpecialRenderer renderSithArmourer = new TileEntityRenderSithArmourer();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCSithArmourer.class, renderSithArmourer);
		TileEntitySpecialRenderer renderJediRecruiter = new TileEntityRenderJediRecruiter();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCJediRecruiter.class, renderJediRecruiter);
		TileEntitySpecialRenderer renderSithRecruiter = new TileEntityRenderSithRecruiter();
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCSithRecruiter.class, renderSithRecruiter);

		//Suit forge
		ClientRegistry.bindTileEntitySpecialRenderer(com.ralnonia.starwars.blocks.tile.TileEntitySuitForge.class, new TileEntityRenderSuitForge());
		// Here, unlike the crystal and archives, the item renderer is given a second, separately
		// constructed TileEntityRenderSuitForge rather than the instance bound just above. The
		// bound instance and the item renderer's instance are therefore distinct objects.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.suitForge),
				new ItemRenderSuitForge(new TileEntityRenderSuitForge(), new TileEntitySuitForge()));

		//Wuher NPC
		TileEntitySpecialRenderer renderWuher = new TileEntityRenderWuher();
		// Wuher's tile gets only a bound renderer, with no item renderer for a block item.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCWuher.class, renderWuher);

		//Smuggler NPC
		TileEntitySpecialRenderer renderSmuggler = new TileEntityRenderSmuggler();
		// The smuggler's tile is handled the same way as Wuher's: a bound renderer and no item
		// renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNPCSmuggler.class, renderSmuggler);



	}

	/**
	 * Registers the lightsaber benches, the modifier and the holocrons. initBlockRenders already
	 * calls this, so calling both would repeat these registrations.
	 */
	public static void initMachineRenders() {
		//Lightsaber bench
		TileEntitySpecialRenderer renderforge = new TileEntityRenderLightsaberBench();
		// The bench renderer is kept in a local so the same instance serves both the tile binding
		// and the bench block's item renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightsaberBench.class, renderforge);
		// The block item's renderer gets the bound bench renderer plus a new
		// TileEntityLightsaberBench of its own, separate from any bench placed in a world.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.saberBench),
				new ItemRenderLightsaberBench(renderforge, new TileEntityLightsaberBench()));

		//Alternate Sith Bench
		TileEntitySpecialRenderer renderforge2 = new TileEntityRenderLightsaberBenchSith();
		// The Sith bench has its own renderer and tile classes but follows the same
		// shared-instance pattern as the first bench, keyed by the saberBenchSith block's item.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightsaberBenchSith.class, renderforge2);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.saberBenchSith),
				new ItemRenderLightsaberBenchSith(renderforge2, new TileEntityLightsaberBenchSith()));

		//Modifier
		TileEntitySpecialRenderer rendermodifier = new TileEntityRenderLightsaberModifier();
		// The modifier reuses one renderer instance for its tile binding and for its block item's
		// renderer, along with a new TileEntityLightsaberModifier.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightsaberModifier.class, rendermodifier);
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.saberModifier),
				new ItemRenderLightsaberModifier(rendermodifier, new TileEntityLightsaberModifier()));

		//Holocrons
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityJediHolocron.class, new TileEntityRenderJediHolocron());
		// Like the suit forge, each holocron's item renderer is built with a fresh
		// TileEntityRenderJediHolocron instead of the instance bound on the previous line, so two
		// renderer objects of the class exist for it.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.jediHolocron),
				new ItemRenderJediHolocron(new TileEntityRenderJediHolocron(), new TileEntityJediHolocron()));
		// The Sith holocron repeats the Jedi holocron steps with its own renderer, tile and block
		// item, again with separate renderer instances for the binding and the item renderer.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySithHolocron.class, new TileEntityRenderSithHolocron());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksStarWars.sithHolocron),
				new ItemRenderSithHolocron(new TileEntityRenderSithHolocron(), new TileEntitySithHolocron()));
	}

	/**
	 * Projectile renderers are registered before mob renderers. Each handler is keyed by an entity
	 * class, so the two groups do not overlap.
	 */
	public static void initEntityRenders() {
		initProjectileRenders();
		initMobRenders();
	}

	/**
	 * The single and double thrown lightsabers are separate entity classes, so each needs its own
	 * handler registered under that class.
	 */
	public static void initProjectileRenders() {
		RenderingRegistry.registerEntityRenderingHandler(EntityLightsaber.class, new RenderSaberThrowable());
		RenderingRegistry.registerEntityRenderingHandler(EntityLightsaberDouble.class, new RenderSaberDoubleThrowable());
	}

	/**
	 * Each of the three mob classes gets one no-argument renderer instance.
	 */
	public static void initMobRenders() {
		RenderingRegistry.registerEntityRenderingHandler(EntityJedi.class, new RenderJedi());
		RenderingRegistry.registerEntityRenderingHandler(EntitySith.class, new RenderSith());
		RenderingRegistry.registerEntityRenderingHandler(EntityHurikanean.class, new RenderHurikanean());
	}

	/**
	 * Makes seventeen registerLightsaberModels calls, each with four freshly constructed models.
	 * The lightsaber fields of RegisterLightsabers are read when this runs, so they must hold
	 * their Lightsaber objects by then. Adding a lightsaber means adding one call here with its
	 * four models in emitter, switch, body, pommel order.
	 */
	public static void initLightsaberRenders() {

		// Each call passes models of one family only, here the ChosenOneV1 set, so a lightsaber's
		// four parts are drawn from a matching design.
		registerLightsaberModels(RegisterLightsabers.chosenOneV1, new ModelChosenOneV1Emitter(), new ModelChosenOneV1Switch(), new ModelChosenOneV1Body(), new ModelChosenOneV1Pommel());

		registerLightsaberModels(RegisterLightsabers.chosenOneV2, new ModelChosenOneV2Emitter(), new ModelChosenOneV2Switch(), new ModelChosenOneV2Body(), new ModelChosenOneV2Pommel());

		registerLightsaberModels(RegisterLightsabers.vader, new ModelVaderEmitter(), new ModelVaderSwitch(), new ModelVaderBody(), new ModelVaderPommel());

		registerLightsaberModels(RegisterLightsabers.guardianV1, new ModelGuardianV1Emitter(), new ModelGuardianV1Switch(), new ModelGuardianV1Body(), new ModelGuardianV1Pommel());

		registerLightsaberModels(RegisterLightsabers.guardianV2, new ModelGuardianV2Emitter(), new ModelGuardianV2Switch(), new ModelGuardianV2Body(), new ModelGuardianV2Pommel());

		registerLightsaberModels(RegisterLightsabers.guardianV3, new ModelGuardianV3Emitter(), new ModelGuardianV3Switch(), new ModelGuardianV3Body(), new ModelGuardianV3Pommel());

		registerLightsaberModels(RegisterLightsabers.consular, new ModelConsularEmitter(), new ModelConsularSwitch(), new ModelConsularBody(), new ModelConsularPommel());

		registerLightsaberModels(RegisterLightsabers.champion, new ModelChampionEmitter(), new ModelChampionSwitch(), new ModelChampionBody(), new ModelChampionPommel());

		registerLightsaberModels(RegisterLightsabers.templar, new ModelTemplarEmitter(), new ModelTemplarSwitch(), new ModelTemplarBody(), new ModelTemplarPommel());

		registerLightsaberModels(RegisterLightsabers.malgus, new ModelMalgusEmitter(), new ModelMalgusSwitch(), new ModelMalgusBody(), new ModelMalgusPommel());

		registerLightsaberModels(RegisterLightsabers.deceived, new ModelDeceivedEmitter(), new ModelDeceivedSwitch(), new ModelDeceivedBody(), new ModelDeceivedPommel());

		registerLightsaberModels(RegisterLightsabers.spectre, new ModelSpectreEmitter(), new ModelSpectreSwitch(), new ModelSpectreBody(), new ModelSpectrePommel());

		registerLightsaberModels(RegisterLightsabers.darksaber, new ModelDarksaberEmitter(), new ModelDarksaberSwitch(), new ModelDarksaberBody(), new ModelDarksaberPommel());

		registerLightsaberModels(RegisterLightsabers.catalyst, new ModelCatalystEmitter(), new ModelCatalystSwitch(), new ModelCatalystBody(), new ModelCatalystPommel());

		registerLightsaberModels(RegisterLightsabers.tano, new ModelTanoEmitter(), new ModelTanoSwitch(), new ModelTanoBody(), new ModelTanoPommel());

		registerLightsaberModels(RegisterLightsabers.mauler, new ModelMaulerEmitter(), new ModelMaulerSwitch(), new ModelMaulerBody(), new ModelMaulerPommel());

		// The last registration uses the Opress set. No model object is shared between calls,
		// because every argument is a new instance.
		registerLightsaberModels(RegisterLightsabers.opress, new ModelOpressEmitter(), new ModelOpressSwitch(), new ModelOpressBody(), new ModelOpressPommel());

	}

	/**
	 * Attaches all four part models of one lightsaber, keyed by the same LightsaberPartType values the
	 * part item renderers use. The arguments go in emitter, switch, body, pommel order; swapping
	 * two models of the same type compiles fine but draws the wrong part. Each call always
	 * registers exactly four entries, so no lightsaber can end up with only some of its parts.
	 */
	public static void registerLightsaberModels(Lightsaber lightsaber, ModelBase emitter, ModelBase switchPart, ModelBase body, ModelBase pommel) {
		LightsaberRegistryClient.registerLightsaberModel(lightsaber, LightsaberPartType.EMITTER, emitter);
		LightsaberRegistryClient.registerLightsaberModel(lightsaber, LightsaberPartType.SWITCH, switchPart);
		LightsaberRegistryClient.registerLightsaberModel(lightsaber, LightsaberPartType.BODY, body);
		LightsaberRegistryClient.registerLightsaberModel(lightsaber, LightsaberPartType.POMMEL, pommel);
	}

}
