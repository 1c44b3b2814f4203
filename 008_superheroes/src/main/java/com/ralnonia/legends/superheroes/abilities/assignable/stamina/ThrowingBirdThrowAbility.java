/*
 * Gives the player a stamina ability that throws two birdarangs side by side after a short
 * wind-up. onActivate only records the ability and starts an animation, choosing a crouching
 * version when the player is crouched. The throw itself happens in the per-tick update, which
 * waits until the ability's current tick reaches 4. On that tick the server spawns one projectile
 * on each side of the player's look direction and plays a throw sound for each. This file is the
 * only one here that depends on both onActivate and update running in that order.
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
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ThrowingBirdThrowAbility extends LegendsAssignableAbility {
    private int duration;
    /**
     * Listed in the tooltip and passed to setAbility; each of the two projectiles is built from
     * getDamage(player) instead.
     */
    private int damage = 10;
    private int cooldown;

    public ThrowingBirdThrowAbility(String name, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type,
                                    int cost) {
        super(name, effect, categoryType, type, cost);
        this.duration = 20;
        // Cooldown of 20 + 20 = 40 ticks, computed from the duration assigned on the line above.
        this.cooldown = this.duration + 20;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ this.m_19482_().getString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Category: "+ ChatFormatting.BLUE+ this.getCategoryType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Damage: "+ ChatFormatting.BLUE+"+"+this.damage));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Throw a birdarang at your target."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Records the activation first, which makes isActive and getCurrentTick in update report
        // this throw on later ticks.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);

        // The crouch check picks only the animation; the projectiles spawned later are the same in
        // both cases.
        if(player.m_6047_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG_CROUCH);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG);
        }
        // Swings the main hand at activation time, before any projectile exists.
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs first so its per-tick state handling happens before the
        // tick-4 check below.
        super.update(event);

        if(event.getEntity() instanceof Player player) {
            // Matches a single tick of the active ability, so each activation throws exactly one
            // pair; if the duration fell below 4 ticks, no pair would be thrown.
            if(this.isActive(player) && this.getCurrentTick(player) == 4) {
                if (!player.m_9236_().f_46443_) {

                    // Sideways offset perpendicular to the look direction, one birdarang per side
                    Vec3 view = player.m_20154_();
                    // The cross product of the look vector with straight up gives a horizontal
                    // vector perpendicular to the view, normalised then scaled to 0.5 blocks;
                    // looking along +Z, (0,0,1) × (0,1,0) = (-1,0,0), which becomes (-0.5,0,0).
                    Vec3 vec = view.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
                    // Mirror of vec, so the pair sits 0.5 blocks to either side; with the example
                    // above, opposite is (0.5,0,0).
                    Vec3 opposite = vec.m_82490_(-1);

                    ThrowingBirdThrown throwingBirdLeft = new ThrowingBirdThrown(player.m_9236_(), player, this.getDamage(player), false);
                    // Only the x and z of the offset are used, and the spawn height is fixed at
                    // 1.5 above the player's position.
                    throwingBirdLeft.m_6034_(player.m_20185_() + opposite.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + opposite.f_82481_);
                    // Both birdarangs share the player's pitch and yaw, speed 3.0 and no spread,
                    // so they fly in parallel and keep their 1-block separation.
                    throwingBirdLeft.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    player.m_9236_().m_7967_(throwingBirdLeft);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);

                    ThrowingBirdThrown throwingBirdRight = new ThrowingBirdThrown(player.m_9236_(), player, this.getDamage(player), false);
                    // The same placement as the left projectile, using vec instead of its mirror.
                    throwingBirdRight.m_6034_(player.m_20185_() + vec.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + vec.f_82481_);
                    throwingBirdRight.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    player.m_9236_().m_7967_(throwingBirdRight);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);
                }
            }
        }
    }

}
