package com.ralnonia.legends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.gui.screen.ExtraEquipmentMenu;
import com.ralnonia.legends.client.gui.screen.LegendsMenuTypes;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.RegisterLegendsTraits;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketOpenExtraEquipment;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.client.gui.screen.SuperheroesMenuTypes;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.server.ServerLifecycleHooks;

/** Starts the program through the stand-in loader and types commands at its console. */
class StartTest {

    @Test
    void theLoaderStartsBothModsAndRunsConsoleCommands() throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        String workingDir = System.getProperty("user.dir");
        // The loader starts with user.dir pointing at the temporary folder, so the config written
        // during start lands where the check below looks; the finally restores it even if start
        // throws.
        System.setProperty("user.dir", gameDir.toString());
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // Chat goes to a byte buffer in UTF-8 with autoflush on, and is read back once the console
        // lines have run.
        StandInLoader game = new StandInLoader(getClass().getClassLoader(), new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            game.start();
        } finally {
            System.setProperty("user.dir", workingDir);
        }
        assertTrue(ModList.get().isLoaded("legendsmod"));
        assertTrue(Files.exists(gameDir.resolve("config/legendsmod-common.toml")));

        // what the core registered: each RegistryObject resolves to the entry its registry holds
        assertEquals(LegendsItems.SILHOUETTE.get(), ForgeRegistries.ITEMS.getValue(LegendsItems.SILHOUETTE.getId()));
        // The nexus is looked up by a literal id rather than getId, so its registered name
        // legendsmod:nexus is pinned here too.
        assertEquals(LegendsBlocks.NEXUS.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("legendsmod", "nexus")));
        assertEquals(LegendsEntities.BULLET.get(), ForgeRegistries.ENTITY_TYPES.getValue(LegendsEntities.BULLET.getId()));
        assertNotNull(Minecraft.m_91087_().m_91290_().f_114362_.get(LegendsEntities.BULLET.get()), "the bullet's renderer");
        assertEquals(LegendsMenuTypes.NEXUS_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(LegendsMenuTypes.NEXUS_MENU.getId()));
        // assertFalse of noneMatch passes when at least one sound key's m_135827_ is "legendsmod".
        assertFalse(ForgeRegistries.SOUND_EVENTS.getKeys().stream().noneMatch(id -> id.m_135827_().equals("legendsmod")), "the core's sounds");
        // Abilities and traits live in the mod's own registries, reached through
        // RegistryManager.ACTIVE by their keys rather than through ForgeRegistries.
        assertEquals(LegendsAbilities.HEALTH.get(), RegistryManager.ACTIVE.getRegistry(LegendsAbilities.LEGENDS_EFFECTS_KEY).getValue(LegendsAbilities.HEALTH.getId()));
        assertEquals(RegisterLegendsTraits.DUELIST.get(), RegistryManager.ACTIVE.getRegistry(Trait.TRAIT_RESOURCE_KEY).getValue(RegisterLegendsTraits.DUELIST.getId()));
        // suits: the core's own test suit stays out of production builds, the packs bring theirs
        assertNotNull(RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS));

        // what the add-on registered, after the core
        assertTrue(ModList.get().isLoaded("legends_superheroes"));
        assertEquals(SuperHeroesItems.MJOLNIR.get(), ForgeRegistries.ITEMS.getValue(SuperHeroesItems.MJOLNIR.getId()));
        assertEquals(SuperHeroesBlocks.KRYPTONITE_CLUSTER.get(), ForgeRegistries.BLOCKS.getValue(SuperHeroesBlocks.KRYPTONITE_CLUSTER.getId()));
        assertEquals(SuperHeroesEntities.MJOLNIR_THROWN.get(), ForgeRegistries.ENTITY_TYPES.getValue(SuperHeroesEntities.MJOLNIR_THROWN.getId()));
        assertEquals(SuperheroesMenuTypes.STARK_WORKBENCH_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(SuperheroesMenuTypes.STARK_WORKBENCH_MENU.getId()));
        // The add-on's Batman suit sits in the core's suit registry, keyed by LEGENDS_SUITS.
        assertEquals(RegisterSuits.BATMAN.get(), RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValue(RegisterSuits.BATMAN.getId()));
        assertEquals(SuperHeroesAbilities.SOLAR_DRAINAGE.get(), RegistryManager.ACTIVE.getRegistry(LegendsAbilities.LEGENDS_EFFECTS_KEY).getValue(SuperHeroesAbilities.SOLAR_DRAINAGE.getId()));
        assertFalse(ForgeRegistries.SOUND_EVENTS.getKeys().stream().noneMatch(id -> id.m_135827_().equals("legends_superheroes")), "the add-on's sounds");

        // a packet the client sends reaches the server, which opens the player's extra equipment
        ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
        // The menu check right after this needs the packet handled before this call returns;
        // get(0) takes the first player on the server's list.
        LegendsNetworkManager.sendToServer(new ServerPacketOpenExtraEquipment());
        assertInstanceOf(ExtraEquipmentMenu.class, player.f_36096_);

        // Five lines: two commands, an unknown word, stop, and a line after it. The last turns
        // acrobatics back on, so it must not run for the final check to hold.
        game.console(new BufferedReader(new StringReader("/legendsmod passives acrobatics off\n/solarmeter @s 50\nnothing here\nstop\nlegendsmod passives acrobatics on\n")));
        String said = chat.toString(StandardCharsets.UTF_8);
        assertFalse(said.contains("A game tick failed"), said);
        assertTrue(said.contains("Acrobatics passive disabled."), said);
        // Only the first word of "nothing here" is named in the error.
        assertTrue(said.contains("Unknown command: nothing"), said);
        // The count of 1 and the value 50 come from the second line's @s and 50.
        assertTrue(said.contains("Set the solar energy of 1 player(s) to 50"), said);
        // The same 50 is read back from the player's capability, not only from the chat.
        assertEquals(50, SuperHeroesPlayer.getCap(player).getSolarEnergy());
        assertFalse(PassiveToggleHelper.isAcrobaticsEnabled(player), "the line after 'stop' is not run");
    }
}
