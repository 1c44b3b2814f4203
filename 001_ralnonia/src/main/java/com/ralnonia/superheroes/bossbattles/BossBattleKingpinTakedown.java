/*
 * Runs a four-player boss battle in its own arena dimension, with each player's stage, lobby time
 * and mission timer held in BossArena and LegendsProperties. start asks the server to move a
 * player there once the cooldown, location, armor and weapon checks pass. update, run for that
 * dimension, picks a host if there is none and then walks every player through the stages. Stage 0
 * teleports players in once the host's lobby time runs out, concrete underfoot spawns Shocker,
 * stage 3 spawns sixteen thugs, and reaching height 182 spawns Kingpin. Spawns and the moves to
 * stages 2 and 5 happen only for the host on the server, and other players copy the host's stage
 * and timer.
 */
package com.ralnonia.superheroes.bossbattles;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.TravelToPlanetPacket;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug2;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class BossBattleKingpinTakedown extends BossBattle {

    public EntityPlayer host;

    @Override
    public String getName() {
        return "kingpinTakedown";
    }

    @Override
    public String getDisplayName() {
        return "Kingpin Takedown";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getDescription() {
        // Converts the cooldown from ticks, at 20 per second, into minutes and seconds using
        // integer division; seconds are not zero-padded, so 3700 ticks gives 3 minutes and 185 -
        // 180 = 5 seconds, shown as 3:5.
        int ticks = LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(Minecraft.func_71410_x().field_71439_g);
        long minute = ticks / (20 * 60);
        long second = (ticks / 20) - (minute * 60);
        String time = Math.round(minute) + ":" + Math.round(second);
        return "The crime lord Kingpin has been linked to multiple crimes throughout the city. Infilrate Fisk Tower and take him down. Expect a lot of hired help." +
                "\n\n\n\n\n\n\n\n\n\n\n\nParty Size: " + getMaxPlayers() + "\nTime Remaining: " + time;
    }

    @Override
    public String getReference(EntityPlayer player) {
        return "bossBattleKingpinTakedown";
    }

    @Override
    public LegendsDimension getDimension() {
        return LegendsDimensionManager.getBossArenaFromName(this.getName());
    }

    @Override
    public int getStages() {
        // Matches the highest stage update assigns, 5, which is set once Kingpin spawns.
        return 5;
    }

    @Override
    public String getCurrentDisplay(EntityPlayer player) {
        return "";
    }

    @Override
    public boolean getRequirements(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean canGiveReward(EntityPlayer player) {
        return false;
    }

    @Override
    public void giveReward(EntityPlayer player) {

    }

    @Override
    public int getMaxPlayers() {
        return 4;
    }

    @Override
    public EntityPlayer getHost(World world) {
        // Returns the first player in the world's list who is both in this arena and flagged as
        // host, or null for an empty list or no match; update calls this many times per pass, and
        // each call rescans the list.
        if (world.field_73010_i != null && !world.field_73010_i.isEmpty()) {
            List<EntityPlayer> players = world.field_73010_i;
            for (EntityPlayer player : players) {
                if (BossArena.isInArena(player, this.getReference(player)) && BossArena.isHost(player))
                    return player;
            }
        }
        return null;
    }

    @Override
    public int getMaximumTime() {
        // 18000 ticks is 15 minutes at the 20 ticks per second used in the cooldown math; this
        // value seeds a player's mission timer on entry.
        return 18000;
    }

    @Override
    public void start(EntityPlayer player) {
        // Only the side where field_72995_K is set does anything here, since the travel request
        // goes out through sendToServer.
        if (player.field_70170_p.field_72995_K) {
            if (LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(player) <= 0) {
                // Travel needs an expired cooldown, no suit in the inventory, and either a
                // different current dimension or a true isInArena check with an empty reference;
                // extra weapons then block it with their own message.
                if ((player.field_71093_bK != this.getDimension().getID() || BossArena.isInArena(player, "")) && !SuitCheckerHelper.hasSuitInInventory(player)) {
                    if (!LegendsHelper.hasExtraWeapon(player))
                        PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, this.getDimension().getID()));
                    else
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't have extra weapons in inventory."));
                } else {
                    // Picks the refusal text: being in the arena dimension without that
                    // empty-reference arena match reports a mission already running, and every
                    // other failure here reports the suit check.
                    if (player.field_71093_bK == this.getDimension().getID() && !BossArena.isInArena(player, ""))
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You're already on a mission."));
                    else
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can only use the armor you're wearing."));
                }
            } else {
                // Same ticks-to-minutes:seconds conversion as getDescription.
                int ticks = LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(player);
                long minute = ticks / (20 * 60);
                long second = (ticks / 20) - (minute * 60);
                String time = Math.round(minute) + ":" + Math.round(second);
                player.func_145747_a(new ChatComponentText(time + " minutes remaining before you can replay mission."));
            }
        }
    }

    @Override
    public void stop(EntityPlayer player) {
        LegendsZones.removeFromMission(player);
    }

    @Override
    public void update(World world) {
        // Does nothing unless the passed world's provider carries the arena ID, which
        // WorldProviderKingpinTakedown assigns.
        if (world.field_73011_w.field_76574_g == this.getDimension().getID()) {
            if (this.getHost(world) == null) {
                // With no host, a random player already in the arena is promoted, so the stage
                // logic below has someone to follow.
                if (LegendsZones.pickRandomPlayerInArena(world, this.getDimension()) != null)
                    BossArena.setHost(LegendsZones.pickRandomPlayerInArena(world, this.getDimension()), true);
            }

            // On peaceful difficulty the host is told and removed from the mission; the player
            // loop below still runs in this same call.
            if (world.field_73013_u == EnumDifficulty.PEACEFUL && this.getHost(world) != null) {
                this.getHost(world).func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Game is set to peaceful!"));
                LegendsZones.removeFromMission(this.getHost(world));
            }

            // Players are taken from DimensionManager's world for the arena ID, not from the
            // passed world.
            List<EntityPlayer> players = DimensionManager.getWorld(this.getDimension().getID()).field_73010_i;
            for (EntityPlayer player : players) {
                if (player != null) {
                    if (BossArena.isInArena(player, this.getReference(player))) {
                        // Stage 0 is the lobby: once the host's lobby time is at most 1, each
                        // waiting player is moved to (-758, 42, 320), set to stage 1, has lobby
                        // time cleared, and gets the full 18000-tick timer if theirs is 0.
                        if (BossArena.getArenaStage(player) == 0) {
                            if (this.getHost(world) != null && BossArena.getLobbyTime(this.getHost(world)) <= 1) {
                                player.func_70634_a(-758, 42, 320);
                                BossArena.setArena(player, this.getReference(player), 1);
                                BossArena.setLobbyTime(player, 0);
                                if (LegendsProperties.MISSION_TIMER.get(player) == 0)
                                    BossArena.setMissionTime(player, this.getMaximumTime());
                            }
                        }

                        if (this.getHost(world) != null) {
                            // Shocker spawns while the host is below stage 2 and the player being
                            // checked stands on concrete; the entity is created and the stage set
                            // to 2 only if that player is the host on the server side, so a
                            // non-host on concrete triggers nothing.
                            if (BossArena.isInArena(this.getHost(world), this.getReference(this.getHost(world))) && BossArena.getArenaStage(this.getHost(world)) < 2 && LegendsMathHelper.getBlockStandingOn(player) == RegisterBlocks.concrete) {
                                Vec3 position = Vec3.func_72443_a(-723, 54, 320);
                                if (player == this.getHost(world) && !player.field_70170_p.field_72995_K) {
                                    // Shocker is built with the number of players currently in
                                    // this arena, looked up by the battle name.
                                    EntityShocker entity = new EntityShocker(world, LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(world.field_73011_w.field_76574_g), BossManager.getBossBattleFromName("kingpinTakedown")));
                                    entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                    world.func_72838_d(entity);
                                    BossArena.setArena(player, this.getReference(player), 2);
                                }
                            }
                        }
                    }
                }
                if (BossArena.isInArena(player, this.getReference(player))) {
                    // Each player at stage 3 is moved to (-720, 70, 320) and set to stage 4 in the
                    // same pass, so this block runs once per player.
                    if (BossArena.getArenaStage(player) == 3) {
                        player.func_70634_a(-720, 70, 320);
                        // The host, on the server, spawns 16 thugs across four points: 8 of each
                        // type, 11 of which receive pistols in slot 0 through func_70062_b, each
                        // with a random rotation from the world's random.
                        if (player == this.getHost(world) && !player.field_70170_p.field_72995_K) {
                            for (int j=0; j<3; j++) {
                                Vec3 position = Vec3.func_72443_a(-734, 70, 320);
                                EntityKingpinThug1 entity = new EntityKingpinThug1(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                entity.func_70062_b(0, new ItemStack(RegisterItemsSuperHeroes.pistols));
                                world.func_72838_d(entity);
                            }
                            for (int j=0; j<2; j++) {
                                Vec3 position = Vec3.func_72443_a(-734, 70, 320);
                                EntityKingpinThug2 entity = new EntityKingpinThug2(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                world.func_72838_d(entity);
                            }
                            for (int j=0; j<2; j++) {
                                Vec3 position = Vec3.func_72443_a(-748, 98, 301);
                                EntityKingpinThug2 entity = new EntityKingpinThug2(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                entity.func_70062_b(0, new ItemStack(RegisterItemsSuperHeroes.pistols));
                                world.func_72838_d(entity);
                            }
                            for (int j=0; j<3; j++) {
                                Vec3 position = Vec3.func_72443_a(-738, 126, 296);
                                EntityKingpinThug1 entity = new EntityKingpinThug1(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                world.func_72838_d(entity);
                            }
                            for (int j=0; j<2; j++) {
                                Vec3 position = Vec3.func_72443_a(-737, 154, 345);
                                EntityKingpinThug1 entity = new EntityKingpinThug1(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                entity.func_70062_b(0, new ItemStack(RegisterItemsSuperHeroes.pistols));
                                world.func_72838_d(entity);
                            }
                            for (int j=0; j<4; j++) {
                                Vec3 position = Vec3.func_72443_a(-737, 154, 345);
                                EntityKingpinThug2 entity = new EntityKingpinThug2(world);
                                entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                entity.func_70062_b(0, new ItemStack(RegisterItemsSuperHeroes.pistols));
                                world.func_72838_d(entity);
                            }
                        }
                        BossArena.setArena(player, this.getReference(player), 4);
                    }
                }
                if (player != null) {
                    // The range 3 to 4 covers players just moved to stage 4 above; once the host
                    // is at y 182 or higher, the host on the server spawns Kingpin at (-760, 184,
                    // 320), scaled by the arena player count, and moves to stage 5, which ends
                    // further spawns.
                    if (BossArena.isInArena(player, this.getReference(player)) && BossArena.getArenaStage(player) >= 3 && BossArena.getArenaStage(player) < 5) {
                        if (this.getHost(world) != null) {
                            if (this.getHost(world).field_70163_u >= 182) {
                                Vec3 position = Vec3.func_72443_a(-760, 184, 320);
                                if (player == this.getHost(world) && !player.field_70170_p.field_72995_K) {
                                    EntityKingpin entity = new EntityKingpin(world, LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(world.field_73011_w.field_76574_g), BossManager.getBossBattleFromName("kingpinTakedown")));
                                    entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                                    world.func_72838_d(entity);

                                    BossArena.setArena(player, this.getReference(player), 5);
                                }
                            }
                        }
                    }
                }

                // Non-host players follow the host: a differing stage is overwritten with the
                // host's, using the host's reference, and a timer at or below 0 takes over the
                // host's remaining time while the host's timer is above 0.
                if (getHost(DimensionManager.getWorld(this.getDimension().getID())) != null) {
                    if (player != getHost(DimensionManager.getWorld(this.getDimension().getID()))) {
                        if (BossArena.getArenaStage(player) != BossArena.getArenaStage(this.getHost(world)))
                            BossArena.setArena(player, this.getReference(this.getHost(world)), BossArena.getArenaStage(this.getHost(world)));
                        if (LegendsProperties.MISSION_TIMER.get(player) <= 0 && LegendsProperties.MISSION_TIMER.get(this.getHost(world)) > 0) {
                            BossArena.setMissionTime(player, LegendsProperties.MISSION_TIMER.get(this.getHost(world)));
                        }
                    }
                }
            }
        }
    }
}
