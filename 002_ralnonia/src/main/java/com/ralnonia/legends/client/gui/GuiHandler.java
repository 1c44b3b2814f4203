/*
 * Maps numeric GUI IDs to a server-side container and a matching client-side screen through the
 * FML IGuiHandler interface, which calls each side with the same ID and block coordinates. Both
 * methods look up the tile entity at (x, y, z) and then walk one long else-if chain over the IDs.
 * Most IDs build their object from that tile entity. ID 13 and IDs 220 to 224, 229 and 230 are
 * also gated on the block at the position, while 68, 69, 79 and 80 wrap an item carried by the
 * player. An ID must have a branch in both methods for its container and screen to pair up.
 * Unknown IDs return null.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.client.gui.altar.ContainerAltar;
import com.ralnonia.horror.client.gui.altar.GuiAltar;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.client.gui.galacticconsole.ContainerGalacticConsole;
import com.ralnonia.legends.client.gui.galacticconsole.GuiGalacticMap;
import com.ralnonia.legends.client.gui.galacticconsole.GuiGalacticMapStarWars;
import com.ralnonia.legends.client.gui.generator.ContainerGenerator;
import com.ralnonia.legends.client.gui.generator.GuiGenerator;
import com.ralnonia.legends.client.gui.holocron1.ContainerSecurityBlock;
import com.ralnonia.legends.client.gui.holocron1.GuiSecurityBlock;
import com.ralnonia.legends.client.gui.microscope.MicroscopeContainer;
import com.ralnonia.legends.client.gui.microscope.MicroscopeGui;
import com.ralnonia.legends.client.gui.sau.ContainerSAU;
import com.ralnonia.legends.client.gui.sau.GuiSAU;
import com.ralnonia.legends.client.gui.sru.ContainerSRU;
import com.ralnonia.legends.client.gui.sru.GuiSRU;
import com.ralnonia.legends.client.gui.stand.ContainerArmorStand;
import com.ralnonia.legends.client.gui.stand.GuiArmorStand;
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

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// This lookup runs for every ID, including those that never use it. It may be null, or an
		// unrelated type, when nothing matching sits at (x, y, z).
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (ID == 13)
		{
			// The ID test inside the ternary repeats the branch condition, so only the block
			// comparison decides. The container gets the world and coordinates instead of a tile
			// entity.
			return ID == 13 && world.func_147439_a(x, y, z) == RegisterBlocks.microscope ? new MicroscopeContainer(player.field_71071_by, world, x, y, z) : null;
		}
		else if (ID == 72)
		{
			// IDs 72 and 74 build the same ContainerGalacticConsole; only the client screens
			// differ. If the type check fails, control drops through to the final return null.
			if (tileEntity instanceof TileEntityGalacticMap)
			{
				return new ContainerGalacticConsole(player.field_71071_by, (TileEntityGalacticMap) tileEntity);
			}
		}
		else if (ID == 63)
			return new ContainerArmorStand(player.field_71071_by, (TileEntityArmorStand) tileEntity);
		else if (ID == 68)
			return new ContainerWallet(player, player.field_71071_by, new InventoryWallet(player.func_70694_bm()));
		else if(ID == 81)
		{
			// The tile-entity branches from here on share one pattern: build the container only
			// when the tile entity has the expected class, otherwise fall through to null. For
			// example, ID 82 at a generator's position yields null.
			if (tileEntity instanceof TileEntityGenerator)
			{
				return new ContainerGenerator(player.field_71071_by, (TileEntityGenerator) tileEntity);
			}
		}
		else if(ID == 82)
		{
			if (tileEntity instanceof TileEntitySRU)
			{
				return new ContainerSRU(player.field_71071_by, (TileEntitySRU) tileEntity);
			}
		}
		else if(ID == 225)
		{
			// ID 225 builds the quest menu container from a TileEntityQuestPrompter found at the
			// position.
			if(tileEntity instanceof TileEntityQuestPrompter)
				return new ContainerQuestMenu(player.field_71071_by,(TileEntityQuestPrompter) tileEntity);
		}
		else if(ID == 227)
		{
			// ID 227 pairs ContainerSecurityBlock with a TileEntitySecurityBlock; any other tile
			// entity gives null.
			if(tileEntity instanceof TileEntitySecurityBlock)
				return new ContainerSecurityBlock(player.field_71071_by, (TileEntitySecurityBlock) tileEntity);
		}
		else if(ID == 71)
		{
			if(tileEntity instanceof TileEntitySAU)
				return new ContainerSAU(player.field_71071_by, (TileEntitySAU) tileEntity);
		}
		else if(ID == 75)
		{
			// ID 75 builds the Stark bench container only when the type check passes.
			if(tileEntity instanceof TileEntityStarkBench)
				return new ContainerStarkBench(player.field_71071_by, (TileEntityStarkBench) tileEntity);
		}
		else if (ID == 77)
		{
			// IDs 77 and 78 are separate tile entity classes with separate containers, so a
			// TileEntityBatcomputer2 opened with 77 yields null.
			if(tileEntity instanceof TileEntityBatcomputer)
				return new ContainerBatcomputer(player.field_71071_by, (TileEntityBatcomputer) tileEntity);
		}
		else if (ID == 78)
		{
			if(tileEntity instanceof TileEntityBatcomputer2)
				return new ContainerBatcomputer2(player.field_71071_by, (TileEntityBatcomputer2) tileEntity);
		}
		else if(ID == 70)
		{
			if(tileEntity instanceof TileEntityMPU)
				return new ContainerMPU(player.field_71071_by, (TileEntityMPU) tileEntity);
		}
		else if(ID == 69)
		{
			// IDs 69, 79 and 80 ignore the coordinates and the tile entity. Each wraps the item
			// from player.func_82169_q(2) in a new inventory object on every call, as the wallet
			// branch does with player.func_70694_bm().
			return new ContainerBatBelt(player, player.field_71071_by, new InventoryBatBelt(player.func_82169_q(2)));
		}
		else if(ID == 79)
		{
			return new ContainerNightwingBelt(player, player.field_71071_by, new InventoryNightwingBelt(player.func_82169_q(2)));
		}
		else if(ID == 80)
		{
			return new ContainerCompartments(player, player.field_71071_by, new InventoryCompartments(player.func_82169_q(2)));
		}
		else if(ID == 226)
		{
			// ID 226 requires a TileEntitySymbioteChamber at the position.
			if(tileEntity instanceof TileEntitySymbioteChamber)
			{
				return new ContainerSymbioteChamber(player.field_71071_by, (TileEntitySymbioteChamber) tileEntity);
			}
		}
		else if (ID == 76)
		{
			// ID 76 builds an altar container from another package's tile entity under the same
			// type check.
			if(tileEntity instanceof TileEntityAltar)
			{
				return new ContainerAltar(player.field_71071_by, (TileEntityAltar)tileEntity);
			}
		}
		else if(ID == 74)
		{
			// Same container as ID 72; the client side picks GuiGalacticMapStarWars for this ID.
			if(tileEntity instanceof TileEntityGalacticMap)
			{
				return new ContainerGalacticConsole(player.field_71071_by, (TileEntityGalacticMap)tileEntity);
			}
		}
		else if(ID == 220)
			return ID == 220 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBench ? new ContainerSaberBench(player.field_71071_by,world, x, y, z, (TileEntityLightsaberBench) tileEntity) : null;
		else if(ID == 221)
			return ID == 221 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberModifier ? new ContainerSaberModifier(player.field_71071_by,world, x, y, z) : null;
		else if (ID == 83)
		{
			// IDs 83 and 84 differ only in the holocron class and container, so a Sith holocron
			// opened with 83 yields null.
			if(tileEntity instanceof TileEntityJediHolocron)
			{
				return new ContainerJediHolocron(player.field_71071_by, (TileEntityJediHolocron)tileEntity);
			}
		}
		else if (ID == 84)
		{
			if(tileEntity instanceof TileEntitySithHolocron)
			{
				return new ContainerSithHolocron(player.field_71071_by, (TileEntitySithHolocron)tileEntity);
			}
		}
		else if(ID == 222)
			return ID == 222 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBenchSith ? new ContainerSaberBenchSith(player.field_71071_by,world, x, y, z, (TileEntityLightsaberBenchSith) tileEntity) : null;
		else if(ID == 223)
			return ID == 223 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.jediWeaponsDealer ? new ContainerNPCJediArmourer(player.field_71071_by, (TileEntityNPCJediArmourer) tileEntity) : null;
		else if(ID == 224)
			return ID == 224 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.sithWeaponsDealer ? new ContainerNPCSithArmourer(player.field_71071_by, (TileEntityNPCSithArmourer) tileEntity) : null;
		else if(ID == 228)
		{
			// ID 228 builds the suit forge container only for a TileEntitySuitForge.
			if(tileEntity instanceof TileEntitySuitForge)
				return new ContainerSuitForge(player.field_71071_by, (TileEntitySuitForge)tileEntity);
		}
		else if(ID == 229)
		{
			// IDs 229 and 230, like 220 to 224, choose by the block at the position and then cast
			// the tile entity directly to the NPC class for that block.
			return ID == 229 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.wuher ? new ContainerNPCWuher(player.field_71071_by, (TileEntityNPCWuher) tileEntity) : null;
		}
		else if(ID == 230)
		{
			return ID == 230 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.smuggler ? new ContainerNPCSmuggler(player.field_71071_by, (TileEntityNPCSmuggler) tileEntity) : null;
		}
		// Reached by unknown IDs and by tile-entity branches whose instanceof check failed; no
		// container is made for this request.
		return null;
	}

	/**
	 * Client counterpart of getServerGuiElement with the same IDs. For item-based IDs it also
	 * builds the container on this side and hands it to the screen.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// Most client branches choose the screen by ID alone and cast the tile entity to the class
		// that their server branch checks.
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (ID == 13)
		{
			// The same microscope block check as on the server, so both sides agree on when ID 13
			// opens.
			return ID == 13 && world.func_147439_a(x, y, z) == RegisterBlocks.microscope ? new MicroscopeGui(player.field_71071_by, world, x, y, z) : null;
		}
		else if (ID == 72)
		{
			// ID 72 opens GuiGalacticMap and ID 74 opens GuiGalacticMapStarWars, though both use
			// ContainerGalacticConsole on the server.
			return new GuiGalacticMap(player.field_71071_by, (TileEntityGalacticMap) tileEntity);
		}
		else if (ID == 63)
			return new GuiArmorStand(player.field_71071_by, (TileEntityArmorStand) tileEntity);
		else if (ID == 68)
			return new GuiWalletInventory(new ContainerWallet(player, player.field_71071_by, new InventoryWallet(player.func_70694_bm())));
		else if(ID == 81)
		{
			// The generator and SRU screens take the tile entity itself, not a container built
			// here.
			return new GuiGenerator(player.field_71071_by, (TileEntityGenerator) tileEntity);
		}
		else if(ID == 82)
		{
			return new GuiSRU(player.field_71071_by, (TileEntitySRU) tileEntity);
		}
		else if(ID == 225)
			return new GuiQuestMenu(player.field_71071_by, (TileEntityQuestPrompter) tileEntity);
		else if(ID == 227)
			return new GuiSecurityBlock(player.field_71071_by, (TileEntitySecurityBlock) tileEntity);
		else if(ID == 71)
			return new GuiSAU(player.field_71071_by, (TileEntitySAU) tileEntity);
		else if(ID == 75)
			return new GuiStarkBench(player.field_71071_by, (TileEntityStarkBench) tileEntity);
		else if (ID == 77)
			return new GuiBatcomputer(player.field_71071_by, (TileEntityBatcomputer) tileEntity);
		else if (ID == 78)
			return new GuiBatcomputer2(player.field_71071_by, (TileEntityBatcomputer2) tileEntity);
		else if(ID == 70)
		{
			// ID 70 pairs with ContainerMPU on the server; the screen receives the TileEntityMPU
			// cast directly.
			return new GuiMetahumanPowersUnit(player.field_71071_by, (TileEntityMPU) tileEntity);
		}
		else if(ID == 69)
		{
			// For 69, 79 and 80 the container is built here with the same arguments as on the
			// server, from func_82169_q(2) on this side's player, and then wrapped by the screen.
			return new GuiBatBeltTileEntity(new ContainerBatBelt(player, player.field_71071_by, new InventoryBatBelt(player.func_82169_q(2))));
		}
		else if(ID == 79)
		{
			return new GuiNightwingBeltTileEntity(new ContainerNightwingBelt(player, player.field_71071_by, new InventoryNightwingBelt(player.func_82169_q(2))));
		}
		else if(ID == 80)
		{
			return new GuiCompartmentsTileEntity(new ContainerCompartments(player, player.field_71071_by, new InventoryCompartments(player.func_82169_q(2))));
		}
		else if(ID == 226)
		{
			// ID 226 builds the symbiote chamber screen from the tile entity at the position.
			return new GuiSymbioteChamber(player.field_71071_by, (TileEntitySymbioteChamber) tileEntity);
		}
		else if(ID == 76)
		{
			// ID 76 opens GuiAltar, matching ContainerAltar on the server.
			return new GuiAltar(player.field_71071_by, (TileEntityAltar)tileEntity);
		}
		else if(ID == 74)
		{
			return new GuiGalacticMapStarWars(player.field_71071_by, (TileEntityGalacticMap)tileEntity);
		}
		else if(ID == 220)
			return ID == 220 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBench ? new GuiSaberBench(player.field_71071_by,world, x, y, z, (TileEntityLightsaberBench) tileEntity) : null;
		else if(ID == 221)
			return ID == 221 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberModifier ? new GuiSaberModifier(player.field_71071_by,world, x, y, z) : null;
		else if (ID == 83)
			return new GuiJediHolocron(player.field_71071_by, (TileEntityJediHolocron)tileEntity);
		else if (ID == 84)
			return new GuiSithHolocron(player.field_71071_by, (TileEntitySithHolocron)tileEntity);
		else if(ID == 222)
			return ID == 222 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.saberBenchSith ? new GuiSaberBenchSith(player.field_71071_by,world, x, y, z, (TileEntityLightsaberBenchSith) tileEntity) : null;
		else if(ID == 223)
			return ID == 223 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.jediWeaponsDealer ? new GuiJediWeaponsDealer(player.field_71071_by, (TileEntityNPCJediArmourer) tileEntity) : null;
		else if(ID == 224)
			return ID == 224 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.sithWeaponsDealer ? new GuiSithWeaponsDealer(player.field_71071_by, (TileEntityNPCSithArmourer) tileEntity) : null;
		else if(ID == 228)
		{
			// ID 228 builds the suit forge screen, matching ContainerSuitForge on the server.
			return new GuiSuitForge(player.field_71071_by, (TileEntitySuitForge)tileEntity);
		}
		else if(ID == 229)
		{
			// The wuher and smuggler screens apply the same block test as their server branches,
			// so an ID used at the wrong block returns null on both sides.
			return ID == 229 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.wuher ? new GuiWuher(player.field_71071_by, (TileEntityNPCWuher) tileEntity) : null;
		}
		else if(ID == 230)
		{
			return ID == 230 && world.func_147439_a(x, y, z) == RegisterBlocksStarWars.smuggler ? new GuiSmuggler(player.field_71071_by, (TileEntityNPCSmuggler) tileEntity) : null;
		}
		// Only IDs with no branch above reach this return.
		return null;
	}

}
