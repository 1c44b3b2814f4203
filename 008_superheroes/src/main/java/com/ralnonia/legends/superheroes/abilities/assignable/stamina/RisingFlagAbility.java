/*
 * Implements a shield ability that launches the player upward and hits everything around them.
 * Activation needs the shield in either hand, picks a left or right animation, registers the stats
 * through LegendsAbilities and plays a whoosh. Each tick the update lifts the player during the
 * first ticks and applies an effect to them through tick 18. On ticks 3 to 11 it damages nearby
 * targets, adds three effects to each and throws them upward.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RisingFlagAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 20;

    /**
     * Fixed at 20 + 60 = 80 ticks when the object is built. Unlike the description of the billy
     * club ability, the full value is shown as the cooldown.
     */
    private int cooldown = duration + 60;
    private float range = 4.5F;

    /**
     * The constructor only forwards its arguments to the superclass.
     */
    public RisingFlagAbility(String name, MobEffectCategory category, AbilityCategory abilityType, AbilityType type, int cost) {
        super(name, category, abilityType, type, cost);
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
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Perform a Rising Attack with your shield."));
        return components;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> options) {
        if (entity.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || entity.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()){
            // If the shield is in the second held slot the left animation wins, even when both
            // slots hold a shield; otherwise the right animation plays.
            AnimationHelper.playAnimation(entity, (entity.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) ? SuperHeroesAnimations.RISING_FLAG_LEFT : SuperHeroesAnimations.RISING_FLAG_RIGHT);
            // Registers duration, cost, damage, cooldown and range for this player; the hit loop
            // reads damage back through getDamage(player).
            LegendsAbilities.setAbility(entity, this,duration, this.getDefaultCost(), damage, cooldown, range);
            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.WOOSH, 0.6F, 1);
        } else if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Movement impairment cancels the lift and the self effect but not the hits below.
            if (!EntityHelper.isMovementImpaired(player)){
                if (this.getCurrentTick(player) <= 2){
                    double maxJumpHeight = 8.0; // Maximum jump height in blocks
                    double gravity = 0.1; // Approximate gravity in Minecraft (adjust as needed)
                    // The speed needed to rise maxJumpHeight under constant gravity is v =
                    // sqrt(2gh) = sqrt(2 * 0.1 * 8) = sqrt(1.6), about 1.26 blocks per tick.
                    double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);

                    // Only adds the shortfall, so an upward speed already at or above about 1.26
                    // is left as is; on ticks 0 to 2 the upward speed is topped up to that value.
                    if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                        player.m_20256_(player.m_20184_().m_82520_(0, maxVerticalVelocity - player.m_20184_().f_82480_, 0));
                    }

                }
                if (this.getCurrentTick(player) <= 18){
                    // Added only on the server. It is applied again each tick through tick 18 with
                    // a short duration of 3, so it ends soon after the ability does.
                    if (!player.m_9236_().f_46443_) LegendsAbilities.addEffect(player, MobEffects.f_19591_, 3, 2);
                }
            }
            // The hit window uses the range field directly, not getRange(player), and covers ticks
            // 3 to 11 inclusive.
            if (this.getCurrentTick(player) > 2 && this.getCurrentTick(player) < 12) {
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                    if (!player.m_142582_(livingEntity)) continue;
                    if (livingEntity == player) continue;
                    if (player.m_7307_(livingEntity)) continue;
                    if (livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    // Adds one filter the billy club ability lacks: tamable animals whose owner is
                    // this player are skipped.
                    if (livingEntity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) continue;

                    // Only when the damage is accepted do the sound, the effects and the launch
                    // follow; a refused hit leaves the target untouched.
                    if (livingEntity.m_6469_(SuperHeroesDamageSource.capShield(livingEntity.m_9236_(), livingEntity, player, 40, false, true), this.getDamage(player))){
                        LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.SHIELD_HIT, 2.5F, 1);
                        if (!livingEntity.m_9236_().f_46443_) {
                            // All three effects are added on the server only: one for 5 ticks and
                            // two for 40 ticks, with the levels given.
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19591_, 5, 6);
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 4);
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 2);
                        }
                        // Sets the target's velocity to straight up at 1 block per tick, replacing
                        // its current motion.
                        PlayerUtil.setVelocity(livingEntity, 0, 1, 0, true);
                    }
                }
            }
        }
    }
}
