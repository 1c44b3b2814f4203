/*
 * Checks that a player's legends data survives two paths: written to an NBT compound by one player
 * and loaded into a fresh one, and pushed from the program's own server player to the client
 * player. fill and assertFilled write and check the same tokens, alignment, mask flag, scale and
 * single unlocked power, so the two must change together.
 */
package com.ralnonia.legends.management.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A player's legends data: saved to NBT and loaded back, and sent from the server to the client through the channel. */
class PlayerDataTest {

    /**
     * The UUID is derived from the name, so a given name gives the same id on each call. The
     * player is built in the program's world but not added to it.
     */
    private static EntityPlayerMP newPlayer(String name) {
        StandInLoader game = StartedProgram.game();
        return new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
    }

    private static void fill(EntityPlayer player, LegacyPower power) {
        LegendsProperties.TOKENS.setWithoutNotify(player, 1234);
        LegendsProperties.ALIGNMENT.setWithoutNotify(player, "hero");
        LegendsProperties.IS_MASK_OFF.setWithoutNotify(player, true);
        LegendsProperties.SCALE.setWithoutNotify(player, 1.5F);
        // One power is added, and assertFilled expects exactly that one-element list, so the
        // player must start with no powers unlocked.
        LegendsPlayerProperties.getData(player).powersUnlocked.add(power);
    }

    private static void assertFilled(EntityPlayer player, LegacyPower power) {
        assertEquals(1234, LegendsProperties.TOKENS.get(player));
        assertEquals("hero", LegendsProperties.ALIGNMENT.get(player));
        assertEquals(true, LegendsProperties.IS_MASK_OFF.get(player));
        assertEquals(1.5F, LegendsProperties.SCALE.get(player));
        assertEquals(List.of(power), LegendsPlayerProperties.getData(player).powersUnlocked);
    }

    @Test
    void savedDataLoadsBackIntoAnotherPlayer() {
        // Index 0 here and index 1 below need at least two registered powers.
        LegacyPower power = LegacyManager.getAllPowers().get(0);
        EntityPlayerMP saved = newPlayer("Saver");
        fill(saved, power);
        NBTTagCompound nbt = new NBTTagCompound();
        LegendsPlayerProperties.getData(saved).saveNBTData(nbt);

        EntityPlayerMP loaded = newPlayer("Loader");
        LegendsPlayerProperties.getData(loaded).loadNBTData(nbt);
        assertFilled(loaded, power);
        // fill never touches SKILLPTS_LEGACY, so after loading it reads 0.
        assertEquals(0, LegendsProperties.SKILLPTS_LEGACY.get(loaded));
    }

    @Test
    void serverDataReachesTheClientPlayer() {
        EntityPlayerMP server = StartedProgram.game().player;
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        World clientWorld = client.field_70170_p;
        // The client player is added to its world only when no entity with its id is there, so it
        // is not added twice.
        if (clientWorld.func_73045_a(client.func_145782_y()) == null) {
            clientWorld.func_72838_d(client);
        }

        // the program's own player: its data is put back afterwards for the other tests
        LegendsPlayerProperties data = LegendsPlayerProperties.getData(server);
        // Shallow copies of the map and the list are taken so that the finally block can hand the
        // originals' contents back.
        Map<LegendsProperties, Object> before = new HashMap<>(data.data);
        List<LegacyPower> powersBefore = new ArrayList<>(data.powersUnlocked);
        try {
            TokenManager.setTokens(server, 77, false);
            assertEquals(77, LegendsProperties.TOKENS.get(client));

            LegacyPower power = LegacyManager.getAllPowers().get(1);
            fill(server, power);
            PropertyManager.updatePlayerWithServerInfo(server);
            assertFilled(client, power);
        } finally {
            data.data = before;
            data.powersUnlocked = powersBefore;
            // The restored data is sent again so that the client player matches the server player
            // for later tests.
            PropertyManager.updatePlayerWithServerInfo(server);
        }
    }
}
