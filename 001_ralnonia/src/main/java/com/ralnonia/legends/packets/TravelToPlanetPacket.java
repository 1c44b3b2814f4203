/*
 * Asks for an entity to be moved from one dimension to another and decides whether it may go and
 * where it lands. The entity id and the source and target dimension ids are sent as three ints in
 * that order. receive looks the sender up by id, ignores the local player's own copy on a client,
 * and on the server accepts only the connection's own player. It then sorts the target into a boss
 * arena map, another installed map or a Planet. It applies the arena rules (map present, player
 * cap, lobby open, mission not started), records cooldown, arena and lobby time, and calls
 * DimensionHelper.travelTo. Finally the server sends a fresh copy to the clients of the player's
 * dimension.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.bossbattles.DimensionBossArena;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.ILegendsMap;
import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.legends.maps.LegendsZones;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.DimensionManager;

/**
 * Travel packet to allow travel between dimensions and worlds
 */
public class TravelToPlanetPacket extends AbstractLegendsPacket<TravelToPlanetPacket>
{
    /**
     * Entity id from func_145782_y; receive turns it back into a player through getSender.
     */
    private int id;
    private int planetFromID;
    private int planetToID;


    public TravelToPlanetPacket() { }

    /**
     * Stores the ids as given; whether the target is valid is only decided in receive.
     */
    public TravelToPlanetPacket(EntityLivingBase entity, int planetFrom, int planetTo)
    {
        this.id = entity.func_145782_y();
        this.planetFromID = planetFrom;
        this.planetToID = planetTo;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Read order must match toBytes: id, source dimension, target dimension.
        this.id = buf.readInt();
        this.planetFromID = buf.readInt();
        this.planetToID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.id);
        buf.writeInt(this.planetFromID);
        buf.writeInt(this.planetToID);

    }

    @Override
    public void receive() throws MessageException
    {
        // A null result skips everything below, including the rebroadcast.
        EntityPlayer player = getSender(id);

        // On a client, a packet about the local player itself is ignored, and only packets about
        // other players go further.
        if (context.side.isClient() && Main.proxy.isClientPlayer(player))
        {
            return;
        }

        // On the server the encoded id must belong to the player on the sending connection, so a
        // packet naming another entity does nothing; on a client any other known player passes.
        if (player != null && (context.side.isClient() || player == context.getServerHandler().field_147369_b))
        {

            // Map-backed targets need installed map files, while plain Planet targets in the later
            // branch skip those checks.
            if(LegendsDimensionManager.getDimensionFromID(this.planetToID) instanceof ILegendsMap)
            {
                if(LegendsDimensionManager.getBossArenaFromID(this.planetToID) instanceof DimensionBossArena)
                {
                    // Any NullPointerException in the lookups below, for example from a null boss
                    // battle when getMaxPlayers is called, ends in the retry message instead of
                    // escaping receive.
                    try {
                        // A null asset folder means the arena's map is not installed and leads to
                        // sendMissingMapMessage.
                        if(((ILegendsMap)LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getAssetFolder() != null)
                        {
                            // On the non-remote side (field_72995_K false), an arena holding no
                            // players has its map reloaded through refreshMap with its save folder
                            // before anyone is let in.
                            if(!player.field_70170_p.field_72995_K && LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(this.planetToID), BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID))) < 1)
                            {
                                LegendsMaps.refreshMap(LegendsDimensionManager.getBossArenaFromID(this.planetToID), LegendsDimensionManager.getBossArenaFromID(this.planetToID).getSaveFolder());
                            }

                            // Player cap: entry is allowed only while the count is below
                            // getMaxPlayers, so with a cap of 4 and 4 players inside the sender
                            // gets "Player cap reached".
                            if(LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(this.planetToID), BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID))) < BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getMaxPlayers())
                            {

                                // Three cases follow on the arena count. Above 1, the sender may
                                // join only while the host is in the lobby. At exactly 0, with the
                                // sender's own lobby time not 2400, the sender opens a new lobby.
                                // Anything else, such as a count of 1 or an empty arena with lobby
                                // time 2400, falls to the final branch, which applies the same
                                // host-in-lobby rule as the first.
                                if(LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(this.planetToID), BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID))) > 1)
                                {
                                    // The boss battle and then its host are null-checked before
                                    // the host's lobby state is read.
                                    if(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)) != null && BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID)) != null && BossArena.isInLobby(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))))
                                    {
                                        // A stage of 0 or below means the mission has not started,
                                        // so joining is still allowed; any higher stage gets the
                                        // wait message.
                                        if(BossArena.getArenaStage(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))) <= 0)
                                        {
                                            if(!player.field_70170_p.field_72995_K)
                                            {
                                                // Only the non-remote side records state: a 3600
                                                // mission cooldown, arena value 0 for this battle's
                                                // reference, and a lobby time taken from the host's
                                                // and divided by 20, so a host value of 2400 gives
                                                // the joiner 120.
                                                BossArena.setMissionCooldown(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 3600);
                                                BossArena.setArena(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 0);
                                                BossArena.setLobbyTime(player, (BossArena.getLobbyTime(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))) / 20));
                                            }

                                            // Travel needs an EntityPlayerMP, so on a client this
                                            // branch moves no one.
                                            if(player instanceof EntityPlayerMP)
                                            {
                                                EntityPlayerMP playerMP = (EntityPlayerMP)player;

                                                //Send the player to the right world
                                                if(this.planetToID == RegisterDimensions.outerspace.getID())
                                                {
                                                    // In this branch outer space lands at the space
                                                    // station location, earth uses the one-argument
                                                    // getProperTravelCoordinates, and every other
                                                    // dimension uses the overload that takes the target
                                                    // id; each coordinate calls the helper again.
                                                    DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
                                                }

                                                else if(this.planetToID == RegisterDimensions.earth.getID())
                                                {
                                                    DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);

                                                }

                                                else
                                                {
                                                    DimensionHelper.travelTo(playerMP, this.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72449_c);
                                                }
                                            }
                                        }

                                        else
                                        {
                                            // Reached when the host's arena stage is above 0;
                                            // nothing is changed for the player.
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Mission has already started. Please wait for next round."));
                                        }
                                    }
                                }

                                else if(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)) != null && LegendsZones.getAmountOfPlayersInArena(DimensionManager.getWorld(this.planetToID), BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID))) == 0 && BossArena.getLobbyTime(player) != 2400)
                                {
                                    if(!player.field_70170_p.field_72995_K)
                                    {
                                        // Same 3600 cooldown and arena value 0 as a joiner.
                                        BossArena.setMissionCooldown(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 3600);
                                        BossArena.setArena(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 0);
                                        // 6 * 20 = 120, the same value a joiner gets when the
                                        // host's lobby time is 2400.
                                        BossArena.setLobbyTime(player, 6 * 20);
                                    }

                                    //Send the player to the right world
                                    if(player instanceof EntityPlayerMP)
                                    {
                                        EntityPlayerMP playerMP = (EntityPlayerMP)player;

                                        // Same dimension routing as in the join branch above.
                                        if(this.planetToID == RegisterDimensions.outerspace.getID())
                                        {
                                            DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
                                        }

                                        else if(this.planetToID == RegisterDimensions.earth.getID())
                                        {
                                            DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
                                        }

                                        else
                                        {
                                            DimensionHelper.travelTo(playerMP, this.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72449_c);
                                        }
                                    }
                                }

                                else if(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)) != null && BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID)) != null && BossArena.isInLobby(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))))
                                {
                                    if(BossArena.getArenaStage(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))) <= 0)
                                    {
                                        if(!player.field_70170_p.field_72995_K)
                                        {
                                            // Same cooldown, arena value and host-derived lobby
                                            // time as a joiner in the first branch.
                                            BossArena.setMissionCooldown(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 3600);
                                            BossArena.setArena(player, BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getReference(player), 0);
                                            BossArena.setLobbyTime(player, (BossArena.getLobbyTime(BossManager.getBossBattleFromDimension(LegendsDimensionManager.getBossArenaFromID(this.planetToID)).getHost(DimensionManager.getWorld(this.planetToID))) / 20));
                                        }

                                        //Send the player to the right world
                                        if(player instanceof EntityPlayerMP)
                                        {
                                            EntityPlayerMP playerMP = (EntityPlayerMP)player;

                                            if(this.planetToID == RegisterDimensions.outerspace.getID())
                                            {
                                                DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
                                            }

                                            else if(this.planetToID == RegisterDimensions.earth.getID())
                                            {
                                                DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
                                            }

                                            else
                                            {
                                                DimensionHelper.travelTo(playerMP, this.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72449_c);
                                            }
                                        }
                                    }

                                    else
                                    {
                                        // Sent when the host's arena stage is above 0.
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Mission has already started. Please wait for next round."));
                                    }
                                }
                            }
                            else
                            {
                                // Reached when the arena count is at or above getMaxPlayers.
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Player cap reached"));
                            }
                        }

                        else
                        {
                            // Reached when the arena's asset folder is null.
                            LegendsMaps.sendMissingMapMessage(player);
                        }

                    }catch (NullPointerException ex)
                    {
                        // Covers any null lookup in the arena path above; nothing already set on
                        // the player before the failure is undone.
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Unable to travel to this arena right now. Please try again later."));
                    }
                }
                else if(LegendsMaps.hasInstalledMap(this.planetToID) && !(LegendsDimensionManager.getBossArenaFromID(this.planetToID) instanceof DimensionBossArena))
                {
                    if(player instanceof EntityPlayerMP)
                    {
                        EntityPlayerMP playerMP = (EntityPlayerMP)player;

                        // Same routing: space station for outer space, one-argument coordinates
                        // for earth, target-specific coordinates otherwise.
                        if(this.planetToID == RegisterDimensions.outerspace.getID())
                        {
                            DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
                        }

                        else if(this.planetToID == RegisterDimensions.earth.getID())
                        {
                            DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
                        }

                        else
                        {
                            DimensionHelper.travelTo(playerMP, this.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72449_c);
                        }
                    }
                }
                else
                {
                    // Map target whose map is not installed.
                    LegendsMaps.sendMissingMapMessage(player);
                }
            }
            else if(LegendsDimensionManager.getDimensionFromID(this.planetToID) instanceof Planet)
            {
                if(player instanceof EntityPlayerMP)
                {
                    EntityPlayerMP playerMP = (EntityPlayerMP)player;

                    if(this.planetToID == RegisterDimensions.outerspace.getID())
                    {
                        DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b, LegendsZones.getSpaceStationLocation().field_72449_c);
                    }

                    else if(this.planetToID == RegisterDimensions.earth.getID())
                    {
                        DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
                    }

                    else if(this.planetToID == -1)
                    {
                        // Target -1 uses the nether coordinate helper. Coming from the hell
                        // dimension fixes the height at 30, so nether coordinates x 100, z -40
                        // would land the player at 100, 30, -40.
                        if(this.planetFromID == RegisterDimensions.hell.getID())
                        {
                            DimensionHelper.travelTo(playerMP, -1, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72450_a, 30, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72449_c);
                        }

                        else
                        {
                            DimensionHelper.travelTo(playerMP, -1, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72449_c);
                        }
                    }

                    else if(this.planetToID == RegisterDimensions.hell.getID())
                    {
                        // The hell dimension also takes all three axes from the nether coordinate
                        // helper.
                        DimensionHelper.travelTo(playerMP, RegisterDimensions.hell.getID(), DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperNetherTravelCoordinates(playerMP).field_72449_c);
                    }

                    else
                    {
                        DimensionHelper.travelTo(playerMP, this.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP, this.planetToID).field_72449_c);
                    }
                }

            }

            // Afterwards the server builds a new packet from the player and sends it to every
            // client in the dimension given by field_71093_bK, read after the travel calls. On
            // those clients the local player's own copy returns at once.
            if (context.side.isServer())
            {
                PacketsHandler.NETWORK.sendToDimension(new TravelToPlanetPacket(player, this.planetFromID, this.planetToID), player.field_71093_bK);
            }
        }
    }
}
