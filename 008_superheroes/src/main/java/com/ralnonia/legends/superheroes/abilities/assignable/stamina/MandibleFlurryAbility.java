/*
 * Strikes every visible non-allied entity within range on each tick after the fifth while the
 * ability is active, with swing sounds at ticks 5 and 15. Activation records the ability's stats
 * through LegendsAbilities and starts the kick animation. update checks the active state on each
 * tick. getRestrictiveState reports the same active flag, so the restriction lasts exactly as long
 * as the strikes.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MandibleFlurryAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 25;
    private int damage = 15;
    /**
     * Evaluates to 145 ticks, which includes the 25-tick active duration.
     */
    private int cooldown = duration + 120;
    private float range = 9;

    public MandibleFlurryAbility(String name, MobEffectCategory effectType, AbilityCategory category, AbilityType type, int cost) {
        super(name, effectType, category, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the duration, so the book shows the 120-tick wait after the move ends rather
        // than the stored 145.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Blue Beetle extends his back claws and spins, striking twice"));
        return list;
    }

    /**
     * The stats are registered before the animation starts. Unlike ManHandleAbility, no cast sound
     * is played here.
     */
    public void onActivate(Player player, Map<Integer, Boolean> inputs) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.AXE_KICK);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        // Only players are handled, so a non-player entity with this ability active gets no sounds
        // or damage.
        if (livingEntity instanceof Player player && isActive(player)) {
            if (this.getCurrentTick(player) == 5 || this.getCurrentTick(player) == 15) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1, 1);
            }
            // From tick 6 onward the damage runs on every tick, not just twice. Each entity that
            // passes the checks gets another damage call per tick.
            if (this.getCurrentTick(player) > 5) {
                // The search box is the user's bounding box grown by 9 blocks in every direction,
                // vertical included.
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    // Checks only one alliance direction, the user's view of the entity, and
                    // applies m_142582_ to each candidate.
                    if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity)) {
                        if ((entity instanceof ArmorStand armorStand && armorStand.m_31677_()))
                            continue;
                        // The kick and impact sounds play at the victim only when the damage call
                        // reports a hit.
                        if (entity.m_6469_(SuperHeroesDamageSource.scarabWeaponry(entity.m_9236_(), entity, player, 40, false, true), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.KICK, 1, 1);
                            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 1, 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
}
