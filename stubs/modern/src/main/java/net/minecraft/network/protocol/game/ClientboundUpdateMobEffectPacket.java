// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

/** Tells a client that an entity has an effect. */
public class ClientboundUpdateMobEffectPacket implements Packet<Object> {
    private final int entityId;
    private final MobEffectInstance effect;

    public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
        this.entityId = entityId;
        this.effect = effect;
    }

    public int getEntityId() {
        return this.entityId;
    }

    /** The effect as the client gets it: a copy of the server's. */
    public MobEffectInstance getEffect() {
        return new MobEffectInstance(this.effect);
    }
}
