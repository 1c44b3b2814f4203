/*
 * Passive that makes its holder dodge: onAttackAttempt leads straight to performDodge, which picks
 * one of four moves at random, plays its animation and pushes the player's velocity. The packet
 * overrides keep trackers in sync as the other passives here do, sending a 20 tick instance on
 * m_6385_, a removal on m_6386_, and the stored instance on startTracking.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ScorpionSenseEffect extends LegendsPassiveAbility {

    public ScorpionSenseEffect(String name, MobEffectCategory type)
    {
        super(name, type);
    }

    public boolean shouldRenderIcon()
    {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6386_(entity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.SCORPION_SENSE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6385_(entity, attributeMap, amplifier);
        // Trackers get a 20 tick instance with all flags false rather than the entity's real
        // duration.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.SCORPION_SENSE.get())));
        }
    }

    /**
     * Dodges on every call; this class has no chance roll or cooldown.
     */
    public void onAttackAttempt(Player player)
    {
        performDodge(player);
    }

    private void performDodge(Player target)
    {
        // No dodge while gliding or during another animation, so a dodge never cuts into one
        // already playing.
        if (!PlayerHelper.isGliding(target) && !AnimationHelper.isInAnimation(target))
        {
            Vec3 look = target.m_20154_();
            // Horizontal push multipliers: 2.0 and 3.0 when m_20096_() is true, 1.4 and 1.7
            // otherwise.
            double groundBoost = target.m_20096_() ? 2.0 : 1.4F;
            double dodgeBoost = target.m_20096_() ? 3.0 : 1.7F;

            target.m_6210_();

            // Values 1 to 3 pick evade, right flip or left flip, but only while m_20096_() is
            // true; any other value, or any value while it is false, falls to the roll.
            int selected = target.m_9236_().f_46441_.m_188503_(4);

            if (selected == 1 && target.m_20096_())
            {
                AnimationHelper.playAnimation(target, LegendsAnimations.EVADE_ONE);
                // Adds to the current velocity rather than replacing it, e.g. with look (1, 0, 0)
                // and zero velocity, x becomes 3.0 and y 0.2.
                PlayerUtil.setVelocity(target, target.m_20184_().f_82479_ + look.f_82479_ * dodgeBoost, target.m_20184_().f_82480_ + 0.2, target.m_20184_().f_82481_ + look.f_82481_ * dodgeBoost, true);
            }
            else if (selected == 2 && target.m_20096_())
            {
                AnimationHelper.playAnimation(target, LegendsAnimations.FLIP_RIGHT);
                // Right and left differ only in the sign of the vertical vector handed to
                // m_82537_; each result goes through m_82541_ before scaling by groundBoost, and
                // both flips lift by 0.4.
                Vec3 rightVec = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
                PlayerUtil.setVelocity(target, target.m_20184_().f_82479_ + rightVec.f_82479_ * groundBoost, target.m_20184_().f_82480_ + 0.4, target.m_20184_().f_82481_ + rightVec.f_82481_ * groundBoost, true);
            }
            else if (selected == 3 && target.m_20096_())
            {
                AnimationHelper.playAnimation(target, LegendsAnimations.FLIP_LEFT);
                Vec3 leftVec = look.m_82537_(new Vec3(0, -1, 0)).m_82541_();
                PlayerUtil.setVelocity(target, target.m_20184_().f_82479_ + leftVec.f_82479_ * groundBoost, target.m_20184_().f_82480_ + 0.4, target.m_20184_().f_82481_ + leftVec.f_82481_ * groundBoost, true);
            }
            else
            {
                AnimationHelper.playAnimation(target, LegendsAnimations.ROLL);
                // Fallback roll: forward along look at groundBoost with a 0.1 lift, e.g. 1.4 per
                // look unit when m_20096_() is false.
                PlayerUtil.setVelocity(target, target.m_20184_().f_82479_ + look.f_82479_ * groundBoost, target.m_20184_().f_82480_ + 0.1, target.m_20184_().f_82481_ + look.f_82481_ * groundBoost, true);
            }
        }
    }
}
