/*
 * Runs a timed trident-stab ability. onActivate checks for a held item and the trident, then
 * registers the ability's duration, cost, damage, cooldown and range with LegendsAbilities and
 * starts the TRIDENT_FURY animation. While it is active, update runs on every living tick: on even
 * ticks it swings, plays a sound and, on the server, spawns a sweep particle. After tick 2 it also
 * damages living entities in a box stretched along the look direction, then adds two timed effects
 * and bleeding. On the client, setupAnimation and getOffhandSwingProgress share one 24-tick window
 * based on the player's tick count, so the off arm copies the main arm's stab.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.superheroes.utils.ParticleHelper;
import com.ralnonia.legends.superheroes.utils.VectorUtils;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class TridentFuryAbility extends LegendsAssignableAbility implements IOffhandAbility
{
    public TridentFuryAbility(String name,
                            MobEffectCategory category,
                            AbilityCategory type,
                            AbilityType executionType,
                            int cost) {
        super(name, category, type, executionType, cost);
        // Field initializers run after super() returns, so duration already holds 20 here and
        // cooldown becomes 20 + 120 = 140 ticks, counting the active time.
        this.cooldown = this.duration + 120;
    }

    /**
     * Total lock-out including the active duration; getDescription subtracts duration to show only
     * the wait afterwards.
     */
    private int cooldown;
    private int duration = 20;
    private int damage = 15;
    /**
     * Used both as the stab reach in update and as the range passed to setAbility.
     */
    private float range = 9;


    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows 140 - 20 = 120 ticks, the time after the stabbing ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your trident to stab continuously in front of you, dealing heavy damage and bleeding."));
        return list;
    }

    /**
     * The ability only starts if the main hand holds a non-empty stack and
     * TridentOfPoseidonItem.hasItem passes; otherwise nothing is registered and no animation
     * plays.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed)
    {
        if (!player.m_21205_().m_41619_() && TridentOfPoseidonItem.hasItem(player))
        {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_FURY);
        }
        else
        {

            // Only the server-side player object gets the red italic warning, so the message is
            // sent once rather than on both sides.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first on every tick, before the active check below.
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
                double reach = this.range;
                this.setDistance(player, reach, false);

                // Even ticks only, e.g. 2, 4, 6, so swings and swing sounds come every other tick.
                if (this.getCurrentTick(player)%2 == 0) {
                    // Particle sending needs a ServerLevel, so only the server-side player spawns
                    // them.
                    if (player instanceof ServerPlayer serverPlayer) {
                        sweepParticle(serverPlayer);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1F, 1F);
                }
                Vec3 lookAngle = player.m_20252_(1F);
                // Damage is dealt only on the server and only once the current tick passes 2, so
                // ticks 0 to 2 are a wind-up that hits nothing.
                if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) > 2) {
                    // The player's box is stretched along the look vector times reach, e.g.
                    // looking along +Z with reach 9 extends it 9 blocks in Z; the look vector is
                    // not normalised away here.
                    AABB bb = player.m_20191_().m_82369_(lookAngle.m_82542_(reach, reach, reach));
                    List<LivingEntity> victims = player.m_9236_().m_45976_(LivingEntity.class, bb);
                    for (LivingEntity victim : victims) {
                        // Entities inside the box but out of sight are skipped.
                        if (!player.m_142582_(victim)) continue;
                        // The user, allied entities and armor stands that pass this check are left
                        // untouched.
                        if (victim == player ||
                                player.m_7307_(victim) ||
                                (victim instanceof ArmorStand && ((ArmorStand)victim).m_31677_()))
                        {
                            //Do Nothing
                        } else
                        if (victim.m_6469_(
                                LegendsDamageSource.slashing(victim.m_9236_(), victim, player, 40, false, false),
                                this.getDamage(player)))
                        {
                            // Sounds and effects follow only when the hurt call returns true, so
                            // blocked or cancelled hits add no effects.
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.CHEST_STAB, 0.5f, 1f);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12514_, 1.F, 1F);
                            if (!victim.m_9236_().f_46443_)
                            {
                                // Each effect lasts 40 ticks, at amplifiers 2 and 1; bleeding is
                                // added only for entities EntityHelper reports as having blood.
                                LegendsAbilities.addEffect(victim, MobEffects.f_19597_, 40, 2);
                                LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 40, 1);
                                if (EntityHelper.hasBlood(victim))
                                    EntityHelper.setBleeding(victim, 40);
                            }
                        }
                    }
                }
        }
    }

    /**
     * Places one particle at a random point on a disc of radius 0 to 2 whose centre lies 1.5 to
     * 10.5 blocks ahead of the eyes along the view direction, e.g. hit_dist 4 puts it 5.5 blocks
     * out.
     */
    private void sweepParticle(ServerPlayer player)
    {
        ServerLevel level = (ServerLevel) player.m_9236_();
        double angle = Math.random()*Math.PI*2;
        double hit_radius = Math.random()*2;
        // The 0 to 9 spread is a literal, separate from the range field, so changing range does
        // not move the particles.
        double hit_dist = Math.random()*9;
        Vec3 middle_pos = player.m_20299_(1.0F).m_82549_(player.m_20154_().m_82490_(1.5+hit_dist));
        Vec3 arm_pos = new Vec3(hit_radius*Math.cos(angle), 0, hit_radius*Math.sin(angle));
        // The offset starts as a flat circle in X and Z; these two rotateVector calls turn it by a
        // fixed 90 and then by the negated yaw, so it follows the player's facing.
        arm_pos = VectorUtils.rotateVector(arm_pos, 0.0F, 90.0F);
        arm_pos = VectorUtils.rotateVector(arm_pos, -player.m_146908_(), 0.0F);
        arm_pos = middle_pos.m_82549_(arm_pos);
        // One particle with zero spread and zero speed, so it appears exactly at the computed
        // point.
        level.m_8767_(ParticleTypes.f_175830_, arm_pos.f_82479_, arm_pos.f_82480_, arm_pos.f_82481_, 1, 0, 0, 0, 0.0D);
        ParticleHelper.particleSpawnAll(level, arm_pos, new Vector3f(0, 0, 0), ParticleTypes.f_123797_, 0.2F, 1);
    }

    /**
     * Runs only on the client and only while the ability is active and the player is swinging. For
     * tick count modulo 24 between 2 and 17, the off arm copies the main arm's rotation with the Y
     * and Z angles mirrored. For 3 to 7 the second block overrides the first: it copies with a
     * -0.3 X offset and then pins the main arm at X -0.3. The copy happens before that reset, so
     * it takes the animated angle. For example, tick count 50 gives 2 (first block only), while 52
     * gives 4 (both blocks).
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (this.isActive(player) && player.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();
            // The arm parts swap roles by main arm, so the part that is copied to is always the
            // one opposite the main arm.
            if (player.m_5737_() == HumanoidArm.LEFT) {
                if (player.f_19797_%24>1 && player.f_19797_%24<18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                if (player.f_19797_%24>2 && player.f_19797_%24<8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;

                    model.f_102812_.f_104203_ = -0.3F;
                    model.f_102812_.f_104204_ = 0.0F;
                    model.f_102812_.f_104205_ = 0.0F;
                }
            } else {
                if (player.f_19797_%24>1 && player.f_19797_%24<18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }
                if (player.f_19797_%24>2 && player.f_19797_%24<8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;

                    model.f_102811_.f_104203_ = -0.3F;
                    model.f_102811_.f_104204_ = 0.0F;
                    model.f_102811_.f_104205_ = 0.0F;
                }
            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity)
    {
        // The offhand counts as active exactly while the ability is active for that entity.
        return this.isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTickTime)
    {
        // Uses the same 2 to 17 window of the 24-tick cycle as setupAnimation, so offhand swing
        // progress lines up with the mirrored arm; outside it the result is 0.
        if (player.f_19797_%24>1 && player.f_19797_%24<18)
            return player.m_21324_(partialTickTime);
        return 0;
    }
}
