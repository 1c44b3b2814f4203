/*
 * Defines a toggled hearing ability. Activation registers it with LegendsAbilities using the fixed
 * range and cooldown fields. On the client it then plays a start or end cue, chosen by whether the
 * ability reports itself active. Two static helpers support the senses system: resolveSoundSource
 * ties a heard sound at a point to a nearby living entity's ID, and isOwnSound uses that ID to
 * tell whether the listener made the sound, directly or through a projectile they own.
 * getDescription builds the tooltip from the same fields.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.senses.HearingKind;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SuperHearingAbility extends LegendsAssignableAbility {

    /**
     * The same value is returned for every entity, because getRange ignores its argument.
     * Activation and the tooltip both read it, so changing it changes both.
     */
    private double range = 100;
    /**
     * Cooldown in ticks. It is passed to setAbility, reapplied by resetTicks and shown through
     * BookOfLegends.getTimeConverstion.
     */
    private int cooldown = 20;

    public SuperHearingAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityType, AbilityType executionType, int defaultCost) {
        super(name, mobEffectCategory, abilityType, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return range;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> castList) {
        // isActive is read after this call and its result is passed as endSound, so a true result
        // selects the end cue and a false one the start cue.
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0, cooldown, (float) this.getRange(player));
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
            playClientSound(localPlayer, 1f, this.isActive(player));
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean replaceCooldown) {
        super.resetTicks(livingEntity, replaceCooldown);
        // The parent resets its ticks first. This ability's own cooldown is written back only when
        // the caller asks for the cooldown to be replaced.
        if (replaceCooldown) {
            setCooldown(livingEntity, cooldown, true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean endSound) {
        // Both branches use the same volume, pitch and final argument; only the sound event
        // differs.
        if (!endSound) {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.SUPER_HEARING_START, localPlayer, 0.1f, pitch, 100));
        } else {
            Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.SUPER_HEARING_END, localPlayer, 0.1f, pitch, 100));
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Track movement, combat, creatures and mechanisms with directional sound pings and trails toward their source. Your own sounds are filtered out. /legendsmod senses controls your filters."));
        return list;
    }

    /**
     * Returns the ID of the closest living entity whose slightly inflated bounding box contains the
     * sound point, for player, hostile and neutral sounds; -1 for mechanism sounds, any other
     * category, or when no such entity is found.
     */
    public static int resolveSoundSource(Level level, Vec3 point, SoundSource category, HearingKind kind) {
        // Mechanism sounds are never tied to an entity, whatever their category.
        if (kind == HearingKind.MECHANISM) return -1;
        boolean entityCategory = category == SoundSource.PLAYERS
                || category == SoundSource.HOSTILE
                || category == SoundSource.NEUTRAL;
        if (!entityCategory) return -1;
        Entity closest = null;
        double closestDist = Double.MAX_VALUE;
        // Candidates come from a box grown by 1 around the single point, and each one must also
        // pass the tighter check below.
        for (LivingEntity living : level.m_45976_(LivingEntity.class, new AABB(point, point).m_82400_(1))) {
            // Player sounds are only attributed to players
            if (category == SoundSource.PLAYERS && !(living instanceof Player)) continue;
            // Drops any candidate whose own box, grown by 0.25, does not contain the point, so an
            // entity that only falls inside the wider search box is ignored.
            if (!living.m_20191_().m_82400_(0.25).m_82390_(point)) continue;
            double distance = living.m_20182_().m_82557_(point);
            // The strict comparison keeps the first entity found on a tie. Example: if a zombie at
            // distance 0.2 and a cow at distance 0.5 both contain the point, the zombie's ID is
            // returned.
            if (distance < closestDist) {
                closestDist = distance;
                closest = living;
            }
        }
        return closest == null ? -1 : closest.m_19879_();
    }

    /**
     * Whether the sound comes from the listener: their own entity, or a projectile they own.
     */
    public static boolean isOwnSound(Player listener, int soundSourceEntityId) {
        // A direct match on the listener's own ID needs no world lookup.
        if (soundSourceEntityId == listener.m_19879_()) return true;
        // Negative IDs, such as the -1 from resolveSoundSource, skip the lookup and leave source
        // null, which makes the result false.
        Entity source = soundSourceEntityId < 0 ? null : listener.m_9236_().m_6815_(soundSourceEntityId);
        return source instanceof Projectile projectile && projectile.m_19749_() == listener;
    }
}
