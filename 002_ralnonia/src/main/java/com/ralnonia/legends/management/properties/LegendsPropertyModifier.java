package com.ralnonia.legends.management.properties;

import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PlayerDataPacket;

import net.minecraft.entity.player.EntityPlayer;

/**
 * This class should not be used unless you know EXACTLY what you're doing.
 * These modification methods can modify properties without updating the server or other players.
 *
 */
public class LegendsPropertyModifier {

    @SuppressWarnings("unchecked")
	public static <T extends Object> void setWithoutNotify(EntityPlayer player, int property, T value) {
    	T getValue = (T)LegendsProperties.types[property].cast(value);
    	LegendsPlayerProperties.getData(player).data[property] = getValue;
    }

    /**
     * Sets the value of a specific property and sends an update packet.
     * @param player   The player to update
     * @param property The property to change
     * @param value    The value to update to
     */
    public static <T extends Object> void set(EntityPlayer player, int property, T value) {
        if(player.field_70170_p.field_72995_K) PacketsHandler.NETWORK.sendToServer(new PlayerDataPacket(player, property, value));
        else PacketsHandler.NETWORK.sendToDimension(new PlayerDataPacket(player, property, value), player.field_71093_bK);
        setWithoutNotify(player, property, value);
    }

    /**
     * Increments a specific property by a specific amount.
     * @param player The player to update
     * @param property The property to change
     * @param value The increment amount (only accepts Integers, Floats, Doubles, and Strings)
     */
    @SuppressWarnings("unchecked")
	public static <T extends Object> void incr(EntityPlayer player, int property, T value) {
        if (value instanceof Integer)
            set(player, property, (Integer) LegendsProperties.get(player, property) + (Integer) value);
        else if (value instanceof Float)
            set(player, property, (Float) LegendsProperties.get(player, property) + (Float) value);
        else if (value instanceof Double)
            set(player, property, (Double) LegendsProperties.get(player, property) + (Double) value);
        else if (value instanceof String)
            set(player, property, (String) LegendsProperties.get(player, property) + (String) value);
        else
            throw new RuntimeException("Must be a String!");
    }

    @SuppressWarnings("unchecked")
	public static <T extends Object> void incrWithoutNotify(EntityPlayer player, int property, T value) {
        if (value instanceof Integer)
            setWithoutNotify(player, property, (Integer) LegendsProperties.get(player, property) + (Integer) value);
        else if (value instanceof Float)
            setWithoutNotify(player, property, (Float) LegendsProperties.get(player, property) + (Float) value);
        else if (value instanceof Double)
            setWithoutNotify(player, property, (Double) LegendsProperties.get(player, property) + (Double) value);
        else if (value instanceof String)
            setWithoutNotify(player, property, (String) LegendsProperties.get(player, property) + (String) value);
        else
            throw new RuntimeException("Must be a String!");
    }

    /**
     * Decrements a specific property by a given amount.
     * @param player The player to update
     * @param property The property to change
     * @param value The decrement amount (only accepts Integers, Floats, and Doubles)
     */
    @SuppressWarnings("unchecked")
    public static <T extends Object> void decr(EntityPlayer player, int property, T value) {
        if (value instanceof Integer)
            if ((Integer) LegendsProperties.get(player, property) > 0)
                set(player, property, (Integer) LegendsProperties.get(player, property) - (Integer) value);
            else
                set(player, property, 0);
        else if (value instanceof Float)
            if ((Float) LegendsProperties.get(player, property) > 0)
                set(player, property, (Float) LegendsProperties.get(player, property) - (Float) value);
            else
                set(player, property, 0F);
        else if (value instanceof Double)
            if ((Double) LegendsProperties.get(player, property) > 0)
                set(player, property, (Double) LegendsProperties.get(player, property) - (Double) value);
            else
				set(player, property, 0D);
        else
            throw new RuntimeException("Must be a String!");
    }

    @SuppressWarnings("unchecked")
    public static <T extends Object> void decrWithoutNotify(EntityPlayer player, int property, T value) {
        if (value instanceof Integer)
            if ((Integer) LegendsProperties.get(player, property) > 0)
                setWithoutNotify(player, property, (Integer) LegendsProperties.get(player, property) - (Integer) value);
            else
            	setWithoutNotify(player, property, 0);
        else if (value instanceof Float)
            if ((Float) LegendsProperties.get(player, property) > 0)
                setWithoutNotify(player, property, (Float) LegendsProperties.get(player, property) - (Float) value);
            else
            	setWithoutNotify(player, property, 0F);
        else if (value instanceof Double)
            if ((Double) LegendsProperties.get(player, property) > 0)
                setWithoutNotify(player, property, (Double) LegendsProperties.get(player, property) - (Double) value);
            else
            	setWithoutNotify(player, property, 0D);
        else
            throw new RuntimeException("Must be a String!");
    }

    /**
     * Makes sure a property does not exceed a specific range of values.
     * @param player The player to update
     * @param property The property to cap
     * @param minimum The minimum value the property can be set to
     * @param maximum The maximum value the property can be set to
     */
    @SuppressWarnings("unchecked")
	public static <T extends Object> void cap(EntityPlayer player, int property, T minimum, T maximum) {
        if (minimum instanceof Integer) {
            if ((Integer) LegendsProperties.get(player, property) < (Integer) minimum) {
                set(player, property, minimum);
            }
            if ((Integer) LegendsProperties.get(player, property) > (Integer) maximum) {
                set(player, property, maximum);
            }
        } else if (minimum instanceof Float) {
            if ((Float) LegendsProperties.get(player, property) < (Float) minimum) {
                set(player, property, minimum);
            }
            if ((Float) LegendsProperties.get(player, property) > (Float) maximum) {
                set(player, property, maximum);
            }
        } else if (minimum instanceof Double) {
            if ((Double) LegendsProperties.get(player, property) < (Double) minimum) {
                set(player, property, minimum);
            }
            if ((Double) LegendsProperties.get(player, property) > (Double) maximum) {
                set(player, property, maximum);
            }
        } else {
            throw new RuntimeException("Must be numerical");
        }
    }

    /**
     * Makes sure a property does not exceed a specific range of values.
     * @param player The player to update
     * @param property The property to cap
     * @param minimum The minimum value the property can be set to
     * @param maximum The maximum value the property can be set to
     */
    @SuppressWarnings("unchecked")
	public static <T extends Object> void capWithoutNotify(EntityPlayer player, int property, T minimum, T maximum) {
        if (minimum instanceof Integer && maximum instanceof Integer) {
            if ((Integer) LegendsProperties.get(player, property) < (Integer) minimum) {
                setWithoutNotify(player, property, minimum);
            }
            if ((Integer) LegendsProperties.get(player, property) > (Integer) maximum) {
                setWithoutNotify(player, property, maximum);
            }
        } else if (minimum instanceof Float && maximum instanceof Float) {
            if ((Float) LegendsProperties.get(player, property) < (Float) minimum) {
                setWithoutNotify(player, property, minimum);
            }
            if ((Float) LegendsProperties.get(player, property) > (Float) maximum) {
                setWithoutNotify(player, property, maximum);
            }
        } else if (minimum instanceof Double && maximum instanceof Double) {
            if ((Double) LegendsProperties.get(player, property) < (Double) minimum) {
                setWithoutNotify(player, property, minimum);
            }
            if ((Double) LegendsProperties.get(player, property) > (Double) maximum) {
                setWithoutNotify(player, property, maximum);
            }
        } else {
            throw new RuntimeException("Must be numerical");
        }
    }
}
