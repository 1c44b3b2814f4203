/*
 * Implements a leap-and-volley ability that starts only when SteveTeamSynergyHelper.findSupport
 * returns a non-empty result for the caster. onActivate launches the player upward and registers
 * the ability through LegendsAbilities.setAbility with this class's duration, damage, cooldown and
 * range. execute then waits until the current tick equals THROW_TICK and fires one
 * SteveBlockProjectile per valid target, each carrying a randomly picked vanilla block item. Valid
 * targets are non-allied living entities in line of sight, within RANGE and in front of the look
 * direction.
 */
package com.ralnonia.legends.abilities.assignable;

import com.google.common.base.Suppliers;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.SteveBlockProjectile;
import com.ralnonia.legends.mastery.synergies.SteveTeamSynergyHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Steve Team-gated ability pattern: jump upward, throw random vanilla block items at valid targets.
 */
public class IAmMinecraftAbility extends LegendsAssignableAbility {
    private static final int DURATION = 20;
    private static final int COOLDOWN = 620;
    private static final float DAMAGE = 10.0F;
    private static final double RANGE = 50.0D;
    /**
     * The range is squared so isValidTarget can compare it with the squared distance directly: 50
     * * 50 = 2500.
     */
    private static final double RANGE_SQR = RANGE * RANGE;
    /**
     * A dot product above zero means the target is less than 90 degrees off the look direction. A
     * target exactly to the side gives 0 and is rejected, because the test is strict.
     */
    private static final double FRONT_DOT_THRESHOLD = 0.0D;
    private static final int THROW_TICK = 5;

    /**
     * The list is built on the first get and reused after that. It keeps only registry entries
     * that are BlockItem and whose m_7981_(item).m_135827_() string equals "minecraft".
     */
    private static final Supplier<List<Item>> VANILLA_BLOCK_ITEMS = Suppliers.memoize(() -> BuiltInRegistries.f_257033_.m_123024_()
            .filter(item -> item instanceof BlockItem)
            .filter(item -> "minecraft".equals(BuiltInRegistries.f_257033_.m_7981_(item).m_135827_()))
            .toList());

    public IAmMinecraftAbility(String id, MobEffectCategory category, AbilityCategory abilityCategory,
                               AbilityType type, int attributeCost) {
        super(id, category, abilityCategory, type, attributeCost);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Without support, the message is sent only where the level's f_46443_ flag is false, and
        // the method returns before any movement or ability state is set.
        if (SteveTeamSynergyHelper.findSupport(player).isEmpty()) {
            if (!player.m_9236_().f_46443_) {
                player.m_213846_(Component.m_237113_("I Am Minecraft requires an allied Steve within 50 blocks. Iron Golems count while testing.")
                        .m_130940_(ChatFormatting.RED));
            }
            return;
        }

        Vec3 velocity = player.m_20184_();
        // Any downward vertical speed is dropped before 0.9 is added, so falling at -0.5 becomes
        // 0.9 and rising at 0.2 becomes 1.1. Horizontal speed is kept.
        player.m_20334_(velocity.f_82479_, Math.max(velocity.f_82480_, 0.0D) + 0.9D, velocity.f_82481_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        LegendsAbilities.setAbility(player, this, DURATION, getDefaultCost(), DAMAGE, COOLDOWN, (float) RANGE);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // super.execute runs for every entity first. The throw happens only for players, and only
        // on the tick where getCurrentTick equals THROW_TICK (5).
        if (!(entity instanceof Player player) || getCurrentTick(player) != THROW_TICK) return;

        Vec3 look = player.m_20154_().m_82541_();
        // Every projectile in the volley starts from one shared origin, 0.65 along the normalized
        // look vector from m_146892_.
        Vec3 origin = player.m_146892_().m_82549_(look.m_82490_(0.65D));
        List<Item> blockItems = VANILLA_BLOCK_ITEMS.get();

        for (LivingEntity target : findTargets(player, look)) {
            // Each target gets its own random pick: an index from 0 to size - 1 into the memoized
            // list.
            ItemStack stack = new ItemStack(blockItems.get(player.m_217043_().m_188503_(blockItems.size())));
            SteveBlockProjectile blockProjectile = new SteveBlockProjectile(player.m_9236_(), player, stack, getDamage(player));
            blockProjectile.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(origin).m_82541_();
            blockProjectile.m_6686_(toTarget.f_82479_, toTarget.f_82480_, toTarget.f_82481_, 2.25F, 0.35F);
            player.m_9236_().m_7967_(blockProjectile);
        }
    }

    private List<LivingEntity> findTargets(Player player, Vec3 look) {
        // The search box is the player's bounding box grown by RANGE on every axis, so its corners
        // reach farther than 50. The squared-distance check in isValidTarget cuts the result back
        // to RANGE.
        return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(RANGE),
                target -> isValidTarget(player, target, look));
    }

    private boolean isValidTarget(Player player, LivingEntity target, Vec3 look) {
        // Iron Golems are never targeted, in line with the description saying they count toward
        // the support requirement.
        if (target == player || !target.m_6084_() || target.m_5833_() || target instanceof IronGolem) return false;
        if (target instanceof ArmorStand stand && stand.m_31677_()) return false;
        // Alliance is checked in both directions, so a target allied in either direction is
        // spared.
        if (player.m_7307_(target) || target.m_7307_(player)) return false;
        if (player.m_20280_(target) > RANGE_SQR) return false;
        if (!player.m_142582_(target)) return false;

        Vec3 toTarget = target.m_20191_().m_82399_().m_82546_(player.m_146892_()).m_82541_();
        // For example, looking along (1, 0, 0), a target direction of (0.6, 0, 0.8) gives 0.6 and
        // is kept, while (-0.6, 0, 0.8) gives -0.6 and is dropped. The direction is measured from
        // m_146892_, not from the projectile origin.
        return look.m_82526_(toTarget) > FRONT_DOT_THRESHOLD;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + (this.m_19482_()).getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + "None"));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + DAMAGE));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(DURATION)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(600)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + RANGE));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Leap upward and throw a random vanilla Minecraft block at every visible enemy in front of you."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Requires an allied Steve within 50 blocks. Iron Golems temporarily satisfy this requirement for testing."));
        return description;
    }
}
