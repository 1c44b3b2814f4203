/*
 * Drives a shield-charge move. Activation checks for the CAP_SHIELD item, registers the timed
 * ability through LegendsAbilities.setAbility and starts an animation. The per-tick update plays
 * two launch sounds at tick 4. From tick 5 until the ability ends, it pushes the player forward
 * and tries to strike the qualifying living entities within range. The tuning fields feed both
 * setAbility and the tooltip from getDescription, so changing one value changes both, while the
 * update asks getDamage(player) for each hit amount.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Quaternionf;

public class ChargingStarAbility extends LegendsAssignableAbility {
    private static final ResourceLocation CHARGING_STAR_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "charging_star");
    /**
     * Active length in ticks. It is also summed into cooldown below, and field initialisers run in
     * textual order, so cooldown must stay declared after duration or it would add 0.
     */
    private int duration = 100;
    private int damage = 6;
    /**
     * Gives 500 ticks to setAbility, counted from activation and including the 100 active ticks;
     * the tooltip subtracts duration back out and shows 400.
     */
    private int cooldown = duration + 400;
    /**
     * Distance by which the player's m_20191_ box is grown to find targets each tick; the tooltip
     * also shows it.
     */
    private float range = 2.5F;
    public ChargingStarAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {

        super(name, type, categoryType, abilityType, defaultCost);
    }

    /**
     * Builds tooltip lines in a fixed order: name, category, type, cost, stats, a blank spacer and
     * a flavour sentence. Tick counts go through BookOfLegends.getTimeConverstion for display.
     */
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        desc.add(Component.m_237113_( " "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up, then Raise your shield and rapidly ram into your opponents. During this, all melee and projectiles are voided."));
        return desc;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Either of the two held stacks, m_21205_ or m_21206_, must be the CAP_SHIELD item.
        // Otherwise nothing is registered with LegendsAbilities and no animation plays.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // LEFT is picked whenever the m_21206_ stack is the shield, so holding the shield in
            // both stacks also picks LEFT.
            AnimationHelper.playAnimation(player,player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.CHARGING_STAR_LEFT : SuperHeroesAnimations.CHARGING_STAR_RIGHT);
            // The particle effect plays only when the level's f_46443_ flag is set, so the other
            // side of the same activation skips it.
            if (player.m_9236_().f_46443_) {
                PhotonEffectHelper.playEntityEffect(player,CHARGING_STAR_FX, 2);
            }
        }
        else {
            // Only a ServerPlayer gets the warning; on the other side a failed activation is
            // silent.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Both launch sounds play once, exactly at tick 4. Earlier ticks are a wind-up
                // with no hits and no push.
                if (getCurrentTick(player) == 4) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 5.0F, 1.0F);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 5.0F, 1.0F);

                }
                // From tick 5 on, the area query and hit attempts repeat every tick while active,
                // so a target still in range is tried again each tick. The result of m_6469_
                // decides whether the bash sound and the 1.5 knockback follow.
                if (getCurrentTick(player) > 4) {
                    List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_((double) (this.range)));

                    for(LivingEntity living : entities) {
                        // Skip unseen targets, allies, marker armor stands and the player's own pets
                        if (player.m_142582_(living) &&
                                (living != player && !player.m_7307_(living)) &&
                                !(living instanceof ArmorStand && ((ArmorStand)living).m_31677_()) &&
                                !(living instanceof TamableAnimal && ((TamableAnimal)living).m_269323_() == player)) {
                            if (living.m_6469_(SuperHeroesDamageSource.capShield(living.m_9236_(), living,player,40, false, false), this.getDamage(player))) {
                                LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_BASH, 2.5f, 1.0f);
                                DamageHelper.knockback(living, player, 1.5f);
                            }
                        }
                    }
                }
                // The push is skipped while EntityHelper.isMovementImpaired reports the player as
                // impaired, but the hit attempts above still run.
                if (getCurrentTick(player) > 4 && !EntityHelper.isMovementImpaired(player)) {
                    Vec3 vec3 = player.m_20154_();
                    double modifier = 0.5f;

                    // Adds half of the m_20154_ vector's x and z to the current motion each tick,
                    // leaving the vertical part unchanged. With a vector of (1, 0, 0), motion x
                    // grows by 0.5 per tick on top of its existing value.
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * modifier, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * modifier);
                }
            }
        }
    }

    /**
     * Rotates about the Y axis by 90 minus m_146908_ degrees, converted to radians. A value of 0
     * gives 90 degrees (about 1.571 radians), and a value of 90 gives no rotation.
     */
    private Quaternionf getWhirlpoolRotation(Player player) {
        return new Quaternionf().rotateY((float) Math.toRadians(90 - player.m_146908_()));
    }
}
