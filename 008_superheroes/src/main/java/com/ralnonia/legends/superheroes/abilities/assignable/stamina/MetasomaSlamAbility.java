/*
 * Defines a tail-slam ability. On activation it plays the slam animation, registers itself as
 * active on the caster with its duration, cost, damage, cooldown and range, and fires the Scorpion
 * suit's slam for matching armor. Activation works the same whether it comes through the entity
 * path or the player path. On each living tick inside a short window of the active period, it
 * casts a line from the caster's eyes along their look direction. Visible living targets on that
 * line are damaged, knocked back and given an effect. While the ability is active it reports
 * itself as restrictive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MetasomaSlamAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Counts in the same units as getCurrentTick, so the strike window checked in update (ticks 6
     * to 14) falls inside these 20.
     */
    private int duration = 20;
    private int damage = 25;
    /**
     * The cooldown includes the active time: 20 + 100 = 120. The description subtracts the
     * duration again to show only the 100 of waiting.
     */
    private int cooldown = duration + 100;
    private float range = 9.0F;

    public MetasomaSlamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public boolean onActivateEntity(LivingEntity player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.METASOMA_SLAM);
        // Stores these values per entity. The tick logic reads damage and range back through
        // getDamage and getRange, so whatever is passed here is what the strike uses.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // Runs once for each armor piece whose suit is a Scorpion, so wearing several such pieces
        // calls slam several times.
        player.m_6168_().forEach((wornArmor) -> {
            if (wornArmor != null) {
                Item armorItem = wornArmor.m_41720_();
                if (armorItem instanceof LegendsArmorItem) {
                    LegendsArmorItem legendsArmorItem = (LegendsArmorItem)armorItem;
                    if (legendsArmorItem.getSuit() instanceof Scorpion) {
                        ScorpionArmorDispatcher.slam(player, wornArmor);
                    }
                }
            }

        });
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // With the current fields this shows a cooldown of 120 - 20 = 100.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Using your Scorpions tail, you slam it in front of you. Slowing down and grounding anyone hit."));
        return list;
    }

    /**
     * Does the same work as onActivateEntity; the map argument is not read.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.METASOMA_SLAM);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        player.m_6168_().forEach((wornArmor) -> {
            if (wornArmor != null) {
                Item armorItem = wornArmor.m_41720_();
                if (armorItem instanceof LegendsArmorItem) {
                    LegendsArmorItem legendsArmorItem = (LegendsArmorItem)armorItem;
                    if (legendsArmorItem.getSuit() instanceof Scorpion) {
                        ScorpionArmorDispatcher.slam(player, wornArmor);
                    }
                }
            }

        });
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    /**
     * Restricts the entity for exactly as long as the ability is active.
     */
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // Lets the parent's tick handling run before this ability checks its own strike window.
        super.update(event);
        LivingEntity player = event.getEntity();
        // The strict bounds leave ticks 6 through 14, nine in all. A target that stays on the line
        // can be struck on each of them.
        if (this.isActive(player) && this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
            Vec3 origin = player.m_20299_(1.0F);
            // Normalized so that scaling by the range gives an end point exactly that far from the
            // eyes.
            Vec3 dir = player.m_20252_(1.0F).m_82541_();
            double maxDist = this.getRange(player);
            double radius = 0.3;
            // This box spans origin to origin plus range along the look direction, padded 0.3 on
            // every side. Looking straight along X with range 9, it is 9.6 long and 0.6 across.
            // Diagonal aim makes it much wider, so the filters below, the last a segment test,
            // narrow the targets.
            AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(0.3);
            // Gathers candidates only from the coarse box; the loop below discards any that fail a
            // check.
            Iterator entityIterator = player.m_9236_().m_45976_(LivingEntity.class, broadphase).iterator();

            while(true) {
                while(true) {
                    LivingEntity living;
                    do {
                        do {
                            do {
                                do {
                                    do {
                                        do {
                                            // The nested loops skip a candidate that is out of
                                            // sight, is the caster, is dead, is allied with the
                                            // caster, or is a marker armor stand. The final test
                                            // keeps only entities whose bounding box, grown by
                                            // 0.3, is actually crossed by the eye-to-range
                                            // segment.
                                            if (!entityIterator.hasNext()) {
                                                return;
                                            }

                                            living = (LivingEntity)entityIterator.next();
                                        } while(!player.m_142582_(living));
                                    } while(living == player);
                                } while(!living.m_6084_());
                            } while(player.m_7307_(living));
                        } while(living instanceof ArmorStand && ((ArmorStand)living).m_31677_());
                    } while(!player.m_142582_(living) || living.m_20191_().m_82400_(radius).m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isEmpty());

                    // Starts from the damage stored at activation, 25 by default.
                    float baseDamage = this.getDamage(player);
                    // If the target carries any of these three effects, the hit deals 5 more, so
                    // 25 becomes 30.
                    if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_((MobEffect)LegendsAbilities.CORRODED.get()) || living.m_21023_((MobEffect)SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                        baseDamage += 5.0F;
                    }

                    // Knockback and the effect are applied only when the hurt call reports that
                    // damage landed.
                    if (living.m_6469_(SuperHeroesDamageSource.scorpionTail(living.m_9236_(), living, player, 40, false, false), baseDamage)) {
                        // Mission bosses push targets with 1.15 instead of 3.0, so their slam is
                        // gentler.
                        DamageHelper.knockback(living, player, player instanceof MissionBoss ? 1.15F : 3.0F);
                        // The effect is added only when the world is not the client side.
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                        }
                    }
                }
            }
        }
    }
}
