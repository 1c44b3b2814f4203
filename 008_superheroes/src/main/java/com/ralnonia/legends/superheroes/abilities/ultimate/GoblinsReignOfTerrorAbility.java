/*
 * Defines an assignable offhand ultimate that, on activation, registers its duration, cost, damage
 * and cooldown through LegendsAbilities and picks a mounted or unmounted animation from the
 * player's SuperHeroes capability. While the ability stays active, the per-tick update throws
 * GliderBombThrown projectiles on fixed ticks, alternating between two mirrored side offsets. The
 * description reads the same duration and cooldown fields, so editing them changes both behaviour
 * and the displayed text. Offhand state simply follows whether the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GliderBombThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GoblinsReignOfTerrorAbility extends LegendsAssignableAbility implements IOffhandAbility {

    /**
     * The throw schedule in update ends at tick 39, just below this value of 40.
     */
    private int duration = 40;
    private int damage = 24;
    /**
     * Cooldown includes the duration: 40 + 1200 = 1240.
     */
    private int cooldown = duration + (1 * 1200);


    public GoblinsReignOfTerrorAbility(String name, MobEffectCategory category, AbilityCategory abilityType, AbilityType executionType) {
        super(name, category, abilityType,executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // This damage text is a fixed string, so changing the damage field does not change what is
        // shown here.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+96(+ Mini Glider Damage)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the duration back out, so the shown cooldown is 1240 - 40 = 1200.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Delve into your madness as you unleash a barrage of Glider Bombs, exploding in a aoe and releasing mini gliders at your enemies."));
        return list;
    }

    @Override
    public String getAbbreviatedName() {
        return "RGN. of Terror";
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> input) {
        // Registration happens before the capability check, so it runs whether or not the player
        // is mounted.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);

        // An AtomicBoolean is used because the lambda cannot reassign a local variable; it stays
        // false when the capability is absent, which selects the unmounted animation.
        AtomicBoolean isMounted = new AtomicBoolean(false);

        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
            if (cap.getMounted()) {
                isMounted.set(true);
                // Mounted players also have their glider state switched to SKEWER.
                cap.setGliderState(GliderAbilities.SKEWER);
            }
        });

        if (isMounted.get()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.REIGN_OF_TERROR_GLIDER);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.REIGN_OF_TERROR);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.GOBLIN_LAUGH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // super.update runs first for every entity; only active players go on to the throw
        // schedule.
        if (!(event.getEntity() instanceof Player) || !isActive(event.getEntity())) return;
        Player player = (Player) event.getEntity();
        int currentTick = getCurrentTick(player);
        // Bombs are thrown alternately from the right and left side on fixed ticks
        switch (currentTick) {
            // Right-side ticks are 6, 15, 25 and 35, and left-side ticks are 2, 10, 20, 29 and 39,
            // giving nine throws that start on the left at tick 2.
            case 6:
            case 15:
            case 25:
            case 35:
                // When f_46443_ is true, the method returns before creating a bomb or playing the
                // sound.
                if (player.m_9236_().f_46443_) return;
                Vec3 lookVec = player.m_20154_();

                // The offset is built from the look vector and the fixed vector (0, 1, 0), scaled
                // by 0.5; the left branch uses -0.5, so the two offsets point in opposite
                // directions.
                Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);

                // Damage comes from getDamage(player) at the moment of each throw.
                GliderBombThrown bomb = new GliderBombThrown(player.m_9236_(), player, this.getDamage(player));

                // The spawn point adds the offset only to the first and third coordinates and
                // raises the second by 1.5 above the player's value.
                bomb.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + rightVec.f_82481_);

                bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);

                player.m_9236_().m_7967_(bomb);

                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);

                break;
            // This branch mirrors the right-side one except for the sign of the scale; as the last
            // group, it needs no break.
            case 2:
            case 10:
            case 20:
            case 29:
            case 39:
                if (player.m_9236_().f_46443_) return;
                lookVec = player.m_20154_();

                Vec3 leftVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(-0.5);

                bomb = new GliderBombThrown(player.m_9236_(), player, this.getDamage(player));

                bomb.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + leftVec.f_82481_);

                bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);

                player.m_9236_().m_7967_(bomb);

                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);


        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        // Offhand handling is active exactly while the ability is active.
        return isActive(entity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTick) {
        // Always returns 0 regardless of the partial tick.
        return 0;
    }
}
