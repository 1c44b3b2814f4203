/*
 * Implements a stamina ability that crosses two billy clubs and dashes forward. Activation checks
 * both held items, registers the ability's duration, cost, damage, cooldown and range through
 * LegendsAbilities and starts the animation. The per-tick update then uses the ability's current
 * tick: it dashes on tick 3, spawns a particle on tick 6, and on ticks 3 to 11 damages nearby
 * visible targets. Each hit heals the player by 5.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.EntityTrackingParticleOption;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RighteousCrossAbility extends LegendsAssignableAbility {

    /**
     * Active length in ticks; it is shown as Duration and passed to setAbility.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * Computed once from duration's starting value: 20 + 40 = 60 ticks. Changing duration
     * afterwards does not change this field.
     */
    private int cooldown = duration + 40;

    /**
     * Radius used to grow the player's bounding box when searching for targets; it reaches the
     * search through getRange(player) after setAbility registers it.
     */
    private float range = 3.0F;


    /**
     * The shorter label used where the full ability name is too long.
     */
    public String getAbbreviatedName(){
        return "Right. Cross";
    }

    public RighteousCrossAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, category, abilityCategory, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the part after the active time: 60 - 20 = 40 ticks, formatted by
        // getTimeConverstion.
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cross your Billy Clubs and surge forward. If you hit someone with this, you will regain 5 health."));
        return components;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> options) {
        // Both held stacks must match, one BILLY_CLUB and the other BILLY_CLUB_LEFT; a reversed or
        // single club goes to the else branch.
        if (entity.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get() && entity.m_21206_().m_41720_() == SuperHeroesItems.BILLY_CLUB_LEFT.get()){
            // Registers the activation with the field values. The update method later reads damage
            // and range back through getDamage(player) and getRange(player), not the fields.
            LegendsAbilities.setAbility(entity, this,duration, this.getDefaultCost(), damage, cooldown, range);
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.RIGHTEOUS_CROSS);
        } else if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.DD_RIGHTEOUS_CROSS;
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs every living tick for any entity; only an active Player goes further.
        if (isActive(event.getEntity()) && event.getEntity() instanceof Player player) {
            // The hit window is ticks 3 to 11 inclusive, nine ticks in all.
            if (this.getCurrentTick(player) < 12 && this.getCurrentTick(player) > 2){
                // One dash on tick 3: the look direction is normalised and scaled to length 2.5,
                // then it replaces the velocity rather than adding to it. It is skipped while
                // movement is impaired.
                if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) == 3){
                    Vec3 lookVec = player.m_20154_().m_82541_();
                    double dashDistance = 2.5;
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    player.m_20256_(dashVec);
                    player.f_19864_ = true;
                }
                if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) == 6){
                    Vec3 lookVec = player.m_20154_().m_82541_();
                    // The particle sits at 55% of the player's height and 2.25 blocks along the
                    // look direction, roughly where the clubs cross after the dash.
                    Vec3 spawnPos = player.m_20182_().m_82520_(0, player.m_20206_() * 0.55, 0)
                            .m_82549_(lookVec.m_82490_(2.25));
                    // Sent only from a server level, so clients see it; the option is tied to the
                    // player's entity id.
                    if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel level){
                        level.m_8767_(new EntityTrackingParticleOption(SuperHeroesParticles.RIGHTEOUS_CROSS.get(), player.m_19879_()),
                                spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, 1, 0, 0, 0, 0);
                    }
                }
                // The target scan runs on every tick of the window, so one target can be checked
                // on up to nine ticks.
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    // The checks in order skip targets with no line of sight, the player itself,
                    // allies, and armor stands for which m_31677_ is true.
                    if (!player.m_142582_(livingEntity)) continue;
                    if (livingEntity == player) continue;
                    if (player.m_7307_(livingEntity)) continue;
                    if (livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    // Only a hit that the damage call accepts gives the particle, knockback of
                    // strength 1, the impact sound and the 5 health.
                    if (livingEntity.m_6469_(SuperHeroesDamageSource.billyClub(player.m_9236_(),livingEntity, player, 40, false, false), this.getDamage(player))){
                        RenderHelper.spawnParticleAtEntity(livingEntity, SuperHeroesParticles.DEVIL_CROSS.get(), 2, 0.5, 0.2F, 0.2F, 0.2F, 2, true);
                        DamageHelper.knockback(livingEntity, player, 1);
                        LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.IMPACT, 1, 1);
                        player.m_5634_(5.0F);
                    }
                    // Velocity is zeroed for each target that passes the filters, even when damage
                    // is refused. Reaching anyone in range ends the dash.
                    PlayerUtil.setVelocity(player, 0, 0, 0, true);
                }
            }
        }

    }
}
