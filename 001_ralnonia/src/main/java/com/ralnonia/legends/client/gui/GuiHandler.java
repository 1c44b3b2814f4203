/*
 * Maps a numeric GUI ID and a block position to the objects Forge needs when a player opens a
 * screen. The server method builds the container and the client method builds the screen. Each
 * method first fetches the tile entity at the coordinates, then walks one else-if chain keyed on
 * ID. The same 36 IDs appear in both chains, so any new ID must be added to both with a container
 * and screen that agree with each other. Branches are guarded in three ways: by the tile entity's
 * type, by the block found at the position, or not at all for the item-backed wallet and belt
 * inventories. Any unmatched ID, and any failed guard on the server side, yields null.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.client.gui.altar.ContainerAltar;
import com.ralnonia.horror.client.gui.altar.GuiAltar;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.client.gui.shatterdome.ContainerShatterdome;
import com.ralnonia.kaiju.client.gui.shatterdome.GuiShatterdome;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityBlastFurnace;
import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.blocks.tileentities.TileEntityLegacyBench;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.blocks.tileentities.TileEntitySmoker;
import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.client.gui.blastfurnace.ContainerBlastFurnace;
import com.ralnonia.legends.client.gui.blastfurnace.GuiBlastFurnace;
import com.ralnonia.legends.client.gui.galacticconsole.ContainerGalacticConsole;
import com.ralnonia.legends.client.gui.galacticconsole.GuiGalacticMap;
import com.ralnonia.legends.client.gui.galacticconsole.GuiGalacticMapStarWars;
import com.ralnonia.legends.client.gui.generator.ContainerGenerator;
import com.ralnonia.legends.client.gui.generator.GuiGenerator;
import com.ralnonia.legends.client.gui.holocron1.ContainerSecurityBlock;
import com.ralnonia.legends.client.gui.holocron1.GuiSecurityBlock;
import com.ralnonia.legends.client.gui.legacyworkbench.ContainerLegacyBench;
import com.ralnonia.legends.client.gui.legacyworkbench.GuiLegacyWorkbench;
import com.ralnonia.legends.client.gui.microscope.MicroscopeContainer;
import com.ralnonia.legends.client.gui.microscope.MicroscopeGui;
import com.ralnonia.legends.client.gui.sau.ContainerSAU;
import com.ralnonia.legends.client.gui.sau.GuiSAU;
import com.ralnonia.legends.client.gui.smithingtable.ContainerSmithingTable;
import com.ralnonia.legends.client.gui.smithingtable.GuiSmithingTable;
import com.ralnonia.legends.client.gui.smoker.ContainerSmoker;
import com.ralnonia.legends.client.gui.smoker.GuiSmoker;
import com.ralnonia.legends.client.gui.spawnprotector.ContainerSpawnProtector;
import com.ralnonia.legends.client.gui.spawnprotector.GuiSpawnProtector;
import com.ralnonia.legends.client.gui.sru.ContainerSRU;
import com.ralnonia.legends.client.gui.sru.GuiSRU;
import com.ralnonia.legends.client.gui.stand.ContainerArmorStand;
import com.ralnonia.legends.client.gui.stand.GuiArmorStand;
import com.ralnonia.legends.client.gui.starkaccelerator.ContainerStarkAccelerator;
import com.ralnonia.legends.client.gui.starkaccelerator.GuiStarkAccelerator;
import com.ralnonia.legends.client.gui.wallet.ContainerWallet;
import com.ralnonia.legends.client.gui.wallet.GuiWalletInventory;
import com.ralnonia.legends.client.gui.wallet.InventoryWallet;
import com.ralnonia.legends.quests.ContainerQuestMenu;
import com.ralnonia.legends.quests.GuiQuestMenu;
import com.ralnonia.legends.quests.TileEntityQuestPrompter;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.blocks.npcs.ContainerNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.ContainerNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.ContainerNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.ContainerNPCWuher;
import com.ralnonia.starwars.blocks.npcs.GuiJediWeaponsDealer;
import com.ralnonia.starwars.blocks.npcs.GuiSithWeaponsDealer;
import com.ralnonia.starwars.blocks.npcs.GuiSmuggler;
import com.ralnonia.starwars.blocks.npcs.GuiWuher;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCWuher;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.client.gui.holocrons.ContainerJediHolocron;
import com.ralnonia.starwars.client.gui.holocrons.ContainerSithHolocron;
import com.ralnonia.starwars.client.gui.holocrons.GuiJediHolocron;
import com.ralnonia.starwars.client.gui.holocrons.GuiSithHolocron;
import com.ralnonia.starwars.client.gui.saberforge.ContainerSaberBench;
import com.ralnonia.starwars.client.gui.saberforge.ContainerSaberBenchSith;
import com.ralnonia.starwars.client.gui.saberforge.GuiSaberBench;
import com.ralnonia.starwars.client.gui.saberforge.GuiSaberBenchSith;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBench;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBenchSith;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.starwars.client.gui.sabermodifier.GuiSaberModifier;
import com.ralnonia.starwars.client.gui.suitforge.ContainerSuitForge;
import com.ralnonia.starwars.client.gui.suitforge.GuiSuitForge;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMPU;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkAccelerator;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;
import com.ralnonia.superheroes.client.gui.batbelt.ContainerBatBelt;
import com.ralnonia.superheroes.client.gui.batbelt.GuiBatBeltTileEntity;
import com.ralnonia.superheroes.client.gui.batbelt.InventoryBatBelt;
import com.ralnonia.superheroes.client.gui.batcomputer.ContainerBatcomputer;
import com.ralnonia.superheroes.client.gui.batcomputer.ContainerBatcomputer2;
import com.ralnonia.superheroes.client.gui.batcomputer.GuiBatcomputer;
import com.ralnonia.superheroes.client.gui.batcomputer.GuiBatcomputer2;
import com.ralnonia.superheroes.client.gui.compartments.ContainerCompartments;
import com.ralnonia.superheroes.client.gui.compartments.GuiCompartmentsTileEntity;
import com.ralnonia.superheroes.client.gui.compartments.InventoryCompartments;
import com.ralnonia.superheroes.client.gui.mpu.ContainerMPU;
import com.ralnonia.superheroes.client.gui.mpu.GuiMetahumanPowersUnit;
import com.ralnonia.superheroes.client.gui.nightwingbelt.ContainerNightwingBelt;
import com.ralnonia.superheroes.client.gui.nightwingbelt.GuiNightwingBeltTileEntity;
import com.ralnonia.superheroes.client.gui.nightwingbelt.InventoryNightwingBelt;
import com.ralnonia.superheroes.client.gui.starkbench.ContainerStarkBench;
import com.ralnonia.superheroes.client.gui.starkbench.GuiStarkBench;
import com.ralnonia.superheroes.client.gui.symbiotechamber.ContainerSymbioteChamber;
import com.ralnonia.superheroes.client.gui.symbiotechamber.GuiSymbioteChamber;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Has no fields, so every call works only from its arguments and the world it is given; one
 * instance can answer requests from any player or position.
 */
