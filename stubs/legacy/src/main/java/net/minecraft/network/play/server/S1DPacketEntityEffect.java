// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.potion.PotionEffect;

public class S1DPacketEntityEffect extends Packet {
    public S1DPacketEntityEffect(int entityId, PotionEffect effect) {
    }
}
