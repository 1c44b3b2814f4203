/*
 * Implements a lunge that a player can trigger through onActivate, or any living entity through
 * onActivateEntity. Activation registers the ability and adds a strong forward burst. Each living
 * tick while active adds a smaller push and sweeps the area around the caster, hitting and
 * knocking back eligible targets with a bludgeoning source. While active, incoming damage is cut
 * by a quarter unless it bypasses reduction.
 */
package com.ralnonia.legends.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LungeAbility extends LegendsAssignableAbility {
    private int duration = 15;
    private int damage = 10;
    /**
     * 15 + 60 = 75 ticks in total, and the description shows 60.
     */
    private int cooldown = duration + 60;
    /**
     * The amount the caster's bounding box is grown on every side for the hit sweep, also passed
     * on at registration.
     */
    private float range = 2f;

    public LungeAbility(String descriptionId, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(descriptionId, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();

        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Quickly lunge forward damaging and knocking back anything in your path, taking 25% less damage while active."));

        return components;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            // damage taken is reduced by 25%
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            // This applies to any living entity with the ability active, so 12 incoming damage
            // becomes 9.
            event.setAmount(event.getAmount() * 0.75F);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        if (!EntityHelper.isMovementImpaired(player)) {
            Vec3 forward = player.m_20154_();
            // Twice the dash burst: a forward vector of (0.6, y, 0.8) adds 1.5 and 2.0 to the
            // first and third velocity components.
            double speedRate = 2.5d;
            player.m_20334_(player.m_20184_().f_82479_ + forward.f_82479_ * speedRate,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + forward.f_82481_ * speedRate);
        }
        return true;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        if (!EntityHelper.isMovementImpaired(player)) {
            Vec3 forward = player.m_20154_();
            double speedRate = 2.5d;
            player.m_20334_(player.m_20184_().f_82479_ + forward.f_82479_ * speedRate,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + forward.f_82481_ * speedRate);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity caster) {
        return LegendsSounds.LUNGE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            Vec3 forward = player.m_20154_();
            // Much smaller than the activation burst: 0.15 when either entity check holds, and
            // 0.21 otherwise.
            double speedRate = player.m_20142_() || player.m_20096_() ? 0.15f : 0.21f;
            if (!EntityHelper.isMovementImpaired(player)) {
                player.m_20334_(player.m_20184_().f_82479_ + forward.f_82479_ * speedRate,
                        player.m_20184_().f_82480_,
                        player.m_20184_().f_82481_ + forward.f_82481_ * speedRate);
            }


            // Collects living entities in the caster's box grown by 2 in each direction. The list
            // may include the caster, which the first check below skips.
            List<LivingEntity> hurt = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range));
            for (LivingEntity livingEntity : hurt) {
                // Skips the caster, any entity the allied check reports, and armor stands for
                // which m_31677_ holds.
                if (livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    // Skips tamable animals whose owner is the caster.
                    if (!(livingEntity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player)) {
                        if (isOwnedTame(player, livingEntity)) {
                            // Returning here ends the whole sweep for this tick, so entities later
                            // in the list are not hit until the next tick.
                            return;
                        }
                        // This runs on every active tick, so the same target can be struck more
                        // than once over the 15 ticks. The amount comes from getDamage(player),
                        // not directly from the damage field. The sound and knockback follow only
                        // when the hurt call returns true.
                        if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 20, false, false), this.getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.IMPACT, 0.5F, 1.3F);
                            DamageHelper.knockback(livingEntity, player, 1f);
                        }
                    }
                }
            }
        }
    }


    /**
     * True only for a tamable animal for which m_21824_ holds and whose owner is the given entity.
     */
    public static boolean isOwnedTame(LivingEntity player, LivingEntity livingEntity) {
        return livingEntity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == player;
    }
}
