package com.ralnonia.legends.superheroes.utils.movement;

import com.google.common.collect.MapMaker;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.batman.Batman;

import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3d;

/**
 * Batman's cape-glider steering and landing reward.
 * The glide itself comes from {@link GlidingAbility}; this class only bends
 * its velocity like a cape, and rewards a braked, slow touchdown after a long
 * enough glide with concealment and silence. Other suits are left untouched.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class BatCapeGlide {
	/** Weak-keyed landing state per player. */
	private static final Map<Player, Landing> LANDINGS = new MapMaker().weakKeys().makeMap();

	private BatCapeGlide() {
	}

	/** Steers Batman's glide velocity from the current glide input bits. */
	public static Vec3 apply(Player player, Vec3 velocity) {
		if (!(LegendsSuit.getSuit(player) instanceof Batman))
			return velocity;
		// Any of the low six action bits means an action is running, so steering is skipped rather
		// than fighting it.
		if ((GlidingAbility.action(player) & 0x3f) != 0)
			return velocity;
		int input = GlidingAbility.input(player);
		// Input bit 2 or a steep downward look leaves the glide unchanged.
		if ((input & 2) != 0 || player.m_146909_() > 55.0F)
			return velocity;
		Vec3 look = player.m_20154_();
		// Bit 0x10 gives +1 and bit 8 gives -1; holding both cancels to 0.
		double strafe = (((input & 0x10) != 0) ? 1 : 0) -
				(((input & 8) != 0) ? 1 : 0);
		Vector3d adjusted = BatCapeMotion.apply(new Vector3d(velocity.f_82479_,
						velocity.f_82480_, velocity.f_82481_),
				new Vector3d(look.f_82479_, look.f_82480_, look.f_82481_),
				(input & 4) != 0, strafe);
		return new Vec3(adjusted.x, adjusted.y, adjusted.z);
	}

	/** Attempts a glide takedown on the target; a successful one ends the glide. */
	public static boolean strike(Player player, LivingEntity target) {
		if (!(LegendsSuit.getSuit(player) instanceof Batman))
			return false;
		// The state is missing until tick has run once for this player.
		Landing landing = LANDINGS.get(player);
		// Any strike attempt, even a failed one, rules out this glide's landing reward.
		if (landing != null)
			landing.kicked = true;
		if (!StealthAbility.tryGlideTakedown(player, target))
			return false;
		// Zeroing ticks keeps the glide that this takedown ends from being scored as a landing.
		if (landing != null)
			landing.ticks = 0;
		GlidingAbility.end(player);
		return true;
	}

	/** Rewards a controlled, contact landing after an actual steered flight. */
	@SubscribeEvent
	public static void tick(LivingEvent.LivingTickEvent event) {
		if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_)
			return;
		if (!player.m_6084_() || !(LegendsSuit.getSuit(player) instanceof Batman)) {
			LANDINGS.remove(player);
			return;
		}
		// The state is created on demand; removing it above makes the next suit or life start
		// fresh.
		Landing state = LANDINGS.computeIfAbsent(player, ignored -> new Landing());
		if (GlidingAbility.active(player) && !player.m_20096_()) {
			// First counted tick of a glide: record the start and clear kicked left over from
			// earlier.
			if (state.ticks == 0) {
				state.start = player.m_20182_();
				state.kicked = false;
			}
			state.ticks++;
			state.lastAirTick = player.f_19797_;
			state.speed = GlidingAbility.observedVelocity(player).m_82553_();
			state.braking = (GlidingAbility.input(player) & 4) != 0;
			state.kicked |= (GlidingAbility.action(player) & 0x3f) != 0;
		} else if (state.ticks > 0) {
			// Reward needs: at most 3 ticks since the last glide tick, at least 20 glide ticks,
			// braking and no action on the last glide tick, speed under 0.9, squared distance 36
			// (6 blocks) from the start, cooldown over, exposure under 100 and the stealth effect.
			if (player.m_20096_() && player.f_19797_ - state.lastAirTick <= 3 &&
					state.ticks >= 20 && state.braking &&
					!state.kicked && state.speed < 0.9 &&
					player.m_20182_().m_82557_(state.start) >= 36.0 &&
					player.f_19797_ >= state.rewardAfter && StealthAbility.getExposure(player) < 100 &&
					player.m_21023_(LegendsAbilities.STEALTH.get())) {
				StealthAbility.addConcealment(player, 20.0);
				StealthAbility.grantSilence(player, 40);
				// A 120-tick cooldown before the next reward.
				state.rewardAfter = player.f_19797_ + 120;
			}
			// Every glide end resets the count, rewarded or not.
			state.ticks = 0;
		}
	}

	private static final class Landing {
		int ticks;
		int lastAirTick;
		int rewardAfter;
		double speed;
		boolean braking;
		boolean kicked;
		Vec3 start = Vec3.f_82478_;
	}
}
