/*
 * Runs the tokens, skills, guild and lock commands through the started program's server as
 * different players and checks both the chat text and the resulting state. join adds a named
 * player to the server list and the world and records it in joined, which othersLeave takes back
 * out after each test. as captures what the commands print by redirecting System.out, and spared
 * compares health before and after a one-point attack. Guild loss for remaining members is checked
 * after dispatching "tick 1".
 */
package com.ralnonia.legends.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.blocks.tileentities.TileEntityLockedDoor;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The tokens and guild commands, typed at the started program's console by its player and by others who join. */
class PlayerCommandsTest {

    /**
     * Players made by join in the current test; JUnit 5 builds a new instance per test method by
     * default, so the list starts empty each time.
     */
    private final List<EntityPlayerMP> joined = new ArrayList<>();

    @AfterEach
    void othersLeave() {
        // Removes the joined players from the server's player list and from both world lists, so
        // the next test's world holds none of them; removeAll ignores entries a list lacks.
        StartedProgram.game().server.func_71203_ab().field_72404_b.removeAll(joined);
        StartedProgram.game().player.field_70170_p.field_72996_f.removeAll(joined);
        StartedProgram.game().player.field_70170_p.field_73010_i.removeAll(joined);
    }

    /** Another player joins the started program's world. */
    private EntityPlayerMP join(String name) {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        // nameUUIDFromBytes gives a name-based UUID, so the same name yields the same id in every
        // test, and guild member lists, which hold id strings, match across calls.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        EntityPlayerMP other = new EntityPlayerMP(game.server, world, profile);
        world.func_72838_d(other);
        game.server.func_71203_ab().field_72404_b.add(other);
        // Recorded here so othersLeave can undo the join even when an assertion fails, since
        // @AfterEach runs either way.
        joined.add(other);
        return other;
    }

