/*
 * Turns melee swings into a repeated area strike. onActivate registers the ability through
 * LegendsAbilities with a cooldown of 20, or 15 under the POWERHOUSE perk. While isActive holds,
 * update runs every living tick and damages and slows qualifying entities around the player
 * whenever f_20911_ is set. onPlayerAttack adds an animation, particle, sound and a stronger
 * effect on each direct hit, and resetTicks sets the matching cooldown when offCooldown is true.
 * Damage comes from getDamage, which is recomputed at each use from the player's cooled melee
 * damage.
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
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class KryptonianMultiStrikeAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Effect id passed to PhotonEffectHelper for client-side impacts, both in the area loop and on
     * direct hits.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    /**
     * Base cooldown. onActivate and resetTicks scale it by 0.75 under POWERHOUSE, so 20 becomes
     * (int)(20 * 0.75F) = 15.
     */
    private int cooldown = 20;

    public KryptonianMultiStrikeAbility(String identifier, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(identifier, category, categoryType, type, cost);
    }

    /**
     * Builds the tooltip lines in display order. The Cooldown line always shows the unscaled base
     * value, even for POWERHOUSE players.
     */
    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();
        
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Attack Damage Value"));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Blitz your target with a flurry of strikes, increasing your attack speed and giving you a aoe punch."));
        
        return tooltip;
    }

    /**
     * Adds a flat 5 to the cooled melee damage for players with POWERHOUSE, so 7.0 becomes 12.0.
     * Non-player entities never get the bonus.
     */
    @Override
    public float getDamage(LivingEntity player) {
        if(player instanceof Player player1 && MasteryUtil.getPlayerCharacterPerks(player1).contains(RegisterSuperheroesPerks.POWERHOUSE.get())){
            return (float) EntityHelper.getCooledMeleeDamage(player) + 5.0F;
        }
        return (float) EntityHelper.getCooledMeleeDamage(player);
    }

    @Override
    public double getRange(LivingEntity player) {
        return 3;
    }

    /**
     * Any nonzero attack time in the LegendsPlayerProvider capability counts as draining. Because
     * of orElseThrow, an entity without the capability throws rather than returning false.
     */
    public boolean isDrainingAttribute(LivingEntity player){
        return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(iLegendsPlayer -> iLegendsPlayer.getAttackTime()).orElseThrow() != 0;
    }

    /**
     * Both branches pass the same duration, cost, damage and range, and only the cooldown differs.
     * Damage here is a snapshot taken at activation, while update and the hit handlers call
     * getDamage again.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keySet) {
        if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
            LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.getDamage(player), (int)(this.cooldown * 0.75F), (float)this.getRange(player));
        } else {
            LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float)this.getRange(player));
        }
    }

    @Override
    public void resetTicks(LivingEntity living, boolean offCooldown) {
        super.resetTicks(living, offCooldown);
        // Uses the shorter POWERHOUSE value when onActivate did.
        if (offCooldown) {
            int cd = living instanceof Player player && MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.POWERHOUSE.get()) ? (int)(this.cooldown * 0.75F) : this.cooldown;
            setCooldown(living, cd, true);
        }

    }

    /**
     * Nothing happens unless the entity is a player, the ability is active and f_20911_ is set, so
     * no entity is hit while that flag is clear.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player){
            if(isActive(player)){
                if(player.f_20911_){
                    // Checks isInAnimation first so the animation is not restarted on every tick.
                    if (!AnimationHelper.isInAnimation(player)) {
                        AnimationHelper.playAnimation(player, LegendsAnimations.MULTISTRIKE);
                    }

                    // No record of earlier targets is kept, so an entity in range is processed
                    // again on every tick the conditions hold.
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(2.0))) {
                        // The damage call comes last in the && chain, so it runs only on entities
                        // that pass the earlier filters. On the server its result also gates the
                        // effect, so a hit returning false adds none; the client skips the call.
                        if (player.m_142582_(entity) && entity != player && (!player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) && (entity.m_9236_().f_46443_ || entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))))) {
                            // Uses the values 20 and 2 here, weaker than the 4 used on a direct
                            // hit.
                            if(!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 2);
                            }
                            if (entity.m_9236_().f_46443_) {
                                PhotonEffectHelper.playEntityEffect(entity, PARTICLE, 2);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        if(isActive(event.getEntity())){
            if(event.getTarget() instanceof LivingEntity entity){
                // Unlike update, this restarts MULTISTRIKE on every hit without checking
                // isInAnimation.
                AnimationHelper.playAnimation(event.getEntity(),LegendsAnimations.MULTISTRIKE);

                if(entity.m_9236_().f_46443_) {
                    PhotonEffectHelper.playEntityEffect(entity, PARTICLE, 2);
                }

                // The sound call has no side check, so it runs on whichever side handles the
                // event.
                LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT,0.5F,1.0F);

                if(!entity.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        var player = event.getPlayer();
        if (isActive(player)) {
            if(player.f_20911_){
            }
        }
    }

    /**
     * Ties offhand rendering to the same isActive state that gates update and onPlayerAttack.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        return this.isActive(entity);
    }

    // Offhand swings only during part of each 24-tick cycle
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        // With f_19797_ at 50, 50 % 24 = 2 and the swing progress passes through. At 42 the
        // remainder 18 fails the < 18 test and gives 0. Remainders 2 through 17 swing, which is 16
        // of every 24 ticks.
        return abstractClientPlayer.f_19797_ % 24 > 1 && abstractClientPlayer.f_19797_ % 24 < 18 ? abstractClientPlayer.m_21324_(partialTick) : 0;
    }
}
