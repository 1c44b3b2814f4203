/*
 * Spawns a willpower-scaled fan of LanternDaggerEntity projectiles. onActivate spends 5 willpower
 * through WillpowerPassiveAbility.consume, picks a damage tier and registers the ability with
 * duration 15 and cooldown 55. update then waits for tick 2 and, when f_46443_ is false, spawns 3,
 * 5 or 7 daggers placed symmetrically. At 500 willpower or during a surge, findDaggerTarget
 * supplies a lock-on target: it prefers the focused target from WillpowerPassiveAbility, then the
 * nearest visible entity ahead of the player. getRestrictiveState reports true for as long as the
 * ability is active.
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
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternDaggerEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LanternDaggersAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Also the base of cooldown. The constructor sets cooldown to 15 + 40 = 55, and the tooltip
     * subtracts the duration again to show 40.
     */
    private final int duration = 15;
    private final int cooldown;
    /**
     * Base tier damage, which onActivate shifts by -5, 0, +5 or +10 depending on willpower.
     */
    private int damage = 15;

    public LanternDaggersAbility(String identifier, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(identifier, category, categoryType, type, cost);
        this.cooldown = duration + 40;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();

        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + "5"));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(ChatFormatting.GRAY + "Forge and throw piercing daggers that inflict bleeding. Above " + ChatFormatting.GREEN + "250 Willpower" + ChatFormatting.GRAY + " the ring adds two blades; above 500 they seek your designated or aimed target, and high reserves form a seven-blade fan."));

        return tooltip;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keySet) {
        // If consume returns false, the method exits before setAbility or the animation, so
        // nothing is registered or played.
        if (!WillpowerPassiveAbility.consume(player, 5))
            return;
        // Read after consume, so any change consume makes is already included. A missing
        // capability counts as 0, which falls into the lowest tier.
        int willpower = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(cap -> cap.getWillpower()).orElse(0);
        // The checks run top-down, so 900 or a surge wins first. For example, 950 gives 25 damage,
        // 800 gives 20, 400 gives 15 and 100 gives 10.
        if (willpower >= 900 || SuperHeroesPlayerHelper.isWillPowerSurge(player))
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 10, this.cooldown, 0);
        else if (willpower >= 750)
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown, 0);
        else if (willpower < 250)
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage - 5, this.cooldown, 0);
        else
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // The tick-2 check fires the volley once per activation, and the f_46443_ test limits
        // spawning to when that flag is false.
        if (event.getEntity() instanceof Player player && this.isActive(player) && this.getCurrentTick(player) == 2 && !player.m_9236_().f_46443_) {
            int willpower = SuperHeroesPlayerHelper.getWillpower(player);
            boolean surge = SuperHeroesPlayerHelper.isWillPowerSurge(player);
            // Seven blades with a surge or 750 or more, five from 250, otherwise three; for
            // example, 600 gives five.
            int blades = surge || willpower >= 750 ? 7 : willpower >= 250 ? 5 : 3;
            // Below 500 without a surge the target stays null, and lockOnto still receives it.
            LivingEntity target = surge || willpower >= 500 ? findDaggerTarget(player) : null;
            // Blades fan out symmetrically around the center lane
            double center = (blades - 1) * 0.5D;
            for (int index = 0; index < blades; index++) {
                // With five blades, center is 2 and side runs from -2 to 2. The outermost blade
                // gets offsets -0.48 and 0.1, a third value of 0.18 - 0.024 = 0.156 and an angle
                // of -16.
                double side = index - center;
                // Lock strength is 0.18 at the seven-blade tier and 0.11 otherwise. Each dagger's
                // damage comes from getDamage at spawn time.
                LanternDaggerEntity dagger = new LanternDaggerEntity(player.m_9236_(), player, this.getDamage(player))
                        .withFormation(side * 0.24D, Math.abs(side) * 0.05D, 0.18D - Math.abs(side) * 0.012D, (float) (side * 8.0D))
                        .lockOnto(target, surge || willpower >= 750 ? 0.18F : 0.11F);
                // Every blade starts from the same point, 1.5 above the player's m_20186_ value,
                // so the spread comes only from withFormation.
                dagger.m_6034_(player.m_20185_(), player.m_20186_() + 1.5D, player.m_20189_());
                player.m_9236_().m_7967_(dagger);
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_MATERIALIZE, 1.0F, 1.0F);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_ARM, 1.0F, 1.0F);
        }
    }

    private LivingEntity findDaggerTarget(Player player) {
        LivingEntity focused = WillpowerPassiveAbility.getFocusedTarget(player);
        // A focused target is used whenever it passes m_142582_, with no range or facing check.
        if (focused != null && player.m_142582_(focused))
            return focused;
        Vec3 look = player.m_20154_().m_82541_();
        // Candidates from the 36.0 query must pass a facing test: the dot product of the
        // normalized look vector and the normalized direction to the entity must exceed 0.6, about
        // 53 degrees off-axis. Straight ahead gives 1.0 and sideways gives 0. Tamed animals whose
        // m_269323_ is the player are skipped, and the smallest m_20280_ value wins, or null if
        // nothing qualifies.
        return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(36.0D), entity ->
                        entity != player && entity.m_6084_() && !entity.m_5833_() && !player.m_7307_(entity)
                                && !(entity instanceof TamableAnimal tame && tame.m_269323_() == player)
                                && player.m_142582_(entity)
                                && look.m_82526_(entity.m_146892_().m_82546_(player.m_146892_()).m_82541_()) > 0.6D
                ).stream()
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
    }
}
