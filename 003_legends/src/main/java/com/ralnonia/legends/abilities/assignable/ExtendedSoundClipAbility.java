/*
 * Plays a sound clip when activated and sets the ability on the player with a duration of 600 and
 * a cooldown of 620. Activation does nothing while another sound clip ability is active. The path
 * taken depends on the player. A LocalPlayer whose level has f_46443_ set plays a client sound
 * instance. A ServerPlayer sends packets. Any other player has the sound played through its level.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPlayExtendedSoundClip;
import com.ralnonia.legends.sounds.ClientSoundInstance;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A sound clip ability with its own duration and cooldown.
 * @see SoundClipAbility
 */
public class ExtendedSoundClipAbility extends SoundClipAbility
{
	private int duration = 600;
	/**
	 * Field initializers run in order, so duration is already 600 here and cooldown becomes 600 +
	 * 20 = 620.
	 */
	private int cooldown = duration + 20;
	private SoundEvent soundEvent;

    public ExtendedSoundClipAbility(String id, SoundEvent event)
    {
	    super(id, event);
	    // Keeps its own reference to the event for the packets and the sound instance below.
	    this.soundEvent = event;
    }

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> bonusFlags)
	{
		// Does nothing while another sound clip ability is active
		if (LegendsAbilities.hasActiveAbilityOfClass(player, SoundClipAbility.class, this))
			return;

		// The ability is set before any sound plays, passing duration and cooldown with zero for
		// the other values.
		LegendsAbilities.setAbility(player, this, duration, 0, 0f, cooldown, 0f);

		if (player.m_9236_().f_46443_ && player instanceof LocalPlayer)
			playClientSound((LocalPlayer) player, 1f);

		else if (player instanceof ServerPlayer)
		{
			ServerPlayer servPlayer = (ServerPlayer) player;

			// The two packets differ only in their last flag: the true one goes to every player
			// tracking this player, the false one to the player themself.
			ClientPacketPlayExtendedSoundClip packet = new ClientPacketPlayExtendedSoundClip(player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, 1f, 1f, true);
			ClientPacketPlayExtendedSoundClip packetClient = new ClientPacketPlayExtendedSoundClip(player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, 1f, 1f, false);

			LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(packet, player);
			LegendsNetworkManager.sendToPlayer(packetClient, servPlayer);
		}
		else
		{
			// Reached only by players that take neither branch above; passes null, the player's
			// position and the stored event.
			player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, player.m_5720_(), 1f, 1f);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void playClientSound(LocalPlayer player, float pitch)
	{
		// Gets its pitch from the caller, and onActivate always passes 1f; duration is handed to
		// the sound instance as well.
		Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(soundEvent, player, 1f, pitch, duration));
	}
}
