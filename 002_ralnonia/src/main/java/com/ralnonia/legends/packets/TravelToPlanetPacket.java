/*
 * Asks for a player to be moved to the dimension whose id is in planetToID. The handler has two
 * routes. Ids listed by LegendsMapHelper.getMaps() also need LegendsMaps.hasInstalledMap, and
 * without it the player gets the missing-map message. Any other id is accepted only if
 * LegendsDimensionManager returns a Planet for it. Both routes choose coordinates the same way:
 * outer space uses the space-station location, earth uses the one-argument
 * getProperTravelCoordinates, and any other id uses the overload that takes that id.
 * DimensionHelper.travelTo then moves the player. Travel happens only for an EntityPlayerMP. The
 * three ints are written and read in the order player, from, to.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsMapHelper;
import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class TravelToPlanetPacket implements IMessage
{
	private int playerID;
    private int planetFromID;
    /**
     * The dimension id that the handler checks and travels to.
     */
    private int planetToID;


    public TravelToPlanetPacket(){}
    public TravelToPlanetPacket(EntityPlayer player, int planetFrom, int planetTo){
        this.playerID = player.func_145782_y();
        this.planetFromID = planetFrom;
        this.planetToID = planetTo;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.playerID = buf.readInt();
        this.planetFromID = buf.readInt();
        this.planetToID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
    	buf.writeInt(this.playerID);
        buf.writeInt(this.planetFromID);
        buf.writeInt(this.planetToID);
    }

    public static class Handler implements IMessageHandler<TravelToPlanetPacket, IMessage>
    {
        @Override
    	public IMessage onMessage(TravelToPlanetPacket message, MessageContext ctx)
    	{
    		// The player comes from the proxy on the client and from the sending connection on the
    		// server; only an EntityPlayerMP is actually moved below.
    		EntityPlayer player = (EntityPlayer) (ctx.side.isClient() ? Main.proxy.getPlayer() : ctx.getServerHandler().field_147369_b);

			// The map list is checked before the Planet test, so a listed id whose map is not
			// installed gets the missing-map message and no travel, even if it is also a Planet.
			if(LegendsMapHelper.getMaps().contains(message.planetToID))
			{
	    		if(LegendsMaps.hasInstalledMap(message.planetToID))
				{
	    			if(player instanceof EntityPlayerMP)
	    			{
	    				EntityPlayerMP playerMP = (EntityPlayerMP) player;

	    				// Outer space ignores the player's position and always lands at the fixed
	    				// space-station location, with its three coordinates read one at a time.
	    				if(message.planetToID==RegisterDimensions.outerspace.getID())
	        			{
	        				DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b,LegendsZones.getSpaceStationLocation().field_72449_c);
	        			}
	    				else
	    				if(message.planetToID==RegisterDimensions.earth.getID())
	        			{
	    					// The player-only overload of getProperTravelCoordinates is called
	    					// once for each axis when travelling to earth.
	    					DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
	        			}
	        			else
	    				{
	    					// Any other listed map id gets its coordinates from the overload that
	    					// is also given the target id.
	    					DimensionHelper.travelTo(playerMP, message.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72449_c);
	    				}
	    			}
				}
				else
				{
					// Reached for a listed map that is not installed; this path does not need an
					// EntityPlayerMP.
					LegendsMaps.sendMissingMapMessage(player);
				}
			}
			else if(LegendsDimensionManager.getDimensionFromID(message.planetToID) instanceof Planet)
			{
				if(player instanceof EntityPlayerMP)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP) player;

					// Uses the same three-way coordinate choice as the map branch, for Planet
					// dimensions that getMaps() does not list. An id that passes neither test does
					// nothing.
					if(message.planetToID==RegisterDimensions.outerspace.getID())
					{
						DimensionHelper.travelTo(playerMP, RegisterDimensions.outerspace.getID(), LegendsZones.getSpaceStationLocation().field_72450_a, LegendsZones.getSpaceStationLocation().field_72448_b,LegendsZones.getSpaceStationLocation().field_72449_c);
					}
					else
					if(message.planetToID==RegisterDimensions.earth.getID())
					{
						DimensionHelper.travelTo(playerMP, RegisterDimensions.earth.getID(), DimensionHelper.getProperTravelCoordinates(playerMP).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP).field_72449_c);
					}
					else
					{
						DimensionHelper.travelTo(playerMP, message.planetToID, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72450_a, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72448_b, DimensionHelper.getProperTravelCoordinates(playerMP,message.planetToID).field_72449_c);
					}
				}
			}

            return null;
        }
    }
}
