/*
 * Defines a Scorpion-suit ultimate that, once activated, strikes repeatedly along the user's look
 * line. Both activation paths record the ability through LegendsAbilities.setAbility with the
 * fixed duration, cost, damage, cooldown and range, then call ScorpionArmorDispatcher.sting for
 * each worn piece whose suit is a Scorpion. onActivate is the key-driven path and onActivateEntity
 * serves any living entity. The per-tick update uses isActive and getCurrentTick to hit, during
 * ticks 11 to 19, every qualifying entity that the look segment passes through. Each hit that
 * lands heals the user and applies the toxin and other effects.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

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

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VenomousToxinAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Activation length in ticks; the damage window in update covers ticks 11 to 19 of it.
     */
    private int duration = 20;
    private int damage = 100;
    /**
     * Stored cooldown includes the duration: 20 + 1200 = 1220 ticks.
     */
    private int cooldown = duration+1200;
    /**
     * Sting reach in blocks, read back in update through getRange.
     */
    private float range = 20F;
    public VenomousToxinAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Returns true whether or not a Scorpion piece is worn, since nothing in the loop below
        // changes the result.
        LegendsAbilities.setAbility(entity,this,duration,getDefaultCost(),damage,cooldown,range);
        // Each Scorpion piece triggers its own sting call, so several matching pieces mean several
        // calls; null slots and items that are not LegendsArmorItem are skipped.
        entity.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                var armorItem = wornArmor.m_41720_();
                if (armorItem instanceof LegendsArmorItem item) {
                    if (item.getSuit() instanceof Scorpion){
                        ScorpionArmorDispatcher.sting(entity,wornArmor);
                    }
                }
            }
        });
        return true;
    }
    /**
     * Builds the display lines: a header from m_19482_, stats with gray labels and blue values, a
     * blank spacer, then fixed prose whose numbers are not derived from the fields.
     */
    public java.util.List<net.minecraft.network.chat.Component> getDescription() {
        java.util.List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows 1220 - 20 = 1200 ticks, the wait after the activation ends, rather than the stored
        // total.
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Use your tails venomous stinger to infect the enemies in front of you with a deadly toxin. " +
                "This will give you Vitality Drain, giving you 15 Health Back. Dealing 70 damage. " +
                "The Toxin will make them Halucinate." +
                " For the first 3 seconds, will give them slowness, green particle drip, and Slight screen vignette. " +
                "Past 3 seconds to 6 seconds, will also give a slight screen tilt, False hit sounds, and Fake damage flashes. " +
                " For the last 6-10 seconds, Hallucinations Of Scorpion spawning around them that can damage the entity and Reverse movement chance. " +
                "Deals 2 Toxin Damage every second for 10 seconds of the Toxins duration. " +
                "Will give you the Scorpion-Sense effect for 5 seconds."));
        return list;
    }

    /**
     * Same steps as onActivateEntity for the key-driven path; pressedKeys is not read.
     */
    public void onActivate(Player player, Map<Integer,Boolean> pressedKeys) {
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                var armorItem = wornArmor.m_41720_();
                if (armorItem instanceof LegendsArmorItem item) {
                    if (item.getSuit() instanceof Scorpion){
                        ScorpionArmorDispatcher.sting(player,wornArmor);
                    }
                }
            }
        });
    }

    public SoundEvent getCastSound (LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restricts the entity for exactly as long as the activation is active.
        return isActive(livingEntity);
    }
    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // The strict bounds give nine damage ticks, 11 through 19, and the scan re-runs on each
        // one, so a target can be hit on more than one tick.
        if (isActive(player) && getCurrentTick(player)>10 && getCurrentTick(player)<20) {

            // The segment runs from here to origin + dir * maxDist, for example 20 blocks ahead
            // with the default range.
            Vec3 origin = player.m_20299_(1f);
            Vec3 dir = player.m_20252_(1f).m_82541_();
            double maxDist = getRange(player);
            // Half-thickness in blocks, used both for the search box and for growing each target's
            // box in the segment test.
            double radius = 0.15;
            // Thin box along the look direction, from the eyes out to the ability range
            AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);

            // The box is axis-aligned. A diagonal look fills the whole cube between the eyes and
            // the end point, up to 20 on each axis for a 20 range. The checks below, a segment
            // test among them, do the filtering.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, broadphase)) {
                // Skips targets that fail m_142582_ from the user; the user itself is excluded
                // next, because its own box contains the origin.
                if (!player.m_142582_(living)) continue;
                if(living == player) continue;
                if (!living.m_6084_()) continue;
                // Allies according to m_7307_, and armor stands for which m_31677_ is true, are
                // left alone.
                if (player.m_7307_(living)) continue;
                if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
                // Grows the target's box by the 0.15 radius and skips the target unless the
                // eye-to-range segment crosses that box.
                if (living.m_20191_().m_82400_(radius).m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isEmpty()) continue;
                if (!player.m_142582_(living)) {
                    continue;
                }
                // Starts from the per-entity damage stored at activation; the bonus is added once
                // even if the target has several of the three effects, so 100 becomes 103.
                float baseDamage = getDamage(player);
                if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_(LegendsAbilities.CORRODED.get()) || living.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                    baseDamage += 3f;
                }

                // The follow-up runs only when m_6469_ reports that the hit landed; the damage
                // source is given the target, the user and 40.
                if (living.m_6469_(SuperHeroesDamageSource.scorpionTail(living.m_9236_(), living, player, 40, false, false), baseDamage)) {
                    // Heals 15 per landed hit, so several landed ticks heal several times.
                    player.m_5634_(15f);
                    // The source tag and effects are applied only when the target level's f_46443_
                    // flag is false.
                    if (!living.m_9236_().f_46443_) {
                        // Records the user's m_20148_ on the target under the key
                        // sh_scorpion_toxin_src.
                        living.getPersistentData().m_128362_("sh_scorpion_toxin_src", player.m_20148_());
                        // Durations in ticks: toxin 200, which is 10 seconds, stagger 20, and the
                        // three vanilla effects 100, each with the level value that follows it.
                        LegendsAbilities.addEffect(living, SuperHeroesAbilities.SCORPION_TOXIN.get(), 200, 1);
                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 8);
                        LegendsAbilities.addEffect(living, MobEffects.f_19614_, 100, 4);
                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 100, 4);
                    }
                }
            }
        }
    }
}