    /** Types the lines as the given player; returns what came back to chat. */
    private static String as(EntityPlayerMP sender, String... lines) {
        StandInLoader game = StartedProgram.game();
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // Command replies are read from standard output; autoflush and UTF-8 match the decoding at
        // the end, so every line printed is in chat.
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                // The player passed in is the sender, so permission and guild checks apply to that
                // player rather than the console.
                game.server.func_71187_D().func_71556_a(sender, line);
            }
        } finally {
            // Restoring in finally keeps the real console even when a command throws.
            System.setOut(console);
        }
        return chat.toString(StandardCharsets.UTF_8);
    }

    /** Whether the attack of one player on the other is called off: the target keeps its health. */
    private static boolean spared(EntityPlayerMP target, EntityPlayerMP attacker) {
        float health = target.func_110143_aJ();
        boolean hurt = target.func_70097_a(DamageSource.func_76365_a(attacker), 1.0F);
        // The returned flag must agree with a real health drop; true with unchanged health, or
        // false with a loss, fails here instead of giving a wrong answer.
        assertEquals(hurt, target.func_110143_aJ() < health);
        return !hurt;
    }

    @Test
    void skillsSetsAPlayersAsgardianForging() {
        EntityPlayerMP ida = join("Ida");
        // The second line lacks the value, so the usage text with its placeholder is expected next
        // to the confirmation.
        String said = as(StartedProgram.game().player, "/skills asgardianforging Ida true", "/skills asgardianforging Ida");
        assertTrue(LegendsProperties.ASGARDIAN_FORGING.get(ida));
        assertTrue(said.contains("Set Ida's Asgardian Forging to true."), said);
        assertTrue(said.contains("/skills asgardianforging <player> <true|false>"), said);
    }

    @Test
    void tokensAreSentOnlyWithinTheBalance() {
        EntityPlayerMP player = join("Tia");
        EntityPlayerMP bob = join("Bob");
        TokenManager.setTokens(player, 50, false);

        // Zero, negative and over-balance amounts all get the same refusal and move nothing.
        String said = as(player, "/tokens send Bob 0", "/tokens send Bob -5", "/tokens send Bob 60");
        // Split with limit -1 keeps trailing empty pieces, so n occurrences give n + 1 pieces even
        // when the text ends with the message: three refusals give four pieces, hence 3.
        assertEquals(3, said.split("You don't have enough funds.", -1).length - 1, said);
        assertEquals(50, TokenManager.getTokens(player));
        assertEquals(0, TokenManager.getTokens(bob));

        // Only the first line sends, leaving 50 - 20 = 30; the bare send gets the send usage,
        // while "/tokens" and "/tokens spend 3" each get the generic usage key, hence 2 below.
        said = as(player, "/tokens send Bob 20", "/tokens send Bob", "/tokens", "/tokens spend 3");
        assertEquals(30, TokenManager.getTokens(player));
        assertEquals(20, TokenManager.getTokens(bob));
        assertTrue(said.contains("Sent Bob 20 tokens."), said);
        assertTrue(said.contains("/tokens send <player> <amount>"), said);
        assertEquals(2, said.split("Usage: commands.tokens.usage", -1).length - 1, said);
    }

    @Test
    void withdrawnTokensComeBackOnDeposit() {
        EntityPlayerMP player = join("Wes");
        TokenManager.setTokens(player, 200000, false);
        // 100001 is over the one-call limit and 200001 over the 200000 balance; each has its own
        // message and the balance stays.
        String said = as(player, "/tokens withdraw 100001", "/tokens withdraw 200001");
        assertTrue(said.contains("Can't withdraw that many tokens at once."), said);
        assertTrue(said.contains("You don't have enough funds."), said);
        assertEquals(200000, TokenManager.getTokens(player));

        // 2500 comes out as 2 ralnoniaToken and 500 token items, so one ralnoniaToken counts as
        // 1000: 2 × 1000 + 500 = 2500.
        as(player, "/tokens withdraw 2500");
        assertEquals(197500, TokenManager.getTokens(player));
        assertEquals(2, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.ralnoniaToken)));
        assertEquals(500, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.token)));

        player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.generalGem, 2));
        as(player, "/tokens deposit");
        // Deposit takes back every token item and both gems: 197500 + 2500 + 2 × 2005 = 204010.
        assertEquals(200000 + 2 * 2005, TokenManager.getTokens(player));
        assertEquals(0, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.token)));
        assertEquals(0, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.ralnoniaToken)));
    }

    @Test
    void withdrawnTokensThatDoNotFitStayInTheBalance() {
        EntityPlayerMP player = join("Liv");
        TokenManager.setTokens(player, 5000, false);
        ItemStack[] slots = player.field_71071_by.field_70462_a;
        // Slot 0 stays empty and every other main slot holds a gem, leaving room for one stack.
        for (int i = 1; i < slots.length; i++) {
            slots[i] = new ItemStack(RegisterItems.generalGem);
        }
        as(player, "/tokens withdraw 2500");
        assertEquals(2, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.ralnoniaToken)));
        assertEquals(0, LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItems.token)));
        // The 2 ralnoniaToken fit in slot 0 and the 500 token items do not, so only 2000 leaves
        // the 5000 balance and 3000 remains.
        assertEquals(3000, TokenManager.getTokens(player));
    }

    @Test
    void guildsAreFormedJoinedAndDisbandedByTheirRules() {
        EntityPlayerMP leader = join("Gil");
        EntityPlayerMP ann = join("Ann");
        EntityPlayerMP cid = join("Cid");
        GuildHelper.resetAllGuilds(leader);

        // "A" is under the minimum, 25 characters is one over the 24 maximum, and leave fails
        // without a guild; none of the three creates a guild.
        String said = as(leader, "/guild create A", "/guild create " + "x".repeat(25), "/guild leave");
        assertTrue(said.contains("Guild name is too short."), said);
        assertTrue(said.contains("Guild name is too long. Max characters is 24."), said);
        assertTrue(said.contains("You're not apart of a guild."), said);
        assertFalse(GuildHelper.hasGuild(leader));

        as(leader, "/guild create Red Wolves");
        assertEquals("Red Wolves", GuildHelper.getGuild(leader));
        assertTrue(GuildHelper.isGuildLeader(leader));
        // The lower-case name is refused, so the taken-name check ignores case; Ann, in no guild,
        // also can't invite.
        said = as(ann, "/guild create red wolves", "/guild invite Cid");
        assertTrue(said.contains("That guild name already taken."), said);
        assertTrue(said.contains("You're not apart of a guild."), said);

        said = as(leader, "/guild invite Gil", "/guild invite Ann");
        assertTrue(said.contains("You can't invite yourself to your own guild."), said);
        // A successful invite stores the guild name in the invitee's GUILD_INVITATION property;
        // Cid, never invited, then fails to join.
        assertEquals("Red Wolves", LegendsProperties.GUILD_INVITATION.get(ann));
        as(cid, "/guild join Red Wolves");
        assertFalse(GuildHelper.hasGuild(cid));
        as(ann, "/guild join Red Wolves");
        assertEquals("Red Wolves", GuildHelper.getGuild(ann));
        assertEquals(2, GuildHelper.readGuildMembers("Red Wolves").size());
        // Member lists hold UUID strings, not names.
        assertTrue(GuildHelper.readGuildMembers("Red Wolves").contains(ann.func_110124_au().toString()));

        said = as(ann, "/guild invite Cid", "/guild kick Gil");
        // Ann is a member but not leader, so both invite and kick are refused.
        assertEquals(2, said.split("You don't have permission to do that.", -1).length - 1, said);
        said = as(leader, "/guild leave", "/guild kick Ann");
        // The leader can't leave while leading yet can kick, so Ann drops out and only the leader
        // is left.
        assertTrue(said.contains("You must disban your guild or assign a new leader."), said);
        assertFalse(GuildHelper.hasGuild(ann));
        assertEquals(1, GuildHelper.readGuildMembers("Red Wolves").size());

        as(leader, "/guild invite Cid");
        as(cid, "/guild join Red Wolves");
        // Cid, just joined, is spared the leader's attack, while Ann, kicked earlier, takes the
        // hit.
        assertTrue(spared(cid, leader));
        assertFalse(spared(ann, leader));

        // An allegiance formed directly through GuildHelper is enough to block the delete until it
        // is dissolved.
        GuildHelper.formAllegiance("Red Wolves", "Blue Moon");
        said = as(leader, "/guild delete");
        assertTrue(said.contains("Must dissolve allegiances before disbanning guild."), said);
        assertTrue(GuildHelper.hasGuild(leader));
        GuildHelper.dissolveAllAllegiances("Red Wolves");
        as(leader, "/guild delete");
        assertFalse(GuildHelper.hasGuild(leader));
        assertFalse(GuildHelper.isGuildLeader(leader));
        assertFalse(GuildHelper.readGuilds().contains("Red Wolves"));
        // After deletion the member list reads as null, not as an empty list.
        assertEquals(null, GuildHelper.readGuildMembers("Red Wolves"));
        // the other members lose the disbanded guild on their next tick
        assertEquals("Red Wolves", GuildHelper.getGuild(cid));
        StartedProgram.game().dispatch("tick 1");
        assertFalse(GuildHelper.hasGuild(cid));
    }

    @Test
    void aGuildNameIsTakenOnlyByAWholeName() {
        EntityPlayerMP kay = join("Kay");
        EntityPlayerMP lee = join("Lee");
        EntityPlayerMP mo = join("Mo");
        GuildHelper.resetAllGuilds(kay);
        as(kay, "/guild create Knights");
        // "Knight" is accepted although "Knights" contains it, so names are compared whole.
        String said = as(lee, "/guild create Knight");
        assertFalse(said.contains("That guild name already taken."), said);
        assertEquals("Knight", GuildHelper.getGuild(lee));
        // disbanded, "Knight" leaves the list, whose "Knights" still holds the word: its members lose it on their next tick
        as(lee, "/guild invite Mo");
        as(mo, "/guild join Knight");
        as(lee, "/guild delete");
        StartedProgram.game().dispatch("tick 1");
        assertFalse(GuildHelper.hasGuild(mo));
        assertEquals("Knights", GuildHelper.getGuild(kay));
    }

    @Test
    void theOwnerRemovedFromADoorWithAStandOnTopUnclaimsBothHalves() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        // Empties the main inventory and selects slot 0 before the items are given.
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        try {
            // the locked door, its placer's, two blocks ahead; an armour stand (a tile entity, not a door's) set on it crouching
            game.dispatch("/give Player doorLocked");
            // The door is used on the block at y 63; the checks below find its halves at y 64 and
            // 65.
            game.dispatch("use 0 63 2");
            game.dispatch("/give Player armorStandTile");
            game.dispatch("key key.sneak");
            game.dispatch("use 0 65 2");
            // the player looks at the door's upper half
            String said = as(player, "/lock remove Player");
            assertTrue(said.contains("Unclaimed door."), said);
            // An unclaimed half has an empty owner; both halves are checked although the command
            // was aimed at the upper one.
            assertEquals("", ((TileEntityLockedDoor) world.func_147438_o(0, 65, 2)).getOwner());
            assertEquals("", ((TileEntityLockedDoor) world.func_147438_o(0, 64, 2)).getOwner());
        } finally {
            // Clears y 67 down to 64, covering both door halves and the stand set above them.
            for (int y = 67; y >= 64; y--) {
                world.func_147468_f(0, y, 2);
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            // A tick follows the removals before the next test starts.
            game.dispatch("tick 1");
        }
    }
}