public class GuiHandler implements IGuiHandler
	{
		/**
		 * Each ID appears exactly once in this chain, so branch order never changes the result.
		 * For example, ID 81 with a TileEntityGenerator at (x, y, z) returns a ContainerGenerator
		 * bound to that tile entity. If something else sits there, the instanceof test fails, no
		 * other branch matches, and control reaches the final null.
		 */
		@Override
		public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
		{
			// Fetched once, before the chain, even for IDs 68, 69, 79 and 80, which never read it.
			// If it is null, every instanceof test below is false, so a guarded branch falls
			// through to null.
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			// The microscope container takes the world and coordinates instead of a tile entity,
			// so the guard compares the block at the position with the registered microscope
			// block. The repeated ID test inside the ternary is always true here, so only the
			// block match decides between the container and null.
			if (ID == 13)
				return ID == 13 && world.func_147439_a(x, y, z) == RegisterBlocks.microscope ? new MicroscopeContainer(player.field_71071_by, world, x, y, z) : null;
			else if (ID == 72){
				// IDs 72 and 74 build the same ContainerGalacticConsole over the same tile entity
				// type. Only the client side tells them apart, by choosing a different screen for
				// each.
				if (tileEntity instanceof TileEntityGalacticMap) {
					return new ContainerGalacticConsole(player.field_71071_by, (TileEntityGalacticMap)tileEntity);
				}
			}
			else if (ID == 63) {
				return new ContainerArmorStand(player.field_71071_by,	(TileEntityArmorStand) tileEntity);
			}
			else if (ID == 68) {
				// The wallet inventory wraps an item taken from the player, not from the world, so
				// x, y and z play no part. The client branch for 68 rebuilds this container with
				// the same constructor and arguments.
				return new ContainerWallet(player, player.field_71071_by, new InventoryWallet(player.func_70694_bm()));
			}
			else if (ID == 81) {
				// Guarded by type: a TileEntityGenerator at the position yields its container. Any
				// other tile entity, or none, leads to the final null.
				if (tileEntity instanceof TileEntityGenerator) {
					return new ContainerGenerator(player.field_71071_by, (TileEntityGenerator)tileEntity);
				}
			}
			else if (ID == 82) {
				if (tileEntity instanceof TileEntitySRU) {
					return new ContainerSRU(player.field_71071_by, (TileEntitySRU)tileEntity);
				}
			}
			//guis for quests
			else if (ID == 225) {
				// Quest prompter branch. Like the other guarded branches, it falls through to the
				// final null rather than returning early when the type check fails.
				if (tileEntity instanceof TileEntityQuestPrompter) {
					return new ContainerQuestMenu(player.field_71071_by, (TileEntityQuestPrompter)tileEntity);
				}
			}
			else if (ID == 227) {
				if (tileEntity instanceof TileEntitySecurityBlock) {
					return new ContainerSecurityBlock(player.field_71071_by, (TileEntitySecurityBlock) tileEntity);
				}
			}
			
			else if (ID == 71) {
				// Placed after 227 in the chain, but since IDs are unique, its position has no
				// effect. A TileEntitySAU at the coordinates yields ContainerSAU; anything else
				// yields null.
				if (tileEntity instanceof TileEntitySAU) {
					return new ContainerSAU(player.field_71071_by, (TileEntitySAU)tileEntity);
				}
			}
			//superhero stuff
			else if (ID == 75) {
				// The superhero branches from 75 to 80 mix two kinds: tile-entity-backed ones
				// guarded by instanceof, and item-backed ones (69, 79, 80) with no guard.
				if (tileEntity instanceof TileEntityStarkBench) {
					return new ContainerStarkBench(player.field_71071_by, (TileEntityStarkBench)tileEntity);
				}
			}
			else if (ID == 77) {
				if (tileEntity instanceof TileEntityBatcomputer) {
					// The two batcomputer IDs each require their own tile entity class. A
					// TileEntityBatcomputer at the position asked for with ID 78 therefore returns
					// null.
					return new ContainerBatcomputer(player.field_71071_by, (TileEntityBatcomputer)tileEntity);
				}
			}
			else if (ID == 78) {
				if (tileEntity instanceof TileEntityBatcomputer2) {
					return new ContainerBatcomputer2(player.field_71071_by, (TileEntityBatcomputer2)tileEntity);
				}
			}
			else if (ID == 70) {
				if (tileEntity instanceof TileEntityMPU) {
					return new ContainerMPU(player.field_71071_by, (TileEntityMPU)tileEntity);
				}
			}
			else if (ID == 69) {
				// IDs 69, 79 and 80 all wrap the same player item, func_82169_q(2), in three
				// different inventory classes. Which wrapper is used is decided by the ID alone;
				// this code does not inspect the item.
				return new ContainerBatBelt(player, player.field_71071_by, new InventoryBatBelt(player.func_82169_q(2)));
			}
			else if (ID == 79) {
				return new ContainerNightwingBelt(player, player.field_71071_by, new InventoryNightwingBelt(player.func_82169_q(2)));
			}
			else if (ID == 80) {
				return new ContainerCompartments(player, player.field_71071_by, new InventoryCompartments(player.func_82169_q(2)));
			}
			else if (ID == 226) {
				if (tileEntity instanceof TileEntitySymbioteChamber) {
					return new ContainerSymbioteChamber(player.field_71071_by, (TileEntitySymbioteChamber)tileEntity);
				}
			}
			else if (ID == 76) {
				// The altar container and tile entity come from the horror package but are routed
				// through this same handler, so one handler serves all of these packages' IDs.
				if (tileEntity instanceof TileEntityAltar) {
					return new ContainerAltar(player.field_71071_by, (TileEntityAltar)tileEntity);
				}
			}
			else if (ID == 74){
				if (tileEntity instanceof TileEntityGalacticMap) {
					return new ContainerGalacticConsole(player.field_71071_by, (TileEntityGalacticMap)tileEntity);
				}
			}
			
			else if (ID == 83) {
				// The Jedi and Sith holocron IDs each require the matching tile entity class, so a
				// Sith holocron opened with ID 83 yields null.
				if (tileEntity instanceof TileEntityJediHolocron) {
					return new ContainerJediHolocron(player.field_71071_by, (TileEntityJediHolocron)tileEntity);
				}
			}
			else if (ID == 84) {
				if (tileEntity instanceof TileEntitySithHolocron) {
					return new ContainerSithHolocron(player.field_71071_by, (TileEntitySithHolocron)tileEntity);
				}
			}
			else if (ID == 220) {
				// Guarded by block identity instead of instanceof, yet the constructor also
				// receives the tile entity cast to TileEntityLightsaberBench. Casting a null
				// reference succeeds, so the block match alone decides the outcome.
				return ID == 220 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBench ? new ContainerSaberBench(player.field_71071_by, world, x, y, z, (TileEntityLightsaberBench) tileEntity) : null;
			}
			else if (ID == 221) {
				// The saber modifier container takes only the world and coordinates, with no tile
				// entity, so the block check is its only guard.
				return ID == 221 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberModifier ? new ContainerSaberModifier(player.field_71071_by, world, x, y, z) : null;
			}
			else if (ID == 222) {
				return ID == 222 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBenchSith ? new ContainerSaberBenchSith(player.field_71071_by, world, x, y, z, (TileEntityLightsaberBenchSith) tileEntity) : null;
			}
			else if (ID == 223) {
				// The NPC dealer branches (223, 224, 229, 230) follow the saber bench pattern:
				// they check the block at the position, then cast the tile entity for the
				// constructor.
				return ID == 223 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.jediWeaponsDealer ? new ContainerNPCJediArmourer(player.field_71071_by, (TileEntityNPCJediArmourer) tileEntity) : null;
			}
			else if (ID == 224) {
				return ID == 224 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.sithWeaponsDealer ? new ContainerNPCSithArmourer(player.field_71071_by, (TileEntityNPCSithArmourer) tileEntity) : null;
			}
			
			else if (ID == 228) {
				// Suit forge branch, guarded by type in the usual way.
				if (tileEntity instanceof TileEntitySuitForge) {
					return new ContainerSuitForge(player.field_71071_by, (TileEntitySuitForge)tileEntity);
				}
			}
			
			else if (ID == 229) {
				return ID == 229 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.wuher ? new ContainerNPCWuher(player.field_71071_by, (TileEntityNPCWuher) tileEntity) : null;
			}
			else if (ID == 230) {
				// Same pattern as 229: a smuggler block at the position yields the container, and
				// anything else yields null.
				return ID == 230 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.smuggler ? new ContainerNPCSmuggler(player.field_71071_by, (TileEntityNPCSmuggler) tileEntity) : null;
			}
			
			else if (ID == 231) {
				if (tileEntity instanceof TileEntityStarkAccelerator) {
					return new ContainerStarkAccelerator(player.field_71071_by, (TileEntityStarkAccelerator)tileEntity);
				}
			}
			else if (ID == 233) {
				// Shatterdome support comes from the kaiju package. 233 is reachable, but 232 has
				// no branch in either method, so it always returns null.
				if (tileEntity instanceof TileEntityShatterdome) {
					return new ContainerShatterdome(player.field_71071_by, (TileEntityShatterdome)tileEntity);
				}
			}
			
			else if (ID == 234) {
				if (tileEntity instanceof TileEntitySpawnProtector) {
					return new ContainerSpawnProtector(player.field_71071_by, (TileEntitySpawnProtector)tileEntity);
				}
			}
			
			else if (ID == 235) {
				if (tileEntity instanceof TileEntityLegacyBench) {
					return new ContainerLegacyBench(player.field_71071_by, (TileEntityLegacyBench)tileEntity);
				}
			}
			
			else if (ID == 236) {
				// The smithing table works like the microscope: a block-identity guard and a
				// container over the world and coordinates, with no tile entity.
				return ID == 236 && world.func_147439_a(x, y, z) == RegisterBlocks.smithingTable ? new ContainerSmithingTable(player.field_71071_by, world, x, y, z) : null;
			}
			else if (ID == 237) {
				if (tileEntity instanceof TileEntitySmoker) {
					return new ContainerSmoker(player.field_71071_by, (TileEntitySmoker)tileEntity);
				}
			}
			else if (ID == 238) {
				if (tileEntity instanceof TileEntityBlastFurnace) {
					// The last two IDs, 237 and 238, are both type-guarded. For example, a
					// TileEntitySmoker opened with ID 238 fails the TileEntityBlastFurnace test
					// and returns null.
					return new ContainerBlastFurnace(player.field_71071_by, (TileEntityBlastFurnace)tileEntity);
				}
			}
			// Reached by any ID with no branch, such as 232, and by any guarded branch whose
			// instanceof test failed.
			return null;
		}
		
		/**
		 * Mirrors the server chain ID for ID but returns screens. Most branches here cast the tile
		 * entity directly, without the instanceof checks used on the server side; the
		 * block-identity branches keep the same guard as their server twins.
		 */
		@Override
		public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
		{
			// Same lookup as on the server side. The item-backed IDs 68, 69, 79 and 80 again
			// ignore it.
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			
			// Same block-identity guard as the server branch for 13. If the block at the position
			// is not the registered microscope, the result is null.
			if (ID == 13)
				return ID == 13 && world.func_147439_a(x, y, z) == RegisterBlocks.microscope ? new MicroscopeGui(player.field_71071_by, world, x, y, z) : null;
			else if (ID == 72) {
				// Here ID 72 gets GuiGalacticMap and ID 74 gets GuiGalacticMapStarWars, although
				// the server built a ContainerGalacticConsole over a TileEntityGalacticMap for
				// both.
				return new GuiGalacticMap(player.field_71071_by, (TileEntityGalacticMap)tileEntity);
			}
			else if (ID == 63) {
				return new GuiArmorStand(player.field_71071_by, (TileEntityArmorStand) tileEntity);
			}
			else if (ID == 68) {
				// Instead of reading a tile entity, the screen receives a ContainerWallet built
				// with the same constructor and arguments as the server branch for 68. Each side
				// therefore builds its own instance around the player's item.
				return new GuiWalletInventory(new ContainerWallet(player, player.field_71071_by, new InventoryWallet(player.func_70694_bm())));
			}
			else if (ID == 81) {
				return new GuiGenerator(player.field_71071_by, (TileEntityGenerator) tileEntity);
			}
			else if (ID == 82) {
				return new GuiSRU(player.field_71071_by, (TileEntitySRU) tileEntity);
			}
			//guis for quests
			else if (ID == 225) {
				return new GuiQuestMenu(player.field_71071_by, (TileEntityQuestPrompter) tileEntity);
			}
			else if (ID == 227) {
				return new GuiSecurityBlock(player.field_71071_by, (TileEntitySecurityBlock) tileEntity);
			}
			
			else if (ID == 71) {
				return new GuiSAU(player.field_71071_by, (TileEntitySAU) tileEntity);
			}
			//superhero stuff
			else if (ID == 75) {
				return new GuiStarkBench(player.field_71071_by, (TileEntityStarkBench) tileEntity);
			}
			else if (ID == 77) {
				return new GuiBatcomputer(player.field_71071_by, (TileEntityBatcomputer)tileEntity);
			}
			else if (ID == 78) {
				return new GuiBatcomputer2(player.field_71071_by, (TileEntityBatcomputer2)tileEntity);
			}
			else if (ID == 70) {
				return new GuiMetahumanPowersUnit(player.field_71071_by, (TileEntityMPU) tileEntity);
			}
			else if (ID == 69) {
				// The three belt screens each receive a freshly built container over
				// func_82169_q(2), matching the server branches for 69, 79 and 80 argument for
				// argument.
				return new GuiBatBeltTileEntity(new ContainerBatBelt(player, player.field_71071_by, new InventoryBatBelt(player.func_82169_q(2))));
			}
			else if (ID == 79) {
				return new GuiNightwingBeltTileEntity(new ContainerNightwingBelt(player, player.field_71071_by, new InventoryNightwingBelt(player.func_82169_q(2))));
			}
			else if (ID == 80) {
				return new GuiCompartmentsTileEntity(new ContainerCompartments(player, player.field_71071_by, new InventoryCompartments(player.func_82169_q(2))));
			}
			else if (ID == 226) {
				return new GuiSymbioteChamber(player.field_71071_by, (TileEntitySymbioteChamber) tileEntity);
			}
			else if (ID == 76) {
				return new GuiAltar(player.field_71071_by, (TileEntityAltar) tileEntity);
			}
			else if (ID == 74) {
				// ID 74 is the only branch here that differs from 72, and only in the screen class
				// it constructs.
				return new GuiGalacticMapStarWars(player.field_71071_by, (TileEntityGalacticMap) tileEntity);
			}
			else if (ID == 220) {
				// The saber bench keeps the server's block guard and passes the same world,
				// coordinates and cast tile entity to its screen.
				return ID == 220 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBench ? new GuiSaberBench(player.field_71071_by, world, x, y, z, (TileEntityLightsaberBench) tileEntity) : null;
			}
			else if (ID == 221) {
				return ID == 221 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberModifier ? new GuiSaberModifier(player.field_71071_by, world, x, y, z) : null;
			}
			else if (ID == 83) {
				// The holocron branches sit later here than in the server chain; because IDs are
				// unique, the order does not matter.
				return new GuiJediHolocron(player.field_71071_by, (TileEntityJediHolocron) tileEntity);
			}
			else if (ID == 84) {
				return new GuiSithHolocron(player.field_71071_by, (TileEntitySithHolocron) tileEntity);
			}
			else if (ID == 222) {
				return ID == 222 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBenchSith ? new GuiSaberBenchSith(player.field_71071_by, world, x, y, z, (TileEntityLightsaberBenchSith) tileEntity) : null;
			}
			else if (ID == 223) {
				// The weapons dealer screens, like their containers, depend on the block at the
				// position matching the registered dealer block.
				return ID == 223 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.jediWeaponsDealer ? new GuiJediWeaponsDealer(player.field_71071_by, (TileEntityNPCJediArmourer) tileEntity) : null;
			}
			else if (ID == 224) {
				return ID == 224 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.sithWeaponsDealer ? new GuiSithWeaponsDealer(player.field_71071_by, (TileEntityNPCSithArmourer) tileEntity) : null;
			}
			else if (ID == 228) {
				return new GuiSuitForge(player.field_71071_by, (TileEntitySuitForge) tileEntity);
			}
			else if (ID == 229) {
				return ID == 229 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.wuher ? new GuiWuher(player.field_71071_by, (TileEntityNPCWuher) tileEntity) : null;
			}
			else if (ID == 230) {
				return ID == 230 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.smuggler ? new GuiSmuggler(player.field_71071_by, (TileEntityNPCSmuggler) tileEntity) : null;
			}
			
			
			else if (ID == 231) {
				// The Stark accelerator screen lives in the legends package, while its tile entity
				// class comes from the superheroes package.
				return new GuiStarkAccelerator(player.field_71071_by, (TileEntityStarkAccelerator) tileEntity);
			}
			
			else if (ID == 233) {
				return new GuiShatterdome(player.field_71071_by, (TileEntityShatterdome) tileEntity);
			}
			 
			else if (ID == 234) {
				return new GuiSpawnProtector(player.field_71071_by, (TileEntitySpawnProtector) tileEntity);
			}
			
			else if (ID == 235) {
				return new GuiLegacyWorkbench(player.field_71071_by, (TileEntityLegacyBench) tileEntity);
			}
			
			else if (ID == 236) {
				// Same guard and world-plus-coordinates constructor as the server's smithing table
				// branch.
				return ID == 236 && world.func_147439_a(x, y, z) == RegisterBlocks.smithingTable ? new GuiSmithingTable(player.field_71071_by, world, x, y, z) : null;
			}
			else if (ID == 237) {
				return new GuiSmoker(player.field_71071_by, (TileEntitySmoker) tileEntity);
			}
			else if (ID == 238) {
				// The blast furnace screen receives the tile entity cast directly; the matching
				// server branch for 238 requires TileEntityBlastFurnace before building a
				// container.
				return new GuiBlastFurnace(player.field_71071_by, (TileEntityBlastFurnace)tileEntity);
			}
			// Reached only by IDs with no branch, such as 232. Unlike on the server side, a known
			// ID here never falls through to this line.
			return null;
		}
	}
