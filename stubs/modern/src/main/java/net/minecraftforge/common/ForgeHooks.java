// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.level.BlockEvent;

/** The loader's hooks into the game. */
public final class ForgeHooks {
    private ForgeHooks() {
    }

    /** The attributes the mods gave their living entity types (EntityAttributeCreationEvent), as the loader collected them. */
    public static java.util.Map<net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity>,
            net.minecraft.world.entity.ai.attributes.AttributeSupplier> entityAttributes = new java.util.HashMap<>();

    /** The global loot modifiers the server loaded from the data packs, in the order their list names them. */
    public static java.util.List<net.minecraftforge.common.loot.IGlobalLootModifier> lootModifiers = java.util.List.of();

    /** modifyLoot: the loot a table generated, as each global loot modifier in turn leaves it. */
    public static it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> modifyLoot(net.minecraft.resources.ResourceLocation lootTableId,
            it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> generatedLoot, net.minecraft.world.level.storage.loot.LootContext context) {
        context.setQueriedLootTableId(lootTableId);
        for (net.minecraftforge.common.loot.IGlobalLootModifier modifier : lootModifiers) {
            generatedLoot = modifier.apply(generatedLoot, context);
        }
        return generatedLoot;
    }

    /**
     * Posts BlockEvent.BreakEvent for a player breaking a block, canceled already for a spectator and when the held item
     * may not break blocks (canAttackBlock): -1 if it ends canceled, else the experience to drop.
     */
    public static int onBlockBreakEvent(Level level, GameType gameType, ServerPlayer player, BlockPos pos) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player);
        net.minecraft.world.item.ItemStack held = player.m_21205_();
        event.setCanceled(gameType == GameType.SPECTATOR || !held.m_41619_() && !held.m_41720_().m_6777_(level.m_8055_(pos), level, pos, player));
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getExpToDrop();
    }
}
