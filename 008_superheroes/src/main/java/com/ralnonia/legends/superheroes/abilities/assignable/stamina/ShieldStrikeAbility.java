/*
 * Runs a ranged shield strike that starts only when CAP_SHIELD is in either hand. onActivate plays
 * a side-specific animation and registers the run. The hitting happens in execute, which calls the
 * base execute and stores a distance taken from the ability's range. Between ticks 6 and 14 it
 * damages living entities inside a box built from the player's box and the view vector. Damage is
 * the player's melee damage plus the ability's damage. Each accepted hit either takes a prone path
 * or gets a lighter slowdown.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ShieldStrikeAbility extends LegendsAssignableAbility {
    /**
     * The stats are assigned only in the constructor and passed together to
     * LegendsAbilities.setAbility on activation.
     */
    private int duration;
    private int damage;
    private int cooldown;
    private float range;
    public ShieldStrikeAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        this.duration = 20;
        this.damage = 5;
        // The stored cooldown includes the active time: 20 + 40 = 60 ticks, shown as 40 in the
        // description.
        this.cooldown = duration + 40;
        // In execute, range (6) scales the view vector that widens the search box.
        this.range = 6f;
    }
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The damage line names melee damage because execute adds this value to
        // EntityHelper.getMeleeDamage(player).
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + "+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Perform a open wide strike, hitting down enemies from a range. Has a 20% to knock down enemies, making them prone."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindActivate) {
        // Passes when the item from either m_21205_() or m_21206_() is CAP_SHIELD.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            // SHIELD_STRIKE_LEFT plays when m_21206_() holds the shield; otherwise
            // SHIELD_STRIKE_RIGHT plays.
            AnimationHelper.playAnimation(player, (player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.SHIELD_STRIKE_LEFT : SuperHeroesAnimations.SHIELD_STRIKE_RIGHT));
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown ,range);
        } else {
            // On failure nothing is registered; only a ServerPlayer receives the red italic
            // message.
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }
    public SoundEvent getCastSound(LivingEntity entity){
        // The entity parameter is ignored; every caster gets the swing sound.
        return LegendsSounds.SWING;
    }


    @Override
    public void execute(LivingEntity entity) {
        // The base execute runs first. setDistance then records the current range with false as
        // its flag, on every call and for any entity type.
        super.execute(entity);
        double distance = this.getRange(entity);
        this.setDistance(entity, distance, false);
        if (entity instanceof Player player) {
            Vec3 viewVector = entity.m_20252_(1f);
            // Hits run only where f_46443_ is false, and only on ticks 6 through 14, nine ticks in
            // all.
            if ((!entity.m_9236_().f_46443_) && getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                // The player's box is combined through m_82369_ with the view vector scaled by
                // distance on each axis. With range 6 and a view of (0, 0, 1), the vector passed
                // is (0, 0, 6).
                AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(distance, distance, distance));
                for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                    // Skips the attacker, entities for which m_142582_ is false or m_7307_ is
                    // true, and armor stands whose m_31677_() is true.
                    if (entity.m_142582_(livingEntity) && livingEntity != entity && !entity.m_7307_(livingEntity) && ((!(livingEntity instanceof ArmorStand armorStand)) || !armorStand.m_31677_())) {
                        Vec3 start = entity.m_146892_();
                        Vec3 end = livingEntity.m_146892_();
                        // Clips a ray from the attacker's m_146892_() point to the target's
                        // against block colliders, ignoring fluids. A block hit still counts as
                        // clear when its position equals the target's m_20183_().
                        BlockHitResult blockHit = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                        // Skip targets hidden behind a block
                        if ((blockHit.m_6662_() != HitResult.Type.MISS && !blockHit.m_82425_().equals(livingEntity.m_20183_()))) continue;
                        // Damage is getMeleeDamage plus getDamage, cast to float. For example,
                        // melee 7 plus damage 5 gives 12.
                        if (livingEntity.m_6469_(SuperHeroesDamageSource.capShield(player.m_9236_(), livingEntity, player, 40, false,false), (float)(EntityHelper.getMeleeDamage(player) + getDamage(player)))) {
                            LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.SHIELD_HIT, 1.0f, 1f);
                            // A roll of 0 or 1 from m_188503_(10) takes the prone path. Any
                            // other roll gets the lighter slowdown below.
                            if (player.m_9236_().f_46441_.m_188503_(10) < 2) {
                                // On the prone path, where f_46443_ is false, f_19597_ and PRONE
                                // are both applied at level 10 for 40 ticks.
                                if (!livingEntity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.addEffect(livingEntity, (MobEffect) LegendsAbilities.PRONE.get(), 40, 10);
                                }
                                // Only a Player target with m_20096_() true has m_6135_() called
                                // and the PRONE animation played.
                                if (livingEntity instanceof Player && ((Player)livingEntity).m_20096_()) {
                                    ((Player)livingEntity).m_6135_();
                                    AnimationHelper.playAnimation(((Player)livingEntity), LegendsAnimations.PRONE);
                                }
                                // The continue stops a prone-path hit from also receiving the
                                // lighter slowdown, so each accepted hit gets exactly one of the
                                // two paths.
                                continue;
                            }
                            // The lighter path, for rolls of 2 to 9, applies f_19597_ at level 4
                            // for 40 ticks where f_46443_ is false.
                            if (!livingEntity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                            }
                        }
                    }
                }
            }
        }
    }
}
