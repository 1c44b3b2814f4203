/*
 * Defines a short dash-punch ability. onActivate clears the player's one-hit marker, registers the
 * ability with duration 20, damage 10, cooldown 180 and range 3, and plays a punch animation for
 * the main arm. While the ability is active, update pushes the player along the look direction
 * during early ticks. On the server it also breaks weak blocks in front unless the grief game rule
 * is on, and it damages living entities in range. The first successful hit of an activation fires
 * a shockwave projectile, knockback, sounds, effects and a random ability reset. It then records
 * the player in hasHit so these happen once.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SonicPunchAbility extends LegendsAssignableAbility implements IOffhandAbility
{
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    private int duration = 20;
    private int damage = 10;
    /**
     * Evaluates to 20 + 160 = 180, the value both setAbility and the description use.
     */
    private int cooldown = duration + 160;
    private float range = 3f;
    /**
     * Players whose punch has already triggered the shockwave, knockback and effects, so each
     * punch triggers them once. A player's entry is cleared on every activation.
     */
    private final Set<Player> hasHit = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    public SonicPunchAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The listed bonus is this field's 10 added on top of melee damage.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Your punches generate shock waves as they knock back your target. Has a 10% chance to stun your opponent out of an attack."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // Clearing first lets this activation's first hit trigger the extras; without it, a player
        // who had already hit would never get them again.
        this.hasHit.remove(player);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // Picks the left or right punch animation from the player's main arm.
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.SONICPUNCH_LEFT
                : LegendsAnimations.SONICPUNCH_RIGHT);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(isActive(event.getEntity()) && event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // The body runs only for current ticks 3 to 19; ticks 0 to 2 and 20 onward do nothing
            // here.
            if (this.getCurrentTick(player) <  20 && this.getCurrentTick(player) > 2){
                // The current velocity is rotated about the vertical axis by the head yaw in
                // radians and its z component tested. When z is positive, ticks 3 to 10 get the
                // longer dash: velocity set to the look vector times 5.
                if(!EntityHelper.isMovementImpaired(player) && player.m_20184_().m_82524_((float) Math.toRadians(player.m_6080_())).f_82481_ > 0.0 && this.getCurrentTick(player) >= 3 && this.getCurrentTick(player) <= 10) {
                    Vec3 lookVec = player.m_20154_();

                    double dashDistance = 5.0;
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);

                    player.m_20256_(dashVec);
                    // Marks the entity so its new velocity is sent to the client.
                    player.f_19864_ = true;
                }
                else if (!EntityHelper.isMovementImpaired(player) && this.getCurrentTick(player) >= 3 && this.getCurrentTick(player) <= 8){
                    Vec3 lookVec = player.m_20154_();
                    double dashDistance = 2.5;
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    player.m_20256_(dashVec);
                    player.f_19864_ = true;
                }
                // Block breaking runs only on the server, only when the disableAbilityGrief rule
                // is off, and on every tick from 3 to 19.
                if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                    smashWallsInFront((ServerLevel) player.m_9236_(), player);
                }
                // Targets are found in the bounding box grown by getRange, 3 here, and exclude the
                // player, its allies and marker armor stands.
                for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class,
                        player.m_20191_().m_82400_(this.getRange(player)))) {
                    if(target != player && !player.m_7307_(target) && !(target instanceof ArmorStand && ((ArmorStand) target).m_31677_()))
                        if(target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), (float) EntityHelper.getMeleeDamage(player) + this.getDamage(player)) && !hasHit.contains(player)) {
                            ScreenShakeUtil.triggerShake(player, 15, 15f, (float)this.getRange(player));
                            if(target.m_9236_().f_46443_) {
                                PhotonEffectHelper.playEntityEffect(target, PARTICLE, 2);
                            }
                            if(!player.m_9236_().f_46443_) {
                                Vec3 facing = player.m_20252_(1.0f);
                                // The shockwave is spawned on the server only, one block above the
                                // player's position, heading along the view vector.
                                player.m_9236_().m_7967_(new SonicShockwaveProjectile(
                                        player.m_9236_(), player,
                                        player.m_20185_(),
                                        player.m_20186_() + 1.0,
                                        player.m_20189_(),
                                        facing.f_82479_, facing.f_82480_, facing.f_82481_
                                ));
                            }
                            DamageHelper.knockback(target, player, 3f);
                            // Zeroes the player's velocity after the hit, ending the dash.
                            PlayerUtil.setVelocity(player, 0.0, 0.0, 0.0, true);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1f, 1f);
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1f, 1f);
                            // Both effects pass 40, with 2 and 5 respectively, and are applied on
                            // the server only.
                            if(!target.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                                LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), 40, 5);
                            }
                            // On a 1-in-10 roll of the player's level random, the target's
                            // abilities are reset and it gets a level-8 effect on top of the
                            // level-2 one.
                            if(player.m_9236_().f_46441_.m_188503_(10) == 0 && !target.m_9236_().m_5776_()) {
                                LegendsAbilities.resetAbilities(target);
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                            }
                            // Once set, later targets in the same tick and all later ticks still
                            // take damage but skip everything above.
                            hasHit.add(player);
                        }
                }
            }
        }
    }

    /**
     * Breaks the blocks directly in front of the player, from the feet up to the head,
     * skipping unbreakable blocks and blocks with a destroy speed above 25.
     */
    private void smashWallsInFront(ServerLevel level, Player player) {
        // The probe point sits 0.85 ahead of the player's position along the normalized look
        // vector, so the box lies just in front of the player.
        Vec3 look = player.m_20154_().m_82541_();
        double step = 0.85;
        Vec3 probeCenter = player.m_20182_().m_82549_(look.m_82490_(step));

        // Half the box width is half the player's width plus 0.25; a width of 0.6 gives 0.55, and
        // after the 0.15 inflation the box spans 1.4 on each horizontal axis.
        double halfW = player.m_20205_() * 0.5 + 0.25;
        double minY = player.m_20191_().f_82289_;
        double maxY = player.m_20191_().f_82292_;

        // The 0.01 nudge keeps feet resting on a block boundary from flooring into the block
        // below, e.g. minY 63.99999 gives 64 rather than 63.
        int feetY = Mth.m_14107_(minY + 0.01);

        // Inflating by 0.15 also reaches 0.15 below the feet, which is why the loop skips
        // positions under feetY.
        AABB carve = new AABB(
                probeCenter.f_82479_ - halfW, minY, probeCenter.f_82481_ - halfW,
                probeCenter.f_82479_ + halfW, maxY, probeCenter.f_82481_ + halfW
        ).m_82400_(0.15);

        // Corners are rounded down to block positions, and the loop visits every block between
        // them inclusive.
        BlockPos min = BlockPos.m_274561_(carve.f_82288_, carve.f_82289_, carve.f_82290_);
        BlockPos max = BlockPos.m_274561_(carve.f_82291_, carve.f_82292_, carve.f_82293_);

        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            // Only smash blocks at or above feet — don't break the floor under player.
            if (pos.m_123342_() < feetY) continue;

            BlockState state = level.m_8055_(pos);
            // Air, any block holding fluid (waterlogged ones included) and blocks with no
            // collision shape are left alone.
            if (state.m_60795_()) continue;
            if (!state.m_60819_().m_76178_()) continue;
            if (state.m_60812_(level, pos).m_83281_()) continue;
            float destroySpeed = state.m_60800_(level, pos);
            if (destroySpeed < 0) continue; // bedrock / indestructible
            if (destroySpeed > 25f) continue; // too hard to break

            // Breaks the block with drops, crediting the player, and plays a quieter shockwave
            // sound per block, so a wall of several blocks plays several sounds.
            level.m_46953_(pos, true, player);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.5f, 1.0f);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event)
    {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(isActive(player) && player.f_20911_) {
            event.getPlayerModel();
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer entity, float partialTick) {
        // Swing progress is reported only while tickCount mod 24 is 3 to 7; tickCount 27 gives 3
        // and animates, tickCount 32 gives 8 and returns 0.
        return (entity.f_19797_ % 24 > 2 && entity.f_19797_ % 24 < 8) ? entity.m_21324_(partialTick) : 0;
    }
}
