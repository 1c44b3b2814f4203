/*
 * Arms a melee strike that, once it lands, ends itself through resetTicks. onActivate registers it
 * for Short.MAX_VALUE (32767) ticks. A hit can come from two paths: update scans targets within
 * 1.5 each tick while f_20911_ is set, and onPlayerAttack handles a direct attack. Both add the
 * flat bonus to EntityHelper melee damage, apply debuffs, start bleeding and play sounds, but they
 * differ in damage source and effect strength. Characters implementing ILightningTrail also get
 * the vibrating sound and the RF_CHESTBURST animation while the strike is armed.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class ChestBurstAbility extends LegendsAssignableAbility {

    private int duration = 200;
    /**
     * Flat bonus that getDamage adds to the caster's melee damage.
     */
    private int damage = 10;
    private int cooldown = 30;


    public ChestBurstAbility(String name, MobEffectCategory category, AbilityCategory ability_type, AbilityType execution_type, int default_cost) {
        super(name, category, ability_type, execution_type, default_cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage + " to Attack Damage"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Ram your fist through your target, crushing their heart."));
        return list;
    }


    @Override
    public float getDamage(LivingEntity caster) {
        // For example, melee damage 7 gives 17.
        return (float) EntityHelper.getMeleeDamage(caster) + damage;
    }

    @Override
    public double getRange(LivingEntity caster) {
        // Fixed reach, used both for registration and for the per-tick search box.
        return 1.5D;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keyMap) {
        // The damage passed here is computed at activation. Both hit paths call getDamage again,
        // so they use the melee damage at the moment of impact.
        LegendsAbilities.setAbility(entity, this, Short.MAX_VALUE, this.getDefaultCost(), getDamage(entity), this.cooldown, (float) this.getRange(entity));
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningTrail) {
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.VIBRATING,1.0F, 1.0F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!isActive(event.getEntity())) return;
        if (!(event.getEntity() instanceof Player player)) return;
        if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ILightningTrail) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RF_CHESTBURST);
        }

        // The sound repeats on every 6th tick of the run: 0, 6, 12 and so on.
        if (this.getCurrentTick(player) % 6 == 0) {
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ILightningTrail) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING,1.0F, 1.0F);
            }
        }

        // Only strike while the player is swinging
        if (!player.f_20911_) return;


        List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));

        if (list.isEmpty()) return;

        for (LivingEntity target : list) {

            // Skips targets out of line of sight, the caster itself, allies, and armor stands for
            // which m_31677_ is true.
            if (!player.m_142582_(target)) continue;
            if (target == player || player.m_7307_(target) || ((target instanceof ArmorStand) && ((ArmorStand) target).m_31677_())) continue;

            // Phasing damage with 40. When it succeeds, the strike ends via resetTicks, but the
            // loop goes on, so other targets in the same scan can still be hit.
            if (target.m_6469_(SuperHeroesDamageSource.phasing(target.m_9236_(), target, player, 40, false, false), this.getDamage(player))) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.CHEST_BURST);
                resetTicks(player, false);
                if (!target.m_9236_().f_46443_) {
                    // The scan path applies 20-tick effects at amplifiers 2 and 6; the direct
                    // attack applies 40 ticks at 1 and 4.
                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 2);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 6);
                }

                LegendsSounds.playSoundAtEntity(target, LegendsSounds.CHEST_STAB, 1.0F, 1.0F);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1.0F, 1.0F);
                // Bleeding for 40 is set only on targets that EntityHelper.hasBlood accepts.
                if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (!isActive(player)) return;
        // Attacks on entities that are not living are ignored and leave the strike armed.
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        if (target.m_6469_(LegendsDamageSource.piercing(target.m_9236_(), target, player, 40, false, false), this.getDamage(player))) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CHEST_BURST);
            if (!target.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 1);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            }
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.CHEST_STAB, 1.0F, 1.0F);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.BLEED, 1.0F, 1.0F);
            if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);

            // The strike ends only after a successful hit; a hurt call that returns false keeps it
            // armed.
            resetTicks(player, false);
        }
    }
}
