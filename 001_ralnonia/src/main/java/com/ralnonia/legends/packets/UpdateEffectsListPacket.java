/*
 * Writes the entity id, then the effect count, then each StatusEffect in turn, and fromBytes reads
 * them back in that same order, so the two methods must change together. receive runs only on a
 * client that has a world loaded, looks the id up there and replaces that entity's list.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.abilities.StatusEffect;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Carries one living entity's whole list of active status effects from the server to the
 * clients, which replace their copy of that entity's list with it.
 */
public class UpdateEffectsListPacket extends AbstractLegendsPacket<UpdateEffectsListPacket> {

    /**
     * Taken from func_145782_y on the sending side and looked up again with func_73045_a when
     * received.
     */
    private int id;
    private List<StatusEffect> effects;

    public UpdateEffectsListPacket() {
    }

    public UpdateEffectsListPacket(EntityLivingBase entity, List<StatusEffect> effects) {
        this.id = entity.func_145782_y();
        this.effects = effects;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.effects = new ArrayList<StatusEffect>();
        // The count read here bounds the loop. An entry for which StatusEffect.fromBytes returns
        // null is dropped, so 3 sent with one unreadable gives a list of 2.
        for (int i = 0, size = buf.readInt(); i < size; i++) {
            StatusEffect effect = StatusEffect.fromBytes(buf);
            if (effect != null) {
                this.effects.add(effect);
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        // The count goes before the entries so fromBytes knows how many to read; an empty list
        // writes only 0.
        buf.writeInt(this.effects.size());
        for (StatusEffect effect : this.effects) {
            effect.toBytes(buf);
        }
    }

    @Override
    public void receive() throws MessageException {
        // On the server, or before a client world exists, the packet is dropped without error.
        if (!this.context.side.isClient() || Minecraft.func_71410_x().field_71441_e == null) {
            return;
        }
        Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(this.id);
        // Also catches an id with no entity, since instanceof is false for null.
        if (!(entity instanceof EntityLivingBase)) {
            throw new MessageException("no living entity with id " + this.id);
        }
        List<StatusEffect> list = LegendsEntityProperties.getData((EntityLivingBase) entity).activeEffects;
        // Clearing first makes this a replace rather than a merge, so effects missing from the
        // packet disappear from the client's copy.
        list.clear();
        list.addAll(this.effects);
    }
}
