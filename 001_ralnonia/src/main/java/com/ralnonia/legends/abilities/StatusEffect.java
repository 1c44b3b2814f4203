package com.ralnonia.legends.abilities;

import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateEffectsListPacket;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One active Stat on a living entity: which Stat, the ticks left, the zero-based amplifier and the
 * UUID of whoever cast it (null when added without a caster). Held in
 * LegendsEntityProperties.activeEffects, saved under "StatusEffects".
 */
public class StatusEffect {

    /** A duration of this many ticks or more never runs out. */
    public static final int MAX_DURATION = 1000000;

    public Stat effect;
    public int duration;
    public int amplifier;
    public UUID casterUUID;

    public StatusEffect(Stat effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public StatusEffect(Stat effect, int duration, int amplifier, EntityLivingBase caster) {
        this(effect, duration, amplifier);
        this.casterUUID = caster.func_110124_au();
    }

    public boolean isMaxDuration() {
        return this.duration >= MAX_DURATION;
    }

    public static List<StatusEffect> get(EntityLivingBase entity) {
        return LegendsEntityProperties.getData(entity).activeEffects;
    }

    /** The entity's entry for this Stat, or null when it has none. */
    public static StatusEffect get(EntityLivingBase entity, Stat effect) {
        for (StatusEffect e : get(entity)) {
            if (e.effect == effect) {
                return e;
            }
        }
        return null;
    }

    /**
     * Adds or overwrites the effect; on the server the entity's whole list then goes to the
     * clients.
     */
    public static void add(EntityLivingBase entity, Stat effect, int duration, int amplifier) {
        StatHelper.addEffect(entity, effect, duration, amplifier);
        if (!entity.field_70170_p.field_72995_K) {
            PacketsHandler.NETWORK.sendToAll(new UpdateEffectsListPacket(entity, get(entity)));
        }
    }

    public NBTTagCompound writeToNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("Id", Stat.getIdFromEffect(this.effect));
        tag.func_74768_a("Duration", this.duration);
        tag.func_74768_a("Amplifier", this.amplifier);
        if (this.casterUUID != null) {
            tag.func_74772_a("CasterUUIDMost", this.casterUUID.getMostSignificantBits());
            tag.func_74772_a("CasterUUIDLeast", this.casterUUID.getLeastSignificantBits());
        }
        return tag;
    }

    /** Null when the stored id names no registered Stat. */
    public static StatusEffect readFromNBT(NBTTagCompound tag) {
        Stat effect = Stat.getEffectById(tag.func_74762_e("Id"));
        if (effect == null) {
            return null;
        }
        StatusEffect status = new StatusEffect(effect, tag.func_74762_e("Duration"), tag.func_74762_e("Amplifier"));
        if (tag.func_74764_b("CasterUUIDMost") && tag.func_74764_b("CasterUUIDLeast")) {
            status.casterUUID = new UUID(tag.func_74763_f("CasterUUIDMost"), tag.func_74763_f("CasterUUIDLeast"));
        }
        return status;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(Stat.getIdFromEffect(this.effect));
        buf.writeInt(this.duration);
        buf.writeInt(this.amplifier);
        buf.writeBoolean(this.casterUUID != null);
        if (this.casterUUID != null) {
            buf.writeLong(this.casterUUID.getMostSignificantBits());
            buf.writeLong(this.casterUUID.getLeastSignificantBits());
        }
    }

    /** Null when the id read names no registered Stat; the bytes are read all the same. */
    public static StatusEffect fromBytes(ByteBuf buf) {
        Stat effect = Stat.getEffectById(buf.readInt());
        StatusEffect status = new StatusEffect(effect, buf.readInt(), buf.readInt());
        if (buf.readBoolean()) {
            status.casterUUID = new UUID(buf.readLong(), buf.readLong());
        }
        return effect == null ? null : status;
    }
}
