/*
 * Implements a dashing punch that can smash walls and launch a shockwave. Activation clears the
 * player's hit marker and registers the ability, using stronger values when the player has the
 * POWERHOUSE perk. It also picks a left or right animation from the main arm. From ticks 3 to 19
 * of the active window, update may dash the player along the look vector and, on the server, break
 * blocks ahead unless the grief game rule is on. It also damages every entity in range. Only the
 * first successful hit of an activation, tracked in hasHit, spawns the shockwave and applies
 * knockback, sounds and effects. The offhand methods report the swing for the off hand while the
 * ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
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

public class KrypSonicPunchAbility extends LegendsAssignableAbility implements IOffhandAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * Derived at initialization from duration: 20 + 160 = 180 ticks.
     */
    private int cooldown = duration + 160;
    private float range = 3f;
    /**
     * Players whose punch has already hit, reset per player on every activation. Later hits in the
     * same activation still deal damage but skip the shockwave, knockback, sounds and effects.
     */
    private final Set<Player> hasHit = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    /**
     * Identifier of the effect played on the client when the punch lands.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    public KrypSonicPunchAbility(String name, MobEffectCategory mobEffect, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, mobEffect, category, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> li = new ArrayList<Component>();
        li.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // The shown bonus is the base 10; the perk bonus applied in onActivate is not reflected
        // here.
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + this.damage));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        li.add(Component.m_237113_(" "));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "" + "Your punches generate shock waves as they knock back your target. Has a 10% chance to stun your opponent out of an attack."));
        return li;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // Clearing the marker first is what lets a fresh activation trigger the shockwave again.
        hasHit.remove(player);
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
            // With the perk, damage becomes 10 + 5 = 15 and cooldown becomes (int)(180 * 0.75) =
            // 135 ticks; the duration and range are unchanged.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage + 5,
                    (int) (cooldown * 0.75), range);
        } else
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage, this.cooldown, range);

        // Picks the animation from the player's main arm, with LEFT mapping to SONICPUNCH_LEFT and
        // anything else to the right one.
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.SONICPUNCH_LEFT :
                LegendsAnimations.SONICPUNCH_RIGHT);
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (isActive(event.getEntity())) {
            if (event.getEntity() instanceof Player player) {
                // Work happens only on ticks 3 through 19; ticks 0 to 2 and tick 20 of the window
                // do nothing here.
                if(getCurrentTick(player)<20 && getCurrentTick(player)>2){
                    // The velocity is rotated by the m_6080_ angle in radians, and a positive z
                    // component picks the 5.0 dash, allowed on ticks 3 to 10.
                    if (!EntityHelper.isMovementImpaired(player) && player.m_20184_().m_82524_((float) Math.toRadians(player.m_6080_())).f_82481_ > 0 && getCurrentTick(player)>=3 && getCurrentTick(player)<=10) {
                        // Get the direction the player is looking
                        Vec3 lookVec = player.m_20154_(); // Get the player's look direction
                        double dashDistance = 5.0; // Set the dash distance
                        Vec3 dashVec = lookVec.m_82490_(dashDistance); // Scale the look vector by the dash distance
                        // Update the player's velocity
                        player.m_20256_(dashVec); // Set the new velocity
                        // Set after each velocity change, in both dash branches.
                        player.f_19864_=true;
                    }else if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player)>=3 && getCurrentTick(player)<=8) {
                        // Get the direction the player is looking
                        Vec3 lookVec = player.m_20154_(); // Get the player's look direction
                        double dashDistance = 2.5; // Set the dash distance
                        Vec3 dashVec = lookVec.m_82490_(dashDistance); // Scale the look vector by the dash distance
                        // Update the player's velocity
                        player.m_20256_(dashVec); // Set the new velocity
                        player.f_19864_=true;
                    }
                    // Block breaking runs only on a server level and is skipped entirely when the
                    // disableAbilityGrief rule is enabled.
                    if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel
                            && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                        // Break through blocks directly ahead of the player.
                        this.smashWallsInFront(serverLevel, player);
                    }
                    // Targets are searched in the bounding box grown by getRange, which is 3 for
                    // this ability, on every tick of the window.
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        if (player.m_142582_(living) && living != player && !player.m_7307_(living)) {
                            if (living instanceof ArmorStand armorStand) {
                                if (armorStand.m_31677_())
                                    continue;
                            }
                            // The damage call comes first in the condition, so it runs on every
                            // tick even after hasHit is set; with melee damage 7 and getDamage 10
                            // each tick's attempt is 17.
                            if (living.m_6469_(player.m_9236_().m_269111_().m_269075_(player), (float) EntityHelper.getMeleeDamage(player) + getDamage(player)) && !hasHit.contains(player)) {
                                // Trigger screen shake when hitting target
                                ScreenShakeUtil.triggerShake(player, 15, 15f,(float)getRange(player));
                                if (living.m_9236_().f_46443_) {
                                    PhotonEffectHelper.playEntityEffect(living, PARTICLE, 2);
                                }
                                if (!player.m_9236_().f_46443_) {
                                    // The projectile is created only on the server so one copy
                                    // exists; it starts 1.0 above the player's position and
                                    // travels along the direction from m_20252_.
                                    Vec3 direction = player.m_20252_(1.0F);
                                    player.m_9236_().m_7967_(new SonicShockwaveProjectile(player.m_9236_(), player,
                                            player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), direction.f_82479_, direction.f_82480_, direction.f_82481_));
                                }

                                DamageHelper.knockback(living, player, 3f);
                                // The player's velocity is zeroed on the hit, so the dash stops
                                // there.
                                PlayerUtil.setVelocity(player, 0, 0, 0, true);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE,1f,1f);
                                LegendsSounds.playSoundAtEntity(living,LegendsSounds.IMPACT,  1f,1f);

                                // Slowness and GROUNDED last 40 ticks, at amplifiers 2 and 5, and
                                // are added only on the server.
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 5);
                                }

                                // nextInt(10) == 0 gives a 1 in 10 chance, 10%, to reset the
                                // target's abilities and apply the stronger effect.
                                if(player.m_9236_().f_46441_.m_188503_(10)==0 && !living.m_9236_().m_5776_()){
                                    LegendsAbilities.resetAbilities(living);
                                    LegendsAbilities.addEffect(living,MobEffects.f_19597_,40,8);
                                }
                                // Marked after the first successful target, so later entities in
                                // the same loop and later ticks only take damage.
                                hasHit.add(player);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Breaks solid blocks in front of the player along the look direction,
     * from the player's feet row up. Only blocks with a hardness between 0
     * and 25 are broken, so unbreakable and very hard blocks are left intact.
     */
    private void smashWallsInFront(ServerLevel level, Player player) {
        // Normalized so that the probe offset below is exactly step blocks long.
        Vec3 look = player.m_20154_().m_82541_();
        // Probe slightly ahead of the player along the look direction.
        double step = 0.85D;
        // The probe center sits 0.85 blocks ahead of the player's position along the look vector.
        Vec3 probeCenter = player.m_20182_().m_82549_(look.m_82490_(step));

        // Span the player's whole width plus a small margin.
        double halfW = player.m_20205_() * 0.5D + 0.25D;
        double minY = player.m_20191_().f_82289_;
        double maxY = player.m_20191_().f_82292_;
        // Block row the feet sit in; rows below it are the floor and are skipped.
        int feetY = net.minecraft.util.Mth.m_14107_(minY + 0.01D);
        // The box is also grown by 0.15 vertically, so it can reach one row above the head and
        // into the floor row, which the feetY check then excludes.
        AABB carve = new AABB(
                probeCenter.f_82479_ - halfW, minY, probeCenter.f_82481_ - halfW,
                probeCenter.f_82479_ + halfW, maxY, probeCenter.f_82481_ + halfW
        ).m_82400_(0.15D);

        // Corners are taken from the double coordinates of the grown box, and the loop below
        // visits every position between them inclusively.
        BlockPos min = BlockPos.m_274561_(carve.f_82288_, carve.f_82289_, carve.f_82290_);
        BlockPos max = BlockPos.m_274561_(carve.f_82291_, carve.f_82292_, carve.f_82293_);
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            if (pos.m_123342_() < feetY)
                continue;
            BlockState state = level.m_8055_(pos);
            // Air and any block whose fluid state is not empty are kept.
            if (state.m_60795_() || !state.m_60819_().m_76178_())
                continue; // must be a non-air, non-fluid block
            if (state.m_60812_(level, pos).m_83281_())
                continue; // must have real collision bounds, not walk-through scenery
            float destroySpeed = state.m_60800_(level, pos);
            // A negative value marks an unbreakable block; anything above 25 is also left intact.
            if (destroySpeed < 0 || destroySpeed > 25.0F)
                continue; // skip unbreakable and very hard blocks
            // Break the block and drop its items.
            level.m_46953_(pos, true, player);
            // One sound plays per broken block, so clearing several blocks in one tick plays
            // several sounds; since this runs every tick, walls keep clearing as the player
            // advances.
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE,  0.5f,1f);
        }
    }

        @OnlyIn(Dist.CLIENT)
        @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if (isActive(player) && player.f_20911_) {
            event.getPlayerModel();
        }
    }

    public boolean isOffhandActive(LivingEntity player) {
        // The off hand counts as active for exactly as long as the ability is.
        return isActive(player);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses f_19797_ modulo 24: remainders 3 to 7 return m_21324_, others return 0; for example
        // 27 gives 3 and animates, while 32 gives 8 and returns 0.
        return (player.f_19797_ % 24) > 2 && (player.f_19797_ % 24) < 8 ? player.m_21324_(partialTicks) : 0;
    }

}
