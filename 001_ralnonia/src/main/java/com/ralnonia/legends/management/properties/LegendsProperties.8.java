package com.ralnonia.legends.management.properties;

import com.google.common.base.Objects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PlayerDataPacket;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;

public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>>
{
    public static final LegendsRegistryArith<LegendsProperties<?>> REG = new LegendsRegistryArith<>("legends", null);

    public static final LegendsProperties<Integer> SYMBIOTE_SPIDERMAN_MODEL = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_SYMBIOTE_SPIDERMAN = (new LegendsProperties<String>("")).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Bully Maguire Properties
    public static final LegendsProperties<Integer> BULLY_MCGUIRE = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_TICK_COUNTER = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_MAX_TICK = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<Float> BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT = new LegendsProperties<>(1.0F);
    // Thor Fatbody
    public static final LegendsProperties<String> WEREWOLF_TYPE = (new LegendsProperties("black")).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> THUNDER_POUND = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> GOD_OF_THUNDER = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Boolean> THOR_LIGHTNING = (new LegendsProperties<Boolean>(false)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Werewolf
    public static final LegendsProperties<Integer> WEREWOLF_ROAR = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEADBUTT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEADBUTT_HIT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> AMBUSH = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HOWL_OF_TERROR = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> BATTLE_CRY = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> SPREAD_THE_BEASTBLOOD = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> WEREWOLF_INFECTION = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Sasquatch
    public static final LegendsProperties<Integer> ROADKILL = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> CONCUSSIVE_ROAR = (new LegendsProperties<Integer>(0));
    // Sunspot
    public static final LegendsProperties<Integer> WEAPON_OF_A_KING = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> HEAT_ARRAY = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> FREEZE_BREATH = new LegendsProperties<Integer>(0);
    // Batman
    public static final LegendsProperties<Integer> BAT_GLARE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Boolean> SQUINT = (new LegendsProperties<Boolean>(false)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    // Martian Manhunter
    public static final LegendsProperties<Integer> CUSTOM_TEXTURE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_MARTIANMANHUNTER = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_MARTIANMANHUNTER = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_MARTIANMANHUNTER = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    //--Martian Skills
    public static final LegendsProperties<Integer> SHIFTER_DODGE = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> SHIFTER_DODGE_COOLDOWN = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PSYCHIC_PREDICTION = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> TIMED_PHASING = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> TELEPATHIC_ASSAULT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> VISUAL_OVERWHELM = new LegendsProperties<Integer>(0);
    // SpiderMan
    public static final LegendsProperties<Boolean> SPIDERMAN_FANGS = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> CONSTRICT = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> STEADY_GROUND = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PHASE_SINK = new LegendsProperties<Integer>(0);
    public static final LegendsProperties<Integer> PHASE_SINK_COOLDOWN = new LegendsProperties<Integer>(0);
    // Batman Justice League
    public static final LegendsProperties<Integer> GOD_BLAST_COSMIC = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> GOD_BLAST_COSMIC_ORB = new LegendsProperties<>(0F);
    // Robin
    public static final LegendsProperties<Boolean> WEAPONS_RESTRICTIONS = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> WEAPONS_DAMAGE_CAP = (new LegendsProperties<Boolean>(true)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BATMAN_HELP = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> BATMAN_HELP_TARGET = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Boolean> BATMAN_HELP_ACCEPT = (new LegendsProperties<Boolean>(false));
    public static final LegendsProperties<Boolean> IS_VERIFIED2 = (new LegendsProperties<Boolean>(false));
    // Speedster
    public static final LegendsProperties<Integer> SHADOW_BLITZ = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> SPEEDSTER_CHARGE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> OVERCLOCK = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> WHIRLWIND = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> SPEED_MIRAGE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> REMNANT_ARMY = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> EXTENDED_DEATH = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MARK_EXTENDED_DEATH = (new LegendsProperties<Integer>(0)).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MULTISTRIKE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> STAGGERING_STRIKES = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> STORM_SLAM = (new LegendsProperties<Integer>(0));
    //Darth Vader
    public static final LegendsProperties<Integer> FORCE_CHOKE_AOE = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> ASPIRATION = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> FLYING_KNEE_KICK = (new LegendsProperties<Integer>(0));
    public static final LegendsProperties<Integer> DARK_INFERNO_CRIT = (new LegendsProperties<Integer>(0));
    //Goku
    public static final LegendsProperties<Integer> ELECTRIC_BIRD_TIMED = (new LegendsProperties<Integer>(0));

    final IDataFactory<T> defaultValue;
    public final Predicate<Entity> canSet; // Decides whether the value may be set; null allows any entity
    public String legacyID;
    public DataClassType<T> typeClass;
    protected int flags;
    protected int permissions;

    protected LegendsProperties(IDataFactory<T> defaultVal, Predicate<Entity> condition)
    {
        super();
        // every save flag and both side permissions enabled
        this.flags = -1;
        this.permissions = -1;
        this.defaultValue = defaultVal;
        this.canSet = condition;
    }

    protected LegendsProperties(T defaultVal)
    {
        this(defaultVal, (Predicate)null);
    }

    protected LegendsProperties(IDataFactory<T> defaultVal)
    {
        this(defaultVal, (Predicate)null);
    }

    protected LegendsProperties(T defaultVal, Predicate<Entity> condition)
    {
        this(() ->
        {
            return defaultVal;
        }, condition);
    }

    protected LegendsProperties(Predicate<Entity> condition)
    {
        this.defaultValue = null;
        this.canSet = condition;
    }

    protected LegendsProperties()
    {
        this.defaultValue = null;
        this.canSet = null;
    }

    protected LegendsProperties setExemption(LegendsSaveTypes type)
    {
        this.flags &= ~type.getCode();
        return this;
    }

    protected boolean hasFlag(int flags, int flag)
    {
        return (flags & flag) == flag;
    }

    public boolean hasPerms(Side side)
    {
        return this.hasFlag(this.permissions, 1 << side.ordinal());
    }

    public boolean shouldSaveNBT()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.SAVE_NBT.getCode());
    }

    public boolean shouldSyncBytes()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.SYNC_BYTES.getCode());
    }

    public boolean shouldResetOnDeath()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.RESET_ON_DEATH.getCode());
    }

    public boolean shouldResetWOSuit()
    {
        return this.hasFlag(this.flags, LegendsSaveTypes.RESET_WO_SUIT.getCode());
    }

    public Predicate<Entity> isValue(T value)
    {
        return (tracked) ->
        {
            return Objects.equal(value, this.get(tracked));
        };
    }

    public boolean ofType(Class clazz)
    {
        return clazz.isAssignableFrom(this.typeClass.getType());
    }

    protected boolean validUpdate(Entity entity, T value)
    {
        return this.ofType(ItemStack.class)?!ItemStack.func_77989_b((ItemStack)this.get(entity), (ItemStack)value):!Objects.equal(value, this.get(entity));
    }

    protected boolean legalUpdate(Entity entity)
    {
        return this.canSet == null || this.canSet.test(entity);
    }

    public T getDefault()
    {
        return this.defaultValue.construct();
    }

    public boolean set(Entity entity, T value)
    {
        return entity instanceof IDataHolder?this.setWithoutNotify(entity, value):(entity instanceof EntityPlayer?this.set((EntityPlayer)entity, value):false);
    }

    public boolean set(EntityPlayer player, T value)
    {
        return this.setWithoutNotify(player, value) && this.sync(player);
    }

    public boolean setWithoutNotify(Entity entity, T value)
    {
        return this.legalUpdate(entity) && this.setWithBypass(entity, value);
    }

    private boolean setWithBypass(Entity entity, T value)
    {
        if (this.validUpdate(entity, value))
        {
            if (entity instanceof IDataHolder)
            {
                ((IDataHolder)entity).set(this, value);
                this.onValueChanged(entity, value);
            }
            else if (entity instanceof EntityPlayer)
            {
                LegendsPlayerProperties.getData((EntityPlayer)entity).putData(this, value);
                this.onValueChanged(entity, value);
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    private boolean reset(Entity entity)
    {
        return this.setWithBypass(entity, this.getDefault());
    }

    public boolean incr(Entity entity, T value)
    {
        return entity instanceof IDataHolder?this.incrWithoutNotify(entity, value):(entity instanceof EntityPlayer?this.incr((EntityPlayer)entity, value):false);
    }

    public boolean incr(EntityPlayer player, T value)
    {
        return this.incrWithoutNotify(player, value) && this.sync(player);
    }

    public boolean incrWithoutNotify(Entity entity, T value)
    {
        if (value instanceof Byte)
        {
            return this.setWithoutNotify(entity, (T)Byte.valueOf((byte)(((Byte)this.get(entity)).byteValue() + ((Byte)value).byteValue())));
        }
        if (value instanceof Short)
        {
            return this.setWithoutNotify(entity, (T)Short.valueOf((short)(((Short)this.get(entity)).shortValue() + ((Short)value).shortValue())));
        }
        if (value instanceof Integer)
        {
            return this.setWithoutNotify(entity, (T)Integer.valueOf(((Integer)this.get(entity)).intValue() + ((Integer)value).intValue()));
        }
        if (value instanceof Long)
        {
            return this.setWithoutNotify(entity, (T)Long.valueOf(((Long)this.get(entity)).longValue() + ((Long)value).longValue()));
        }
        if (value instanceof Float)
        {
            return this.setWithoutNotify(entity, (T)Float.valueOf(((Float)this.get(entity)).floatValue() + ((Float)value).floatValue()));
        }
        if (value instanceof Double)
        {
            return this.setWithoutNotify(entity, (T)Double.valueOf(((Double)this.get(entity)).doubleValue() + ((Double)value).doubleValue()));
        }
        if (value instanceof String)
        {
            return this.setWithoutNotify(entity, (T)String.valueOf((String)this.get(entity) + (String)value));
        }
        throw new RuntimeException("Can't increment a non-numerical data type.");
    }

    public boolean clamp(Entity entity, T min, T max)
    {
        return entity instanceof IDataHolder?this.clampWithoutNotify(entity, min, max):(entity instanceof EntityPlayer?this.clamp((EntityPlayer)entity, min, max):false);
    }

    public boolean clamp(EntityPlayer player, T min, T max)
    {
        return this.clampWithoutNotify(player, min, max) && this.sync(player);
    }

    public boolean clampWithoutNotify(Entity entity, T min, T max)
    {
        if (min instanceof Byte)
        {
            return this.setWithoutNotify(entity, (T)Byte.valueOf((byte)MathHelper.func_76125_a(((Byte)this.get(entity)).byteValue(), ((Byte)min).byteValue(), ((Byte)max).byteValue())));
        }
        if (min instanceof Short)
        {
            return this.setWithoutNotify(entity, (T)Short.valueOf((short)MathHelper.func_76125_a(((Short)this.get(entity)).shortValue(), ((Short)min).shortValue(), ((Short)max).shortValue())));
        }
        if (min instanceof Integer)
        {
            return this.setWithoutNotify(entity, (T)Integer.valueOf(MathHelper.func_76125_a((Integer)this.get(entity), (Integer)min, (Integer)max)));
        }
        if (min instanceof Long)
        {
            long current = ((Long)this.get(entity)).longValue();
            return this.setWithoutNotify(entity, (T)Long.valueOf(current < ((Long)min).longValue() ? ((Long)min).longValue() : current > ((Long)max).longValue() ? ((Long)max).longValue() : current));
        }
        if (min instanceof Float)
        {
            return this.setWithoutNotify(entity, (T)Float.valueOf(MathHelper.func_76131_a(((Float)this.get(entity)).floatValue(), ((Float)min).floatValue(), ((Float)max).floatValue())));
        }
        if (min instanceof Double)
        {
            return this.setWithoutNotify(entity, (T)Double.valueOf(MathHelper.func_151237_a(((Double)this.get(entity)).doubleValue(), ((Double)min).doubleValue(), ((Double)max).doubleValue())));
        }
        throw new RuntimeException("Can't clamp a non-numerical data type.");
    }

    public T get(Entity entity)
    {
        return entity instanceof IDataHolder?((IDataHolder)entity).get(this):(entity instanceof EntityPlayer?LegendsPlayerProperties.getData((EntityPlayer)entity).getData(this):this.getDefault());
    }

    public boolean sync(EntityPlayer player)
    {
        if (this.hasPerms(player.field_70170_p.field_72995_K?Side.CLIENT:Side.SERVER) && this.legalUpdate(player))
        {
            if (player.field_70170_p.field_72995_K)
            {
                PacketsHandler.NETWORK.sendToServer(new PlayerDataPacket(player, this, this.get(player)));
            }
            else
            {
                PacketsHandler.NETWORK.sendToDimension(new PlayerDataPacket(player, this, this.get(player)), player.field_71093_bK);
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    public static NBTTagCompound writeToNBT(NBTTagCompound nbt, Map<LegendsProperties, Object> data)
    {
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        for (Map.Entry<LegendsProperties, Object> e : data.entrySet())
        {
            if (e.getKey().shouldSaveNBT())
            {
                NBTBase nbtbase = LegendsNBTHelper.writeToNBT(e.getValue());
                if (nbtbase != null) {
                    nbttagcompound.func_74782_a(e.getKey().legacyID, nbtbase);
                }
            }
        }
        nbt.func_74782_a("DataArray", nbttagcompound);
        return nbt;
    }

    public static Map<LegendsProperties, Object> readFromNBT(NBTTagCompound nbt, Map<LegendsProperties, Object> data)
    {
        NBTTagCompound nbttagcompound = nbt.func_74775_l("DataArray");

        for (LegendsProperties type : LegendsProperties.REG)
        {
            if (type.shouldSaveNBT())
            {
                NBTBase tag = nbttagcompound.func_74781_a(type.legacyID);
                Object obj = null;
                if (tag != null)
                {
                    obj = LegendsNBTHelper.readFromNBT(tag, type.typeClass);
                }
                else
                {
                    // fall back to a value stored directly on the root compound
                    tag = nbt.func_74781_a(type.legacyID);
                    if (tag == null)
                    {
                        continue;
                    }
                    obj = LegendsNBTHelper.readFromNBT(tag, type.typeClass);
                }

                data.put(type, obj);
            }
        }

        return data;
    }

    public static void toBytes(ByteBuf buf, Map<LegendsProperties, Object> data)
    {
        buf.writeInt(LegendsProperties.REG.func_148742_b().size());

        for (LegendsProperties type : LegendsProperties.REG)
        {
            if (type.shouldSyncBytes())
            {
                boolean flag = true;
                if (type.defaultValue.canEqual())
                {
                    Object defaultObj = type.getDefault();
                    Object current = data.containsKey(type) ? data.get(type) : defaultObj;
                    flag = !Objects.equal(defaultObj, current);
                }
                buf.writeBoolean(flag);
                if (flag)
                {
                    LegendsNBTHelper.toBytes(buf, data.get(type));
                }
            }
        }
    }

    public static Map<LegendsProperties, Object> fromBytes(ByteBuf buf, Map<LegendsProperties, Object> data)
    {
        int size = buf.readInt();
        if (size != LegendsProperties.REG.func_148742_b().size()) {
            throw new RuntimeException(String.format("Incompatible data registries"));
        }

        for (LegendsProperties type : LegendsProperties.REG)
        {
            if (type.shouldSyncBytes() && buf.readBoolean())
            {
                data.put(type, LegendsNBTHelper.fromBytes(buf, type.typeClass));
            }
        }

        return data;
    }

    public static void onUpdate(Entity entity)
    {
        if (entity instanceof EntityLivingBase && !LegendsHelper.isEntityACharacter((EntityLivingBase)entity))
        {
            for (LegendsProperties data : LegendsProperties.REG)
            {
                if (data.shouldResetWOSuit())
                {
                    data.reset(entity);
                }
            }
        }
    }

    public static void onDeath(Entity entity)
    {
        for (LegendsProperties data : LegendsProperties.REG)
        {
            if (data.shouldResetOnDeath())
            {
                data.reset(entity);
            }
        }
    }

    public static boolean isTracking(Entity entity)
    {
        return entity instanceof EntityPlayer || entity instanceof IDataHolder;
    }

    protected void init(Field field, String name) throws ClassNotFoundException
    {
        this.legacyID = LegendsHelper.getUnconventionalName(name);
        this.typeClass = DataClassType.construct(field.getGenericType().getTypeName()).getParam();
        LegendsProperties.register(name.toLowerCase(Locale.ROOT), this);
    }

    protected void onValueChanged(Entity entity, T value) {}

    @Override
    public String toString()
    {
        return LegendsProperties.getNameForData(this);
    }

    public static void init()
    {
        for (Field field : LegendsProperties.class.getFields())
        {
            if (LegendsProperties.class.isAssignableFrom(field.getType()))
            {
                try
                {
                    ((LegendsProperties)field.get(null)).init(field, field.getName());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
