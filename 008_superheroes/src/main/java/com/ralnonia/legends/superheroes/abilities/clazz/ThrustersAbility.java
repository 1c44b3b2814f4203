/*
 * Turns a key press into a short horizontal dash with thruster particles, sound, animation and a
 * cooldown. onActivate runs the EMP check first, then does the rest only for a server player.
 * getDashDirection turns the four direction flags and the player's yaw into a unit vector, and the
 * thrust strength scales that vector. doThrusterFX draws a particle trail both at activation and
 * on each tick that update finds the ability active. The active and cooldown windows are set
 * through LegendsAbilities.setAbility and checked later by isActive.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ThrustersAbility extends LegendsAssignableAbility {

    /**
     * Active window in ticks, passed to setAbility and also shown in the description.
     */
    private final int duration = 15;
    /**
     * Used only outside the SPEED output state, where 30 replaces it. Because the active time is
     * counted in, the wait after the dash ends is 55 − 15 = 40 ticks.
     */
    private final int cooldown = 55; // includes active time


    public ThrustersAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, type, category, abilityType, defaultCost);
    }

    /**
     * Builds the tooltip lines for this ability. The cooldown line uses a fixed 40 rather than
     * either cooldown value that is actually applied.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(40)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use repulsor thrusters to quickly evade attacks in whichever direction you pair this key with."));

        return list;
    }

    public SoundEvent getCastSound(LivingEntity entityLiving) {
        return SuperHeroesSounds.THRUSTERS;
    }

    /**
     * Order matters here: an EMP effect ends the call before any motion, cooldown or energy drain,
     * so a blocked attempt costs nothing. After that the dash needs a direction, and every later
     * step runs on the server player.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyStates) {
        /// get disabled from emp effect
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {

            // Only a server player gets the chat warning. The Jarvis sound for Iron Man suits is
            // played for any player that reaches this branch.
            if (player instanceof ServerPlayer ServerPlayer) {
                ServerPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan)
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1f);
            return;
        }

        if (!(player instanceof ServerPlayer sp)) {
            return; // Only handle on server
        }

        // Entries 17 to 20 of keyStates become the four direction flags. A key with no entry
        // counts as not pressed.
        boolean left = keyStates.getOrDefault(19, false);
        boolean right = keyStates.getOrDefault(20, false);
        boolean back = keyStates.getOrDefault(18, false);
        boolean forward = keyStates.getOrDefault(17, false);

        // calculate direction vector based on key states
        Vec3 dir = getDashDirection(sp, forward, back, left, right);
        // getDashDirection falls back to the look direction when no key is held, so this check
        // only stops the dash when that flattened look vector is also zero.
        if (dir.m_82556_() == 0.0) {
            return; // No direction input, no dash
        }
        // When movement or mobility is impaired, no motion is added. The particles, sound,
        // cooldown, energy drain and animation below still happen.
        if (!EntityHelper.isMovementImpaired(player) && !EntityHelper.isMobilityImpaired(player)) {
            double strength = 2.5; //default thrust strength
            // Thrust is 2.5 by default. An Iron Man suit raises it to 5.5 when the output state is
            // SPEED or the energy meter is above 100; a meter at exactly 100 keeps 2.5.
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) {
                if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
                    strength = 5.5; //boosted thrust strength with speed output
                } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
                    strength = 5.5; //boosted thrust strength with high energy level
                }
            }
            // The scaled direction is combined with the player's current motion instead of
            // replacing it, so a dash adds to momentum already there.
            Vec3 newMotion = sp.m_20184_().m_82549_(dir.m_82490_(strength));
            sp.m_20256_(newMotion);
            sp.f_19864_ = true;
            sp.f_19789_ = 0.0F;
        }
        // Particle FX
        doThrusterFX(sp, dir);
        // Audio
        player.m_9236_().m_5594_(null,
                BlockPos.m_274561_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_()),
                SuperHeroesSounds.THRUSTERS,
                SoundSource.PLAYERS, 0.6f, 1.0f);

        if (player.m_20096_()) {
            player.m_6135_();
        }
        // The SPEED output state shortens the cooldown to 30 ticks instead of 55. The zero
        // arguments stand where VibeStep passes damage and range.
        if(SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
            LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), 0, 30, 0);
        } else
            LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), 0, this.cooldown, 0);
        // drain energy meter
        if(!player.m_9236_().f_46443_ && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
            // Only the SPEED output state drains the energy meter, by 5 per dash.
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
        }
        // Holding back picks the backward animation even if other direction keys are held too.
        if(back)
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THRUSTERS_BACK);
        else
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THRUSTERS);
        // trigger thrusters on every worn Iron Man armor piece
        player.m_6168_().forEach( wornArmor -> {
            // Each worn Iron Man piece triggers the dispatcher once, so a full suit makes several
            // calls per dash. Empty slots and pieces that are not LegendsArmorItem are skipped.
            if (wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if (wornItem instanceof LegendsArmorItem item) {
                    if(item.getSuit() instanceof IronMan)
                        IronManArmorDispatcher.thrusters(player, wornArmor);
                }
            }
        } );
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs first, then particles are drawn on each tick that isActive
        // reports true.
        super.update(event);
        LivingEntity entity = event.getEntity();

        if (entity instanceof Player player) {
            if (isActive(player)) {
                // The trail follows the player's current motion, not the dash direction, and that
                // motion is not normalized. Faster movement therefore gives a longer trail.
                if (player instanceof ServerPlayer sp) {
                    // particle FX every tick while active
                    doThrusterFX(sp, player.m_20184_());
                }
            }
        }
    }

    // --- helpers ---

    private Vec3 getDashDirection(ServerPlayer sp, boolean forward, boolean back, boolean left, boolean right) {
        // Example: if the forward vector is (fx, 0, fz), the right vector is (−fz, 0, fx). It is
        // perpendicular and the same length, so forward plus right, normalized, gives an even
        // diagonal.
        float yawRad = (float) Math.toRadians(sp.m_146908_());
        // MC forward vector (ignoring pitch – horizontal only)
        Vec3 forwardVec = new Vec3(-Mth.m_14031_(yawRad), 0.0D, Mth.m_14089_(yawRad));
        // Right vector = +90° in yaw
        Vec3 rightVec = new Vec3(-forwardVec.f_82481_, 0.0D, forwardVec.f_82479_);

        // Opposite keys cancel out. Forward together with back, and no side key, sums to zero and
        // falls through to the look fallback.
        Vec3 dir = Vec3.f_82478_;

        if (forward) dir = dir.m_82549_(forwardVec);
        if (back)    dir = dir.m_82546_(forwardVec);
        if (right)   dir = dir.m_82549_(rightVec);
        if (left)    dir = dir.m_82546_(rightVec);

        // fallback when no input: dash where you look (flatten Y)
        if (dir.m_82556_() == 0.0D) {
            // Pitch is dropped by zeroing Y, so looking straight up or down leaves a zero vector
            // and the dash is cancelled.
            Vec3 look = sp.m_20154_();
            dir = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        }

        // still zero? no reliable direction → cancel dash
        if (dir.m_82556_() == 0.0D) {
            // A zero vector is the signal onActivate checks to skip the dash.
            return Vec3.f_82478_;
        }

        // normalize
        return dir.m_82541_();
    }

    /**
     * The cast to ServerLevel depends on callers passing a server player, which both callers do.
     */
    private void doThrusterFX(ServerPlayer sp, Vec3 dir) {
        ServerLevel level = (ServerLevel) sp.m_9236_();
        Vec3 pos = sp.m_20182_().m_82520_(0, 0.2, 0);
        Vec3 back = dir.m_82490_(-0.5);
        // Eight points start 0.2 above the feet and step behind the player along −0.5 × dir ×
        // 0.2i. For a unit dir the last point is 0.7 blocks back; in update the offsets grow with
        // speed.
        for (int i = 0; i < 8; i++) {
            Vec3 p = pos.m_82549_(back.m_82490_(i * 0.2));
            // two particle layers along the trail behind the player
            level.m_8767_(ParticleTypes.f_123762_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
            level.m_8767_(ParticleTypes.f_123744_, p.f_82479_, p.f_82480_ - 0.1, p.f_82481_, 1, 0.01, 0.01, 0.01, 0.0);
        }
    }
}
