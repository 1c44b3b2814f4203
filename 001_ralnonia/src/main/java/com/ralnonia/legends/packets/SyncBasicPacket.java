/*
 * Base for packets that carry a snapshot of a player's legend properties, unlocked powers and
 * active status effects. The player constructor takes all three from LegendsPlayerProperties and
 * StatusEffect.get. toBytes writes the property map, then a power count with each power's name,
 * then an effect count followed by each effect. fromBytes reads them back in that same order into
 * new collections. Subclasses decide what happens on receipt.
 */
package com.ralnonia.legends.packets;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.StatusEffect;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Abstract Basic Packet
 */
public abstract class SyncBasicPacket<REQ extends SyncBasicPacket> extends AbstractLegendsPacket<REQ>
{
    protected Map<LegendsProperties, Object> playerData;
    protected List<LegacyPower> powers;
    protected List<StatusEffect> activeEffects;



    public SyncBasicPacket() { }

    public SyncBasicPacket(EntityPlayer player)
    {
        this.playerData = LegendsPlayerProperties.getData(player).data;
        this.powers = LegendsPlayerProperties.getData(player).powersUnlocked;
        this.activeEffects = StatusEffect.get(player);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.playerData = LegendsProperties.fromBytes(buf, new HashMap<LegendsProperties, Object>());
        this.activeEffects = new ArrayList<StatusEffect>();


        // Each power arrives as its name; names that LegacyManager cannot resolve are skipped, so
        // the received list can be shorter than this count.
        int i = buf.readInt();
        this.powers = Lists.newArrayList();

        for(int j = 0; j < i; ++j)
        {
            LegacyPower power = LegacyManager.getPowerFromName(ByteBufUtils.readUTF8String(buf));

            if (power != null)
            {
                this.powers.add(power);
            }
        }

        // The effect count travels as one signed byte, matching writeByte in toBytes.
        i = buf.readByte();

        for(int j = 0; j < i; ++j)
        {
            // Effects that StatusEffect.fromBytes returns as null are dropped rather than added.
            StatusEffect effect = StatusEffect.fromBytes(buf);

            if(effect != null)
            {
                this.activeEffects.add(effect);
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        LegendsProperties.toBytes(buf, playerData);


        buf.writeInt(this.powers.size());

        for(int j = 0; j < this.powers.size(); ++j)
        {
            if(this.powers.get(j).getName() != null)
            {
                ByteBufUtils.writeUTF8String(buf, this.powers.get(j).getName());
            }

        }

        // Must stay a single byte to match readByte in fromBytes; a size of 200 would be read back
        // as -56, and then no effects would be read.
        buf.writeByte(this.activeEffects.size());


        for(StatusEffect effect : this.activeEffects)
        {
                effect.toBytes(buf);
        }
    }
}
