/*
 * Runs a short shield slice that starts only when CAP_SHIELD is in either hand. onActivate plays a
 * left or right animation and registers the run with LegendsAbilities. While the run is active,
 * update gives the player one forward push on tick 5. On every active tick it also damages nearby
 * living entities with a capShield damage source. Accepted hits play two sounds and apply
 * MobEffects.f_19597_ at level 2. Entities that EntityHelper.hasBlood accepts also bleed for 40
 * ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ShieldSliceAbility extends LegendsAssignableAbility {
    /**
     * The stats are assigned only in the constructor and handed together to
     * LegendsAbilities.setAbility on activation.
     */
    private int duration;
    private int damage;
    private int cooldown;
    private float range;
    public ShieldSliceAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        this.duration = 10;
        this.damage = 20;
        // The cooldown is counted from activation: 10 + 60 = 70 ticks are stored, and the
        // description shows 60.
        this.cooldown = duration + 60;
        this.range = 3f;
    }
    @Override
    public List<Component> getDescription() {
        // The layout matches the other shield abilities. The cooldown line subtracts duration so
        // only the wait after the slice is shown.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Perform a concise Strike, slashing enemies around you"));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindActivate) {
        // Passes when the item from either m_21205_() or m_21206_() is CAP_SHIELD; no other shield
        // item qualifies here.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            // The animation is chosen by m_21206_() alone: SHIELD_SLICE_LEFT when that slot holds
            // the shield, otherwise SHIELD_SLICE_RIGHT.
            AnimationHelper.playAnimation(player, (player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.SHIELD_SLICE_LEFT : SuperHeroesAnimations.SHIELD_SLICE_RIGHT));
            // Registering the run is what makes isActive and getCurrentTick drive the hits in
            // update.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown ,range);
        } else {
            // On failure nothing is registered; only a ServerPlayer receives the red italic
            // message.
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    public SoundEvent getCastSound(LivingEntity entity){
        // The entity parameter is ignored; the same swing sound is returned for any caster.
        return LegendsSounds.SWING;
    }


    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before this ability's tick logic.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // A single push on tick 5 adds 1.5 times the look vector's x and z and leaves
                // vertical velocity as it was. There is no movement-impaired check before this
                // push.
                if (getCurrentTick(player) == 5) {
                    Vec3 vec = player.m_20154_();
                    double push = 1.5;
                    player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * push, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * push);
                }
                // The target scan is not gated by tick, so it runs on every tick isActive holds.
                // Across the 10-tick duration a target can be struck repeatedly whenever m_6469_
                // accepts the damage.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Skips the player itself, entities for which m_142582_ is false or m_7307_ is
                    // true, and armor stands whose m_31677_() is true.
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                        // A TamableAnimal whose m_269323_() is this player falls into the empty
                        // branch and is not damaged.
                        if (living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player) {
                            // The player's own pets are not hit
                        } else if (living.m_6469_(SuperHeroesDamageSource.capShield(player.m_9236_(), living, player, 40, false,true), this.getDamage(player))) {
                            // Both sounds play only for hits that m_6469_ accepted.
                            LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_HIT, 1.0f, 1f);
                            LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 1.0f, 1f);
                            // Effects are applied only where the target level's f_46443_ is false.
                            if (!living.m_9236_().f_46443_) {
                                // Applies f_19597_ for 40 ticks at level 2, lighter than the
                                // bash's level 4.
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                                // Bleeding is set only for entities EntityHelper.hasBlood accepts;
                                // others get only the slowing effect.
                                if (EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
