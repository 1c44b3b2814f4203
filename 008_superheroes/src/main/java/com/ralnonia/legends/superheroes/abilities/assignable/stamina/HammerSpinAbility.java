/*
 * Runs a hammer-spin ability that, while active, damages nearby living entities each tick and on
 * some ticks breaks certain blocks around the player. onActivate needs the held-item check to pass
 * and a Mjolnir or Stormbreaker hasItem check to pass; it then plays the spin animation and
 * registers the ability through LegendsAbilities.setAbility with this class's duration, cost,
 * damage, cooldown and range. From then on, update works through isActive, getRange(player) and
 * getDamage(player) on every living tick. getDescription shows the same fields as lines of text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HammerSpinAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private int duration = 60;
    private int damage = 5;
    /**
     * The cooldown counts the active duration as well, so it is 60 + 100 = 160 ticks here;
     * getDescription subtracts the duration again to show only the 100-tick wait.
     */
    private int cooldown = duration + 100;
    private float range = 3;

    public HammerSpinAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, category, abilityCategory, abilityType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add((Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows the cooldown with the duration taken out, so a change to duration does not change
        // this displayed value.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add((Component.m_237113_(" ")));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Create a vortex in front of you by spinning your hammer, protecting yourself from incoming damage."));

        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.HAMMER_SPIN.getName();
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> activeKeyBindingsMap) {
        // Both the check on player.m_21205_() and at least one of the two hammer hasItem checks
        // must pass before anything is registered.
        if (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player))){
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAMMER_SPIN);
            // Nothing is registered when the checks fail, so update never sees this ability as
            // active for that player.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        }
        else if (player instanceof ServerPlayer serverPlayer){
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.MJOLNIR_SPIN_ATTACK;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // super.update runs first on every tick, before the ability's own per-tick effects.
        if (event.getEntity() instanceof Player player && isActive(player)){
            // Targets are living entities found in the player's bounding box expanded by the
            // range, so the reach is measured from the box edges and not from a single point.
            for (LivingEntity livingEntity :player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                // Skips the player itself, any entity failing either of the two player checks, and
                // armor stands for which m_31677_ is true.
                if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    boolean hasClearPath = SuperHeroesEntityHelper.hasClearPath(player, livingEntity);
                    if (!hasClearPath) {
                        continue;
                    }
                    // Uses getDamage(player) rather than the damage field; the effects are applied
                    // only when the damage call returns true.
                    if (livingEntity.m_6469_(SuperHeroesDamageSource.mjolnir(livingEntity.m_9236_(), livingEntity, player, 40, false, true), this.getDamage(player))) {
                        // Effects are added on the server side only, each lasting 40 ticks, with
                        // amplifiers 4 and 2.
                        if (!livingEntity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 40, 2);
                        }
                    }
                }
            }
            // Block breaking runs on the server only, only when the grief game rule is off, and
            // only on ticks where the player's counter is a multiple of 10, so a 60-tick
            // activation gets about six passes.
            if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief) && !player.m_9236_().f_46443_ && player.f_19797_ % 10 == 0) {
                // Bounds are floored after the range is added to the box, e.g. a box minimum x of
                // 10.2 with range 3 gives floor(7.2) = 7; the loops below include both ends.
                int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -this.getRange(player));
                int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -this.getRange(player));
                int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -this.getRange(player));
                int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + this.getRange(player));
                int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + this.getRange(player));
                int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + this.getRange(player));
                for (int x = minX; x <= maxX; ++x) {
                    for (int y = minY; y <= maxY; ++y) {
                        for (int z = minZ; z <= maxZ; ++z) {
                            BlockPos pos = new BlockPos(x, y, z);
                            BlockState block = player.m_9236_().m_8055_(pos);
                            // Skips f_50016_ and any block that is none of f_152544_, f_50033_ or
                            // f_50058_ and for which m_247087_ is false, so only those three
                            // blocks or states passing m_247087_ reach the destroy call.
                            if ((block.m_60713_(Blocks.f_50016_)
                                    || !block.m_60713_(Blocks.f_152544_) && !block.m_247087_() && !block.m_60713_(Blocks.f_50033_) && !block.m_60713_(Blocks.f_50058_))) continue;
                            player.m_9236_().m_46961_(pos, false);
                        }
                    }
                }
            }
        }
    }
}
