/*
 * Implements a timed social ability with no cost that plays a fixed sound clip for its user and
 * nearby players. A key press, or activation forwarded with shouldActivate true, leads to
 * onActivate. On the server, when the player holds the ability and its cooldown has run out, the
 * ability is set for its duration and a packet tells every tracking client, the user included, to
 * play the clip. Each client then plays it through a sound instance attached to its local player.
 */
package com.ralnonia.legends.abilities.assignable;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.sounds.SoundClipSoundInstance;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketPlaySoundClip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SoundClipAbility extends LegendsAssignableAbility {

	private final int duration;
	private final int cooldown;
	private final SoundEvent soundEvent;
	private final boolean extended;
	
	/**
	 * Uses a duration of 100, which makes the stored cooldown 120.
	 */
	public SoundClipAbility(String name, SoundEvent soundEvent) {
		this(name, soundEvent, 100, false);
	}
	
	protected SoundClipAbility(String name,SoundEvent soundEvent,int duration,boolean extended) {
		super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.TIMED, 0);
		this.soundEvent = soundEvent;
		this.duration = duration;
		// The cooldown spans the whole clip plus 20 more, so it cannot be retriggered while still
		// playing.
		this.cooldown = duration + 20;
		this.extended = extended;
	}

    @Override
	public void onKeyInput(Player player,Map<Integer,Boolean> prevMap,Map<Integer,Boolean> map,boolean shouldActivate) {
    	int key = getKey(player);
		// Passes on only when activation is forced or this ability's key goes from not pressed to
		// pressed, so holding the key does not retrigger the clip.
		if (shouldActivate || (Boolean.TRUE.equals(map.get(key)) && !Boolean.TRUE.equals(prevMap.get(key)))) {
    		super.onKeyInput(player,prevMap,map,shouldActivate);
    	}
	}
	
	@Override
	public void onActivate(Player player,Map<Integer,Boolean> map) {
		// Runs only on the server, only while the player holds this ability and only once its
		// cooldown is zero or below.
		if(!player.m_9236_().f_46443_ && player.m_21023_(this) && getCooldown(player) <= 0) {
			LegendsAbilities.setAbility(player,this,duration,0,0.0F,cooldown,0.0F);
			// Sent to all trackers and the user, so the clip is started from one server decision
			// on every nearby client.
			LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketPlaySoundClip(player,soundEvent,extended),player);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void playClientSound(LocalPlayer localPlayer,float pitch) {
		// Plays at volume 1.0 with the caller's pitch and the extended flag.
		Minecraft.m_91087_().m_91106_().m_120367_(new SoundClipSoundInstance(this.soundEvent,localPlayer,1.0F,pitch,extended));
	}
	
	@Override
	public List<Component> getDescription() {
    	List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		// Shows only the wait after the clip ends: with the defaults, 120 - 100 gives 20.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Play this character's voice line for yourself and nearby players."));
		return list;
    }
	
}
