/*
 * Fires micro-missile volleys around or in front of a player. onActivate registers the ability
 * with zero cost and zero range, fires one volley at once, and also calls the armor dispatcher for
 * each worn IronMan suit piece. Each volley depends on whether ARMOR_OVERDRIVE is active. Without
 * it, a fixed 20-missile ring is launched downward. With it, 30 missiles go out: some lock onto
 * the nearest qualifying targets and the rest scatter. While overdrive stays active, update adds
 * two more volleys at ticks 5 and 10, for up to three volleys and 90 missiles per cast.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.entities.projectiles.MicroMissileEntity;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MicroMissilesAbility extends LegendsAssignableAbility {
    private final int duration = 20;
    private final int damage = 5;
    /**
     * Shown directly in the description and passed unchanged to setAbility.
     */
    private final int cooldown = 180;
    /**
     * Used only by the overdrive targeting search; setAbility receives 0.0f as the range.
     */
    private final double range = 40.0;

    private final int baseMissileCount = 20;
    private final int overdriveMissileCount = 30;

    public MicroMissilesAbility(String id, MobEffectCategory type, AbilityCategory cat, AbilityType atype) {
        // Cost is fixed at 0, so getDefaultCost always shows and charges whatever the base class
        // derives from 0.
        super(id, type, cat, atype, 0);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Fixed text; it does not read the damage field.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+5"));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Release a ring of Micro Missiles in a bombardment around you. "
                + "If Armor Overdrive is active, the missiles focus into a forward cone, prioritizing targets in your line of sight."));
        return description;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.IRONMAN_MOVE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.MICRO_MISSILE_RING_LOAD;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> altPressed) {
        LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), (float) damage, cooldown, 0.0f);
        LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.MICRO_MISSILE_RING_LOAD, 1.0F, 1.0F);

        // The first volley fires during activation itself, so it is the only volley when overdrive
        // is inactive.
        fireMicroMissiles(entity); // Initial blast

        // Each non-null worn stack whose item is a LegendsArmorItem with an IronMan suit triggers
        // the dispatcher once, so several matching pieces mean several calls.
        entity.m_6168_().forEach((wornArmor) -> {
            if(wornArmor != null) {
                Item item = wornArmor.m_41720_();
                if (item instanceof LegendsArmorItem legends_item && legends_item.getSuit() instanceof IronMan) {
                    IronManArmorDispatcher.microMissiles(entity, wornArmor);
                }
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Overdrive is checked again on each tick, so activating it after the cast still
                // adds the tick 5 and 10 volleys, and losing it skips them.
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && getCurrentTick(player) == 5) {
                    fireMicroMissiles(player);
                }
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && getCurrentTick(player) == 10) {
                    fireMicroMissiles(player);
                }
            }
        }
    }

    private boolean hasArmorOverdrive(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get());
    }

    /** Fires a downward ring around the player, or with Armor Overdrive a forward cone that locks onto visible targets. */
    private void fireMicroMissiles(Player player) {
        boolean overdrive = hasArmorOverdrive(player);
        int missileCount = overdrive ? overdriveMissileCount : baseMissileCount;
        // All missiles in every volley launch from the player's x and z at 1.4 above the player's
        // y.
        double baseY = player.m_20186_() + 1.4;

        // Without overdrive: evenly spaced ring angled downwards
        if (!overdrive) {
            for (int i = 0; i < missileCount; i++) {
                // Spaces missiles by 2π/20, so i = 5 gives angle π/2, cos 0 and sin 1, a raw
                // direction of (0, -1, 1) before m_82541_ and m_82490_(2.4).
                double angle = 2.0 * Math.PI * i / missileCount;
                double dirX = Math.cos(angle);
                double dirZ = Math.sin(angle);
                Vec3 dir = new Vec3(dirX, -1, dirZ).m_82541_().m_82490_(2.4);

                MicroMissileEntity missile = new MicroMissileEntity(player.m_9236_(), player, getDamage(player));
                missile.m_6034_(player.m_20185_(), baseY, player.m_20189_());
                missile.m_20256_(dir);
                player.m_9236_().m_7967_(missile);
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.1F);
            // Returns early so the overdrive path below never also runs for a ring volley.
            return;
        }

        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        double targetRange = this.range;
        // Candidates pass only if their computed directional value against look exceeds 0.60.
        double fovDot = 0.60;

        // Living targets in front of the player within the view cone
        AABB box = player.m_20191_().m_82369_(look.m_82490_(targetRange)).m_82400_(2.0);
        List<LivingEntity> potentialTargets = player.m_9236_().m_6443_(LivingEntity.class, box,
                cand -> cand != player
                        && cand.m_6084_()
                        && !cand.m_5833_()
                        && !player.m_7307_(cand)
                        && player.m_142582_(cand)
                        && cand.m_20299_(1.0F).m_82546_(eye).m_82541_().m_82526_(look) > fovDot);

        // Sorts ascending by m_20270_ to the player, so the closest candidates are locked first.
        potentialTargets.sort((a, b) -> Double.compare(player.m_20270_(a), player.m_20270_(b)));

        // Locks at most 6 targets; with no candidates the list is empty and all 30 missiles
        // scatter.
        int maxLockedTargets = Math.min(6, potentialTargets.size());
        List<LivingEntity> locked = new ArrayList<>(potentialTargets.subList(0, maxLockedTargets));

        // At 2 per target, at most 12 of the 30 missiles are guided. For example, 4 targets use 8
        // missiles and leave 22 to scatter.
        int missilesPerTarget = 2;
        int usedMissiles = 0;

        for (LivingEntity target : locked) {
            for (int i = 0; i < missilesPerTarget && usedMissiles < missileCount; i++) {
                // Guided missiles get a fixed 5.0 damage, while ring and scatter missiles use
                // getDamage(player).
                MicroMissileEntity missile = new MicroMissileEntity(player.m_9236_(), player, 5.0);
                missile.m_6034_(player.m_20185_(), baseY, player.m_20189_());
                missile.setTarget(target);
                player.m_9236_().m_7967_(missile);
                usedMissiles++;
            }
        }

        // Remaining missiles scatter randomly around the look direction
        for (; usedMissiles < missileCount; usedMissiles++) {
            double spread = 20.0;
            // Maps a random value r to (2r - 1) × 20, so r = 0.75 adds +10 degrees of yaw. The
            // pitch line scales by 7 instead, so the same r adds +3.5 degrees.
            double yawOffset = (player.m_217043_().m_188500_() * 2.0 - 1.0) * spread;
            double pitchOffset = (player.m_217043_().m_188500_() * 2.0 - 1.0) * (spread * 0.35);

            float yaw = player.m_146908_() + (float) yawOffset;
            float pitch = player.m_146909_() + (float) pitchOffset;

            // Converts degrees to radians before the Mth calls below.
            float yawRad = yaw * ((float) Math.PI / 180F);
            float pitchRad = pitch * ((float) Math.PI / 180F);

            double x = -Mth.m_14031_(yawRad) * Mth.m_14089_(pitchRad);
            double y = -Mth.m_14031_(pitchRad);
            double z = Mth.m_14089_(yawRad) * Mth.m_14089_(pitchRad);

            // Gets the same m_82541_ and m_82490_(2.4) treatment as the ring directions.
            Vec3 dir = new Vec3(x, y, z).m_82541_().m_82490_(2.4);

            MicroMissileEntity missile = new MicroMissileEntity(player.m_9236_(), player, getDamage(player));
            missile.m_6034_(player.m_20185_(), baseY, player.m_20189_());
            missile.m_20256_(dir);
            player.m_9236_().m_7967_(missile);
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
        // Pitch 1.2 here versus 1.1 in the ring branch lets the two volley types sound different.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MISSILE, 1.0F, 1.2F);
    }
}
