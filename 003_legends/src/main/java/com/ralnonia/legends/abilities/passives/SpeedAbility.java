/*
 * Passive speed ability that keeps tracking clients in step with its effect instance and, on each
 * living tick, adds extra behaviour once the level reaches set values. The level is always read as
 * m_19564_() + 1 from EntityHelper.getAbilityInstance, with step assist and water running from
 * level 5 and a periodic m_38717_ bonus from level 3. m_6385_, m_6386_ and startTracking each send
 * a packet to players tracking the entity. On the client, setupAnimation rewrites the arm and leg
 * swing of the player model, damping it more the faster the entity moves.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SpeedAbility extends LegendsPassiveAbility {
    public SpeedAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6386_(entity, attributes, level);
        // Tells every player tracking the entity to drop this effect, so their copy disappears
        // when m_6386_ runs.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundRemoveMobEffectPacket (entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6385_(entity, attributes, level);
        // Tracking players receive a fresh instance of this effect with duration 10 at the given
        // level and all three boolean flags false; the instance on the entity itself is not
        // touched here.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundUpdateMobEffectPacket (entity.m_19879_(), new MobEffectInstance(this, 10, level, false, false, false)));
    }
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // A player who starts tracking gets the packet only if the entity holds the ability; the
        // instance sent is the one stored under this key in m_21221_().
        if(EntityHelper.hasAbility(entity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(this)));
        }
    }

    @Override
    public List<Component> getDescription() {
        // Tooltip lines in display order: the name from m_19482_, the category, a blank spacer
        // line, then the fixed explanation text.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How fast you can run. At higher speeds (5 or greater), gain step assist and the ability to run on water. The level of speed determines how great of a saturation bonus is applied."));
        return list;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Every branch below needs the ability; without it the tick does nothing beyond the
        // superclass update.
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // The stored m_19564_ value is one below the level, so a raw value of 4 or more, level
            // 5 and up, unlocks step assist and water running.
            if (EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1 >= 5) {
                if (event.getEntity().m_20142_()) {
                    // STEP_ASSIST is re-added with amplifier 1 on every tick that m_20142_() is
                    // true; m_20095_ is then called only when m_6060_() also holds.
                    LegendsAbilities.addPassive(event.getEntity(), (LegendsPassiveAbility) LegendsAbilities.STEP_ASSIST.get(), 1);
                    if(event.getEntity().m_6060_())
                        event.getEntity().m_20095_();
                }
                // Water running applies only to players who pass EntityHelper.isWaterRunning and
                // are neither movement restricted nor flying.
                if (EntityHelper.isWaterRunning(event.getEntity()) && event.getEntity() instanceof Player player
                        && !EntityHelper.isMovementRestricted(player) && !EntityHelper.isFlying(player)) {
                    // Keeps the f_82479_ and f_82481_ components of m_20184_ and passes 0 for the
                    // middle one, then sets m_6853_(true) and f_19863_.
                    event.getEntity().m_20334_(event.getEntity().m_20184_().f_82479_, 0, event.getEntity().m_20184_().f_82481_);
                    event.getEntity().m_6853_(true);
                    event.getEntity().f_19863_ = true;
                    // The capability's water moving counter is set to 20 on each tick this branch
                    // runs while m_20069_() is false.
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(val -> {
                        if (!event.getEntity().m_20069_()) {
                            ((ILegendsPlayer) val).setWaterMovingTicks(20);
                        }
                    });
                }
            }
            if (event.getEntity() instanceof Player player) {
                // Recomputes the level the same way, as m_19564_() + 1, for any player holding the
                // ability.
                int level = EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1;
                // From level 3, when m_38721_() is true and m_38722_() is below 1, level * 2 is
                // passed to m_38717_ whenever f_19797_ is a multiple of 100; level 3 gives 6,
                // level 5 gives 10.
                if (level >= 3){
                    if (player.m_36324_().m_38721_()) {
                        if (player.m_36324_().m_38722_() < 1) {
                            if (player.f_19797_ % 100 == 0) {
                                player.m_36324_().m_38717_(level * 2);
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // The custom swing is skipped while m_6069_() is true, while flying off the ground,
            // gliding, cloaked, in heightened perception, or when AnimationHelper refuses the
            // ability; flying with m_20096_() true still gets it.
            if (!event.getEntity().m_6069_() && (!PlayerHelper.isFlying(event.getEntity()) || (PlayerHelper.isFlying(event.getEntity()) && event.getEntity().m_20096_())) && !PlayerHelper.isGliding(event.getEntity()) && !PlayerHelper.isCloaked(event.getEntity()) && !EntityHelper.isInHeightenedPerception(event.getEntity()) && AnimationHelper.canPerformAbility(event.getEntity(), this)) {
                // Another animation can claim the limbs through overrideSpeedAnimation, in which
                // case nothing is changed here.
                if (!AnimationHelper.overrideSpeedAnimation(event.getEntity())) {
                    // Damping only starts once m_21256_() exceeds 4; below that scale stays at 1
                    // and the swing is undamped.
                    boolean fast = event.getEntity().m_21256_() > 4;
                    float scale = 1F;
                    if (fast) {
                        // scale becomes (m_82556_() / 0.2) cubed, floored at 1: a value of 0.4
                        // gives 2, then 8, so limbs swing an eighth as far; 0.1 gives 0.125 and is
                        // raised to 1.
                        scale = (float) event.getEntity().m_20184_().m_82556_();
                        scale /= .2f;
                        scale *= scale * scale;
                    }
                    if (scale < 1F)
                        scale = 1F;
                    // The lambda below needs an effectively final copy of scale.
                    float finalScale = scale;
                    event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(val -> {
                        ILegendsPlayer cap = (ILegendsPlayer) val;
                        // Arms are rewritten only when m_21212_() is 0 and the capability reports
                        // an attack time of 0, so a nonzero attack time leaves the arms as already
                        // posed.
                        if (event.getEntity().m_21212_() == 0 && cap.getAttackTime() == 0){
                            // Both arms use the same cosine, the first offset by PI so the pair
                            // swing in opposite phase, at amplitude limbSwingAmount (2.0 * 0.5)
                            // divided by the scale.
                            event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity()) + (float) Math.PI) * 2.0F * event.getLimbSwingAmount() * .5f / finalScale;
                            event.getPlayerModel().f_102812_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity())) * 2.0F * event.getLimbSwingAmount() * .5f / finalScale;
                        }
                    });
                    // Legs are set even when the capability is absent, at amplitude 1.4 *
                    // limbSwingAmount / scale, with the second leg offset by PI against the first.
                    event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity())) * 1.4f * event.getLimbSwingAmount() / scale;
                    event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbSpeed(event.getEntity()) + (float) Math.PI) * 1.4f * event.getLimbSwingAmount() / scale;
                }
            }
        }
    }
}
