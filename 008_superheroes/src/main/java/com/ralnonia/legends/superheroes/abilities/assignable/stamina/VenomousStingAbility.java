/*
 * Drives a tail sting that, while active, hurts living entities along the caster's line of aim and
 * heals the caster for each hit. Activation stores the ability state through setAbility and calls
 * ScorpionArmorDispatcher.sting for worn Scorpion suit pieces. Each tick between 6 and 14, update
 * builds a segment from origin along the aim direction, narrows candidates from a bounding box to
 * those the segment touches, and applies damage and effects. getRestrictiveState reports the
 * ability as restrictive exactly while it is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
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

public class VenomousStingAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 20;
    private int damage = 15;
    /**
     * Cooldown is duration plus 40, so 60, and the description shows 60 - 20 = 40 ticks.
     */
    private int cooldown = duration+40;
    private float range = 15f;

    public VenomousStingAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name,mobEffectCategory,abilityCategory,abilityType,cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        // The entity path stores state and triggers the sting, unlike the player path it also
        // returns true.
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        // Every worn piece whose item is a LegendsArmorItem of a Scorpion suit triggers sting
        // separately, so several matching pieces mean several calls. Null entries are skipped.
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if (wornItem instanceof LegendsArmorItem item) {
                    if (item.getSuit() instanceof  Scorpion) {
                        ScorpionArmorDispatcher.sting(player,wornArmor);
                    }
                }
            }
        });
        return true;
    }

    //region Information
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE +getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost() ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration) ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration) ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range ));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your tails venomous stinger to infect the enemies in front of you with a deadly poison. This will give you Vitality Drain, giving you 5 Health Back."));

        return list;
    }

    /**
     * Same state storage and sting dispatch as onActivateEntity, driven by the player key handler.
     */
    public void onActivate(Player player, Map<Integer, Boolean> displayKeys) {
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if (wornItem instanceof LegendsArmorItem item) {
                    if (item.getSuit() instanceof  Scorpion) {
                        ScorpionArmorDispatcher.sting(player,wornArmor);
                    }
                }
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }
    //endregion

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Reports the restriction for exactly as long as isActive holds.
        return isActive(livingEntity);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent livingTickEvent) {
        // The superclass tick runs first so isActive and getCurrentTick are current.
        super.update(livingTickEvent);
        LivingEntity player = livingTickEvent.getEntity();
        if (isActive(player)) {
            // Hits are checked on ticks 6 through 14 only, nine ticks in all, each running the
            // full scan.
            if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                Vec3 origin = player.m_20299_(1.0F);
                // The direction is normalized so scaling it by maxDist makes the segment exactly
                // maxDist long, 15 with the default range.
                Vec3 dir    = player.m_20252_(1.0F).m_82541_();
                double maxDist = getRange(player);
                // The padding widens both the bounding box and each target's box, so a target near
                // the aim line still counts as touched.
                double radius  = 0.15D;

                // This axis-aligned box spans the whole reach, so any entity inside it is a
                // candidate, not only those on the line of sight. Looking 45 degrees sideways
                // gives about 10.6 by 10.6 blocks (15 * 0.707), padded by 0.15; the segment check
                // below narrows the targets.
                AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);

                // Candidates must pass the m_142582_, m_6084_ and m_7307_ checks and not be an
                // armor stand for which m_31677_ is true.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, broadphase)) {
                    if (!player.m_142582_(living) || living == player) continue;
                    if (!living.m_6084_()) continue;
                    if (player.m_7307_(living)) continue;
                    if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                    // A target is kept only when the segment from origin to origin + dir * maxDist
                    // meets its padded box; an empty Optional means the segment misses.
                    if (living.m_20191_().m_82400_(radius).m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isEmpty()) continue;

                    if (!(player.m_142582_(living))) continue;

                    float baseDamage = getDamage(player);
                    // Targets already carrying any of the three effects take 3 more damage, 15
                    // becoming 18. Because a hit applies f_19614_, later accepted hits in the same
                    // window get this bonus.
                    if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_(LegendsAbilities.CORRODED.get()) || living.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                        baseDamage = baseDamage + 3f;
                    }

                    boolean hurt = living.m_6469_(SuperHeroesDamageSource.scorpionTail(living.m_9236_(),living,player,40,false,false),baseDamage);
                    if (hurt) {
                        // The caster gains 5 through m_5634_ for each accepted hit. Two targets
                        // hit on one tick give 10.
                        player.m_5634_(5);
                        // Effects are applied only where the target level's f_46443_ flag is
                        // false: one with arguments 100 and 2, another with 40 and 2.
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19614_, 100, 2);
                            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40,2);
                        }
                    }

                }
            }
        }
    }


}
