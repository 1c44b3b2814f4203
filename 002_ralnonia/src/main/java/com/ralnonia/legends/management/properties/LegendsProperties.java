/*
 * Defines a fixed-size table of per-player values in which each public int constant is a slot
 * index. Parallel static arrays give each slot its Java type, whether it is persisted, and its NBT
 * key. init() builds a fresh array of defaults and, as a side effect, fills the type and save
 * tables, so it must have run before the byte or NBT converters are used. The typed getters read
 * slots from a player's LegendsPlayerProperties. toBytes and fromBytes carry one slot over a Netty
 * buffer, and writeToNBT and readFromNBT persist the whole array under a DataArray compound.
 */
package com.ralnonia.legends.management.properties;

import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class LegendsProperties
{
    /**
     * Slot indices into the value array, running from 0 to 65 without gaps. Each must be unique
     * and below MAX_VALUE, because it indexes every parallel table and the static block computes
     * the slot's NBT key from the constant's name.
     */
    public static final int LEGACY = 0;
    /**
     * Each ability takes four consecutive slots: its name string, then duration, cooldown and
     * maximum cooldown as integers. For example, ability 2 uses slots 5 to 8.
     */
    public static final int LEGACY_ABILITY_1 = 1;
    public static final int ABILITY_1_DUR = 2;
    public static final int ABILITY_1_COOLDOWN = 3;
    public static final int ABILITY_1_COOLDOWN_MAX = 4;
    public static final int LEGACY_ABILITY_2 = 5;
    public static final int ABILITY_2_DUR = 6;
    public static final int ABILITY_2_COOLDOWN = 7;
    public static final int ABILITY_2_COOLDOWN_MAX = 8;
    public static final int LEGACY_ABILITY_3 = 9;
    public static final int ABILITY_3_DUR = 10;
    public static final int ABILITY_3_COOLDOWN = 11;
    public static final int ABILITY_3_COOLDOWN_MAX = 12;
    public static final int LEGACY_ABILITY_4 = 13;
    public static final int ABILITY_4_DUR = 14;
    public static final int ABILITY_4_COOLDOWN = 15;
    public static final int ABILITY_4_COOLDOWN_MAX = 16;
    public static final int LEGACY_ABILITY_5 = 17;
    public static final int ABILITY_5_DUR = 18;
    public static final int ABILITY_5_COOLDOWN = 19;
    public static final int ABILITY_5_COOLDOWN_MAX = 20;
    public static final int LEGACY_ABILITY_EQUIP = 21;
    public static final int ABILITY_EQUIP_DUR = 22;
    public static final int ABILITY_EQUIP_COOLDOWN = 23;
    public static final int ABILITY_EQUIP_COOLDOWN_MAX = 24;
    public static final int LEGACY_ABILITY_UTILITY = 25;
    public static final int ABILITY_UTILITY_DUR = 26;
    public static final int ABILITY_UTILITY_COOLDOWN = 27;
    public static final int ABILITY_UTILITY_COOLDOWN_MAX = 28;
    public static final int LEGACY_ABILITY_SPECIAL = 29;
    public static final int ABILITY_SPECIAL_DUR = 30;
    public static final int ABILITY_SPECIAL_COOLDOWN = 31;
    public static final int ABILITY_SPECIAL_COOLDOWN_MAX = 32;
    public static final int LEGACY_CURRENT_ABILITY = 33;
    public static final int TOKENS = 34;
    public static final int DURABILITY_TAKEN = 35;
    public static final int GUILD = 36;
    public static final int GUILD_INVITATION = 37;
    public static final int GUILD_LEADER = 38;
    public static final int ALIGNMENT = 39;
    public static final int NIGHTMARE_METER = 40;
    public static final int REPAIR_TOKEN_COOLDOWN = 41;
    public static final int TIMER_GROUNDED = 42;
    public static final int SINISTRY_LVL = 43;
    public static final int CURRENT_TARGET_ID = 44;
    public static final int TOKENS_ADDED = 45;
    public static final int TIMER_TOKENS_DISPLAY = 46;
    public static final int MORPH_TIMER = 47;
    public static final int MORPH_TAG = 48;
    public static final int SOUL_COUNT = 49;
    public static final int CLEARANCE = 50;
    public static final int TICKS_SINCE_PUNCHING = 51;
    public static final int CURRENT_BOSS_ID = 52;
    public static final int FIGHTING_INFO = 53;
    public static final int ROLE_TYPE = 54;
    public static final int OXYGEN_TIMER = 55;
    public static final int ACTION = 56;
    public static final int SCALE = 57;
    public static final int PLAYER_INFO = 58;
    public static final int INTERLOPER_TICKS = 59;
    public static final int FLOAT_VARIABLES = 60;
    public static final int ANIMATION_TICK_COUNTER = 61;
    public static final int IS_PATRON = 62;
    public static final int STRING_VARIABLES = 63;
    public static final int FLOAT_VARIABLES_2 = 64;
    public static final int CREDITS = 65;
    /**
     * Length of every table, one past the last index. A new slot needs this raised and an init
     * line added; otherwise the slot has no type, is never saved and starts as null.
     */
    public static final int MAX_VALUE = 66;
    /**
     * Per-slot flag telling writeToNBT and readFromNBT whether to persist the slot; every flag
     * stays false until init() runs.
     */
    public static final boolean[] update = new boolean[MAX_VALUE];
    /**
     * Per-slot boxed type that picks the branch in the byte and NBT converters. A slot whose type
     * matches no branch is skipped by writeToNBT, and fromBytes returns null for it.
     */
    public static final Class[] types = new Class[MAX_VALUE];
    /**
     * Per-slot NBT key, filled once by the static block.
     */
    public static final String[] keys = new String[MAX_VALUE];

    static
    {
        // Derive each NBT key from the name of its public int index constant
        for (Field field : LegendsProperties.class.getFields())
        {
            // getFields also returns the public static arrays, whose type names are not "int", so
            // only the index constants pass this test.
            String s = field.getType().getName();

            // MAX_VALUE is excluded because it equals the array length and would index past the
            // end of keys.
            if (s.equals("int") && !field.getName().equals("MAX_VALUE"))
            {
                try
                {
                    // The fields are static, so null serves as the instance argument.
                    Integer i = field.getInt(null);
                    keys[i] = LegendsHelper.getUnconventionalName(field.getName());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a new array on each call, so callers never share one array of defaults. It also
     * rewrites update and types for every slot, which changes nothing after the first call because
     * the values are the same each time.
     */
    public static Object[] init()
    {
        Object[] objects = new Object[MAX_VALUE];
        // The defaults set here and below are also what readFromNBT restores when a slot's key is
        // absent.
        init(objects, LEGACY, String.class, ":");
        init(objects, LEGACY_ABILITY_1, String.class,"");
        init(objects, ABILITY_1_DUR, Integer.class,0);
        init(objects, ABILITY_1_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_1_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_2, String.class,"");
        init(objects, ABILITY_2_DUR, Integer.class,0);
        init(objects, ABILITY_2_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_2_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_3, String.class,"");
        init(objects, ABILITY_3_DUR, Integer.class,0);
        init(objects, ABILITY_3_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_3_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_4, String.class,"");
        init(objects, ABILITY_4_DUR, Integer.class,0);
        init(objects, ABILITY_4_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_4_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_5, String.class,"");
        init(objects, ABILITY_5_DUR, Integer.class,0);
        init(objects, ABILITY_5_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_5_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_EQUIP, String.class,"");
        init(objects, ABILITY_EQUIP_DUR, Integer.class,0);
        init(objects, ABILITY_EQUIP_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_EQUIP_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_UTILITY, String.class,"");
        init(objects, ABILITY_UTILITY_DUR, Integer.class,0);
        init(objects, ABILITY_UTILITY_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_UTILITY_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_ABILITY_SPECIAL, String.class,"");
        init(objects, ABILITY_SPECIAL_DUR, Integer.class,0);
        init(objects, ABILITY_SPECIAL_COOLDOWN, Integer.class,0);
        init(objects, ABILITY_SPECIAL_COOLDOWN_MAX, Integer.class,0);
        init(objects, LEGACY_CURRENT_ABILITY, String.class,"");
        init(objects, TOKENS, Integer.class,0);
        init(objects, DURABILITY_TAKEN, Integer.class,0);
        init(objects, GUILD, String.class,"");
        init(objects, GUILD_INVITATION, String.class,"");
        init(objects, GUILD_LEADER, Boolean.class, false);
        init(objects, ALIGNMENT, String.class, "");
        init(objects, NIGHTMARE_METER, Integer.class, 0);
        init(objects, REPAIR_TOKEN_COOLDOWN, Integer.class, 0);
        init(objects, TIMER_GROUNDED, Integer.class, 0);
        init(objects, SINISTRY_LVL, Integer.class, 0);
        init(objects, CURRENT_TARGET_ID, Integer.class, 0);
        init(objects, TOKENS_ADDED, Integer.class, 0);
        init(objects, TIMER_TOKENS_DISPLAY, Integer.class, 0);
        init(objects, MORPH_TIMER, Float.class, 0F);
        init(objects, MORPH_TAG, String.class, "");
        init(objects, SOUL_COUNT, Integer.class, 0);
        init(objects, CLEARANCE, Integer.class, 0);
        init(objects, TICKS_SINCE_PUNCHING, Integer.class, 0);
        init(objects, CURRENT_BOSS_ID, Integer.class, 0);
        init(objects, FIGHTING_INFO, String.class, "0:1");
        init(objects, ROLE_TYPE, String.class, "");
        init(objects, OXYGEN_TIMER, Integer.class, 0);
        init(objects, ACTION, String.class, "none:0");
        init(objects, SCALE, Float.class, 1F);
        init(objects, PLAYER_INFO, String.class, "0:0;0|0=0~false[1]0-0{false}black<false");
        init(objects, INTERLOPER_TICKS, Integer.class, 0);
        init(objects, FLOAT_VARIABLES, String.class, "1.2F:0.0F;0.0F|0.0F=0.0F~0.0F[0.0F]0.0F-0.0F");
        init(objects, ANIMATION_TICK_COUNTER, Integer.class, 0);
        init(objects, IS_PATRON, Boolean.class, false);
        init(objects, STRING_VARIABLES, String.class, "null:null;null|null=null~null[null]null-null");
        init(objects, FLOAT_VARIABLES_2, String.class, "0.0F:0.0F;0.0F|0.0F=0.0F~0.0F[0.0F]");
        init(objects, CREDITS, Integer.class, 0);
        return objects;
    }

    /**
     * Records the save flag and type in the shared static tables and stores the default in the
     * given array.
     */
    private static void init(Object[] objects, int i, boolean save, Class type, Object defaultValue)
    {
        update[i] = save;
        types[i] = type;
        objects[i] = defaultValue;
    }

    /**
     * Saves by default. Every one of the 66 slots set up in init() goes through this overload, so
     * all of them are persisted.
     */
    private static void init(Object[] objects, int i, Class type, Object defaultValue)
    {
        init(objects,i,true,type,defaultValue);
    }

    /**
     * Reads slot i from the player's registered LegendsPlayerProperties; i must be below
     * MAX_VALUE.
     */
    public static Object get(EntityPlayer player, int i)
    {
        return LegendsPlayerProperties.getData(player).data[i];
    }

    /**
     * The typed getters cast the stored object, so asking for the wrong type throws
     * ClassCastException. The numeric and boolean getters also throw NullPointerException when the
     * slot is null.
     */
    public static int getInt(EntityPlayer player, int i)
    {
        return (Integer)get(player,i);
    }

    public static float getFloat(EntityPlayer player, int i)
    {
        return (Float)get(player,i);
    }

    public static double getDouble(EntityPlayer player, int i)
    {
        return (Double)get(player,i);
    }

    public static boolean getBoolean(EntityPlayer player, int i)
    {
        return (Boolean)get(player,i);
    }

    /**
     * May return null, since readFromNBT turns an empty or "null" string into null.
     */
    public static String getString(EntityPlayer player, int i)
    {
        return (String)get(player,i);
    }

    /**
     * Reads one slot value in the form toBytes wrote it, choosing the branch by the slot's
     * registered type. Sender and receiver must use the same index so that the same branch is
     * taken.
     */
    public static Object fromBytes(ByteBuf buf, int i)
    {
        Class type = types[i];

        if (type == Integer.class)
        {
            return buf.readInt();
        }
        else if (type == Float.class)
        {
            return buf.readFloat();
        }
        else if (type == Double.class)
        {
            return buf.readDouble();
        }
        else if (type == Boolean.class)
        {
            return buf.readBoolean();
        }
        else if (type == String.class)
        {
            String s = ByteBufUtils.readUTF8String(buf);
            // Empty strings become null, undoing toBytes, which sends null as an empty string. As
            // a result, a genuine empty string also arrives as null.
            if(s != null && s.isEmpty())
            {
                s = null;
            }
            return s;
        }

        // Reached when the slot has no registered type; nothing is read from the buffer.
        return null;
    }

    /**
     * Writes one slot value. The object must be the boxed type registered for slot i or the cast
     * throws, and a slot with no type writes nothing.
     */
    public static void toBytes(ByteBuf buf, int i, Object object)
    {
        Class type = types[i];

        if (type == Integer.class)
        {
            buf.writeInt((Integer)object);
        }
        else if (type == Float.class)
        {
            buf.writeFloat((Float)object);
        }
        else if (type == Double.class)
        {
            buf.writeDouble((Double)object);
        }
        else if (type == Boolean.class)
        {
            buf.writeBoolean((Boolean)object);
        }
        else if (type == String.class)
        {
            if(object != null)
            {
                ByteBufUtils.writeUTF8String(buf, (String)object);
            }
            else
            {
                ByteBufUtils.writeUTF8String(buf, "");
            }
        }
    }

    /**
     * Writes every slot flagged in update into a new DataArray compound inside nbt, keyed by the
     * names in keys.
     */
    public static void writeToNBT(NBTTagCompound nbt, Object[] objects)
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        Object object;
        Class type;
        String key;

        for (int i = 0 ; i < objects.length ; i++)
        {
            if(update[i])
            {
                object = objects[i];
                type = types[i];
                key = keys[i];

                if (type == Integer.class)
                {
                    nbttagcompound.func_74768_a(key, (Integer) object);
                }
                else if (type == Float.class)
                {
                    nbttagcompound.func_74776_a(key, (Float) object);
                }
                else if (type == Double.class)
                {
                    nbttagcompound.func_74780_a(key, (Double)object);
                }
                else if (type == Boolean.class)
                {
                    nbttagcompound.func_74757_a(key, (Boolean)object);
                }
                else if (type == String.class)
                {
                    String s = (String)object;
                    // Null and empty strings are left out entirely, so on load the key is missing
                    // and the default comes back. For example, a LEGACY value emptied to ""
                    // reloads as ":".
                    if(s != null && !s.isEmpty())
                    {
                        nbttagcompound.func_74778_a(key, s);
                    }
                }
            }
        }

        nbt.func_74782_a("DataArray", nbttagcompound);
    }

    /**
     * Rebuilds a full array. Each saved slot is taken from DataArray, falling back to the default
     * from init() when its key is absent; slots with update false stay null.
     */
    public static Object[] readFromNBT(NBTTagCompound nbt)
    {
        NBTTagCompound nbttagcompound = nbt.func_74775_l("DataArray");
        Object[] objects = new Object[MAX_VALUE];
        // Calling init() here also fills update and types before the loop reads them.
        Object[] defaults = init();
        Class type;
        String key;

        for (int i = 0 ; i < objects.length ; i++)
        {
            if(update[i])
            {
                type = types[i];
                key = keys[i];

                // Key presence is checked before the type, so a missing key of any type gets its
                // default rather than a zero value.
                if (!nbttagcompound.func_74764_b(key))
                {
                    objects[i] = defaults[i];
                }
                else if (type == Integer.class)
                {
                    objects[i] = nbttagcompound.func_74762_e(key);
                }
                else if (type == Float.class)
                {
                    objects[i] = nbttagcompound.func_74760_g(key);
                }
                else if (type == Double.class)
                {
                    objects[i] = nbttagcompound.func_74769_h(key);
                }
                else if (type == Boolean.class)
                {
                    objects[i] = nbttagcompound.func_74767_n(key);
                }
                else if (type == String.class)
                {
                    String s = nbttagcompound.func_74779_i(key);

                    // An empty string or the literal string "null" is stored as null rather than
                    // as text.
                    if(s != null && (s.isEmpty() || s.equals("null")))
                        s = null;

                    objects[i] =  s;
                }
            }
        }

        return objects;
    }
}
